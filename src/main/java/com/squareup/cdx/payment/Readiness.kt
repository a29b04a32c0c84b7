/*
 * Merges per-reader payment readiness into one InteractionReadiness, and rewrites readiness values
 * while keeping not-connected ones. combineReadiness maps readers to readiness states, and
 * combineReadinessStates folds each field across them with foldReadiness. maxExpirationDetails
 * settles the one case the fold merges, two store-and-forward states.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.InteractionReadiness.Companion.NOT_CONNECTED
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.SecureSessionReadiness

// Keeps NotConnected states and replaces every other state (except swipe) with [replaceWith].
internal fun InteractionReadiness.notConnectedOr(replaceWith: Readiness): InteractionReadiness {
  return copy(
    emvDipReady = emvDipReady.notConnectedOr(replaceWith),
    emvTapReady = emvTapReady.notConnectedOr(replaceWith),
    tmnTapReady = tmnTapReady.notConnectedOr(replaceWith),
    recordReady = recordReady.notConnectedOr(replaceWith),
    appleVasReady = appleVasReady.notConnectedOr(replaceWith)
  )
}

// Keeps NotConnected, otherwise returns [replaceWith].
private fun Readiness.notConnectedOr(replaceWith: Readiness): Readiness {
  // The check is equality, not type, so only the exact NotConnected value survives and any other
  // NotReady variant is replaced.
  return if (this != Readiness.NotReady.NotConnected) replaceWith else this
}

internal fun combineReadiness(readers: Collection<Cardreader>): ReaderPaymentReadinessState {
  // Readers that are not Connected count as NOT_CONNECTED; the result keeps the original reader
  // collection, not the mapped list.
  return combineReadinessStates(readers.map { if (it is Connected) it.interactionReadiness else NOT_CONNECTED })
    .let { combinedInteractionReadinessState ->
      ReaderPaymentReadinessState(
        combinedInteractionReadinessState = combinedInteractionReadinessState,
        cardreaders = readers
      )
    }
}

/**
 * In this context, Readiness.Ready and Readiness.Ready.EmvStoreAndForwardReady are different even
 * though they're both possible Ready states a single Cardreader.Connected.interactionReadiness can
 * report. When different Cardreaders are in different Ready states (or other states, like NotReady)
 * we need a single agreed upon state.
 */
private fun combineReadinessStates(readers: Collection<InteractionReadiness>): InteractionReadiness {
  return InteractionReadiness(
    emvDipReady = readers.foldReadiness { emvDipReady },
    emvTapReady = readers.foldReadiness { emvTapReady },
    swipeReady = readers.foldReadiness { swipeReady },
    tmnTapReady = readers.foldReadiness { tmnTapReady },
    recordReady = readers.foldReadiness { recordReady },
    appleVasReady = readers.foldReadiness { appleVasReady },
    cardInserted = readers.any { it.cardInserted }
  )
}

/**
 * The fold starts from NotConnected, so no readers yields NotConnected. Example: [some NotReady N,
 * Ready, NotConnected] goes NotConnected to N, then to Ready, which is kept over the final
 * NotConnected.
 */
private fun Collection<InteractionReadiness>.foldReadiness(operation: InteractionReadiness.() -> Readiness): Readiness {
  return map(operation)
    .fold(NotReady.NotConnected as Readiness) { accumulatedReadiness, readiness ->
      when {
        // A stale dipped card on any reader overrides the whole field, even when another reader is
        // Ready.
        accumulatedReadiness is NotReady.StaleDippedCard || readiness is NotReady.StaleDippedCard -> {
          NotReady.StaleDippedCard
        }
        // Two store-and-forward states merge into one carrying the greater expiration.
        accumulatedReadiness is Ready.EmvStoreAndForwardReady && readiness is Ready.EmvStoreAndForwardReady -> {
          accumulatedReadiness.copy(
            expirationDetails = maxExpirationDetails(accumulatedReadiness, readiness)
          )
        }
        // The first Ready value held is kept, so a later Ready of another kind never replaces it.
        accumulatedReadiness is Ready -> accumulatedReadiness
        else -> readiness
      }
    }
}

/**
 * Returns the greater of two expiration details, the only one set if just one is, or null when
 * neither is.
 */
internal fun maxExpirationDetails(
  a: Ready.EmvStoreAndForwardReady,
  b: Ready.EmvStoreAndForwardReady
): SecureSessionReadiness.ExpirationDetails? {
  return when {
    a.expirationDetails != null && b.expirationDetails != null -> {
      maxOf(a.expirationDetails!!, b.expirationDetails!!)
    }
    a.expirationDetails == null && b.expirationDetails != null -> {
      b.expirationDetails!!
    }
    a.expirationDetails != null && b.expirationDetails == null -> {
      a.expirationDetails!!
    }
    else -> null
  }
}
