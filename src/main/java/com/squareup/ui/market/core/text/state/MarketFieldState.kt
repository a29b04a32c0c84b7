/*
 * Holds a field's text and selection bounds, selecting the whole text by default (start 0, end
 * text.length), and makes it Parcelable. Only whether the token is IgnoreToken survives parceling.
 * A restored Token is new, so it compares as OTHER_ENTITY against tokens made before.
 */
package com.squareup.ui.market.core.text.state

import android.os.Parcel
import android.os.Parcelable

public data class MarketFieldState(
  val token: AsyncGuard.BaseToken = AsyncGuard.Token(),
  val text: String,
  val start: Int = 0,
  val end: Int = text.length
) : Parcelable {

  /**
   * Reads must follow writeToParcel's order: token flag, text, start, end.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 1) AsyncGuard.IgnoreToken else AsyncGuard.Token(),
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt()) {
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // 1 marks IgnoreToken and 0 any Token; the Token's sequence number is not written.
    dest.writeInt(if (token is AsyncGuard.IgnoreToken) 1 else 0)
    dest.writeString(text)
    dest.writeInt(start)
    dest.writeInt(end)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MarketFieldState> {
    override fun createFromParcel(parcel: Parcel): MarketFieldState {
      return MarketFieldState(parcel)
    }

    override fun newArray(size: Int): Array<MarketFieldState?> {
      return arrayOfNulls(size)
    }
  }
}
