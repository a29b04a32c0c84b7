package com.squareup.cardreaders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a reader can take one kind of card interaction now (see [InteractionReadiness]), and if
 * not, why.
 */
sealed class Readiness : Parcelable {

  sealed class Ready : Readiness() {
    /** Payments go online. */
    @Parcelize
    data object Online : Ready()

    /** Chip payments are stored and forwarded later, until [expirationDetails]. */
    @Parcelize
    data class EmvStoreAndForwardReady(
      val expirationDetails: SecureSessionReadiness.ExpirationDetails?
    ) : Ready()
  }

  sealed class NotReady : Readiness() {
    @Parcelize
    data object NotConnected : NotReady()

    @Parcelize
    data object InPayment : NotReady()

    /** A card was left in the reader from an earlier interaction. */
    @Parcelize
    data object StaleDippedCard : NotReady()

    @Parcelize
    data object MultipleDippedCards : NotReady()

    @Parcelize
    data object Tampered : NotReady()

    @Parcelize
    data object InteractionNotSupported : NotReady()

    @Parcelize
    data class SecureSessionNotReady(val details: SecureSessionReadiness.NotReady) : NotReady()

    @Parcelize
    data class FirmwareUpdateNotReady(val details: FirmwareUpdateReadiness.NotReady) : NotReady()
  }
}
