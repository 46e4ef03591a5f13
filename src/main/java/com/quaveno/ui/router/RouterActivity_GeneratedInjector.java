/*
 * Declares the method a component calls to inject fields into a RouterActivity.
 */
package com.quaveno.ui.router;

public interface RouterActivity_GeneratedInjector {
  void injectRouterActivity(RouterActivity routerActivity);
}
