/*
 * Converts addresses between the app's Address and the protobuf GlobalAddress, flattens addresses
 * into display strings, and formats loyalty point expiration dates and policies. Every function is
 * a stateless extension; the policy text is filled into a Res phrase, with its unit word resolved
 * by the private unit helper.
 */
@file:JvmName("RolodexProtoHelper")

package com.squareup.crm.util

import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse
import com.squareup.protos.common.countries.Country
import com.squareup.protos.common.location.GlobalAddress
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.CalendarPeriod
import com.squareup.server.account.status.ExpirationPolicy
import com.squareup.util.Res
import com.squareup.util.Times
import java.text.DateFormat

fun Address.toGlobalAddress(): GlobalAddress {
    // The Country constant is looked up by the CountryCode's name; a null country stays null.
    val country = this.country?.let { country ->
        Country.valueOf(country.name)
    }

    return GlobalAddress.Builder()
            .address_line_1(street)
            .address_line_2(apartment)
            .locality(city)
            .administrative_district_level_1(state)
            .postal_code(postalCode)
            .country_code(country)
            .build()
}

/**
 * The resulting country code is null when country_code is null or ZZ, an unknown/invalid country code.
 */
fun GlobalAddress.toAddress(): Address {
    // ZZ is treated like a missing country, and parseCountryCode may still return null for names
    // it cannot match.
    val countryCode = if (country_code == null || country_code == Country.ZZ) {
        // First check to see if the country code is null or ZZ
        null
    } else {
        // Then check to see if the country code can be parsed by CountryCode
        CountryCode.parseCountryCode(country_code.name)
    }

    return Address(this.address_line_1, this.address_line_2, this.locality, this.administrative_district_level_1, this.postal_code, countryCode)
}

fun Address.formatSingleLine(): String {
    // The apartment is kept only beside a non-blank street, so street "", apartment "4B", city
    // "Austin" gives just "Austin".
    val formattedAddressLineTwo = if (street.isNotBlank()) apartment else null
    return listOf(street, formattedAddressLineTwo, city, state)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
}

fun GlobalAddress?.toList(): List<String> {
    if (this == null) {
        return emptyList()
    }

    // Joins the two street lines, e.g. "1 Main St, Apt 2"; the result has at most three entries,
    // with blank ones dropped.
    val length = listOf(address_line_1, address_line_2)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    val cityAndOrState = listOf(locality, administrative_district_level_1)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    return listOf(length, cityAndOrState, postal_code)
            .filter { !it.isNullOrBlank() }
}

fun GetExpiringPointsStatusResponse.ExpiringPointsDeadline.formatDate(dateFormat: DateFormat): String {
    // The month is passed to Times.asDate shifted down by one, so month_of_year 3 is passed as 2.
    return dateFormat.format(Times.asDate(
            expires_at.year,
            expires_at.month_of_year.toInt() - 1,
            expires_at.day_of_month.toInt()))
}

fun ExpirationPolicy.formatExpirationPolicy(pointsTerm: String, res: Res): String {
    // Without an expiration period the policy text is an empty string.
    return expiration_period?.let { expirationPeriod ->
        res.phrase(R.string.expiration_policy)
                .put("points_terminology", pointsTerm)
                .put("expiration_period", expirationPeriod.period?.toString())
                .put("expiration_unit", expirationPeriod.unit?.getExpirationPeriodUnitString(res))
                .format()
                .toString()
    } ?: ""
}

private fun CalendarPeriod.CalendarUnit.getExpirationPeriodUnitString(res: Res): String {
    // Any unit not matched below yields an empty unit word in the phrase.
    return when (this) {
        CalendarPeriod.CalendarUnit.MONTHS -> res.getString(R.string.date_unit_months)
        CalendarPeriod.CalendarUnit.DAYS -> res.getString(R.string.date_unit_days)
        CalendarPeriod.CalendarUnit.YEARS -> res.getString(R.string.date_unit_years)
        CalendarPeriod.CalendarUnit.WEEKS -> res.getString(R.string.date_unit_weeks)
        else -> ""
    }
}
