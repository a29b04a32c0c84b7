/*
 * Holds the address being edited together with postal-location lookup results, a selected index,
 * the current view and a fetch flag, and parcels all of it by hand so it can be restored later. It
 * is built from an Address or AddressProps, with defaults for everything else. toAddress turns it
 * back into an Address. writeToParcel and createFromParcel must write and read the fields in the
 * same order and format.
 */
package com.squareup.address.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.server.address.PostalLocation

data class AddressState(
  val street: String,
  val apartment: String,
  val city: String,
  val state: String,
  val postalCode: String,
  val country: CountryCode?,
  val locations: List<PostalLocation> = emptyList(),
  val selectedLocation: Int = 0,
  val viewState: ViewState = ViewState.ShowingAddress,
  val allowToFetchLocations: Boolean = false
) : Parcelable {
  enum class ViewState {
    ShowingAddress,
    ChoosingState
  }

  /**
   * Copies only the six address fields. Locations, selection, view state and fetch flag take their
   * defaults: empty, 0, ShowingAddress and false.
   */
  constructor(address: Address) : this(address.street,
      address.apartment,
      address.city,
      address.state,
      address.postalCode,
      address.country
  )

  constructor(addressProps: AddressProps) : this(addressProps.street,
      addressProps.apartment,
      addressProps.city,
      addressProps.state,
      addressProps.postalCode,
      addressProps.country
  )

  /**
   * Only the six address fields carry over, so lookup results, selection, view state and fetch
   * flag are lost.
   */
  fun toAddress() =
    Address(street, apartment, city, state, postalCode, country)

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(street)
    dest.writeString(apartment)
    dest.writeString(city)
    dest.writeString(state)
    dest.writeString(postalCode)
    // A 1/0 presence flag comes before the enum name so that a null country can be told apart on
    // reading.
    if (country != null) {
      dest.writeInt(1)
      dest.writeString(country.name)
    } else {
      dest.writeInt(0)
    }
    // The count is written first so the reader knows how many parcelables follow; two locations
    // write 2, then two entries.
    dest.writeInt(locations.size)
    for (location in locations) {
      dest.writeParcelable(location, flags)
    }
    dest.writeInt(selectedLocation)
    // The enum is stored by name, so renaming a ViewState constant makes valueOf throw when an
    // older parcel is read.
    dest.writeString(viewState.name)
    dest.writeInt(if (allowToFetchLocations) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AddressState> = object : Parcelable.Creator<AddressState> {

      // Reads each field in exactly the order writeToParcel writes it, so a change to one side
      // needs the same change to the other.
      override fun createFromParcel(source: Parcel): AddressState {
        val street = source.readString()
        val apartment = source.readString()
        val city = source.readString()
        val state = source.readString()
        val postalCode = source.readString()
        val country = if (source.readInt() != 0) CountryCode.valueOf(source.readString()) else null
        val size = source.readInt()
        val locations = ArrayList<PostalLocation>(size)
        for (i in 0 until size) {
          // This class's loader is passed so that the PostalLocation creator can be resolved.
          val location = source.readParcelable<PostalLocation>(AddressState::class.java.classLoader)
          locations.add(location)
        }
        val selectedLocation = source.readInt()
        val viewState = ViewState.valueOf(source.readString())
        val allowToFetchLocations = source.readInt() != 0

        return AddressState(street, apartment, city, state, postalCode, country, locations,
          selectedLocation, viewState, allowToFetchLocations)
      }

      override fun newArray(size: Int): Array<AddressState?> {
        return arrayOfNulls(size)
      }
    }
  }
}
