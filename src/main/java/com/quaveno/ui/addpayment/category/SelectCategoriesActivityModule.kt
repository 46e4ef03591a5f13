/*
 * Hilt module that gives the presenter and the view, which is the hosting activity cast to the
 * contract. It also supplies the suggested categories that were put in the launch intent.
 */
package com.quaveno.ui.addpayment.category

import android.app.Activity
import android.os.Build
import com.quaveno.data.models.originatorsummary.Category
import dagger.Module
import dagger.Provides

@Module
class SelectCategoriesActivityModule {

    @Provides
    internal fun presenter(presenter: SelectCategoriesPresenter): SelectCategoriesContract.Presenter {
        return presenter
    }

    @Provides
    internal fun view(activity: Activity): SelectCategoriesContract.View {
        // Throws ClassCastException if the activity does not implement the View contract.
        return activity as SelectCategoriesContract.View
    }

    @Provides
    fun suggestedCategories(activity: Activity): List<Category> =
        activity.intent?.run {
            // API 34+ uses the typed getter; older versions use the untyped one. A null intent or
            // a missing extra gives an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getParcelableArrayListExtra("extra_suggested_recent_items", Category::class.java)
            } else {
                getParcelableArrayListExtra("extra_suggested_recent_items")
            }
        } ?: emptyList()
}
