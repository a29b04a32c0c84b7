/*
 * Declares ECR card operations: detection, removal, APDU sending, PIN collection, cancellation,
 * deactivation and tones.
 */
package com.squareup.cardreader

/**
 * Interface for ECR commands.
 */
interface EcrFeature {
  fun detectCard()
  fun removeCard()
  fun sendCommandApdu(data: ByteArray)
  fun collectPinUponArqc()
  fun cancel()
  fun deactivateCard()
  fun playSuccessTone()
  fun playAlertTone()
}
