/*
 * Wraps a one-argument Kotlin function so it can be passed wherever an androidx Observer is
 * needed, and hands each onChanged value to that function unchanged. Its identity rests on the
 * wrapped function, because equals and hashCode both delegate to it.
 */
package com.quaveno.ui.addtrip.trip;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to the LiveData Observer interface
final class TripActivityKtSamAndroidxLifecycleObserver0 implements Observer, FunctionAdapter {
    private final Function1 function;

    TripActivityKtSamAndroidxLifecycleObserver0(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object that is not both an Observer and a FunctionAdapter is unequal, and that
        // includes null. Otherwise two wrappers match when their functions are equal.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
