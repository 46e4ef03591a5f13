/*
 * Declares the injection entry point that a component implements so that a FolderActivity can
 * receive its members.
 */
package com.quaveno.ui.folder;

public interface FolderActivity_GeneratedInjector {
  void injectFolderActivity(FolderActivity folderActivity);
}
