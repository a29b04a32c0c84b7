/*
 * Lists the screen states an EBT refund flow can show: fetching a key, collecting a swipe, PIN
 * entry, a fatal error, or done. Each state carries the callbacks the UI calls to drive the flow.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.util.Secret

internal sealed class EbtRefundWorkflowRendering {
  data class FetchingEbtEncryptionKeyRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()

  data class CollectingSwipeRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()

  /**
   * PIN digits are passed one at a time, wrapped in Secret. Both flags default to false.
   */
  data class EbtRefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val canSkipPinEntry: Boolean = false,
    val finalPinAttempt: Boolean = false,
  ) : EbtRefundWorkflowRendering()

  data class EbtRefundFatalErrorRendering(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()

  /**
   * This final state holds no data and no handlers.
   */
  data object EbtRefundDataCollected : EbtRefundWorkflowRendering()
}
