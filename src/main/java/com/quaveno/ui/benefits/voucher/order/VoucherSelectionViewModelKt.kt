/*
 * The title shows for every state except a Success state with an active search query.
 */
@file:JvmName("VoucherSelectionViewModelKt")

package com.quaveno.ui.benefits.voucher.order

fun VoucherSelectionViewModel.ViewState.shouldShowTitle() =
    this !is VoucherSelectionViewModel.ViewState.Success || !isSearchActive()
fun VoucherSelectionViewModel.ViewState.isSuccess() = this is VoucherSelectionViewModel.ViewState.Success
