/*
 * Lets the user pick a place by typing a search query, using the device's current location, or
 * choosing a saved home or work address, and returns the choice to the caller as an activity
 * result. The activity is the passive view of a presenter: it forwards text changes, clicks,
 * location fixes and permission outcomes to the presenter, and the presenter calls back into the
 * view methods to fill lists, toggle visibility and finish with a result. Search text flows
 * through an RxJava pipeline that debounces typing before each search. Home and work addresses can
 * be added through nested activities launched with result contracts.
 */
package com.quaveno.ui.placeselector

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.ActivityPlaceSelectorBinding
import com.quaveno.ui.addmileage.route.AddressType
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.AddressResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.permissionCallback
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.hideKeyboard
import com.quaveno.utils.extensions.openKeyboard
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PlaceSelectorActivity : Hilt_PlaceSelectorActivity(), PlaceSelectorContract.View {

    /**
     * Holds the inflated layout; it is set first in onCreate, so every other member that touches
     * the views relies on onCreate having run.
     */
    private lateinit var binding: ActivityPlaceSelectorBinding
    private lateinit var placesAdapter: PlacesAdapter
    /**
     * Stays null until the presenter calls setUpSavedAddressesView, so every use goes through a
     * safe call.
     */
    private var savedAddressesAdapter: SavedAddressesAdapter? = null
    /**
     * Created in onCreate and disposed in onDestroy, which ends the search subscription together
     * with the activity.
     */
    private lateinit var searchQueryTextChangesDisposable: Disposable
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    companion object {
        const val PLACE_RESULT = "place_result"
        const val EXTRA_INPUT = "extra_input"
        const val EXTRA_HINT = "extra_input_hint"
        const val EXTRA_PLACE_TYPE = "extra_place_type"
        const val EXTRA_REFERENCE = "extra_reference"
        const val EXTRA_DRAWABLE = "extra_drawable"
        const val EXTRA_CAN_DELETE_PLACE = "extra_can_delete_place"
        const val EXTRA_SHOW_SAVED_ADDRESSES = "extra_show_saved_addresses"
        const val EXTRA_ADDRESS_TYPE = "extra_address_type"

        /**
         * Builds the launch intent; the input text, the hint and the reference are written only
         * when non-null, so onCreate falls back to no hint and a null reference. With the default,
         * saved addresses are shown only for PlaceType.Address and PlaceType.None.
         */
        fun newIntent(
            context: Context,
            placeType: PlaceType,
            input: String?,
            inputHint: String?,
            drawable: Int = R.drawable.ic_location,
            showSavedAddresses: Boolean = placeType in listOf(PlaceType.Address, PlaceType.None),
            canDeletePlace: Boolean = false,
            reference: UUID? = null,
        ) = Intent(context, PlaceSelectorActivity::class.java).apply {
            input?.let { this.putExtra(EXTRA_INPUT, it) }
            inputHint?.let { this.putExtra(EXTRA_HINT, it) }
            // The place type is stored by its enum name, so a reader must look it up by name to
            // turn it back into a PlaceType.
            this.putExtra(EXTRA_PLACE_TYPE, placeType.name)
            this.putExtra(EXTRA_DRAWABLE, drawable)
            this.putExtra(EXTRA_CAN_DELETE_PLACE, canDeletePlace)
            this.putExtra(EXTRA_SHOW_SAVED_ADDRESSES, showSavedAddresses)
            reference?.let { this.putExtra(EXTRA_REFERENCE, it) }
        }
    }

    /**
     * Injected through the PlaceSelectorInput qualifier rather than read from the intent here;
     * when present it is appended to the search field in onCreate.
     */
    @Inject
    @JvmField
    @PlaceSelectorInput
    var input: String? = null

    private var drawableResId: Int = 0

    private var reference: UUID? = null

    @Inject
    lateinit var presenter: PlaceSelectorContract.Presenter

    @Inject
    internal lateinit var permissionsDelegate: PermissionsDelegate

    @Inject
    lateinit var intentResolver: IntentResolver

    private var currentLocationCancellationTokenSource: CancellationTokenSource? = null

    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why they
     * are created as property initializers; a returned place is handed to the presenter to be
     * stored as the home address.
     */
    private val startSelectHomeAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            result.placeOrNull()?.let { place -> presenter.onSelectHomeAddress(place) }
        }

    private val startSelectWorkAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            result.placeOrNull()?.let { place -> presenter.onSelectWorkAddress(place) }
        }

    /**
     * The presenter can query this before touching the views; it is true only in the STARTED and
     * RESUMED states.
     */
    override val isActive get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the extra the start icon falls back to the generic location icon.
        drawableResId = intent.getIntExtra(EXTRA_DRAWABLE, R.drawable.ic_location)
        val hint = intent.getStringExtra(EXTRA_HINT)
        // From API 34 the type-safe overload is used; older versions use the untyped call, and the
        // safe cast yields null for a missing or non-UUID value.
        reference =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getSerializableExtra(EXTRA_REFERENCE, UUID::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_REFERENCE) as? UUID
            }
        setupRecyclerView(binding.recyclerViewSavedAddresses)
        setupRecyclerView(binding.recyclerView)
        hint?.let { binding.textInputLayout.editText!!.hint = it }
        // The text is appended before setUpSearchQueryTextChanges subscribes, and RxBinding emits
        // the current text on subscription, so a prefilled input triggers one search after the
        // debounce.
        input?.let { binding.textInputLayout.editText!!.append(it) }
        binding.textInputLayout.setStartIconDrawable(drawableResId)
        setUpSearchQueryTextChanges()
        binding.textInputLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Pressing search on the keyboard runs the query at once, skipping the debounce,
                // and hides the keyboard; returning true consumes the action.
                EditorInfo.IME_ACTION_SEARCH -> {
                    presenter.searchForPlaces(binding.textInputLayout.editText!!.text.toString())
                    binding.textInputLayout.editText!!.hideKeyboard()
                    true
                }
                else -> false
            }
        }
        // With permission the presenter starts the current-location flow at once; without it the
        // permission result arrives later in onRequestPermissionsResult.
        binding.tvCurrentLocation.setOnClickListener {
            if (this.permissionsDelegate.hasLocationPermission()) {
                presenter.onCurrentLocationSelected()
            } else {
                this.permissionsDelegate.requestLocationPermission()
            }
        }
        // The presenter starts only after the click listeners are attached, so any view calls it
        // makes during start land on a fully prepared layout.
        presenter.start()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        binding.textInputLayout.editText!!.openKeyboard()

        // The save button finishes with a null place, returning only the reference and address
        // type to the caller.
        binding.btnSave.setOnClickListener { showPlaceSelected(null) }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.Orientation.VERTICAL
            )
        )
        // The click callback looks up the item at its position at the moment of the click, so it
        // always picks from the list most recently passed to updateItems.
        placesAdapter = PlacesAdapter(mutableListOf()) { position ->
            presenter.selectPlace(placesAdapter.getItem(position))
        }
        binding.recyclerView.adapter = placesAdapter
    }

    private fun setUpSearchQueryTextChanges() {
        // Each keystroke reports whether the trimmed text is blank before the 300 ms debounce, so
        // blank state reaches the presenter right away while searches wait for typing to pause.
        // distinctUntilChanged drops repeats of the same trimmed text, for example "cafe" followed
        // by "cafe ", and observeOn brings results back to the main thread because debounce emits
        // on a background scheduler.
        searchQueryTextChangesDisposable = binding.textInputLayout.editText!!
            .afterTextChangeEvents()
            .map { it.view.text.trim().toString() }
            .doOnNext { presenter.onBlankInput(it.isBlank()) }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Timber.d("subscriber: $it")
                presenter.searchForPlaces(it)
            }
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending current-location request so it cannot report back while the activity
        // is paused.
        if (permissionsDelegate.hasLocationPermission()) {
            stopLocationUpdates()
        }
    }

    override fun onStop() {
        super.onStop()
        // The presenter is unsubscribed on every stop, so its work does not outlive the visible
        // activity.
        presenter.unSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        searchQueryTextChangesDisposable.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code used for the location permission request
        if (requestCode == 10 && permissions.isNotEmpty()) {
            // Only the first permission in the result is checked; when it is granted, the
            // current-location flow continues just as it would after a direct click.
            permissionCallback(
                permissions[0],
                grantResults,
                binding.coordinatorLayout
            ) { presenter.onCurrentLocationSelected() }
        }
    }

    /**
     * The permission lint is suppressed because isLocationEnabled returns false without location
     * permission, so the request below is never reached unless permission is held.
     */
    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        if (isLocationEnabled().not()) {
            presenter.onGettingCurrentLocationFailure()
            return
        }
        // Each call makes a new token source, and stopLocationUpdates cancels only the most recent
        // one.
        currentLocationCancellationTokenSource = CancellationTokenSource()
        fusedLocationProviderClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            currentLocationCancellationTokenSource!!.token
        )
            .addOnSuccessListener {
                // A null location from a successful task is treated the same as a failure, so the
                // presenter always receives either coordinates or a failure call.
                if (it != null) {
                    presenter.onCurrentLocationResult(
                        it.latitude,
                        it.longitude
                    )
                } else {
                    presenter.onGettingCurrentLocationFailure()
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
                presenter.onGettingCurrentLocationFailure()
            }
    }

    private fun stopLocationUpdates() {
        currentLocationCancellationTokenSource?.cancel()
    }

    private fun showAddHomeAddressSelector() {
        val intent = intentResolver.getAddHomeAddressIntent(this, null)
        startSelectHomeAddressForResult.launch(intent)
    }

    private fun showAddWorkAddressSelector() {
        val intent = intentResolver.getAddWorkAddressIntent(this, null)
        startSelectWorkAddressForResult.launch(intent)
    }

    override fun showPlaces(places: List<Place>) {
        placesAdapter.updateItems(places)
    }

    override fun bindSavedAddresses(homeAddress: Place?, workAddress: Place?) {
        savedAddressesAdapter?.updateItems(homeAddress, workAddress)
    }

    override fun savedAddressesVisibility(visible: Boolean) {
        binding.viewSavedAddresses.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun searchListVisibility(visible: Boolean) {
        binding.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showHomeAddressSavedSuccessfully() {
        SnackBarUtils.makeSuccess(
            binding.coordinatorLayout,
            R.string.home_address_saved_successfully,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showWorkAddressSavedSuccessfully() {
        SnackBarUtils.makeSuccess(
            binding.coordinatorLayout,
            R.string.work_address_saved_successfully,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showErrorSavingHomeAddress() {
    }

    override fun showErrorSavingWorkAddress() {
    }

    override fun setUpCitiesView() {
        supportActionBar?.title = getString(R.string.select_a_city)
    }

    override fun showSaveAction(show: Boolean) {
        binding.btnSave.visibility = if (show) View.VISIBLE else View.GONE
    }

  override fun setUpAddressesView() {
    supportActionBar?.title = getString(R.string.select_address)
  }

  /**
   * Each call creates a new adapter and attaches it, replacing any earlier one.
   */
  override fun setUpSavedAddressesView(homeAddress: Place?, workAddress: Place?) {
    savedAddressesAdapter = SavedAddressesAdapter(
      homeAddress,
      workAddress,
      object : SavedAddressesAdapter.OnItemInteractionListener {
        override fun onItemClicked(position: Int) {
          savedAddressesAdapter?.getItem(position)?.let { place ->
            presenter.selectPlace(
              place,
              when(position) {
                0 -> AddressType.HOME
                1 -> AddressType.WORK
                else -> null
              }
            )
          }
        }

        override fun onAddHomeAddressClicked() {
          showAddHomeAddressSelector()
        }

        override fun onAddWorkAddressClicked() {
          showAddWorkAddressSelector()
        }

      })
    binding.recyclerViewSavedAddresses.adapter = savedAddressesAdapter
  }

    override fun showCurrentLocation(show: Boolean) {
        binding.llCurrentLocation.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The result is always RESULT_OK, even when place is null, so callers must check PLACE_RESULT
     * themselves; the reference read in onCreate is echoed back so the caller can match the result
     * to its request.
     */
    override fun showPlaceSelected(place: Place?, addressType: AddressType?) {
        val result = Intent().apply {
            putExtra(PLACE_RESULT, place)
            putExtra(EXTRA_REFERENCE, reference)
            putExtra(EXTRA_ADDRESS_TYPE, addressType)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun showGettingCurrentLocationProgressIndicator(show: Boolean) {
        binding.gettingCurrentLocationProgressBar.visibility =
            if (show) View.VISIBLE else View.GONE
        // While a location fix is pending, the search field, the current-location row and the
        // saved-address rows are disabled, so no second selection can start.
        binding.textInputLayout.isEnabled = !show
        binding.tvCurrentLocation.isEnabled = !show
        savedAddressesAdapter?.setDisableAllItems(show)
    }

    private fun isLocationEnabled(): Boolean {
        // Returns false either when location permission is missing or when location services are
        // switched off system-wide.
        if (!permissionsDelegate.hasLocationPermission()) return false
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
