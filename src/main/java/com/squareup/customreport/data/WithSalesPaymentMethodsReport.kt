/*
 * Carries a payment-method sales report across an Android Parcel by writing its fields in a fixed
 * order and reading them back in that same order. The list goes first as a count followed by each
 * element's own parcel record, then the three Money values go in as Serializable objects.
 * createFromParcel must mirror writeToParcel exactly, because a Parcel has no field names and any
 * reordering shifts every later read.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.protos.common.Money
import java.util.ArrayList

data class WithSalesPaymentMethodsReport(
  val paymentMethods: List<SalesPaymentMethod>,
  val fees: Money?,
  val totalCollectedMoney: Money,
  val netTotalMoney: Money?
) : SalesPaymentMethodsReport() {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The count tells createFromParcel how many elements to read; an empty list writes 0 and reads
    // back as an empty list.
    dest.writeInt(paymentMethods.size)
    paymentMethods.forEach { it.writeToParcel(dest, 0) }
    // The nullable fees and netTotalMoney are written even when null, so the three Serializable
    // reads on the other side stay aligned.
    dest.writeSerializable(fees)
    dest.writeSerializable(totalCollectedMoney)
    dest.writeSerializable(netTotalMoney)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<WithSalesPaymentMethodsReport> {
      override fun createFromParcel(source: Parcel): WithSalesPaymentMethodsReport {
        val salesPaymentMethodsSize = source.readInt()
        // Capacity is preset to the written count; the loop index is unused and only the number of
        // passes matters.
        val paymentMethods = ArrayList<SalesPaymentMethod>(salesPaymentMethodsSize).apply {
          for (@Suppress("UNUSED_ANONYMOUS_PARAMETER") it in 0 until salesPaymentMethodsSize) {
            add(parcelableCreator<SalesPaymentMethod>().createFromParcel(source))
          }
        }
        // Named arguments are evaluated in the order written, so the reads run fees, total, net,
        // matching the write order.
        return WithSalesPaymentMethodsReport(
            paymentMethods = paymentMethods,
            fees = source.readSerializable() as Money?,
            totalCollectedMoney = source.readSerializable() as Money,
            netTotalMoney = source.readSerializable() as Money?
        )
      }

      override fun newArray(size: Int): Array<out WithSalesPaymentMethodsReport?> {
        return arrayOfNulls<WithSalesPaymentMethodsReport>(size)
      }
    }
  }
}
