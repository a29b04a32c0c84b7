/*
 * Bundles an ActivateEGiftCardEvent with an ActivateEGiftCardState into one immutable value.
 */
package com.squareup.egiftcard.activation

data class ActivateEGiftCardEventWithState(
  val event: ActivateEGiftCardEvent,
  val state: ActivateEGiftCardState
)
