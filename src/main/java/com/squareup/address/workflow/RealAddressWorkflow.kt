/*
 * Runs the address entry state machine. Props seed an AddressState, and each render turns it into
 * street, apartment, city, state and postal fields. Every edit goes through updateAddress, which
 * stores the new state and emits it as an Address output. For valid US ZIP codes a
 * PostalLocationWorker looks up matching locations: one result fills an empty city or state, and
 * several, when both are empty, turn city entry into a picker. The view state toggles between the
 * address and a state-picking dialog, and the state is restored from a parceled snapshot.
 */
package com.squareup.address.workflow

import android.os.Parcel
import com.squareup.CountryCode
import com.squareup.CountryCode.CA
import com.squareup.CountryCode.US
import com.squareup.address.Address
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.ManualInput
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityInput
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.CityPicked
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.NoCityPicked
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.OtherCityPicked
import com.squareup.address.workflow.AddressState.ViewState.ChoosingState
import com.squareup.address.workflow.AddressState.ViewState.ShowingAddress
import com.squareup.container.toSnapshot
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.server.address.AddressService
import com.squareup.server.address.PostalLocation
import com.squareup.text.PostalCodes
import com.squareup.text.PostalScrubber
import com.squareup.text.PostalScrubber.forCanada
import com.squareup.text.PostalScrubber.forUs
import javax.inject.Inject
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.rx2.PublisherWorker
import shadow.com.squareup.workflow.text.renderEditText



/**
 * Implements state machine for entering address in the Address screen.
 */
class RealAddressWorkflow
@Inject constructor(
  private val addressService: AddressService
) : StatefulWorkflow<AddressProps, AddressState, Address, AddressScreen>(), AddressWorkflow {

  // Missing or empty snapshot bytes fall back to a fresh state built from props; otherwise the
  // bytes are unparceled back into AddressState.
  override fun initialState(
    props: AddressProps,
    snapshot: Snapshot?
  ): AddressState = snapshot?.bytes?.toByteArray()?.takeIf { it.isNotEmpty() }?.let { bytes ->
    // Restore the parceled state written by snapshotState.
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the read position at the end of the data, so it must be reset to 0 before
    // reading the parcelable.
    parcel.setDataPosition(0)
    val restored = parcel.readParcelable<AddressState>(Snapshot::class.java.classLoader)!!
    // Recycling happens only after the read, because the pooled parcel's data is released once it
    // is recycled.
    parcel.recycle()
    restored
  } ?: AddressState(props)

  override fun snapshotState(state: AddressState) = state.toSnapshot()

  override fun onPropsChanged(
    old: AddressProps,
    props: AddressProps,
    state: AddressState
  ): AddressState {
    // Checked separately because a new postal code invalidates the fetched locations, the picker
    // selection and any open dialog.
    val zipSame = old.postalCode == props.postalCode

    // Changed props overwrite every address field and re-enable fetching. Example: postal code
    // 94103 changing to 10001 empties locations, resets selectedLocation to 0 and returns to
    // ShowingAddress. Identical props return the state untouched, so user edits survive.
    return if (old != props) {
      state.copy(
        street = props.street,
        apartment = props.apartment,
        city = props.city,
        state = props.state,
        postalCode = props.postalCode,
        country = props.country,
        locations = if (zipSame) state.locations else emptyList(),
        selectedLocation = if (zipSame) state.selectedLocation else 0,
        viewState = if (zipSame) state.viewState else ShowingAddress,
        allowToFetchLocations = true
      )
    } else state
  }

  /**
   * Render all the fields of Address screen. This involves updating the State when new values are
   * put in it. We also load the postal locations for the postal code we have if the country is US.
   */
  override fun render(
    props: AddressProps,
    state: AddressState,
    context: RenderContext<AddressState, in Address>
  ): AddressScreen {
    // Postal edits clear this flag only when city and state are both filled, so a new ZIP never
    // overwrites a completed city and state.
    if (state.allowToFetchLocations) {
      // A null worker, for non-US countries or codes that are not a US ZIP, starts no lookup;
      // results arrive through updateLocations.
      loadPostalLocations(state.postalCode, props.country)?.let { worker ->
        context.runningWorker(worker, state.postalCode, ::updateLocations)
      }
    }

    // Distinct keys let the five text fields coexist in one render context, and each edit emits
    // the full updated Address.
    val cityField = context.renderEditText(state.city, key = CITY_KEY) { newValue ->
      updateAddress { copy(city = newValue) }
    }

    val stateField = context.renderEditText(state.state, key = STATE_KEY) { newValue ->
      updateAddress { copy(state = newValue) }
    }

    val streetField = context.renderEditText(state.street, key = STREET_KEY) { newValue ->
      updateAddress { copy(street = newValue) }
    }

    val apartmentField = context.renderEditText(state.apartment, key = APARTMENT_KEY) { newValue ->
      updateAddress { copy(apartment = newValue) }
    }

    // A non-empty location list replaces free city entry with a picker over the fetched locations.
    val locationInput = if (state.locations.isNotEmpty()) {
      PickCityInput(
          cityField,
          stateField,
          state.locations,
          state.selectedLocation
      ) { result ->
        context.actionSink.send(updateAddress {
          // Picking nothing clears city, state and the list. Picking Other drops the list so
          // manual entry returns with the current text. A concrete pick copies its city, state and
          // position.
          when (result) {
            NoCityPicked ->
              copy(city = "", state = "", locations = emptyList())
            OtherCityPicked -> copy(locations = emptyList())
            is CityPicked -> copy(
                city = result.city,
                state = result.state,
                selectedLocation = result.position
            )
          }
        })
      }
    } else ManualInput(cityField, stateField)

    // The fetch flag is computed from city and state before this edit. Example: city Austin and
    // state TX give false, so the new code is not looked up; an empty state gives true.
    val postalCodeField = context.renderEditText(state.postalCode, key = POSTAL_KEY) { newValue ->
      updateAddress {
        copy(
          postalCode = newValue,
          allowToFetchLocations = city.isEmpty() || this.state.isEmpty()
        )
      }
    }

    // The scrubber follows props.country, so US and CA get their own scrubbers and every other
    // country gets NoopPostalScrubber.
    val addressScreen = AddressBodyScreen(
        street = streetField,
        apartment = apartmentField,
        postal = postalCodeField,
        location = locationInput,
        country = props.country,
        postalScrubber = getScrubber(props.country),
        enabled = props.enabled,
        onStateClicked =
        { context.actionSink.send(showChooseStateDialog) }
    )

    // In ChoosingState the dialog is layered over the body. A pick emits the new abbreviation and
    // closes it, while cancelling only closes it.
    return when (state.viewState) {
      ChoosingState -> AddressScreen(
          addressScreen,
          ChooseStateDialogScreen(
              state.country,
              { context.actionSink.send(onStatePicked(it)) },
              { context.actionSink.send(showAddress) }
          )
      )
      ShowingAddress -> AddressScreen(addressScreen)
    }
  }

  /**
   * Updates the address to new values as entered by the user and emits the updated address as
   * output.
   */
  private fun updateAddress(block: AddressState.() -> AddressState): WorkflowAction<AddressState,
      Address> = action {
    // The state is replaced before output, so the emitted Address reflects the edit just applied.
    nextState = block(nextState)
    setOutput(nextState.toAddress())
  }

  private fun loadPostalLocations(
    postalCode: String,
    countryCode: CountryCode
  ): Worker<List<PostalLocation>>? {
    val scrubbed = scrubPostal(postalCode, countryCode)
    // A non-US country returns null, as does a US code that still fails isUsZipCode after
    // scrubbing.
    if (countryCode != US || !PostalCodes.isUsZipCode(scrubbed)) {
      return null
    }
    // The scrubbed code is passed, not the raw one; the worker's equality check therefore compares
    // the canonical ZIP.
    return PostalLocationWorker(scrubbed)
  }

  private fun scrubPostal(
    newValue: String,
    countryCode: CountryCode?
  ): String {
    val postalScrubber = getScrubber(countryCode)
    // Codes the scrubber accepts are shortened by it; anything else is only trimmed, so an
    // unrecognized " abc " becomes "abc".
    return if (postalScrubber.isValid(newValue)) {
      postalScrubber.shorten(newValue)
    } else {
      newValue.trim()
    }
  }

  // Null and every country other than US and CA fall to NoopPostalScrubber.
  private fun getScrubber(countryCode: CountryCode?): PostalScrubber =
    when (countryCode) {
      US -> forUs()
      CA -> forCanada()
      else -> NoopPostalScrubber
    }

  private fun updateLocations(fetchedLocations: List<PostalLocation>): WorkflowAction<AddressState,
      Address> = updateAddress {
    // Two or more results with both city and state empty are stored for picking. selectedLocation
    // is set to the first default_city entry, or to 0 via coerceAtLeast when indexOfFirst finds
    // none and returns -1. With exactly one result, only the empty fields are filled.
    when (fetchedLocations.size) {
    // If 0 locations are found, reset the fields.
      0 -> copy(city = "", state = "", locations = emptyList())
    // If only 1, then store the found state/city to input.
      1 -> copy(
          city = if (city.isEmpty()) fetchedLocations.first()
              .city else city, state = if (state.isEmpty()) fetchedLocations.first()
          .state_abbreviation else state, locations = emptyList()
      )
    // When city and state are empty, then store all the found locations for picking.
      else -> if (city.isEmpty() && state.isEmpty()) copy(
          locations = fetchedLocations,
          selectedLocation = fetchedLocations.indexOfFirst { it.default_city }.coerceAtLeast(0)
      ) else {
        // Several results while city or state is already set leave the state as is, though
        // updateAddress still emits the current Address.
        this
      }
    }
  }

  // Keys passed to renderEditText, one per text field.
  companion object {
    const val POSTAL_KEY = "postal"
    const val STREET_KEY = "street"
    const val APARTMENT_KEY = "apartment"
    const val CITY_KEY = "city"
    const val STATE_KEY = "state"
  }

  /**
   * Switches to [ChoosingState] view state to initiate the Us State Picker.
   */
  private val showChooseStateDialog: WorkflowAction<AddressState, Address> = action {
    // Only the view state changes, so opening the dialog emits no Address.
    nextState = nextState.copy(viewState = ChoosingState)
  }

  /**
   * Shows address corresponding to the view state to dismiss the Us State Picker.
   */
  private val showAddress: WorkflowAction<AddressState, Address> = action {
    // Closing the dialog this way likewise emits no output.
    nextState = nextState.copy(viewState = ShowingAddress)
  }

  /**
   * Update the picked State and switch back to showing address screen.
   */
  private fun onStatePicked(state: StateInfo): WorkflowAction<AddressState, Address> = updateAddress {
    // Routed through updateAddress, so a pick emits the Address with the new abbreviation.
    copy(state = state.abbreviation, viewState = ShowingAddress)
  }

  /**
   * Queries the [addressService] backend for Geolocation data i.e. corresponding addresses for a
   * given postal code.
   */
  inner class PostalLocationWorker(internal val postalCode: String) :
      PublisherWorker<List<PostalLocation>>() {
    /**
     * Failures and null result lists both become an empty list, which updateLocations treats as
     * zero matches and uses to clear city and state.
     */
    override fun runPublisher(): Publisher<List<PostalLocation>> =
      addressService.lookUp(postalCode).successOrFailure().map {
        when (it) {
          is HandleSuccess -> it.response.allResults ?: emptyList()
          is ShowFailure -> emptyList()
        }
      }.toFlowable()

    /**
     * Workers match on postal code alone, so a render with the same code keeps the running lookup
     * instead of restarting it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
      otherWorker is PostalLocationWorker && postalCode == otherWorker.postalCode
  }
}
