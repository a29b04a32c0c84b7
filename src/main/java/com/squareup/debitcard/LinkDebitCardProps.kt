package com.squareup.debitcard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Describes props to start up the workflow.
 * Has two different use cases:
 *  1. can start by resending the email, or
 *  2. can start directly with preparing to link a card.
 */
sealed class LinkDebitCardProps : Parcelable {

  /**
   * Object, so every resend-email start is the same instance.
   */
  @Parcelize
  object StartWithResendingEmail : LinkDebitCardProps()

  /**
   * fromBalanceApplet defaults to false, so callers outside the balance applet can omit it.
   */
  @Parcelize class StartWithPrepareToLinkCard(
    val fromBalanceApplet: Boolean = false
  ) : LinkDebitCardProps()
}
