/*
 * Wraps a list data type in a parcelable configuration, with one shared instance per supported
 * type and a lookup from type to instance. The type is parcelled as its enum ordinal and restored
 * by indexing the enum's values. The order of the enum's constants must therefore stay the same
 * between writing and reading, or a parcel will come back as a different type.
 */
package com.squareup.ui.items

import android.os.Parcel
import android.os.Parcelable

import com.squareup.ui.items.DetailSearchableListDataType.Categories
import com.squareup.ui.items.DetailSearchableListDataType.Discounts
import com.squareup.ui.items.DetailSearchableListDataType.Items
import com.squareup.ui.items.DetailSearchableListDataType.Modifiers
import com.squareup.ui.items.DetailSearchableListDataType.Options
import com.squareup.ui.items.DetailSearchableListDataType.Resources
import com.squareup.ui.items.DetailSearchableListDataType.Services
import com.squareup.ui.items.DetailSearchableListDataType.Units

/**
 * The private constructor limits instances to the companion's constants and to those rebuilt from
 * a parcel.
 */
class DetailSearchableListConfiguration private constructor(
  val dataType: DetailSearchableListDataType
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // Writes only the ordinal: Discounts, for example, is written as 4, its position in the enum.
    parcel.writeInt(dataType.ordinal)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DetailSearchableListConfiguration> = object : Parcelable.Creator<DetailSearchableListConfiguration> {
      override fun newArray(size: Int): Array<DetailSearchableListConfiguration?> = (arrayOfNulls<DetailSearchableListConfiguration>(size))

      override fun createFromParcel(parcel: Parcel): DetailSearchableListConfiguration = parcel.run {
        // Builds a new instance rather than returning a shared constant; an int outside the enum's
        // range throws from the array index.
        DetailSearchableListConfiguration(DetailSearchableListDataType.values()[parcel.readInt()])
      }

    }
    /**
     * Shared instances, one for each data type that ofDataType maps.
     */
    val DISCOUNTS: DetailSearchableListConfiguration =
        DetailSearchableListConfiguration(DetailSearchableListDataType.Discounts)
    val ITEMS: DetailSearchableListConfiguration = DetailSearchableListConfiguration(DetailSearchableListDataType.Items)
    val OPTIONS: DetailSearchableListConfiguration =
        DetailSearchableListConfiguration(DetailSearchableListDataType.Options)
    val RESOURCES: DetailSearchableListConfiguration =
        DetailSearchableListConfiguration(DetailSearchableListDataType.Resources)
    val SERVICES: DetailSearchableListConfiguration = DetailSearchableListConfiguration(DetailSearchableListDataType.Services)
    val UNITS: DetailSearchableListConfiguration = DetailSearchableListConfiguration(DetailSearchableListDataType.Units)

    /**
     * Returns the shared constant for each mapped type, so repeated calls with the same type give
     * back the same object.
     */
    fun ofDataType(
      dataType: DetailSearchableListDataType
    ): DetailSearchableListConfiguration {
      return when (dataType) {
        Discounts -> DISCOUNTS
        Items -> ITEMS
        Options -> OPTIONS
        Resources -> RESOURCES
        Services -> SERVICES
        Units -> UNITS
        Categories, Modifiers -> TODO("CATALOG-8676: refactor old lists to use the workflow")
      }
    }
  }
}
