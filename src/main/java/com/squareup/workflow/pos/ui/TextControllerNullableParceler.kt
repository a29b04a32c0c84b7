package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

/** Parcels the [TextController] as its [TextController.textValue]. */
public object TextControllerNullableParceler : Parceler<TextController?> {
  override fun create(parcel: Parcel): TextController {
    // A missing string becomes an empty controller, so create never returns null.
    return TextController(parcel.readString() ?: "")
  }

  override fun TextController?.write(parcel: Parcel, flags: Int) {
    // Writes nothing for null; on read, the next string in the parcel is consumed, so paired
    // fields must stay in step.
    if (this != null) parcel.writeString(textValue)
  }
}
