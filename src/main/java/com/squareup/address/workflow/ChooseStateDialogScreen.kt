/*
 * Carries a nullable country code plus callbacks for choosing a state or cancelling.
 */
package com.squareup.address.workflow

import com.squareup.CountryCode
import shadow.com.squareup.workflow.legacy.V2Screen

data class ChooseStateDialogScreen(
  val countryCode: CountryCode?,
  val onSelected: (StateInfo) -> Unit,
  val onCanceled: () -> Unit
) : V2Screen
