/*
 * Supplies, under the FragmentArgumentExpense qualifier, the Expense stored in the fragment's
 * arguments at key "extra_expense".
 */
package com.quaveno.di

import android.os.Build
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.quaveno.data.models.originatorsummary.Expense

import dagger.Module
import dagger.Provides

@Module
class FragmentDataModule {
    @Provides
    @FragmentArgumentExpense
    fun provideExpense(fragment: Fragment): Expense {
        // Missing arguments, a missing key or a non-Expense value (the safe cast yields null) all
        // end in IllegalStateException.
        return checkNotNull(
            if (Build.VERSION.SDK_INT >= 34) {
                fragment.requireArguments().getParcelable("extra_expense", Expense::class.java)
            } else {
                @Suppress("deprecation")
                (fragment.requireArguments().getParcelable<Parcelable>("extra_expense") as? Expense)
            }
        )
    }
}
