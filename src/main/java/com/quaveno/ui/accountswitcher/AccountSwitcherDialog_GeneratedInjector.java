/*
 * Declares the one method that fills an AccountSwitcherDialog's injected members.
 */
package com.quaveno.ui.accountswitcher;

public interface AccountSwitcherDialog_GeneratedInjector {
  void injectAccountSwitcherDialog(AccountSwitcherDialog accountSwitcherDialog);
}
