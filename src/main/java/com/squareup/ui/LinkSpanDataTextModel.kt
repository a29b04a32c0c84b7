/*
 * Wraps a LinkSpanData as a parcelable TextModel: evaluate formats it with a context, while
 * parceling passes only the wrapped data through serialize and deserialize.
 */
package com.squareup.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.squareup.ui.resources.TextModel

/**
 * A [TextModel] that produces [CharSequence] from [LinkSpanData].
 */
data class LinkSpanDataTextModel(
  val linkSpanData: LinkSpanData
) : TextModel<CharSequence> {

  override fun describeContents(): Int = 0

  override fun evaluate(context: Context): CharSequence {
    return linkSpanData.format(context)
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // No header precedes the data, so createFromParcel must read it back with deserialize in the
    // same field order.
    linkSpanData.serialize(parcel)
  }

  class Creator : Parcelable.Creator<LinkSpanDataTextModel> {
    override fun newArray(size: Int): Array<LinkSpanDataTextModel?> = arrayOfNulls(size)
    override fun createFromParcel(parcel: Parcel): LinkSpanDataTextModel =
      LinkSpanDataTextModel(
          LinkSpanData.deserialize(parcel)
      )
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LinkSpanDataTextModel> = Creator()
  }
}
