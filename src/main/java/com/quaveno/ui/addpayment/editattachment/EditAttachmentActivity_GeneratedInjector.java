/*
 * Declares the one method a component implements to inject an EditAttachmentActivity.
 */
package com.quaveno.ui.addpayment.editattachment;

public interface EditAttachmentActivity_GeneratedInjector {
  void injectEditAttachmentActivity(EditAttachmentActivity editAttachmentActivity);
}
