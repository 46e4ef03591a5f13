/*
 * Declares the method a component exposes to inject an InfoParagraphActivity.
 */
package com.quaveno.ui.info;

public interface InfoParagraphActivity_GeneratedInjector {
  void injectInfoParagraphActivity(InfoParagraphActivity infoParagraphActivity);
}
