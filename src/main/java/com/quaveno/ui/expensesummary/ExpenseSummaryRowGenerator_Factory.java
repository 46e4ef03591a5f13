/*
 * Supplies ExpenseSummaryRowGenerator instances through a single shared factory, because the
 * generator's constructor takes no dependencies.
 */
package com.quaveno.ui.expensesummary;

import dagger.internal.Factory;

public final class ExpenseSummaryRowGenerator_Factory implements Factory<ExpenseSummaryRowGenerator> {
  @Override
  public ExpenseSummaryRowGenerator get() {
    return newInstance();
  }

  public static ExpenseSummaryRowGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpenseSummaryRowGenerator newInstance() {
    return new ExpenseSummaryRowGenerator();
  }

  /**
   * The nested holder class is loaded only on the first create() call, so the shared factory is
   * built lazily and exactly once by the JVM's class initialisation.
   */
  private static final class InstanceHolder {
    private static final ExpenseSummaryRowGenerator_Factory INSTANCE = new ExpenseSummaryRowGenerator_Factory();
  }
}
