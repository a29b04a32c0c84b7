/*
 * Holds an item option and its values as a parcelable value type and converts it to the catalog
 * CatalogItemOption model. The parcel holds id, name, displayName, then a value count followed by
 * each ItemOptionValue, and createFromParcel must read them in the same order writeToParcel writes
 * them.
 */
package com.squareup.cogs.itemoptions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption
import java.util.Locale

data class ItemOption(
  val id: String,
  val name: String,
  val displayName: String,
  val allValues: List<ItemOptionValue>,
) : Parcelable {
  companion object {
    /**
     * displayName starts out equal to name, and the option has no values.
     */
    fun new(id: String, name: String = ""): ItemOption {
      return ItemOption(
        id = id,
        name = name,
        displayName = name,
        allValues = emptyList()
      )
    }

    /**
     * Remove leading and trailing whitespace.
     * Convert to lowercase.
     */
    fun normalizeName(name: String, locale: Locale): String {
      // For example, "  Color " becomes "color".
      return name.trim().lowercase(locale)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<ItemOption> {
      override fun createFromParcel(parcel: Parcel) = ItemOption(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        displayName = parcel.readString()!!,
        allValues = List(parcel.readInt()) { _ -> ItemOptionValue.CREATOR.createFromParcel(parcel) }
      )

      override fun newArray(size: Int): Array<ItemOption?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeString(id)
    writeString(name)
    writeString(displayName)
    writeInt(allValues.size)
    allValues.forEach { it.writeToParcel(parcel, 0) }
  }

  fun normalizedName(locale: Locale) = normalizeName(name, locale)

  fun toCatalogItemOption(): CatalogItemOption {
    return CatalogItemOption.Builder()
      .setId(id)
      .setName(name)
      .setDisplayName(displayName)
      .apply {
        // Each value's ordinal is its position in allValues, so the third value gets ordinal 2 and
        // reordering the list changes the ordinals.
        this@ItemOption.allValues.onEachIndexed { index, itemOptionValue ->
          addValue(itemOptionValue.toCatalogItemOptionValue(index))
        }
      }.build()
  }
}
