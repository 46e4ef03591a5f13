/*
 * Registers PaymentAmountViewModel with Hilt in two halves. BindsModule puts the instance into a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.quaveno.ui.addpayment.amount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentAmountViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the nested modules.
   */
  private PaymentAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addpayment.amount.PaymentAmountViewModel")
    public abstract ViewModel binds(PaymentAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the map key in BindsModule, so the two registrations line up.
      return "com.quaveno.ui.addpayment.amount.PaymentAmountViewModel";
    }
  }
}
