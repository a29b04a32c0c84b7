package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes
import com.squareup.ui.resources.TextModel

/**
 * Allows evaluation of what text to display in a view. Uses a single [getString] method so
 * derived types can be resolved by whatever string-generating mechanism implemented.
 * - A string literal (for tests, previews, dynamic content that didn't come from a res ID, etc).
 * - A resource ID.
 */
@Deprecated(
  message = "Use com.squareup.resources",
  replaceWith = ReplaceWith("TextModel", "com.squareup.resources.TextModel")
)
sealed class ViewString : TextModel<CharSequence> {

  /** A string literal. */
  @Deprecated(
    message = "Use com.squareup.resources instead.",
    replaceWith = ReplaceWith("FixedString", "com.squareup.resources.FixedString")
  )
  data class TextString(val text: CharSequence) : ViewString() {
    init {
      // Blank or empty text is rejected at construction, so a TextString always has visible
      // content; unparcelling blank text throws here too.
      require(text.isNotBlank()) { "A non-blank string is required." }
    }

    override fun getString(res: Resources): CharSequence = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Written with TextUtils so spans survive the parcel; the flags are not passed through.
      TextUtils.writeToParcel(text, parcel, 0)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<TextString> {
        override fun createFromParcel(parcel: Parcel) =
          TextString(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<TextString>(size)
      }
    }
  }

  /** A string resource id. */
  @Deprecated(
    message = "Use com.squareup.resources instead.",
    replaceWith = ReplaceWith("ResourceString", "com.squareup.resources.ResourceString")
  )
  data class ResourceString(@StringRes val resId: Int) : ViewString() {
    init {
      // Resource id 0 is rejected, so getString never resolves id 0; a parcel holding 0 fails on
      // read.
      require(resId.isResourceValid()) { "A valid string resource is required." }
    }

    override fun getString(res: Resources): CharSequence {
      return res.getString(resId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(resId)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ResourceString> {
        // Reads the single int written by writeToParcel; the read order must match the write
        // order.
        override fun createFromParcel(parcel: Parcel) = ResourceString(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ResourceString>(size)
      }
    }
  }

  /**
   * Final so both subtypes resolve only through getString with the context's resources.
   */
  final override fun evaluate(context: Context) = getString(context.resources)

  abstract fun getString(res: Resources): CharSequence
}
