/*
 * Turns an Address or a User.ReceiptAddress into display text, either as one comma-joined line or
 * as a list of lines for shipping display. Both source types are first copied into the private
 * AddressFormatterData, and its country picks the layout: Japan, France, or a default
 * street-then-city/state/zip layout. France shares getStreetAddress with the default layout, while
 * Japan builds all of its own lines. Null receivers yield an empty list, and blank fields are
 * skipped so no empty separators appear.
 */
@file:JvmName("AddressFormatter")

package com.squareup.address

import com.squareup.CountryCode
import com.squareup.server.account.status.User

/** String that represent a space in japan address. */
const val JAPAN_ADDRESS_LARGE_SPACE = "　"

/**
 * This bypasses the per-country layouts. State and postal code are joined with a space into one
 * piece, then all pieces are joined with commas. Empty strings are dropped at both levels, so a
 * missing part leaves no stray separator. For example, street "1 Main", apartment null, city
 * "Springfield", state "IL" and postal code "62701" give "1 Main, Springfield, IL 62701".
 */
fun Address.toOneLineDisplayString(): String {
  val cityStateZip = listOfNotNull(state, postalCode)
    .filter { it.isNotEmpty() }
    .joinToString(separator = " ")

  return listOfNotNull(street, apartment, city, cityStateZip)
    .filter { it.isNotEmpty() }
    .joinToString(separator = ", ")
}

/**
 * Despite the name, the result can hold any number of lines. A Japanese address with a postal
 * code, a prefecture or city, and a street gives three.
 */
fun Address.toTwoLineDisplayString(): String {
  return formatForShippingDisplay().joinToString(separator = "\n")
}

fun Address?.formatForShippingDisplay(): List<String> {
  // A null address yields no lines, so callers can format optional addresses without checking
  // first.
  if (this == null) return listOf()

  return AddressFormatterData.fromAddress(this).formatForShippingDisplay()
}

fun User.ReceiptAddress?.formatForShippingDisplay(): List<String> {
  if (this == null) return listOf()

  return AddressFormatterData.fromReceiptAddress(this).formatForShippingDisplay()
}

private fun AddressFormatterData.formatForShippingDisplay(): List<String> {
  // A null country also falls through to the default layout.
  when (country) {
    CountryCode.JP -> return createJapanAddress(this)
    CountryCode.FR -> return createFranceAddress(this)

    // All other countries use the default layout.
    else -> return createAddress(this)
  }
}

private fun createJapanAddress(address: AddressFormatterData): List<String> {
  var postalCode = address.postalCode ?: ""
  // Only a non-blank postal code gets the prefix mark. A blank one stays blank and is removed by
  // the filter at the end.
  if (!postalCode.isBlank()) postalCode = "〒$postalCode"

  val cityStateCombined = StringBuilder()
  // The state holds a code that jpState translates. Unknown codes pass through unchanged.
  val state = jpState(address.state)
  val city = address.city
  val addressLine1 = address.addressLine1
  val addressLine2 = address.addressLine2
  val addressLine3 = address.addressLine3

  if (!state.isNullOrBlank()) {
    cityStateCombined.append(state)
  }

  if (!city.isNullOrBlank()) {
    if (cityStateCombined.isNotEmpty()) cityStateCombined.append(" ")

    // This removes the increased space between the characters in the city name.
    cityStateCombined.append(city.replace(JAPAN_ADDRESS_LARGE_SPACE, ""))
  }

  val streetCombined = StringBuilder()
  if (!addressLine1.isNullOrBlank()) {
    streetCombined.append(addressLine1)
  }

  if (!addressLine2.isNullOrBlank()) {
    if (streetCombined.isNotEmpty()) streetCombined.append(" ")
    streetCombined.append(addressLine2)
  }

  if (!addressLine3.isNullOrBlank()) {
    if (streetCombined.isNotEmpty()) streetCombined.append(" ")
    streetCombined.append(addressLine3)
  }

  return listOf(postalCode, cityStateCombined.toString(), streetCombined.toString()).filter {
    !it.isBlank()
  }
}

/**
 * Street lines come first, as in the default layout. They are followed by one line with the postal
 * code before the city, and then the state after a comma.
 */
private fun createFranceAddress(address: AddressFormatterData): List<String> {
  val segments = ArrayList<String>()

  segments.addAll(getStreetAddress(address))
  val city = address.city
  val state = address.state
  val zip = address.postalCode

  // If there is a city or zip, set up the formatted address.
  // If not, this won't add anything.
  if (city.isNullOrBlank() && zip.isNullOrBlank()) {
    // A state alone never produces a line. It is dropped whenever both city and zip are blank.
    return segments
  }

  val combined = StringBuilder()
  if (!zip.isNullOrBlank()) {
    combined.append(zip)
  }

  if (!city.isNullOrBlank()) {
    if (combined.isNotEmpty()) {
      combined.append(" ")
    }

    combined.append(city)
  }

  if (!state.isNullOrBlank()) {
    if (combined.isNotEmpty()) {
      combined.append(", ")
    }

    combined.append(state)
  }

  segments.add(combined.toString())

  return segments
}

private fun createAddress(address: AddressFormatterData): List<String> {
  val segments = ArrayList<String>()

  segments.addAll(getStreetAddress(address))
  segments.addAll(getCityStateAndZip(address))

  return segments
}

private fun getStreetAddress(address: AddressFormatterData): List<String> {
  val addressLine1 = address.addressLine1
  if (addressLine1.isNullOrBlank()) {
    return listOf()
  }
  val addressLine2 = address.addressLine2
  val addressLine3 = address.addressLine3
  val streetAddress: MutableList<String> = ArrayList()

  val addressLine2Line = StringBuilder()
  addressLine2Line.append(addressLine1)

  // street and apt number on the same line
  if (!addressLine2.isNullOrBlank()) {
    // For example, "1 Main" and "Apt 2" become "1 Main, Apt 2".
    addressLine2Line.append(", ")
    addressLine2Line.append(addressLine2)
  }
  streetAddress.add(addressLine2Line.toString())

  // address line 3 goes on its own line
  if (!addressLine3.isNullOrBlank()) {
    // fromAddress sets this field to an empty string, so only receipt addresses can add this line.
    streetAddress.add(addressLine3)
  }

  return streetAddress
}

private fun getCityStateAndZip(address: AddressFormatterData): List<String> {
  val city = address.city
  val state = address.state
  val zip = address.postalCode

  // If there is a city or zip, set up the formatted address.
  // If not, this won't add anything.
  if (city.isNullOrBlank() && zip.isNullOrBlank()) {
    return listOf()
  }
  val cityStateZip = StringBuilder()
  if (!city.isNullOrBlank()) {
    cityStateZip.append(city)
  }

  // For example, city "Springfield", state "IL" and zip "62701" give "Springfield, IL 62701". A
  // zip alone gives just "62701".
  if (!state.isNullOrBlank()) {
    if (cityStateZip.isNotEmpty()) {
      cityStateZip.append(", ")
    }
    cityStateZip.append(state)
  }

  if (!zip.isNullOrBlank()) {
    if (cityStateZip.isNotEmpty()) {
      cityStateZip.append(" ")
    }
    cityStateZip.append(zip)
  }
  return listOf(cityStateZip.toString())
}

// The state for japanese addresses is the prefecture code.  Translate it.
fun jpState(state: String?): CharSequence? = when (state) {
  "01" -> "北海道"
  "02" -> "青森県"
  "03" -> "岩手県"
  "04" -> "宮城県"
  "05" -> "秋田県"
  "06" -> "山形県"
  "07" -> "福島県"
  "08" -> "茨城県"
  "09" -> "栃木県"
  "10" -> "群馬県"
  "11" -> "埼玉県"
  "12" -> "千葉県"
  "13" -> "東京都"
  "14" -> "神奈川県"
  "15" -> "新潟県"
  "16" -> "富山県"
  "17" -> "石川県"
  "18" -> "福井県"
  "19" -> "山梨県"
  "20" -> "長野県"
  "21" -> "岐阜県"
  "22" -> "静岡県"
  "23" -> "愛知県"
  "24" -> "三重県"
  "25" -> "滋賀県"
  "26" -> "京都府"
  "27" -> "大阪府"
  "28" -> "兵庫県"
  "29" -> "奈良県"
  "30" -> "和歌山県"
  "31" -> "鳥取県"
  "32" -> "島根県"
  "33" -> "岡山県"
  "34" -> "広島県"
  "35" -> "山口県"
  "36" -> "徳島県"
  "37" -> "香川県"
  "38" -> "愛媛県"
  "39" -> "高知県"
  "40" -> "福岡県"
  "41" -> "佐賀県"
  "42" -> "長崎県"
  "43" -> "熊本県"
  "44" -> "大分県"
  "45" -> "宮崎県"
  "46" -> "鹿児島県"
  "47" -> "沖縄県"
  else -> state
}

/**
 * Gives both source types one shape, so the layout functions read a single set of nullable fields.
 */
private class AddressFormatterData(
  val addressLine1: String?,
  val addressLine2: String?,
  val addressLine3: String?,
  val city: String?,
  val state: String?,
  val postalCode: String?,
  val country: CountryCode?
) {

  companion object {
    /**
     * Address has no third line, so addressLine3 is an empty string, which every layout treats as
     * absent.
     */
    fun fromAddress(address: Address) = AddressFormatterData(
        addressLine1 = address.street,
        addressLine2 = address.apartment,
        addressLine3 = "",
        city = address.city,
        state = address.state,
        postalCode = address.postalCode,
        country = address.country)

    fun fromReceiptAddress(address: User.ReceiptAddress) = AddressFormatterData(
        addressLine1 = address.street1,
        addressLine2 = address.street2,
        addressLine3 = address.address_line_3,
        city = address.city,
        state = address.state,
        postalCode = address.postal_code,
        country = CountryCode.parseCountryCode(address.country_code ?: CountryCode.US.name))
  }
}
