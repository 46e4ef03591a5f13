#!/bin/bash
# Compile app res + all AAR res with Debian's aapt into one resource APK and R.java files
# (app package + every library package), and write Robolectric's test_config.properties.
# usage: aapt-res.sh MANIFEST APP_RES_DIR AAR_DIR OUT_DIR APP_PACKAGE [ASSETS_DIR]
set -euo pipefail
manifest=$1 appres=$2 aars=$3 out=$4 pkg=$5 assets=${6:-}
fw=/usr/share/android-framework-res/framework-res.apk
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
libres=() pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  libres+=("$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
done
rm -rf "$out/res-filtered" "$out/r"; mkdir -p "$out/r"
python3 "$here/res-filter.py" "$fw" "$out/res-filtered" "${libres[@]}"
# the app's res plus a generated values/public.xml that keeps the ids of the checked-in R.java
rm -rf "$out/app-res"; cp -r "$appres" "$out/app-res"
python3 "$here/public-xml.py" "$here/../src/main/java/com/quaveno/R.java" "$appres" "$out/app-res/values/public.xml"
sargs=(-S "$out/app-res"); for d in "$out"/res-filtered/*/res; do sargs+=(-S "$d"); done
aargs=(); [ -n "$assets" ] && [ -d "$assets" ] && aargs=(-A "$assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${sargs[@]}" "${aargs[@]}" -I "$fw" \
  --extra-packages "$extra" -J "$out/r" -F "$out/res.apk"
cp "$manifest" "$out/AndroidManifest.xml"
mkdir -p "$out/test-config/com/android/tools" "$out/assets"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/res.apk
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=${assets:-$out/assets}
android_custom_package=$pkg
PROPS
echo "aapt-res: $(find "$out/r" -name R.java | wc -l) R.java, $(stat -c %s "$out/res.apk") bytes res.apk"
