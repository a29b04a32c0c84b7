/*
 * Carries what the phone row shows: the country name, editable phone text, hint, input scrubber
 * and a country-tap callback.
 */
package com.squareup.ui.crm.edit.phone

import com.squareup.text.InsertingScrubber
import shadow.com.squareup.workflow.legacy.V2Screen
import com.squareup.workflow.pos.text.WorkflowEditableText

data class EditCustomerPhoneBodyRendering(
  val countryName: String,
  val phone: WorkflowEditableText,
  val hint: String,
  val scrubber: InsertingScrubber,
  val onCountryClick: () -> Unit
) : V2Screen
