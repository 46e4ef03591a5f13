/*
 * Shows three onboarding slides in a ViewPager2 whose scroll callbacks are forwarded to a page
 * indicator, and offers login by email or by Google. Email login only opens LoginActivity. Google
 * login launches Google's sign-in intent through an activity-result launcher, then hands the
 * returned ID token to the injected presenter. The presenter drives this view back through the
 * loading indicator, success, failure and sign-out methods. The presenter is unsubscribed in
 * onPause.
 */
package com.quaveno.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2

import com.quaveno.R
import com.quaveno.databinding.ActivityOnboardingBinding
import com.quaveno.ui.login.LoginActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.utils.ProgressDialogFragment
import com.quaveno.utils.SnackBarUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), OnboardingContract.View {
    @Inject
    lateinit var presenter: OnboardingContract.Presenter

    /**
     * Lets unauthenticated users stay on this screen.
     */
    override val mustBeAuthenticated: Boolean = false

    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var onboardingItemsAdapter: OnboardingItemsAdapter


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering later, for example in a click listener,
     * would throw.
     */
    private val startGoogleLoginForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleGoogleSignInResult(task)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpViews()

        val onboardingItems = getOnboardingItems()
        onboardingItemsAdapter = OnboardingItemsAdapter(this, onboardingItems)
        binding.viewPager.adapter = onboardingItemsAdapter

        // Each pager callback is passed unchanged to pageIndicatorView, so the indicator follows
        // swipes as they happen and not only when a page settles.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@OnboardingActivity.binding.pageIndicatorView.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@OnboardingActivity.binding.pageIndicatorView.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@OnboardingActivity.binding.pageIndicatorView.onPageSelected(position)
            }
        })
    }

    private fun setUpViews() {
        binding.btnLogInWithEmail.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnLogInWithGoogle.setOnClickListener {
            // These options request the email and an ID token for the web client ID;
            // signOutFromGoogle builds the same options.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build()
            val signInIntent = GoogleSignIn.getClient(this, gso).signInIntent
            startGoogleLoginForResult.launch(signInIntent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribing on pause stops presenter work from reaching this view while it is not in
        // the foreground.
        presenter.unSubscribe()
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. If the account has
            // no ID token, the presenter is not called and nothing is shown.
            val account = task.getResult(ApiException::class.java)
            Timber.d("ID token received: ${account.idToken != null}")
            account.idToken?.also {
                presenter.loginWithGoogle(it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            // On failure, the Play Services availability code is logged next to the exception to
            // help explain the error. The user is not shown showLoginFailedError from this path.
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            FirebaseCrashlytics.getInstance()
                .log("GPS availability " + googleApiAvailability.isGooglePlayServicesAvailable(this))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        if (show) {
            val fragment = ProgressDialogFragment.newInstance()
            fragment.show(supportFragmentManager)
        } else {
            // The dialog is found by the tag "progress_dialog". If no matching fragment is
            // attached, hiding does nothing.
            val fragment =
                supportFragmentManager.findFragmentByTag("progress_dialog") as? ProgressDialogFragment
            if (fragment?.isAdded == true) {
                fragment.dismiss()
            }
        }
    }

    override fun showLoggedInSuccessfully() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TOP, followed by finishAffinity, removes this activity and the ones
        // below it in its affinity, so pressing back after login does not return to onboarding.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
        finishAffinity()
    }

    override fun showLoginFailedError() {
        val view = findViewById<View>(android.R.id.content)
        SnackBarUtils.makeError(view, R.string.login_google_failed, Snackbar.LENGTH_LONG).show()
    }

    override fun signOutFromGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id))
            .build()
        // Signs the Google client out with the same options used for login.
        GoogleSignIn.getClient(this, gso).signOut()
    }

    private fun getOnboardingItems(): List<OnboardingItem> {
        // The list order sets the page order in the pager.
        return listOf(
            OnboardingItem(
                R.drawable.illustration_onboarding_expenses,
                R.string.onboarding_item_1_title,
                R.string.onboarding_item_1_desc
            ),
            OnboardingItem(
                R.drawable.illustration_onboarding_trips,
                R.string.onboarding_item_2_title,
                R.string.onboarding_item_2_desc
            ),
            OnboardingItem(
                R.drawable.illustration_onboarding_benefits,
                R.string.onboarding_item_3_title,
                R.string.onboarding_item_3_desc
            )
        )
    }
}
