/*
 * Declares the hook a component uses to inject fields into MyFirebaseMessagingService.
 */
package com.quaveno.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
