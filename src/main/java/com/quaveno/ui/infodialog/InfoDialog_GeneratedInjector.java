/*
 * Declares the method a component exposes to inject an InfoDialog instance.
 */
package com.quaveno.ui.infodialog;

public interface InfoDialog_GeneratedInjector {
  void injectInfoDialog(InfoDialog infoDialog);
}
