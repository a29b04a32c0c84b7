/*
 * Saves a ScrubbingTextObserver in a Parcel as only its current text.
 */
package com.squareup.text

import android.os.Parcel
import kotlinx.parcelize.Parceler

internal object ScrubbingTextObserverParceler : Parceler<ScrubbingTextObserver> {
  /**
   * A null string restores as empty text, and no watcher is reattached.
   */
  override fun create(parcel: Parcel): ScrubbingTextObserver =
    ScrubbingTextObserver(
      parcel.readString() ?: ""
    )

  override fun ScrubbingTextObserver.write(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(textValue)
  }
}
