/*
 * Exposes one method a component implements to inject a LoginSsoWebViewActivity.
 */
package com.quaveno.ui.login.sso_web;

public interface LoginSsoWebViewActivity_GeneratedInjector {
  void injectLoginSsoWebViewActivity(LoginSsoWebViewActivity loginSsoWebViewActivity);
}
