/*
 * Declares the hook through which an injector fills a WebViewActivity's dependencies.
 */
package com.quaveno.ui.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
