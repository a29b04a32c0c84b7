/*
 * Parcelable applet holding a title and an intent screen extra; writeToParcel writes the two
 * strings in order, and CREATOR reads them back in that order into an anonymous subclass that
 * rejects empty values.
 */
package com.squareup.statusbar.event

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable] representing an applet in the switcher.
 */
abstract class SwitcherApplet(val title: String, val intentScreenExtra: String) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel?,
    flags: Int
  ) {
    // The title goes first because createFromParcel reads the title before the extra.
    dest?.writeString(title)
    dest?.writeString(intentScreenExtra)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SwitcherApplet> = object : Parcelable.Creator<SwitcherApplet> {

      override fun createFromParcel(parcel: Parcel): SwitcherApplet {
        // An anonymous subclass is needed since the class is abstract; a null string from the
        // parcel throws at the non-null assertion.
        return object : SwitcherApplet(parcel.readString()!!, parcel.readString()!!) {
        }.apply {
          // check throws IllegalStateException, naming the empty field by its key constant.
          check(title.isNotEmpty()) { "$TITLE_KEY should not be empty." }
          check(intentScreenExtra.isNotEmpty()) { "$INTENT_SCREEN_EXTRA_KEY should not be empty." }
        }
      }

      override fun newArray(size: Int): Array<SwitcherApplet?> {
        return arrayOfNulls(size)
      }
    }

    const val TITLE_KEY: String = "TITLE"
    const val INTENT_SCREEN_EXTRA_KEY: String = "INTENT_SCREEN_EXTRA"
  }
}
