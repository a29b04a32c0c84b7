/*
 * Holds an in-progress phone edit and converts it to and from PhoneNumber. Converting back keeps
 * only the country code and raw digits, and the scrubber is rebuilt from the code.
 */
package com.squareup.ui.crm.edit.phone

import com.squareup.CountryCode
import com.squareup.crm.model.PhoneNumber
import com.squareup.text.InsertingScrubber
import com.squareup.text.PhoneNumberScrubberFactory

data class EditCustomerPhoneState(
  val countryCode: CountryCode,
  val rawPhone: String,
  val scrubber: InsertingScrubber,
  val editingCountry: Boolean
) {
  companion object {
    fun EditCustomerPhoneState.toPhoneNumber(): PhoneNumber {
      return PhoneNumber(countryCode, rawPhone)
    }

    /**
     * Starts with the country picker closed and a scrubber made for this number's country.
     */
    fun PhoneNumber.toEditCustomerPhoneState(
      factory: PhoneNumberScrubberFactory): EditCustomerPhoneState {
      return EditCustomerPhoneState(
        countryCode = countryCode,
        rawPhone = rawPhone,
        scrubber = factory.create(countryCode),
        editingCountry = false
      )
    }
  }
}
