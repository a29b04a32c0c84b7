/*
 * Wraps a Compose TextFieldValue so its text, selection and composition range can be saved to a
 * Parcel and read back. A custom Parceler writes one string followed by four ints, and the reader
 * takes them back in the same order.
 */
package com.squareup.compose.utilities

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// A custom parcelable wrapper for TextFieldValue
@Parcelize
data class ParcelableTextFieldValue(
  val text: String = "",
  val selection: TextRange = TextRange.Zero,
  val composition: TextRange? = null,
) : Parcelable {
  fun toTextFieldValue(): TextFieldValue = TextFieldValue(text, selection, composition)

  companion object : Parceler<ParcelableTextFieldValue> {
    override fun ParcelableTextFieldValue.write(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(text)
      parcel.writeInt(selection.start)
      parcel.writeInt(selection.end)
      // A missing composition is written as -1 for both ends, so the reader can tell it apart from
      // a real range.
      parcel.writeInt(composition?.start ?: -1)
      parcel.writeInt(composition?.end ?: -1)
    }

    override fun create(parcel: Parcel): ParcelableTextFieldValue {
      val text = parcel.readString() ?: ""
      val selection = TextRange(
        start = parcel.readInt(),
        end = parcel.readInt()
      )
      val compositionStart = parcel.readInt()
      val compositionEnd = parcel.readInt()
      // Reads must follow the write order exactly: text, selection start and end, then composition
      // start and end. If either composition end is -1, the composition is restored as null.
      val composition = if (compositionStart == -1 || compositionEnd == -1) {
        null
      } else {
        TextRange(compositionStart, compositionEnd)
      }
      return ParcelableTextFieldValue(text, selection, composition)
    }

  }

}
fun TextFieldValue.toParcelableValue(): ParcelableTextFieldValue =
  ParcelableTextFieldValue(text, selection, composition)
