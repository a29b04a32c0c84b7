/*
 * Defines the closed set of loyalty enrollment events as a sealed Parcelable hierarchy, so each
 * event can be saved in a parcel and matched exhaustively.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class X2LoyaltyEnrollmentWorkflowEvent : Parcelable {
  @Parcelize
  object NoThanks : X2LoyaltyEnrollmentWorkflowEvent()

  @Parcelize
  object NewSale : X2LoyaltyEnrollmentWorkflowEvent()

  @Parcelize
  object CloseNumpad : X2LoyaltyEnrollmentWorkflowEvent()

  @Parcelize
  object CheckIn : X2LoyaltyEnrollmentWorkflowEvent()

  /**
   * This is the only case with a payload, so it is a data class with value equality, while the
   * other cases are singletons.
   */
  @Parcelize
  data class SubmitPhoneNumber(val phone: PhoneType) : X2LoyaltyEnrollmentWorkflowEvent()

  @Parcelize
  object SendMyStatus : X2LoyaltyEnrollmentWorkflowEvent()

  @Parcelize
  object SendMyStatusDialogDismissed : X2LoyaltyEnrollmentWorkflowEvent()
}
