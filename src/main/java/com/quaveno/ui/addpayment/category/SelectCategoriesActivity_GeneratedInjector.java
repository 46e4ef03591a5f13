/*
 * Declares the single call that fills a SelectCategoriesActivity's injected members.
 */
package com.quaveno.ui.addpayment.category;

public interface SelectCategoriesActivity_GeneratedInjector {
  void injectSelectCategoriesActivity(SelectCategoriesActivity selectCategoriesActivity);
}
