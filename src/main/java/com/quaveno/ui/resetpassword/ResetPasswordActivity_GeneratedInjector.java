/*
 * Declares one method that injects dependencies into the ResetPasswordActivity passed to it.
 */
package com.quaveno.ui.resetpassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
