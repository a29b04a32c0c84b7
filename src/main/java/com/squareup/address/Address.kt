/*
 * Holds a postal address as non-null strings plus an optional country. It converts to and from
 * merchant-profile, Connect v2, GlobalAddress and shipping forms, and it can be written to and
 * read from an Android Parcel. Callers use the public constructor, which turns null parts into
 * empty strings, so the completeness and emptiness checks can test with isEmpty() alone.
 */
package com.squareup.address

import android.os.Parcel
import android.os.Parcelable

import com.squareup.CountryCode
import com.squareup.protos.common.countries.Country
import com.squareup.protos.common.location.GlobalAddress
import com.squareup.protos.connect.v2.resources.Address as ConnectV2Address
import com.squareup.server.account.MerchantProfileResponse
import com.squareup.server.shipping.ShippingBody

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The trailing Boolean keeps this constructor's JVM signature apart from the public one, whose
 * nullable String parameters erase to the same types.
 */
data class Address private constructor(
  @JvmField val street: String,
  @JvmField val apartment: String,
  @JvmField val city: String,
  @JvmField val state: String,
  @JvmField val postalCode: String,
  @JvmField val country: CountryCode?,
  private val _ignore: Boolean
) : Parcelable {

  constructor(
    street: String?,
    apartment: String?,
    city: String?,
    state: String?,
    postalCode: String?,
    country: CountryCode?
  ) : this(
      street ?: "",
      apartment ?: "",
      city ?: "",
      state ?: "",
      postalCode ?: "",
      country,
      _ignore = false
  )

  fun toShippingBody(
    name: String,
    country: CountryCode? = this.country
  ) = ShippingBody(name, street, apartment, city, state, postalCode, country)

  /**
   * The country is taken from the argument, not from this address. It is matched to the proto enum
   * by constant name, and enum valueOf throws if no constant has that name.
   */
  fun toGlobalAddress(countryCode: CountryCode): GlobalAddress {
    return GlobalAddress.Builder()
        .address_line_1(street)
        .address_line_2(apartment)
        .locality(city)
        .administrative_district_level_1(state)
        .postal_code(postalCode)
        .country_code(Country.valueOf(countryCode.name))
        .build()
  }

  /**
   * The apartment line is optional for completeness. Street, city, state, postal code and a
   * country are all required.
   */
  val isComplete: Boolean
    get() = !street.isEmpty() && !city.isEmpty() && !state.isEmpty() && !postalCode.isEmpty() && country != null

  val isCompleteAndWithoutPoBox: Boolean
    get() = isComplete && !PoBoxChecker.isPoBox(this)

  /**
   * Apartment and country are ignored here, so an address with only a country counts as empty.
   */
  val isEmpty: Boolean
    get() = street.isEmpty() && city.isEmpty() && postalCode.isEmpty() && state.isEmpty()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(street)
    parcel.writeString(apartment)
    parcel.writeString(city)
    parcel.writeString(state)
    parcel.writeString(postalCode)
    // A 1 or 0 presence flag comes before the country name so the reader knows whether a name
    // follows. Creator must read the fields in exactly this order.
    if (country != null) {
      parcel.writeInt(1)
      parcel.writeString(country.name)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(if (_ignore) 1 else 0)
  }

  class Creator : Parcelable.Creator<Address> {
    /**
     * The reads mirror writeToParcel field by field. The country's name is read only when its flag
     * is non-zero.
     */
    override fun createFromParcel(parcel: Parcel): Address = Address(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CountryCode.valueOf(parcel.readString()) else null,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Every text field is empty and there is no country, so isEmpty is true and isComplete is
     * false.
     */
    @JvmField
    val EMPTY = Address("", "", "", "", "", null)

    @JvmField val CREATOR: Parcelable.Creator<Address> = Creator()

    /**
     * The profile's country code is parsed only when present; a missing code leaves the country
     * null.
     */
    @JvmStatic
    fun from(entity: MerchantProfileResponse.Entity): Address = Address(
        entity.street1,
        entity.street2,
        entity.city,
        entity.state,
        entity.postal_code,
        entity.country_code?.let { CountryCode.parseCountryCode(it) }
    )

    /**
     * A missing country or country name yields a null country. Otherwise the country is matched by
     * enum constant name.
     */
    @JvmStatic
    fun fromConnectV2Address(address: ConnectV2Address) = Address(
        address.address_line_1,
        address.address_line_2,
        address.locality,
        address.administrative_district_level_1,
        address.postal_code,
        address.country?.name?.let { CountryCode.valueOf(it) }
    )

    @JvmStatic
    fun fromGlobalAddress(address: GlobalAddress): Address {
      // Unlike the other factories, the country is always mapped here, from the proto code's enum
      // name.
      return Address(
          address.address_line_1,
          address.address_line_2,
          address.locality,
          address.administrative_district_level_1,
          address.postal_code,
          CountryCode.valueOf(address.country_code.name)
      )
    }
  }
}
