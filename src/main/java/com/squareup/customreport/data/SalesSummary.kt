/*
 * Holds one sales summary as nullable Money amounts plus a non-negative sale count, and moves it
 * across Android Parcels. writeToParcel writes the fourteen values in constructor order, and
 * CREATOR reads them back in that same order, so the two lists must change together.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.common.Money

data class SalesSummary(
  val grossSales: Money?,
  val itemGrossSales: Money?,
  val serviceCharges: Money?,
  val salesCount: Long,
  val averageSale: Money?,
  val netSales: Money?,
  val refunds: Money?,
  val discounts: Money?,
  val tax: Money?,
  val tips: Money?,
  val giftCardSales: Money?,
  val cashRounding: Money?,
  val credit: Money?,
  val total: Money?
) : Parcelable {
  /**
   * True only when service charges are present and positive; a null serviceCharges or a zero
   * amount hides the breakdown.
   */
  val displayGrossSalesBreakdown: Boolean
    get() = serviceCharges != null && serviceCharges.amount > 0L

  init {
    // Rejects negative counts with IllegalArgumentException, which also fires when a Parcel yields
    // a negative long.
    require(salesCount >= 0)
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Each Money goes through writeSerializable, which also accepts null; salesCount alone is a
    // raw long, in fourth place.
    dest.writeSerializable(grossSales)
    dest.writeSerializable(itemGrossSales)
    dest.writeSerializable(serviceCharges)
    dest.writeLong(salesCount)
    dest.writeSerializable(averageSale)
    dest.writeSerializable(netSales)
    dest.writeSerializable(refunds)
    dest.writeSerializable(discounts)
    dest.writeSerializable(tax)
    dest.writeSerializable(tips)
    dest.writeSerializable(giftCardSales)
    dest.writeSerializable(cashRounding)
    dest.writeSerializable(credit)
    dest.writeSerializable(total)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SalesSummary> = object : Parcelable.Creator<SalesSummary> {
      // Arguments are read positionally, so the fourth read is readLong to match salesCount.
      override fun createFromParcel(source: Parcel) =
        SalesSummary(
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readLong(),
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?,
            source.readSerializable() as Money?
        )

      override fun newArray(size: Int) = arrayOfNulls<SalesSummary>(size)
    }
  }
}
