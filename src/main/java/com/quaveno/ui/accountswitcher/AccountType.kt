/*
 * Two account kinds, delegated and primary; no code shown reads them.
 */
package com.quaveno.ui.accountswitcher

enum class AccountType {
    DELEGATED,
    PRIMARY
}
