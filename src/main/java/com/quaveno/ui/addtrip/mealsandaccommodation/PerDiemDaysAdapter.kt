/*
 * Adapter for a RecyclerView of per diem days, with one row per day for breakfast, lunch, dinner
 * and accommodation. It owns a mutable list that update refills, together with the date range and
 * an accommodation-disabled flag. Together these decide which toggles are enabled. Row clicks only
 * report positions to the listener. The bulk select methods and the all-selected checks change or
 * read the shared day objects, and only for days whose meal is enabled.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.data.models.perdiem.PerDiemDay
import com.quaveno.databinding.ItemPerdiemItemBinding
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.isAccommodationEnabledForItem
import java.util.Date

class PerDiemDaysAdapter(
    private val perDiemDays: MutableList<PerDiemDay>,
    private val onItemInteractionListener: OnItemInteractionListener
) :
    RecyclerView.Adapter<PerDiemDaysAdapter.ItemViewHolder>() {

    /**
     * The start and end dates are set by update, and they limit which meals are enabled on the
     * first and last days.
     */
    private var perDiemStartDate: Date? = null
    private var perDiemEndDate: Date? = null
    /**
     * Stays false until update is called, so accommodation shows by default.
     */
    private var accommodationDisabled = false
    /**
     * Exposes the adapter's own mutable list, not a copy.
     */
    val days get() = perDiemDays

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPerdiemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, onItemInteractionListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val perDiemDay = perDiemDays[position]

        with(holder.binding) {
            // A meal counts as selected only when it is both stored true and enabled. A stored
            // true on a disabled day shows as unselected but keeps its value.
            val breakfast = perDiemDay.isBreakfastEnabled(perDiemStartDate, perDiemEndDate)
            ivBreakfast.isEnabled = breakfast
            ivBreakfastCheck.isVisible = breakfast
            breakfastView.isSelected = perDiemDay.breakfast && breakfast

            val lunch = perDiemDay.isLunchEnabled(perDiemStartDate, perDiemEndDate)
            ivLunch.isEnabled = lunch
            ivLunchCheck.isVisible = lunch
            lunchView.isSelected = perDiemDay.lunch && lunch

            // Whether dinner is enabled depends on the end date only, not on the start date.
            val dinner = perDiemDay.isDinnerEnabled(perDiemEndDate)
            ivDinner.isEnabled = dinner
            ivDinnerCheck.isVisible = dinner
            dinnerView.isSelected = perDiemDay.dinner && dinner

            if (!accommodationDisabled) {
                accommodationView.visibility = View.VISIBLE
                // Whether accommodation is enabled is decided from the whole list and the row's
                // position, not from the day alone.
                val accommodation = perDiemDays.isAccommodationEnabledForItem(position)
                ivAccommodation.isEnabled = accommodation
                ivAcommodationCheck.isVisible = accommodation
                accommodationView.isSelected = perDiemDay.isAccommodationProvided && accommodation

            }else{
                accommodationView.visibility = View.GONE
            }
            tvDate.text = DateFormatUtils.fromBackendToPresentationFormat(
                perDiemDay.date,
                DateFormatUtils.PRESENTATION_DAY_OF_WEEK_FORMAT
            )
        }
    }

    override fun getItemCount() = perDiemDays.size

    fun getItem(index: Int) = perDiemDays[index]

    /**
     * The list passed in must not be days itself, because clear runs before addAll and would empty
     * it first.
     */
    fun update(
        perDiemDays: List<PerDiemDay>,
        perDiemStartDate: Date?,
        perDiemEndDate: Date?,
        accommodationDisabled: Boolean = false
    ) {
        this.accommodationDisabled = accommodationDisabled
        this.perDiemDays.clear()
        this.perDiemDays.addAll(perDiemDays)
        this.perDiemStartDate = perDiemStartDate
        this.perDiemEndDate = perDiemEndDate
        // Rebinds every row, because the list, the dates and the accommodation flag may all have
        // changed.
        notifyDataSetChanged()
    }

    /**
     * Only days with breakfast enabled are changed, and disabled days keep their stored value.
     */
    fun selectAllBreakfast(selected: Boolean) {
        days.filter { it.isBreakfastEnabled(perDiemStartDate, perDiemEndDate) }.forEach { perDiemDay ->
            perDiemDay.breakfast = selected
        }
        notifyDataSetChanged()
    }

    fun selectAllLunch(selected: Boolean) {
        days.filter { it.isLunchEnabled(perDiemStartDate, perDiemEndDate) }.forEach { perDiemDay ->
            perDiemDay.lunch = selected
        }
        notifyDataSetChanged()
    }

    fun selectAllDinner(selected: Boolean) {
        days.filter { it.isDinnerEnabled(perDiemEndDate) }.forEach { perDiemDay ->
            perDiemDay.dinner = selected
        }
        notifyDataSetChanged()
    }

    /**
     * all is true on an empty list, so when no day has breakfast enabled this reports every
     * breakfast as selected.
     */
    fun isAllBreakfastSelected() = days.filter { it.isBreakfastEnabled(perDiemStartDate, perDiemEndDate) }.all { it.breakfast }

    fun isAllLunchSelected() = days.filter { it.isLunchEnabled(perDiemStartDate, perDiemEndDate) }.all { it.lunch }

    /**
     * For example, with three days where dinner is enabled only on the first two, and both of
     * those have dinner true, the result is true whatever the third day holds.
     */
    fun isAllDinnerSelected() = days.filter { it.isDinnerEnabled(perDiemEndDate) }.all { it.dinner }


    /**
     * The listeners are set once per holder and read bindingAdapterPosition at click time, which
     * can be RecyclerView.NO_POSITION while the holder is not bound.
     */
    class ItemViewHolder(
        val binding: ItemPerdiemItemBinding,
        private val onItemInteractionListener: OnItemInteractionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                ivBreakfast.setOnClickListener {
                    onItemInteractionListener.onBreakfastClicked(bindingAdapterPosition)
                }
                ivLunch.setOnClickListener {
                    onItemInteractionListener.onLunchClicked(bindingAdapterPosition)
                }
                ivDinner.setOnClickListener {
                    onItemInteractionListener.onDinnerClicked(bindingAdapterPosition)
                }
                ivAccommodation.setOnClickListener {
                    onItemInteractionListener.onAccommodationClicked(bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * It receives adapter positions only. The adapter changes no day on a click, so the receiver
     * has to update the day and refresh the row.
     */
    interface OnItemInteractionListener {
        fun onBreakfastClicked(position: Int)
        fun onLunchClicked(position: Int)
        fun onDinnerClicked(position: Int)
        fun onAccommodationClicked(position: Int)
    }
}
