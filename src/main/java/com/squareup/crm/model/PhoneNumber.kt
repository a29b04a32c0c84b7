/*
 * Holds a phone number's country code and raw text as a parcelable.
 */
package com.squareup.crm.model

import android.os.Parcelable
import com.squareup.CountryCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneNumber(val countryCode: CountryCode, val rawPhone: String) : Parcelable
