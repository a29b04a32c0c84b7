/*
 * Holds a dimension as a whole number of PX, DP or SP units and converts it to pixels with the
 * context's display metrics. toFloat does the conversion, and both integer forms come from it:
 * toOffset truncates and toSize rounds. Parceling writes the value and then the unit's name, and
 * Creator reads them back in that order.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import kotlin.math.roundToInt

data class FixedDimen(
  val value: Int, //  the value of this dimen; zero is allowed
  val unit: Unit = Unit.PX
) : DimenModel() {

  @Suppress("AndroidNoFloat")
  override fun toFloat(context: Context): Float {
    // For example, 16 DP at density 2 gives 32f, while PX values pass through unchanged.
    return TypedValue.applyDimension(
        unit.androidUnit,
        value.toFloat(),
        context.resources.displayMetrics
    )
  }

  override fun toOffset(context: Context): Int {
    // Truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
    return toFloat(context).toInt()
  }

  override fun toSize(context: Context): Int {
    // Rounds, keeping zero as zero; a nonzero dimen that rounds to zero yields 1 px (or -1 px);
    // 2.5 px becomes 3.
    val px = toFloat(context)
    val rounded = px.roundToInt()
    return if (rounded != 0 || px == 0f) rounded else if (px > 0f) 1 else -1
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeInt(value)
    parcel.writeString(unit.name)
  }

  enum class Unit(internal val androidUnit: Int) {
    PX(TypedValue.COMPLEX_UNIT_PX),
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP)
  }

  class Creator : Parcelable.Creator<FixedDimen> {

    override fun createFromParcel(parcel: Parcel): FixedDimen {
      // valueOf throws if the stored name matches no Unit constant.
      return FixedDimen(
          value = parcel.readInt(),
          unit = Unit.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<FixedDimen?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FixedDimen> = Creator()
  }
}
