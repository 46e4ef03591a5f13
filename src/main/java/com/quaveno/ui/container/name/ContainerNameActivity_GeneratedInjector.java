/*
 * Declares the hook through which a component injects the fields of a ContainerNameActivity.
 */
package com.quaveno.ui.container.name;

public interface ContainerNameActivity_GeneratedInjector {
    void injectContainerNameActivity(ContainerNameActivity activity);
}
