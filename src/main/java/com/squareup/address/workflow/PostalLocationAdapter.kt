package com.squareup.address.workflow

import android.content.Context
import android.widget.ArrayAdapter
import com.squareup.sdk.reader.api.R
import com.squareup.server.address.PostalLocation

/** Maps postal location data to city names. */
internal class PostalLocationAdapter(
  context: Context,
  locations: List<PostalLocation>
) : ArrayAdapter<PostalLocationAdapter.CityLocation>(context, R.layout.noho_spinner_item) {
  /**
   * Appended after the given locations so the list always ends with an "Other" choice, even when
   * empty.
   */
  private val otherLocation: PostalLocation =
    PostalLocation(context.getString(R.string.postal_other), "", false)

  init {
    setDropDownViewResource(R.layout.noho_simple_list_item)
    // Items are wrapped so the spinner shows each city through toString.
    addAll((locations + otherLocation).map { CityLocation(it) })
  }

  override fun getItemId(position: Int): Long {
    // Compares by data class equality, so a given location equal to the "Other" entry also maps to
    // OTHER_ID.
    return when (getItem(position)?.location) {
      otherLocation -> OTHER_ID
      else -> position.toLong()
    }
  }

  companion object {
    /** Returned by [getItemId] for the "Other" entry. */
    const val OTHER_ID = -1L
  }

  /**
   * Wraps a [PostalLocation] so that the adapter displays its city.
   */
  data class CityLocation(val location: PostalLocation) {
    /**
     * The adapter displays this string for each row.
     */
    override fun toString(): String {
      return location.city
    }
  }
}
