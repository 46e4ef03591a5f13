/*
 * Declares the single method that injects dependencies into a MainActivity.
 */
package com.quaveno.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
