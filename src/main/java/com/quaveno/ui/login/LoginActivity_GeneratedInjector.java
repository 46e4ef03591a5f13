/*
 * Declares the single method that injects dependencies into a LoginActivity.
 */
package com.quaveno.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
