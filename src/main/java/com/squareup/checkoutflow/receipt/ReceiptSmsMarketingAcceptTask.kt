/*
 * Subscribes a customer to SMS marketing as a queued, logged-in task. The component first injects
 * receiptService. execute then builds a SubscribeRequest from the invitation id, the subscriber
 * and the optional contact and payment tokens, and reports the server's outcome to the callback.
 * equals and hashCode cover all four constructor values, so two tasks built from the same values
 * compare equal.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.protos.postoffice.sms.SubscribeRequest
import com.squareup.protos.postoffice.sms.SubscribeResponse
import com.squareup.protos.postoffice.sms.Subscriber
import com.squareup.queue.LoggedInTask
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.SimpleResponse
import com.squareup.server.SquareCallback
import javax.inject.Inject
import shadow.mortar.MortarScope

class ReceiptSmsMarketingAcceptTask(
  private val subscriber: Subscriber,
  private val invitationId: String,
  private val contactToken: String?,
  private val paymentToken: String?
) : LoggedInTask<ReceiptSmsMarketingComponent> {
  /**
   * Being transient, this field is skipped when the task is serialized, so inject must run again
   * before any later execute.
   */
  @Transient @Inject lateinit var receiptService: ReceiptService

  override fun execute(callback: SquareCallback<SimpleResponse>) {
    val metadata = SubscribeRequest.Metadata.Builder()
      .contact_token(contactToken)
      .payment_token(paymentToken)
      .build()

    val request = SubscribeRequest.Builder()
      .invitation_id(invitationId)
      .subscriber(subscriber)
      .metadata(metadata)
      .build()

    // A failure passes through map unchanged. On success the SubscribeResponse body is dropped and
    // SimpleResponse(true) is sent instead.
    receiptService.acceptSmsMarketingInvitation(request).successOrFailure()
      .subscribe { successOrFailure: SuccessOrFailure<SubscribeResponse> ->
        callback.accept(successOrFailure.map { SimpleResponse(true) })
      }
  }

  override fun inject(component: ReceiptSmsMarketingComponent, scope: MortarScope) {
    component.inject(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReceiptSmsMarketingAcceptTask

    if (subscriber != other.subscriber) return false
    if (invitationId != other.invitationId) return false
    if (contactToken != other.contactToken) return false
    if (paymentToken != other.paymentToken) return false

    return true
  }

  override fun hashCode(): Int {
    var result = subscriber.hashCode()
    result = 31 * result + invitationId.hashCode()
    // A null token contributes 0. For example, with both tokens null the hash is 31 * (31 * (31 *
    // s + i) + 0) + 0, where s and i are the subscriber and invitation id hashes.
    result = 31 * result + (contactToken?.hashCode() ?: 0)
    result = 31 * result + (paymentToken?.hashCode() ?: 0)
    return result
  }

  /**
   * Returns only the task's class name, so logs carry no subscriber or token data.
   */
  override fun secureCopyWithoutPIIForLogs(): Any {
    return javaClass.simpleName
  }
}
