package com.squareup.checkout.v2.data.cardreader.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Describes any reasons that a payment started now would not be allowed to continue.
 */
sealed class CardreaderPaymentBlocker : Parcelable {
  /**
   * The only value that lets a payment started now continue.
   */
  @Parcelize
  object NoObjections : CardreaderPaymentBlocker()

  /**
   * A payment started now would not be allowed to continue while this blocker is reported.
   */
  @Parcelize
  object StaleDippedCard : CardreaderPaymentBlocker()
}
