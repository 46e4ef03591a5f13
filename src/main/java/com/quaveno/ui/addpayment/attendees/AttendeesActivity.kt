/*
 * Lets the user attach attendees to an expense by searching accounts, picking a calendar event or
 * typing an external name, and passes every user action to the injected presenter. The overridden
 * AttendeesContract.View methods switch between the events, added-attendees, search-results,
 * no-results and no-connection panels. All of these read the binding and the three adapters, which
 * onCreate fills before it calls presenter.start and the first search. Edited expenses come back
 * from child screens through startActivityForExpenseResult into presenter.bindExpense, and the
 * expense leaves this screen in the "extra_expense" extra.
 */
package com.quaveno.ui.addpayment.attendees

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.calendar.Event
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityAttendeesBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.permissionCallback
import com.quaveno.utils.extensions.loadButtonReceipt
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class AttendeesActivity : Hilt_AttendeesActivity(), AttendeesContract.View {

    /**
     * Decides the Edit-mode look (save button, close icon), the InFLow back behaviour, and is
     * passed on to the cost unit and cost center screens.
     */
    @Inject
    lateinit var mode: Mode

    @Inject
    lateinit var presenter: AttendeesContract.Presenter

    private lateinit var binding: ActivityAttendeesBinding

    private lateinit var attendeesAdapter: AttendeesAdapter

    private lateinit var eventsAdapter: EventsAdapter

    /**
     * Holds the debounced text-change subscription, created in setupAttendeeSearch during onCreate
     * and disposed in onDestroy so no search reaches the presenter after the screen is gone.
     */
    private lateinit var attendeeSearchDisposable: Disposable

    private lateinit var searchResultAdapter: SearchResultAdapter

    /**
     * True only when the READ_CALENDAR runtime permission is granted; it does not check whether
     * any calendar or event exists.
     */
    override fun isCalendarConnected(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which registerForActivityResult requires. When the contract yields null, the
     * presenter keeps the expense it already has.
     */
    private val startActivityForExpenseResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            expense?.let { presenter.bindExpense(expense) }
        }

    /**
     * The result code is ignored, so events are reloaded even when the calendar connection screen
     * is left without connecting.
     */
    private val startCalendarConnectionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.loadCalendarEvents()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because every setup step below reads it.
        binding = ActivityAttendeesBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupAttendeeSearch()
        // The reload button repeats the search with the raw field text, without the trim that the
        // debounced stream applies.
        binding.llNoInternetConnection.fabReload.setOnClickListener {
            presenter.searchAttendee(binding.attendeeTextInputLayout.editText!!.text.toString())
        }
        // Next and Done on the keyboard add the typed text as an external attendee; returning true
        // marks the action as handled, and any other action is left to the default handling.
        binding.attendeeTextInputLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    addExternalAttendeeActionTriggered()
                    true
                }
                else -> false
            }
        }

        binding.attendeeTextInputLayout.setEndIconOnClickListener {
            addExternalAttendeeActionTriggered()
        }

        setupSearchResultRecyclerView()
        setupAttendeesRecyclerView()
        setupEventsRecyclerView()

        // Edit mode swaps the action button to its save form and shows a close icon instead of the
        // back arrow.
        if (mode == Mode.Edit) {
            binding.btnAction.switchToSave()
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        }

        binding.btnAction.setOnClickListener {
            presenter.next()
        }

        // Picking a different calendar first clears every attendee in the presenter, then slides
        // the event list back in.
        binding.tvPickDifferentCal.setOnClickListener {
            presenter.deleteAllAttendees()
            animateEventsIn()
        }

        binding.flShowReceipt.setOnClickListener {
            presenter.openReceiptPreview()
        }

        binding.switchExternalAttendees.setOnCheckedChangeListener { externalAttendees ->
            presenter.onExternalAttendeesChecked(externalAttendees)
        }

        binding.llNoSearchResults.tvAddAsExternal.setOnClickListener {
            addExternalAttendeeActionTriggered()
        }

        // These calls come after all adapters are built, because their results fill
        // searchResultAdapter, attendeesAdapter and eventsAdapter.
        presenter.start()
        presenter.searchAttendee(binding.attendeeTextInputLayout.editText!!.text.toString())
    }

    /**
     * Each text change is trimmed, then held for 300 ms so only the last value of a typing burst
     * is searched. distinctUntilChanged then drops repeats: typing "ann" and then "ann " trims to
     * "ann" twice, so only one search runs. debounce emits on RxJava's computation scheduler, so
     * observeOn moves delivery back to the main thread before the presenter updates views.
     */
    private fun setupAttendeeSearch() {
        attendeeSearchDisposable =
            binding.attendeeTextInputLayout.editText!!.afterTextChangeEvents()
                .map { event ->
                    return@map event.view.text.toString().trim()
                }
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchQuery ->
                    presenter.searchAttendee(searchQuery)
                }
    }

    // ui setup
    private fun setupSearchResultRecyclerView() {
        with(binding.recyclerViewSearchResults) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AttendeesActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@AttendeesActivity,
                    DividerItemDecoration.Orientation.VERTICAL
                )
            )
            // Tapping a result adds the account name as an attendee and hides the list.
            // addAttendee also clears the input, which feeds an empty query into the search
            // stream.
            searchResultAdapter = SearchResultAdapter(mutableListOf()) {
                addAttendee(it.name)
                binding.llSearchResults.isVisible = false
            }
            adapter = searchResultAdapter
        }
    }

    private fun setupAttendeesRecyclerView() {
        with(binding.recyclerViewAttendees) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AttendeesActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@AttendeesActivity,
                    DividerItemDecoration.Orientation.VERTICAL
                )
            )
            // A position of -1, which equals RecyclerView.NO_POSITION, is ignored, so no delete is
            // sent for a row that no longer has a valid index.
            attendeesAdapter = AttendeesAdapter(mutableListOf()) {
                if (it != -1) {
                    presenter.deleteAttendee(it)
                }
            }
            adapter = attendeesAdapter

            // After a removal every row is rebound 350 ms later, and after an addition on the next
            // frame. Rows bound before the indices shifted are refreshed only once the animation
            // has played out.
            itemAnimator = object : DefaultItemAnimator() {
                override fun onRemoveFinished(item: RecyclerView.ViewHolder) {
                    binding.recyclerViewAttendees.postDelayed(
                        {
                            attendeesAdapter.notifyDataSetChanged()
                        },
                        350L
                    )
                }

                override fun onAddFinished(item: RecyclerView.ViewHolder?) {
                    super.onAddFinished(item)
                    binding.recyclerViewAttendees.post {
                        attendeesAdapter.notifyDataSetChanged()
                    }
                }
            }.apply {
                // Disables the cross-fade used for changed items, so the full rebinds above redraw
                // rows in place.
                supportsChangeAnimations = false
            }
        }
    }

    private fun setupEventsRecyclerView() {
        with(binding.recyclerViewEvents) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AttendeesActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@AttendeesActivity,
                    DividerItemDecoration.Orientation.VERTICAL
                )
            )
            // The tapped event is passed to the presenter before the panels swap, so its attendees
            // are chosen while the events list fades out.
            eventsAdapter = EventsAdapter(mutableListOf()) {
                presenter.selectEvent(eventsAdapter.getItem(it))
                animateAttendeesIn()
            }
            adapter = eventsAdapter
        }
    }

    /**
     * Slides the events panel down by its own height while fading it out, then hides it and shows
     * the attendees panel. The attendees panel starts transparent, and its start offset is set
     * inside post because its height is only known after layout. For example, a 600 px panel
     * starts 600 px low and rises to 0 in 200 ms. setListener(null) drops the listener, because a
     * ViewPropertyAnimator keeps it for later animations on the same view.
     */
    private fun animateAttendeesIn() {
        binding.llAllEvents.animate().translationY((binding.llAllEvents.height).toFloat())
            .alpha(0f)
            .setDuration(ANIM_TIME.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.llAllEvents.isVisible = false
                    binding.llAddedAttendees.isVisible = true
                    binding.llAddedAttendees.alpha = 0f
                    binding.llAddedAttendees.post {
                        binding.llAddedAttendees.translationY =
                            binding.llAddedAttendees.height.toFloat()
                        binding.llAddedAttendees.animate()
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(ANIM_TIME.toLong())
                            .setListener(null)
                    }
                }
            })
    }

    /**
     * Mirror of animateAttendeesIn: the attendees panel slides down and fades out, then the events
     * panel rises from its own height and fades in.
     */
    override fun animateEventsIn() {
        binding.llAddedAttendees.animate().translationY(binding.llAddedAttendees.height.toFloat())
            .alpha(0f)
            .setDuration(ANIM_TIME.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.llAddedAttendees.isVisible = false
                    binding.llAllEvents.isVisible = true
                    binding.llAllEvents.alpha = 0f
                    binding.llAllEvents.post {
                        binding.llAllEvents.translationY = binding.llAllEvents.height.toFloat()
                        binding.llAllEvents.animate()
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(ANIM_TIME.toLong())
                            .setListener(null)
                    }
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // The presenter is told of every pause, before the screen may be stopped or destroyed.
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the search subscription; onCreate must have run setupAttendeeSearch, because the
        // lateinit field is read here.
        attendeeSearchDisposable.dispose()
    }

    /**
     * In InFLow mode, back returns the presenter's current expense with RESULT_OK, so the caller
     * receives the edits made so far. Other modes use the default back handling.
     */
    override fun onBackPressed() {
        if (mode == Mode.InFLow) {
            val resultIntent = Intent().apply {
                putExtra("extra_expense", presenter.getExpense())
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns the finished expense under the same "extra_expense" key used by onBackPressed and
     * newIntent.
     */
    override fun backToExpenseSummary(expense: Expense) {
        val resultIntent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 is handled, and only the first permission and the grant results are
        // passed on. The trailing block opens the calendar connection screen, whose result
        // triggers loadCalendarEvents.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALENDAR && permissions.isNotEmpty()) {
            permissionCallback(
                permissions[0],
                grantResults,
                binding.coordinatorLayout
            ) {
                val intent =
                    CalendarConnectionActivity.newIntent(this, true)
                startCalendarConnectionForResult.launch(intent)
            }
        }
    }

    /**
     * Hides all three overlays, turns the external switch on and also tells the presenter
     * directly. The field text is added as typed, without the trim that the search applies.
     */
    private fun addExternalAttendeeActionTriggered() {
        hideNoInternetConnectionLayout()
        hideNoSearchResultLayout()
        hideSearchResults()
        binding.switchExternalAttendees.isChecked = true
        presenter.onExternalAttendeesChecked(true)
        addAttendee(binding.attendeeTextInputLayout.editText!!.text.toString())
    }

    private fun addAttendee(name: String) {
        presenter.addAttendee(Attendee(name))
        // Clearing the field emits a text change, so the debounced stream searches an empty query
        // 300 ms later.
        binding.attendeeTextInputLayout.editText!!.setText("")
    }

    override fun updateAddAttendeeButtonStatus(active: Boolean) {
        binding.attendeeTextInputLayout.apply {
            // The end icon is the add button; its drawable state is refreshed so the new activated
            // state shows at once.
            setEndIconActivated(active)
            refreshEndIconDrawableState()
        }
    }

    override fun showReimbursable(expense: Expense) {
        val intent = ReimbursableActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForExpenseResult.launch(intent)
    }

    override fun showAttendees(attendees: List<Attendee>, readOnly: Boolean) {
        attendeesAdapter.updateItems(attendees, readOnly)
    }

    override fun showAttendeeRemoved(index: Int) {
        attendeesAdapter.deleteItem(index)
    }

    override fun showAttendeeAdded(attendee: Attendee) {
        attendeesAdapter.addItem(attendee)
    }

    /**
     * true shows the "pick different calendar" link and the event list and hides the no-events
     * text; false does the reverse.
     */
    override fun showPickDifferentCal(show: Boolean) {
        binding.tvPickDifferentCal.isVisible = show
        binding.llEventsList.isVisible = show
        binding.tvNoEventsFound.isVisible = !show
    }

    /**
     * The dialog stores its "don't show again" choice under "calendar_connection_dismissed". Its
     * positive button asks for READ_CALENDAR with request code 3, which onRequestPermissionsResult
     * answers.
     */
    override fun showConnectCalendarPopUp() {
        InfoDialog
            .Builder()
            .model(InfoModelFactory.makeCalConnectionInfoPopup(this))
            .dontShowAgainPreferenceName("calendar_connection_dismissed")
            .onPositiveButtonClickedListener {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_CALENDAR),
                    MY_PERMISSIONS_REQUEST_CALENDAR
                )
            }
            .show(supportFragmentManager, null)
    }

    override fun updateEvents(events: List<Event>) {
        eventsAdapter.updateItems(events)
    }

    override fun showEventsView(show: Boolean) {
        binding.llAllEvents.isVisible = show
    }

    /**
     * Resets translation and alpha so a panel shown without animation is not left shifted or
     * transparent by an earlier animation.
     */
    override fun showAttendeesView(show: Boolean) {
        binding.llAddedAttendees.isVisible = show
        binding.llAddedAttendees.translationY = 0f
        binding.llAddedAttendees.alpha = 1f
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.isVisible = true
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    override fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    /**
     * The receipt button is the shared element for the transition into the next screen. The edited
     * expense returns through startActivityForExpenseResult.
     */
    override fun showCostUnitSelection(expense: Expense) {
        val transitionName = getString(R.string.transition_receipt_button)
        val intent = SelectCostUnitActivity.newIntent(this, mode, expense)
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(this, binding.flShowReceipt, transitionName)
        startActivityForExpenseResult.launch(intent, options)
        // no default activity transition, only the shared element one
        overridePendingTransition(0, 0)
    }

    override fun showCostCenterSelection(expense: Expense) {
        val transitionName = getString(R.string.transition_receipt_button)
        val intent = SelectCostCenterActivity.newIntent(this, mode, expense)
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(this, binding.flShowReceipt, transitionName)
        startActivityForExpenseResult.launch(intent, options)
        // no default activity transition, only the shared element one
        overridePendingTransition(0, 0)
    }

    /**
     * Editable form: the switch replaces the yes/no text and takes the given checked state.
     */
    override fun showExternalAttendeesCheckedSwitch(externalAttendees: Boolean) {
        binding.tvYesNoExternalAttendeesSwitchReplacement.isVisible = false
        binding.switchExternalAttendees.isVisible = true
        binding.switchExternalAttendees.isChecked = externalAttendees
    }

    /**
     * Read-only form: a yes/no text replaces the switch.
     */
    override fun showExternalAttendeesCheckedText(externalAttendees: Boolean) {
        binding.switchExternalAttendees.isVisible = false
        binding.tvYesNoExternalAttendeesSwitchReplacement.isVisible = true
        binding.tvYesNoExternalAttendeesSwitchReplacement.setText(
            if (externalAttendees) R.string.yes else R.string.no
        )
    }

    override fun showExternalAttendees(show: Boolean) {
        binding.llExternalAttendees.isVisible = show
    }

    override fun showActionButton(show: Boolean) {
        binding.btnAction.isVisible = show
    }

    override fun showAddAttendeeInputField(show: Boolean) {
        binding.addAttendeeInputView.isVisible = show
        binding.tvAddedAttendees.isVisible = show
    }

    override fun enableActionButton(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
    }

    /**
     * Showing results hides the added-attendees, events, no-results and no-connection panels.
     * Nothing here shows them again.
     */
    override fun showSearchResults(accounts: List<Account>) {
        binding.llSearchResults.isVisible = true
        binding.llNoSearchResults.root.isVisible = false
        binding.llAddedAttendees.isVisible = false
        binding.llAllEvents.isVisible = false
        binding.llNoInternetConnection.root.isVisible = false
        searchResultAdapter.updateItems(accounts)
    }

    /**
     * Produces text such as "<no results found for> **bob** <within your company>", with only the
     * typed name in bold, and offers the same name as an external attendee.
     */
    override fun showNoSearchResultsLayout(attendee: String) {
        binding.llSearchResults.isVisible = false
        binding.llAddedAttendees.isVisible = false
        binding.llAllEvents.isVisible = false
        binding.llNoInternetConnection.root.isVisible = false
        binding.llNoSearchResults.tvAddAsExternal.text =
            getString(R.string.add_as_external_attendee, attendee)
        binding.llNoSearchResults.tvNoResultsDescription.text = buildSpannedString {
            append(getString(R.string.no_results_found_for))
            append(" ")
            bold {
                append(attendee)
            }
            append(" ")
            append(getString(R.string.within_your_company))
        }
        binding.llNoSearchResults.root.isVisible = true
    }

    /**
     * The no-connection panel replaces the search results, attendees, events and no-results
     * panels.
     */
    override fun showNoConnectionLayout() {
        binding.llNoInternetConnection.root.isVisible = true
        binding.llSearchResults.isVisible = false
        binding.llAddedAttendees.isVisible = false
        binding.llAllEvents.isVisible = false
        binding.llNoSearchResults.root.isVisible = false
    }

    override fun setAttendeesTextFieldHint(attendeesMandatory: Boolean) {
        // The hint marks the field as optional only when attendees are not mandatory.
        val hint = if (attendeesMandatory)
            getString(R.string.add_attendees) else getString(R.string.add_attendees_optional)
        binding.attendeeTextInputLayout.editText?.hint = hint
    }

    override fun hideSearchResults() {
        binding.llSearchResults.isVisible = false
    }

    override fun hideNoSearchResultLayout() {
        binding.llNoSearchResults.root.isVisible = false
    }

    override fun hideNoInternetConnectionLayout() {
        binding.llNoInternetConnection.root.isVisible = false
    }

    companion object {
        /**
         * The permission request code that onRequestPermissionsResult matches.
         */
        private const val MY_PERMISSIONS_REQUEST_CALENDAR = 3
        /**
         * Milliseconds per animation phase, so a full panel swap takes about 400 ms plus one
         * layout frame.
         */
        private const val ANIM_TIME = 200

        /**
         * The mode is stored by enum name and the expense under "extra_expense", the same key this
         * screen uses for its results.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            return Intent(context, AttendeesActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
            }
        }
    }
}
