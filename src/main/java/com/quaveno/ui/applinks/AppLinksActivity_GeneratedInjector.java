/*
 * Declares the hook a component implements to inject an AppLinksActivity.
 */
package com.quaveno.ui.applinks;

public interface AppLinksActivity_GeneratedInjector {
    void injectAppLinksActivity(AppLinksActivity appLinksActivity);
}
