/*
 * The two ways the cancel verification workflow can finish.
 */
package com.squareup.banklinking

sealed class CancelVerificationOutput {
  object VerificationCanceled : CancelVerificationOutput()
  object VerificationContinued : CancelVerificationOutput()
}
