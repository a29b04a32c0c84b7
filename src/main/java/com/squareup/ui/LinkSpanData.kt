package com.squareup.ui

import android.os.Parcel

/**
 * [LinkSpanData] is used to save the state of a [LinkSpan] to and from a parcel.
 */
data class LinkSpanData(
  val pattern: PatternData,
  val put: PutData?
) {
  data class PatternData(
    val patternId: Int,
    val key: String,
    val urlId: Int,
    val clickableTextId: Int
  )

  data class PutData(
    val key: String,
    val value: CharSequence
  )

  /**
   * [parcel] is the parcel to write to.
   */
  fun serialize(parcel: Parcel) {
    /**
     * The flag goes first so deserialize knows whether the put fields follow.
     */
    parcel.writeInt(if (put != null) 1 else 0)

    /**
     * The pattern fields are always written in this order and must be read back the same way.
     */
    parcel.writeInt(pattern.patternId)
    parcel.writeString(pattern.key)
    parcel.writeInt(pattern.urlId)
    parcel.writeInt(pattern.clickableTextId)

    if (put != null) {
      parcel.writeString(put.key)
      // Only the plain text of the value is kept; spans are lost in a round trip.
      parcel.writeString(put.value.toString())
    }
  }

  companion object {
    /**
     * [parcel] is the parcel containing the serialized [LinkSpanData].
     *
     * @return the deserialized [LinkSpanData] from [parcel].
     */
    @JvmStatic
    fun deserialize(parcel: Parcel): LinkSpanData {
      // Reads in the same order serialize writes; a change to either must be mirrored in the
      // other.
      val putExists = parcel.readInt() != 0
      val pattern = PatternData(
          patternId = parcel.readInt(),
          key = parcel.readString()!!,
          urlId = parcel.readInt(),
          clickableTextId = parcel.readInt()
      )
      val put = if (putExists) {
        // The value comes back as a String, not the original CharSequence.
        PutData(
            key = parcel.readString()!!,
            value = parcel.readString()!!
        )
      } else null
      return LinkSpanData(pattern, put)
    }
  }
}
