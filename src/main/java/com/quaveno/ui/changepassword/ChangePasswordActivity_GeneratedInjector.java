/*
 * Hook through which a Hilt component injects dependencies into a ChangePasswordActivity.
 */
package com.quaveno.ui.changepassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
