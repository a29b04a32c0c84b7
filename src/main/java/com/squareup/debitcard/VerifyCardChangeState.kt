package com.squareup.debitcard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * States of the VerifyCardChange workflow.
 */
sealed class VerifyCardChangeState : Parcelable {

  /**
   * Represents the state of verifying the card change.
   */

  @Parcelize
  object VerifyingCardChange : VerifyCardChangeState()

  /**
   * State to show success message after verifying the card change.
   */
  @Parcelize
  object ShowingSuccessMessage : VerifyCardChangeState()

  /**
   * State to show failure message when verifying the card change has failed.
   */
  @Parcelize
  data class ShowingFailureMessage(val title: String, val message: String) : VerifyCardChangeState()
}
