/*
 * Dimension model holding an integer amount in a unit, converted to pixels with the Context's
 * display metrics.
 */
package com.squareup.ui.resources

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import kotlin.math.roundToInt

data class FixedDimen(
  val value: Int,
  val unit: Unit = Unit.PX
) : DimenModel {

  override fun toFloat(context: Context): Float {
    return TypedValue.applyDimension(
        unit.androidUnit, value.toFloat(), context.resources.displayMetrics
    )
  }

  override fun toOffset(context: Context) = toFloat(context).toInt()

  /**
   * Example: 3dp at density 1.5 gives 4.5f; toOffset truncates that to 4, while this rounds it to
   * 5; 0.4f rounds to 0 and is raised to 1.
   */
  override fun toSize(context: Context) = Math.max(1, toFloat(context).roundToInt())

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(value)
    // The unit is stored by enum name and read back with valueOf, so renaming a constant breaks
    // reading it.
    dest.writeString(unit.name)
  }

  enum class Unit(internal val androidUnit: Int) {
    PX(TypedValue.COMPLEX_UNIT_PX),
    DP(TypedValue.COMPLEX_UNIT_DIP),
    SP(TypedValue.COMPLEX_UNIT_SP)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<FixedDimen> {
      override fun createFromParcel(source: Parcel): FixedDimen {
        return FixedDimen(source.readInt(), Unit.valueOf(source.readString()!!))
      }

      override fun newArray(size: Int): Array<FixedDimen?> = arrayOfNulls(size)
    }
  }
}
