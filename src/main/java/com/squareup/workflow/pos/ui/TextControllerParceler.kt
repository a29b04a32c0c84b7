/*
 * Parcels a non-null TextController by writing only its current text, then builds a new controller
 * from that string when reading.
 */
package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController
import kotlinx.parcelize.Parceler

/** Parcels the [TextController] as its [TextController.textValue]. */
public object TextControllerParceler : Parceler<TextController> {
  override fun create(parcel: Parcel): TextController {
    // A null string read from the parcel becomes a controller with empty text.
    return TextController(parcel.readString() ?: "")
  }

  override fun TextController.write(parcel: Parcel, flags: Int) {
    parcel.writeString(textValue)
  }
}
