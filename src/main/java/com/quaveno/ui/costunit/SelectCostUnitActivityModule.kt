/*
 * A Dagger module for the cost-unit selection screen. It binds the presenter contract to
 * SelectCostUnitPresenter and the view contract to the host activity. It also supplies the
 * suggested cost units read from the activity's launch intent.
 */
package com.quaveno.ui.costunit

import android.app.Activity
import android.os.Build
import com.quaveno.data.models.CostUnit
import dagger.Module
import dagger.Provides

@Module
internal class SelectCostUnitActivityModule {
    @Provides
    internal fun presenter(presenter: SelectCostUnitPresenter): SelectCostUnitContract.Presenter =
        presenter

    /**
     * The cast throws ClassCastException if the injected activity does not implement the view
     * contract.
     */
    @Provides
    internal fun view(activity: Activity): SelectCostUnitContract.View =
        activity as SelectCostUnitContract.View

    @Provides
    fun suggestedCostUnits(activity: Activity): List<CostUnit> {
        val intent = activity.intent

        return if (intent != null) {
            // API 34 and later use the class-typed overload; older versions fall back to the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableArrayListExtra(
                    "extra_suggested_recent_items",
                    CostUnit::class.java
                )
            } else {
                intent.getParcelableArrayListExtra("extra_suggested_recent_items")
            }
        } else {
            null
        } ?: listOf()
    }
}
