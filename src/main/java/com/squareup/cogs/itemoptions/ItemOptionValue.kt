/*
 * Represents one value of an item option, identified by its option id and value id, as a
 * parcelable type that converts to and from the catalog CatalogItemOptionValue model. The parcel
 * holds optionId, valueId and name in that order, and createFromParcel reads them back in the same
 * order. getIdPair pairs the two ids as an OptionValueIdPair.
 */
package com.squareup.cogs.itemoptions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue
import com.squareup.shared.catalog.engines.itemoptionassignment.OptionValueIdPair
import java.util.Locale
import java.util.UUID

data class ItemOptionValue(
  val optionId: String,
  val valueId: String,
  val name: String,
) : Parcelable {
  companion object {
    /**
     * The value id is "#" plus a random UUID, the same prefix NewIDGenerator uses to mark ids of
     * new objects.
     */
    fun from(name: String, optionId: String): ItemOptionValue {
      return ItemOptionValue(optionId, "#" + UUID.randomUUID().toString(), name)
    }

    fun from(name: String, optionId: String, valueId: String): ItemOptionValue {
      return ItemOptionValue(optionId, valueId, name)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<ItemOptionValue> {
      override fun createFromParcel(parcel: Parcel) = ItemOptionValue(
        optionId = parcel.readString()!!,
        valueId = parcel.readString()!!,
        name = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<ItemOptionValue?> = arrayOfNulls(size)
    }
  }

  fun toCatalogItemOptionValueBuilder(): CatalogItemOptionValue.Builder {
    return CatalogItemOptionValue.Builder()
      .setItemOptionID(optionId)
      .setId(valueId)
      .setName(name)
  }

  /**
   * ordinal defaults to 0; ItemOption passes each value's index in its list.
   */
  fun toCatalogItemOptionValue(ordinal: Int = 0): CatalogItemOptionValue {
    return toCatalogItemOptionValueBuilder()
      .setOrdinal(ordinal)
      .build()
  }

  fun normalizedName(locale: Locale): String = name.trim().lowercase(locale)

  fun getIdPair(): OptionValueIdPair = OptionValueIdPair(optionId, valueId)

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeString(optionId)
    writeString(valueId)
    writeString(name)
  }
}

/**
 * The catalog uid becomes valueId, and the ordinal is not kept.
 */
fun CatalogItemOptionValue.toItemOptionValue(): ItemOptionValue {
  return ItemOptionValue(
    itemOptionID,
    uid,
    name
  )
}
