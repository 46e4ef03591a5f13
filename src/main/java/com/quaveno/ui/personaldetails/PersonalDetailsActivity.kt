/*
 * Shows the signed-in user's name, email, organization and groups as read-only text in a screen
 * with an up-navigating toolbar. All values come from PersonalDetailsViewModel, which computes
 * them once when it is constructed, so the activity only copies them into the inflated layout. The
 * groups row is either filled or removed, depending on which Groups case the view model chose.
 */
package com.quaveno.ui.personaldetails

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quaveno.databinding.ActivityPersonalDetailsBinding
import com.quaveno.ui.personaldetails.PersonalDetailsViewModel.Groups
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalDetailsActivity : Hilt_PersonalDetailsActivity() {

    private lateinit var binding: ActivityPersonalDetailsBinding

    private val viewModel: PersonalDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and the toolbar setup, because both read
        // views from it.
        binding = ActivityPersonalDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Null values from the view model leave the fields empty.
        binding.name.setText(viewModel.name)
        binding.email.setText(viewModel.email)
        binding.company.setText(viewModel.organizationName)

        // Hidden removes the whole group container with GONE, so it takes no space, while Value
        // fills only the text field inside it.
        when (val groups = viewModel.groups) {
            is Groups.Hidden ->
                binding.groupView.visibility = View.GONE

            is Groups.Value ->
                binding.groups.setText(groups.value)
        }
    }
}
