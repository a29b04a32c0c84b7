/*
 * Models the three shapes an item link price can take, and makes each one parcelable so
 * ItemizedLink can carry it. Single and Range store Money values through Java serialization, and
 * each CREATOR reads them in the order writeToParcel wrote them. Variable is a singleton that
 * writes only a marker int.
 */
package com.squareup.onlinestore.repository

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

sealed class ItemizedLinkPrice : Parcelable {
  data class Single(val amount: Money) : ItemizedLinkPrice() {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Single> = object : Parcelable.Creator<Single> {
        override fun createFromParcel(parcel: Parcel) = Single(parcel.readSerializable() as Money)
        override fun newArray(size: Int) = arrayOfNulls<Single?>(size)
      }
    }
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeSerializable(amount)
    }
  }
  data class Range(val min: Money, val max: Money) : ItemizedLinkPrice() {
    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Range> = object : Parcelable.Creator<Range> {
        // Reads min before max to match writeToParcel; swapping the order would silently swap the
        // bounds.
        override fun createFromParcel(parcel: Parcel) = Range(parcel.readSerializable() as Money,
            parcel.readSerializable() as Money)
        override fun newArray(size: Int) = arrayOfNulls<Range?>(size)
      }
    }
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      with(parcel) {
        writeSerializable(min)
        writeSerializable(max)
      }
    }
  }
  object Variable : ItemizedLinkPrice() {
    @JvmField val CREATOR: Parcelable.Creator<Variable> = object : Parcelable.Creator<Variable> {
      // A nonzero marker returns the shared Variable instance, so identity checks and when
      // branches still match after unparceling; a zero marker yields null.
      override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Variable else null
      override fun newArray(size: Int) = arrayOfNulls<Variable?>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }
  }
}
