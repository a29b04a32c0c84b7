/*
 * Holds a MarketTextStyle and its state colors as a parcelable TextAppearanceModel, and builds the
 * SquareTextAppearance only when toAppearance receives a Context. writeToParcel writes the style
 * and then the colors with writeValue. The Creator reads them back in that same order with this
 * class's class loader, so both sides must stay in step.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * A [TextAppearanceModel] that delays creating a [SquareTextAppearance] until [toAppearance] is
 * called. This allows the model to be created before a [Context] is available.
 */
internal class SquareTextAppearanceModel(
  val textStyle: MarketTextStyle,
  val colors: MarketStateColors
) : TextAppearanceModel {
  override fun toAppearance(context: Context): SquareTextAppearance {
    // Each call builds a new appearance and loads the font again; textAllCaps keeps its default of
    // false.
    return textStyle.toSquareTextAppearance(context, colors)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeValue(textStyle)
    parcel.writeValue(colors)
  }

  class Creator : Parcelable.Creator<SquareTextAppearanceModel> {
    override fun createFromParcel(parcel: Parcel): SquareTextAppearanceModel =
      SquareTextAppearanceModel(
          textStyle = parcel.readValue(SquareTextAppearanceModel::class.java.classLoader) as MarketTextStyle,
          colors = parcel.readValue(SquareTextAppearanceModel::class.java.classLoader) as MarketStateColors
      )

    override fun newArray(size: Int): Array<SquareTextAppearanceModel?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SquareTextAppearanceModel> = Creator()
  }
}
