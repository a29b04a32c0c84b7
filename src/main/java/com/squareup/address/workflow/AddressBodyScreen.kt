/*
 * Holds the data an address form renders: editable street, apartment and postal fields, a nullable
 * country, and a city and state input that is either typed by hand or chosen from postal
 * locations, plus callbacks the view invokes.
 */
package com.squareup.address.workflow

import com.squareup.CountryCode
import com.squareup.server.address.PostalLocation
import com.squareup.text.PostalScrubber
import com.squareup.workflow.pos.text.WorkflowEditableText
import shadow.com.squareup.workflow.legacy.V2Screen

data class AddressBodyScreen(
  val street: WorkflowEditableText,
  val apartment: WorkflowEditableText,
  val postal: WorkflowEditableText,
  val location: LocationInput,
  val country: CountryCode?,
  val postalScrubber: PostalScrubber,

  val enabled: Boolean = true,
  val onStateClicked: () -> Unit = {}
) : V2Screen {

  // Both variants expose city and state, so readers of those fields need not check which kind is
  // shown.
  sealed class LocationInput {
    abstract val city: WorkflowEditableText
    abstract val state: WorkflowEditableText

    data class ManualInput(
      override val city: WorkflowEditableText,
      override val state: WorkflowEditableText
    ) : LocationInput()

    /**
     * onCityPicked defaults to a no-op, so picks are ignored unless a handler is passed.
     */
    data class PickCityInput(
      override val city: WorkflowEditableText,
      override val state: WorkflowEditableText,
      val options: List<PostalLocation>,
      val selected: Int,
      val onCityPicked: (PickCityResult) -> Unit = { /* no-op */ }
    ) : LocationInput()

    /**
     * Passed to onCityPicked: nothing picked, the other-city choice, or a city and state with its
     * position.
     */
    sealed class PickCityResult {
      object NoCityPicked : PickCityResult()
      object OtherCityPicked : PickCityResult()
      data class CityPicked(val city: String, val state: String, val position: Int) :
        PickCityResult()
    }
  }
}
