/*
 * Declares the single method that injects dependencies into a LoginSsoWebViewActivity.
 */
package com.quaveno.ui.login.ssoweb;

public interface LoginSsoWebViewActivity_GeneratedInjector {
  void injectLoginSsoWebViewActivity(LoginSsoWebViewActivity loginSsoWebViewActivity);
}
