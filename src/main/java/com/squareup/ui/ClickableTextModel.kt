package com.squareup.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.annotation.ColorRes

import com.squareup.ui.resources.TextModel

/**
 * A text model that is tappable (e.g. hyperlinks). Tapping the span invokes the given block.
 *
 * [textColor] is the id of a color resource that will be used as the color of the linked text. By
 * default [LinkSpan.DEFAULT_COLOR_ID] is used.
 */
data class ClickableTextModel(
  val content: TextModel<CharSequence>,
  val onClick: () -> Unit,
  @ColorRes val textColor: Int = LinkSpan.DEFAULT_COLOR_ID
) : TextModel<CharSequence> {
  /**
   * Only the text of the content is kept, so any spans it had are replaced by one link span.
   */
  override fun evaluate(context: Context): CharSequence {
    return LinkSpan.Builder(context)
        .clickableText(content.evaluate(context).toString())
        .clickableSpan(
            object : LinkSpan(context.resources.getColor(textColor)) {
              override fun onClick(widget: View) {
                onClick()
              }
            })
        .asSpannable()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(content, flags)
    // The click block is written with writeValue, so parceling depends on what Parcel does with a
    // function object.
    parcel.writeValue(onClick)
    parcel.writeInt(textColor)
  }

  class Creator : Parcelable.Creator<ClickableTextModel> {
    override fun createFromParcel(parcel: Parcel): ClickableTextModel {
      return ClickableTextModel(
          parcel.readParcelable<TextModel<CharSequence>>(ClickableTextModel::class.java.classLoader)!!,
          parcel.readValue(Function0::class.java.classLoader) as (() -> Unit),
          parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<ClickableTextModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as the static field Android looks up when it unparcels.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ClickableTextModel> = Creator()
  }
}
