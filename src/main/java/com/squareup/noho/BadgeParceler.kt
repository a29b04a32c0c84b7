/*
 * Parcels a Badge as one length-prefixed byte block: write encodes the text and then the type
 * ordinal into a Snapshot, and create reads them back in that same order.
 */
package com.squareup.noho

import android.os.Parcel
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.readUtf8WithLength
import com.squareup.workflow1.writeEnumByOrdinal
import com.squareup.workflow1.writeUtf8WithLength
import kotlinx.parcelize.Parceler
import okio.Buffer
import okio.ByteString

object BadgeParceler : Parceler<Badge> {

  override fun create(parcel: Parcel): Badge {
    val bytes = ByteArray(parcel.readInt())
    parcel.readByteArray(bytes)
    val buffer = Buffer()
        .write(ByteString.of(*bytes))

    val text = buffer.readUtf8WithLength()
    // Indexes values() by the stored ordinal, so reordering the Badge.Type entries changes how
    // parcelled badges decode.
    val type = Badge.Type.values()[buffer.readInt()]

    return Badge(text, type)
  }

  override fun Badge.write(
    parcel: Parcel,
    flags: Int
  ) {
    val bytes = Snapshot.write {
      it.writeUtf8WithLength(text)
      it.writeEnumByOrdinal(type)
    }.bytes
        .toByteArray()

    parcel.writeInt(bytes.size)
    parcel.writeByteArray(bytes)
  }
}
