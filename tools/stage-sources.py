#!/usr/bin/env python3
"""Stage the sources that are built: src/main/java and stubs/ (*.kt, *.java), less the files
listed in build-excluded.txt (paths from the project root, # comments allowed), into OUT.
usage: stage-sources.py ROOT OUT"""
import os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
excluded = set()
ex_file = os.path.join(root, 'build-excluded.txt')
if os.path.exists(ex_file):
    for line in open(ex_file, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
wanted = {}
for base in ('src/main/java', 'stubs'):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            path = os.path.join(d, f)
            rel = os.path.relpath(path, root)
            if rel not in excluded:
                wanted[os.path.join(base.replace('/', '_'), os.path.relpath(path, top))] = path
for d, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), out)
        if rel not in wanted:
            os.remove(os.path.join(d, f))
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
print(f'stage-sources: {len(wanted)} source files, {len(excluded)} excluded')
