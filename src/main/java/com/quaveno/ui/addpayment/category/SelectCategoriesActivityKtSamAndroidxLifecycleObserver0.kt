/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each changed value to it. Two
 * wrappers count as equal, and hash alike, when they hold the same delegate function.
 */
package com.quaveno.ui.addpayment.category

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class SelectCategoriesActivityKtSamAndroidxLifecycleObserver0(
  private val function: Function1<Any, Unit>,
) : Observer<Any>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(value: Any) {
    function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean = other is Observer<*> &&
      other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
