/*
 * Lets a component fill a RecreationDatesActivity's injected fields in one call.
 */
package com.quaveno.ui.benefits.recreation.dates;

public interface RecreationDatesActivity_GeneratedInjector {
    void injectRecreationDatesActivity(RecreationDatesActivity activity);
}
