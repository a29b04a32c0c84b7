/*
 * Holds the inputs the loyalty enrollment flow needs for one tender: its id pair, an optional
 * prefilled phone, an optional bill to estimate points from, the receipt destination and whether
 * zero-point enrollment gets its own screen. Parceling is hand-written, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, and a new field has to be added to both
 * at the same position.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.enrollment.PhoneType.PrefilledPhone
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Tender
import kotlinx.android.parcel.Parcelize

data class LoyaltyEnrollmentProps(
  val tenderIdPair: IdPair,
  val prefilledPhone: PrefilledPhone?,
  val pointEstimateFallback: PointEstimateFallback = PointEstimateFallback.NotSupported,
  val receiptSentToDestination: String?,
  val zeroPointEnrollmentAsSeparateScreen: Boolean = true
) : Parcelable {
  /**
   * Parceled with writeParcelable, so the concrete subclass is restored on reading; NotSupported
   * carries no bill to estimate points from.
   */
  sealed class PointEstimateFallback : Parcelable {
    @Parcelize
    object NotSupported : PointEstimateFallback()

    @Parcelize
    data class EstimateBill(
      val cart: Cart,
      val claimablePoints: Int,
      val billIdPair: IdPair,
      val tenderType: Tender.Type
    ) : PointEstimateFallback()
  }

  /**
   * This and the next constructor pass NotSupported and true, the same values as the primary
   * constructor's defaults.
   */
  constructor(
    tenderIdPair: IdPair,
    prefilledPhone: PrefilledPhone?,
    receiptSentToDestination: String?
  ) : this(
      tenderIdPair,
      prefilledPhone,
      PointEstimateFallback.NotSupported,
      receiptSentToDestination,
      true
  )

  constructor(
    tenderIdPair: IdPair,
    prefilledPhone: PrefilledPhone?,
    pointEstimateFallback: PointEstimateFallback,
    receiptSentToDestination: String?
  ) : this(
      tenderIdPair,
      prefilledPhone,
      pointEstimateFallback,
      receiptSentToDestination,
      true
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeSerializable(tenderIdPair)
    val phone = prefilledPhone
    // A 1 or 0 marker comes before the phone so createFromParcel knows whether to read one; a null
    // phone writes only the 0.
    if (phone != null) {
      dest.writeInt(1)
      phone.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeParcelable(pointEstimateFallback, flags)
    dest.writeString(receiptSentToDestination)
    // Written as 1 or 0; reading treats any nonzero int as true.
    dest.writeInt(if (zeroPointEnrollmentAsSeparateScreen) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<LoyaltyEnrollmentProps> {
    override fun createFromParcel(parcel: Parcel): LoyaltyEnrollmentProps {
      return LoyaltyEnrollmentProps(
          tenderIdPair = parcel.readSerializable() as IdPair,
          prefilledPhone = if (parcel.readInt() != 0) {
            PrefilledPhone.CREATOR.createFromParcel(parcel)
          } else {
            null
          },
          pointEstimateFallback = parcel.readParcelable<PointEstimateFallback>(
              LoyaltyEnrollmentProps::class.java.classLoader
          ) as PointEstimateFallback,
          receiptSentToDestination = parcel.readString(),
          zeroPointEnrollmentAsSeparateScreen = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<LoyaltyEnrollmentProps?> {
      return arrayOfNulls(size)
    }
  }
}
