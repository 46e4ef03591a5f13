/*
 * Drives the benefits screen from two sources: a one-shot refresh of the data source and a
 * continuous hasBenefits stream. start runs both. The refresh only hides the loading indicator
 * when it ends. Each hasBenefits value reaches the view as LiveData, comes back through
 * updateEmptyState and chooses between the empty state and the content.
 */
package com.quaveno.ui.main.benefits

import androidx.lifecycle.toLiveData
import com.quaveno.data.BenefitDataSource
import com.quaveno.data.UserManager
import com.quaveno.networking.CompletableCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class BenefitsPresenter @Inject constructor(
    private val benefitDataSource: BenefitDataSource,
    private val userManager: UserManager,
    private val view: BenefitsContract.View
) : BenefitsContract.Presenter {
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        refresh()
        observeEmptyState()
    }

    private fun observeEmptyState() {
        val hasBenefitsFlowable = benefitDataSource
            .hasBenefits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // This Flowable is subscribed through LiveData rather than compositeDisposable, so
        // unSubscribe does not cancel it.
        view.showLiveData(hasBenefitsFlowable.toLiveData())
    }

    override fun refresh() {
        val completable = benefitDataSource.refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { view.hideLoadingIndicator() }

        compositeDisposable.add(completable.subscribeWith(object : CompletableCallback(view) {
            // Nothing happens on success; the presenter changes the view's state only through the
            // hasBenefits stream.
            override fun onComplete() {}
        }))
    }

    override fun updateEmptyState(hasBenefits: Boolean) {
        if (hasBenefits) {
            view.hideEmptyState()
        } else {
            showEmptyState()
        }
    }

    override fun unSubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Passes the user's benefits-enabled flag, which the view uses to set up the empty-state pager
     * and to show or hide its page indicator.
     */
    private fun showEmptyState() {
        view.showEmptyState(userManager.isBenefitsEnabled())
    }
}
