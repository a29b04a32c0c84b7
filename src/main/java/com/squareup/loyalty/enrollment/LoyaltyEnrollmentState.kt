package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.LoyaltyTermsOfServiceResolver.TermsOfServiceWithCopy
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.loyalty.enrollment.LoyaltyEnrolledStatusScreen.SendMyStatusState
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import kotlinx.android.parcel.Parcelize

/**
 * State machine for the loyalty-enrollment flow.
 */
sealed class LoyaltyEnrollmentState : Parcelable {

  /**
   * Waiting to see if it's possible we could enroll in a loyalty program.
   */
  object WaitingForLoyaltyEvent : LoyaltyEnrollmentState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Writes a nonzero marker so createFromParcel reads it back as this singleton. This must
      // match createFromParcel, because a 0 here would restore as null.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<WaitingForLoyaltyEvent?> {
      override fun createFromParcel(source: Parcel): WaitingForLoyaltyEvent? {
        // Returns the existing object rather than a new instance, so equality and identity checks
        // still hold after restore. A 0 marker yields null.
        return if (source.readInt() != 0) {
          WaitingForLoyaltyEvent
        } else {
          null
        }
      }

      override fun newArray(size: Int): Array<WaitingForLoyaltyEvent?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * We are eligible to enroll and we're collecting the phone number from the buyer.
   */
  @Parcelize
  data class EnrollmentEntry(
    val loyaltyEvent: LoyaltyEvent,
    val phoneType: PhoneType,
    val screenCreationTimeMillis: Long,
    val loyaltyTermsOfService: LoyaltyTermsOfService?
  ) : LoyaltyEnrollmentState()

  /**
   * Offering enrollment without any points earned.
   */
  @Parcelize
  data class ShowingZeroPointsEnrollment(
    val loyaltyEvent: LoyaltyEvent,
    val loyaltyTermsOfService: LoyaltyTermsOfService?
  ) : LoyaltyEnrollmentState()

  /**
   * We are eligible to earn points.
   */
  @Parcelize
  data class Accumulating(
    val loyaltyEvent: LoyaltyEvent,
    val phoneType: PhoneType,
    val termsOfServiceWithCopy: TermsOfServiceWithCopy?
  ) : LoyaltyEnrollmentState()

  /**
   * We're already enrolled and we're showing the user their point total.
   */
  @Parcelize
  data class EnrolledStatus(
    val pointsEarned: Int,
    val currentPoints: Int?,
    val sendMyStatusState: SendMyStatusState,
    val isNewlyEnrolled: Boolean
  ) : LoyaltyEnrollmentState()

  /**
   * Has no data and is parceled by hand exactly like WaitingForLoyaltyEvent, with the same marker
   * rules.
   */
  object DeclinedLoyalty : LoyaltyEnrollmentState() {
    override fun describeContents() = 0
    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Must stay nonzero, or createFromParcel will return null.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DeclinedLoyalty?> {
      override fun createFromParcel(source: Parcel): DeclinedLoyalty? {
        return if (source.readInt() != 0) {
          DeclinedLoyalty
        } else {
          null
        }
      }

      override fun newArray(size: Int): Array<DeclinedLoyalty?> {
        return arrayOfNulls(size)
      }
    }
  }
}
