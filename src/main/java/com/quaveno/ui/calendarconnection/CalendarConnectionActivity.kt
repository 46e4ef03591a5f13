/*
 * Lists the user's calendar accounts as sections, each calendar a row with a colored dot and a
 * switch, or shows an empty state with a connect button. The injected presenter is started on
 * every resume and chooses between showEmptyState and showCalenders. The connect button either
 * loads calendars at once or asks for READ_CALENDAR, and the answer comes back through
 * onRequestPermissionsResult. A switch change updates the calendar's isUserActivated flag and
 * reaches presenter.updateCalendar through OnCalendarPreferenceChanged. An intent extra decides
 * whether the save button, which only finishes the screen, can appear.
 */
package com.quaveno.ui.calendarconnection

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.calendar.CalendarAccount
import com.quaveno.data.models.calendar.MyCalendar
import com.quaveno.databinding.ActivityCalendarConnectionBinding
import com.quaveno.databinding.ItemCalendarBinding
import com.quaveno.databinding.SectionCalendarAccountHeaderBinding
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.CalendarUtils
import com.quaveno.utils.permissionCallback
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder
import javax.inject.Inject

@AndroidEntryPoint
class CalendarConnectionActivity : CalendarConnectionContract.View,
    OnCalendarPreferenceChanged, Hilt_CalendarConnectionActivity() {

    private lateinit var binding: ActivityCalendarConnectionBinding

    @Inject
    lateinit var presenter: CalendarConnectionContract.Presenter

    /**
     * Created in setUpViews during onCreate. The inner sections read it to turn an adapter
     * position back into a position within their own section.
     */
    lateinit var sectionAdapter: SectionedRecyclerViewAdapter

    /**
     * Read from EXTRA_FROM_EXPENSE_FLOW. It only matters when calendars are shown, because
     * showEmptyState always hides the save button.
     */
    private var fromFlow = false

    /**
     * The permission is checked again on every read, so a grant or revoke made elsewhere shows up
     * the next time this is read.
     */
    override val isCalendarConnected: Boolean
        get() = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpViews()
    }

    private fun setUpViews() {
        sectionAdapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.Orientation.VERTICAL
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = sectionAdapter
        // A missing intent or a missing extra both give false.
        fromFlow = intent?.getBooleanExtra(EXTRA_FROM_EXPENSE_FLOW, false) ?: false
        binding.saveButton.setOnClickListener { finish() }
        binding.emptyState.connectCalendar.setOnClickListener { connectCalendar() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation, so the presenter can redraw the view
        // each time the screen returns, for example after a permission dialog.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking runs once the screen is torn down, after any toggles the user made.
        presenter.trackCalendarConnected()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays and is ignored.
        if (permissions.isEmpty()) return
        // Only the calendar request code is handled; other codes do nothing. Only the first
        // permission is passed on, which matches the single permission that connectCalendar asks
        // for. When the reload lambda runs is up to permissionCallback.
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CALENDAR -> {
                permissionCallback(
                    permissions[0],
                    grantResults,
                    binding.coordinatorLayout
                ) { presenter.loadCalendars() }
            }
        }
    }

    /**
     * Hides both the list and the save button, whatever fromFlow holds.
     */
    override fun showEmptyState() {
        binding.emptyState.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        showSaveButton(false)
    }

    override fun showCalenders(calendarAccounts: List<CalendarAccount>) {
        binding.emptyState.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        showSaveButton(fromFlow)
        // The old sections are cleared first, so repeated calls (one per resume) do not stack up
        // duplicates. Example: two accounts with 3 and 1 calendars give two headers and four rows.
        sectionAdapter.removeAllSections()
        calendarAccounts.forEach {
            sectionAdapter.addSection(CalendarAccountSection(it, this))
        }
    }

    /**
     * If the permission is already held, calendars load at once. Otherwise the request result
     * arrives in onRequestPermissionsResult with MY_PERMISSIONS_REQUEST_CALENDAR.
     */
    private fun connectCalendar() {
        return if (isCalendarConnected) {
            presenter.loadCalendars()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CALENDAR),
                MY_PERMISSIONS_REQUEST_CALENDAR
            )
        }
    }

    override fun onCalendarPreferenceChanged(calendar: MyCalendar, enabled: Boolean) {
        presenter.updateCalendar(calendar, enabled)
    }

    private fun showSaveButton(show: Boolean) {
        binding.saveButton.visibility = if (show) View.VISIBLE else View.GONE
        // Only the bottom padding changes: one dimension while the button is visible, another
        // while it is hidden. Left, top and right stay as they are.
        val spaceSize =
            if (show) {
                resources.getDimensionPixelSize(R.dimen.padding_bottom_from_floating_button)
            } else {
                resources.getDimensionPixelSize(R.dimen.large)
            }
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            spaceSize
        )
    }

    /**
     * Inner class, so it can reach sectionAdapter. It has one header, holding the account name,
     * and one row per entry in calendarAccount.calendars.
     */
    inner class CalendarAccountSection(
        val calendarAccount: CalendarAccount,
        val onCalendarPreferenceChanged: OnCalendarPreferenceChanged
    ) : Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.item_calendar)
            .headerResourceId(R.layout.section_calendar_account_header)
            .build()
    ) {

        override fun getContentItemsTotal(): Int {
            return calendarAccount.calendars.size
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            val binding = ItemCalendarBinding.bind(view)
            return ItemViewHolder(binding)
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewHolder = holder as ItemViewHolder
            // Destructuring takes components 2 to 4 as name, color and enabled and skips the
            // first, so it depends on the order of MyCalendar's components.
            val (_, name, color, enabled) = calendarAccount.calendars[position]

            // A calendar named the same as its account is shown with the events string instead of
            // its name.
            if (calendarAccount.name == name) {
                itemViewHolder.binding.name.setText(R.string.events)
            } else {
                itemViewHolder.binding.name.text = name
            }
            val background =
                itemViewHolder.binding.viewCalendarDot.background as GradientDrawable

            // The raw color goes through CalendarUtils.getDisplayColor before it tints the dot.
            // The dot's background must be a GradientDrawable, or the cast above throws.
            background.setColor(CalendarUtils.getDisplayColor(color))
            itemViewHolder.binding.enabledSwitch.isChecked = enabled
            itemViewHolder.binding.enabledSwitch.setOnCheckedChangeListener { isChecked ->
                val positionInSection =
                    sectionAdapter.getPositionInSection(holder.bindingAdapterPosition)
                val calendar = calendarAccount.calendars[positionInSection]
                // The shared model object is changed here, so a later rebind of this row shows the
                // new state; then the listener is told.
                calendar.isUserActivated = isChecked
                onCalendarPreferenceChanged.onCalendarPreferenceChanged(calendar, isChecked)
            }

        }

        override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
            val binding = SectionCalendarAccountHeaderBinding.bind(view)
            return HeaderViewHolder(binding)
        }

        override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder {
            // The footer binds nothing; the library's EmptyViewHolder just wraps the view.
            return EmptyViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.binding.calendarAccountName.text = calendarAccount.name
        }
    }

    /**
     * Holders only keep the generated binding, so sections can reach the row views through it.
     */
    class HeaderViewHolder(val binding: SectionCalendarAccountHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Matched in onRequestPermissionsResult to recognise the calendar request.
         */
        private const val MY_PERMISSIONS_REQUEST_CALENDAR = 1

        /**
         * Sets the same extra that setUpViews and provideOpenedFromFlow read.
         */
        fun newIntent(context: Context, fromFlow: Boolean): Intent {
            val intent = Intent(context, CalendarConnectionActivity::class.java)
            intent.putExtra(EXTRA_FROM_EXPENSE_FLOW, fromFlow)
            return intent
        }

        const val EXTRA_FROM_EXPENSE_FLOW = "extra_show_save_button"
    }

}
