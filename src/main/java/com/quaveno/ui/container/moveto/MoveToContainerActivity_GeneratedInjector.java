/*
 * Declares the hook through which a component injects the fields of a MoveToContainerActivity.
 */
package com.quaveno.ui.container.moveto;

public interface MoveToContainerActivity_GeneratedInjector {
    void injectMoveToContainerActivity(MoveToContainerActivity activity);
}
