/*
 * Lets a component fill a BenefitNotificationBroadcastReceiver's injected fields in one call.
 */
package com.quaveno.ui.benefits.notification;

public interface BenefitNotificationBroadcastReceiver_GeneratedInjector {
    void injectBenefitNotificationBroadcastReceiver(BenefitNotificationBroadcastReceiver broadcastReceiver);
}
