/*
 * Declares the one method that fills a DelegatedAccountSwitcherDialog's injected members.
 */
package com.quaveno.ui.accountswitcher.delegate;

public interface DelegatedAccountSwitcherDialog_GeneratedInjector {
  void injectDelegatedAccountSwitcherDialog(DelegatedAccountSwitcherDialog delegatedAccountSwitcherDialog);
}
