package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

/** Parcels the [TextController] as its [TextController.textValue]. */
public object TextControllerNullableParceler : Parceler<TextController?> {
  override fun create(parcel: Parcel): TextController? {
    // A null string comes back as a null controller.
    return parcel.readString()?.let { TextController(it) }
  }

  override fun TextController?.write(parcel: Parcel, flags: Int) {
    // Writes a null string for null, so exactly one string is always written and read.
    parcel.writeString(this?.textValue)
  }
}
