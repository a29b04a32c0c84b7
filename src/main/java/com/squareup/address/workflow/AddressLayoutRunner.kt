/*
 * Binds an address form view to each AddressBodyScreen rendering. showRendering copies the enabled
 * flag and field values into the inputs, then shows either a free-text city field or a city
 * spinner depending on the location input type, and finally reconfigures the state and postal
 * fields for the country. layoutState remembers the previous city mode so that only a switch from
 * picker to manual moves focus to the city field. Postal formatting is attached as a text watcher
 * that is stored in a view tag so it can be swapped on each rendering.
 */
package com.squareup.address.workflow

import android.animation.LayoutTransition
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import com.squareup.CountryCode.CA
import com.squareup.CountryCode.US
import com.squareup.address.CountryResources
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.ManualInput
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityInput
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.CityPicked
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.NoCityPicked
import com.squareup.address.workflow.AddressBodyScreen.LocationInput.PickCityResult.OtherCityPicked
import com.squareup.address.workflow.AddressLayoutRunner.LayoutState.MANUAL
import com.squareup.address.workflow.AddressLayoutRunner.LayoutState.PICKER
import com.squareup.address.workflow.PostalLocationAdapter.CityLocation
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.NohoLabel
import com.squareup.sdk.reader.api.R
import com.squareup.text.Scrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.util.scrollToVisible
import com.squareup.util.setVisibleOrGone
import com.squareup.widgets.SelectableEditText
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class AddressLayoutRunner(
  view: View,
  private val layoutType: LayoutType
) : LayoutRunner<AddressBodyScreen> {

  private val streetInput: EditText = view.findViewById(R.id.address_street)
  private val apartmentInput: EditText = view.findViewById(R.id.address_apartment)
  private val cityInput: EditText = view.findViewById(R.id.address_city)
  private val stateInput: SelectableEditText = view.findViewById(R.id.address_state)
  private val postalInput: SelectableEditText = view.findViewById(R.id.address_postal)

  private val cityPicker: Spinner = view.findViewById(R.id.address_city_picker)
  /**
   * Nullable because the inflated layout may not contain these labels; the safe calls at the end
   * of renderRegionalSpecificUi skip them then.
   */
  private var stateLabel: NohoLabel? = view.findViewById(R.id.address_state_label)
  private var postalLabel: NohoLabel? = view.findViewById(R.id.address_postal_label)

  /**
   * Holds the mode from the previous rendering and starts as MANUAL. setLayoutState compares
   * against it before overwriting it, so the assignment there must come last.
   */
  private var layoutState = MANUAL

  /**
   * Base input types only: renderRegionalSpecificUi overwrites them for the country on every
   * rendering.
   */
  init {
    stateInput.inputType =
      InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
          InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or
          InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

    postalInput.inputType =
      InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
          InputType.TYPE_CLASS_NUMBER

    (view as ViewGroup).layoutTransition = LayoutTransition()
  }

  enum class LayoutState {
    MANUAL,
    PICKER
  }

  private fun setLayoutState(value: LayoutState) {
    cityInput.setVisibleOrGone(value == MANUAL)
    cityPicker.setVisibleOrGone(value == PICKER)

    // Runs only on a picker-to-manual switch, not on repeated MANUAL renderings. Otherwise every
    // rendering would scroll to the city field, move the cursor to the end and steal focus.
    if (layoutState == PICKER && value == MANUAL) {
      cityInput.scrollToVisible()
      cityInput.setSelection(cityInput.text.length)
      cityInput.requestFocus()
    }

    // Keeps keyboard "next" navigation from the apartment field landing on whichever city control
    // is currently visible.
    apartmentInput.nextFocusDownId = when (value) {
      MANUAL -> R.id.address_city
      PICKER -> R.id.address_city_picker
    }

    layoutState = value
  }

  override fun showRendering(
    rendering: AddressBodyScreen,
    containerHints: ContainerHints
  ) {
    streetInput.isEnabled = rendering.enabled
    apartmentInput.isEnabled = rendering.enabled
    cityInput.isEnabled = rendering.enabled
    cityPicker.isEnabled = rendering.enabled
    stateInput.isEnabled = rendering.enabled
    postalInput.isEnabled = rendering.enabled

    streetInput.setWorkflowText(rendering.street)
    apartmentInput.setWorkflowText(rendering.apartment)
    // City and state are filled from the location in both modes, so the hidden city field still
    // holds the current value.
    cityInput.setWorkflowText(rendering.location.city)
    stateInput.setWorkflowText(rendering.location.state)
    postalInput.setWorkflowText(rendering.postal)

    val location = rendering.location
    when (location) {
      is PickCityInput -> {
        // Detaches the previous rendering's listener before the adapter and selection are
        // replaced, so that listener cannot report changes made by this update.
        cityPicker.onItemSelectedListener = null

        cityPicker.adapter =
          PostalLocationAdapter(cityPicker.context, location.options)
        // The false argument selects the item without animation.
        cityPicker.setSelection(location.selected, false)

        cityPicker.onItemSelectedListener =
          object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
              location.onCityPicked(NoCityPicked)
            }

            // An id of -1 marks the "other city" entry. Any other id is treated as a CityLocation;
            // for example, position 2 yields CityPicked with that city, its state abbreviation and
            // 2.
            override fun onItemSelected(
              parent: AdapterView<*>,
              view: View,
              position: Int,
              id: Long
            ) = if (id == -1L) {
              location.onCityPicked(OtherCityPicked)
            } else {
              val city = (parent.adapter.getItem(position) as CityLocation)
              location.onCityPicked(
                CityPicked(
                  city.location.city,
                  city.location.state_abbreviation,
                  position
                )
              )
            }
          }

        setLayoutState(PICKER)
      }

      is ManualInput -> {
        setLayoutState(MANUAL)
      }
    }

    renderRegionalSpecificUi(rendering)
  }

  private fun renderRegionalSpecificUi(app: AddressBodyScreen) {
    // For US and CA, the state field takes at most two characters and cannot be focused or typed
    // into. A debounced tap calls onStateClicked instead. Other countries get a focusable
    // free-text state field with no length limit.
    when (app.country) {
      US -> {
        stateInput.filters = arrayOf(InputFilter.LengthFilter(2))
        stateInput.isFocusable = false
        stateInput.keyListener = null
        stateInput.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(v: View) {
            app.onStateClicked()
          }
        })

        postalInput.inputType =
          InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
              InputType.TYPE_CLASS_NUMBER

        // Limits typed postal characters to digits and the hyphen, so a value such as "12345-6789"
        // is accepted.
        postalInput.keyListener = DigitsKeyListener.getInstance("0123456789-")
      }

      CA -> {
        stateInput.filters = arrayOf(InputFilter.LengthFilter(2))
        stateInput.isFocusable = false
        stateInput.keyListener = null
        stateInput.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(v: View) {
            app.onStateClicked()
          }
        })

        postalInput.inputType =
          InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
              InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
              InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
      }

      else -> {
        stateInput.isFocusable = true
        stateInput.filters = arrayOf<InputFilter>()
        stateInput.setOnClickListener(null)
        stateInput.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS

        postalInput.inputType =
          InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
              InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
      }
    }

    // Replaced on every rendering; the setter below removes the watcher installed by the previous
    // rendering.
    postalInput.scrubber = app.postalScrubber

    val stateHint = CountryResources.stateHint(app.country)
    val postalHint = CountryResources.postalHint(app.country)

    stateInput.setHint(stateHint)
    postalInput.setHint(postalHint)
    apartmentInput.setHint(CountryResources.apartmentHint(app.country))

    stateLabel?.setText(stateHint)
    postalLabel?.setText(postalHint)
  }

  /**
   * Write-only extension property; reading it throws. The active watcher is kept in the view tag
   * so the next assignment can remove it instead of stacking a second watcher. Assigning null only
   * removes the current one.
   */
  private var SelectableEditText.scrubber: Scrubber?
    get() = throw UnsupportedOperationException(
      "Scrubber isn't meant to be retrieved from EditText"
    )
    set(value) {
      val old = getTag(R.id.scrubber)
      removeTextChangedListener(old as? ScrubbingTextWatcher)

      if (value != null) {
        val scrubber = ScrubbingTextWatcher(value, this)
        addTextChangedListener(scrubber)
        setTag(R.id.scrubber, scrubber)
      }
    }
}
