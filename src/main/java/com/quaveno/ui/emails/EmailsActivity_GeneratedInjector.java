/*
 * Declares the single injection entry point for EmailsActivity instances.
 */
package com.quaveno.ui.emails;

public interface EmailsActivity_GeneratedInjector {
  void injectEmailsActivity(EmailsActivity emailsActivity);
}
