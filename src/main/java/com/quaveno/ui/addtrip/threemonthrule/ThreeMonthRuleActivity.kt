/*
 * Shows a yes/no choice for whether the three month rule applies to an expense's per diem, and
 * returns the edited expense as this activity's result. onCreate inflates the binding, wires the
 * views and then starts the presenter, which sends the stored choice back through
 * selectThreeMonthRule. Row clicks and the save button only forward to the presenter. Saving makes
 * the presenter call backToTripSummary, which finishes with RESULT_OK and the expense under the
 * same "extra_expense" key that newIntent uses.
 */
package com.quaveno.ui.addtrip.threemonthrule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityThreeMonthRuleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThreeMonthRuleActivity :
    Hilt_ThreeMonthRuleActivity(),
    ThreeMonthRuleContract.View {
    private lateinit var binding: ActivityThreeMonthRuleBinding

    @Inject
    lateinit var presenter: ThreeMonthRuleContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreeMonthRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        // Must run after the binding is set, because start makes the presenter call
        // selectThreeMonthRule at once, and that reads the lateinit binding.
        presenter.start()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_x)
        }
        with(binding) {
            yes.apply {
                radioButtonImageView.setImageResource(R.drawable.ic_calendar_checkmark)
                radioButtonTitle.setText(R.string.trip_three_month_rule_applied)
                // Each row shows only an icon and a title, so the shared radio row's subtitle is
                // hidden.
                radioButtonSubtitle.isGone = true
            }
            no.apply {
                radioButtonImageView.setImageResource(R.drawable.ic_calendar_error)
                radioButtonTitle.setText(R.string.trip_three_month_rule_not_applied)
                radioButtonSubtitle.isGone = true
            }
            // The click does not check the row itself; the presenter calls selectThreeMonthRule
            // back, and that sets both rows.
            yes.root.setOnClickListener {
                presenter.valueChanged(true)
            }
            no.root.setOnClickListener {
                presenter.valueChanged(false)
            }
            btnSave.setOnClickListener {
                presenter.save()
            }
        }
    }

    /**
     * Sets both rows every time so exactly one is checked; for example, applied = false unchecks
     * yes and checks no.
     */
    override fun selectThreeMonthRule(applied: Boolean) {
        with(binding) {
            yes.root.isChecked = applied
            no.root.isChecked = !applied
        }
    }

    override fun backToTripSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        fun newIntent(context: Context, expense: Expense): Intent {
            val intent = Intent(context, ThreeMonthRuleActivity::class.java)
            intent.putExtra("extra_expense", expense)
            return intent
        }
    }
}
