package com.quaveno;

/**
 * Hilt_MyApplication casts the singleton component to this to inject the application.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
