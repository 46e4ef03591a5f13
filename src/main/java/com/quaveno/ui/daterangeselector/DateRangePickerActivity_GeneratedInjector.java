/*
 * Declares the single injection entry point for DateRangePickerActivity instances.
 */
package com.quaveno.ui.daterangeselector;

public interface DateRangePickerActivity_GeneratedInjector {
  void injectDateRangePickerActivity(DateRangePickerActivity dateRangePickerActivity);
}
