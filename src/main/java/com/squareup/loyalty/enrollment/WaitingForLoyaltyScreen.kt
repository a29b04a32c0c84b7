/*
 * Describes the waiting-for-loyalty rendering: parcelable display data, an optional merchant image
 * and a new-sale callback that the layout runner reads. Only the nested data class is Parcelable.
 * Its writeToParcel and CREATOR must keep the same field order: background theme, receipt text,
 * new-sale text, then message.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData
import com.squareup.merchantimages.WorkflowMerchantImage
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * The screen itself is not parcelled, since it holds a lambda; its data property satisfies the
 * data member required by LoyaltyEnrollmentScreen.
 */
data class WaitingForLoyaltyScreen(
    override val data: WaitingForLoyaltyScreenData,
    val workflowMerchantImage: WorkflowMerchantImage?,

    /** Invoked when the new sale button is clicked. */
    val onNewSale: () -> Unit
) : V2Screen, LoyaltyEnrollmentScreen {

  data class WaitingForLoyaltyScreenData(
          val backgroundTheme: BackgroundTheme,

          /** Description of the receipt that was sent, if any. */
          val receiptSent: String?,

          /** Text to put on newSale button. */
          val newSaleText: String,

          val message: String
  ) : LoyaltyEnrollmentScreenData {

      override fun describeContents(): Int {
          return 0
      }

      /**
       * The write order here has to match the read order in createFromParcel; receiptSent may be
       * written as null.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeParcelable(backgroundTheme, flags)
          dest.writeString(receiptSent)
          dest.writeString(newSaleText)
          dest.writeString(message)
      }

      companion object {
          @kotlin.jvm.JvmField val CREATOR = object : Parcelable.Creator<WaitingForLoyaltyScreenData> {
              // Only receiptSent may come back null. The theme and both non-null strings are
              // asserted with !!, so a parcel that lacks them throws on restore.
              override fun createFromParcel(parcel: Parcel): WaitingForLoyaltyScreenData =
                      WaitingForLoyaltyScreenData(
                              parcel.readParcelable(WaitingForLoyaltyScreenData::class.java.classLoader)!!,
                              parcel.readString(),
                              parcel.readString()!!,
                              parcel.readString()!!
                      )

              // Returns an array of nulls of the requested size for the Parcelable framework to
              // fill.
              override fun newArray(size: Int): Array<WaitingForLoyaltyScreenData?> = arrayOfNulls(size)
          }
      }
  }
}
