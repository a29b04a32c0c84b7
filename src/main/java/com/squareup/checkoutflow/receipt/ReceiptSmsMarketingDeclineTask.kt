/*
 * Declines an SMS marketing invitation as a queued, logged-in task. It has the same shape as the
 * accept task but sends only the invitation id and the subscriber, with no metadata. execute maps
 * a successful reply to SimpleResponse(true) and forwards failures unchanged. Equality and the
 * hash use just the two constructor values.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.protos.postoffice.sms.DeclineSubscriptionInvitationRequest
import com.squareup.protos.postoffice.sms.DeclineSubscriptionInvitationResponse
import com.squareup.protos.postoffice.sms.Subscriber
import com.squareup.queue.LoggedInTask
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.SimpleResponse
import com.squareup.server.SquareCallback
import javax.inject.Inject
import shadow.mortar.MortarScope

class ReceiptSmsMarketingDeclineTask(
  private val subscriber: Subscriber,
  private val invitationId: String
) : LoggedInTask<ReceiptSmsMarketingComponent> {
  /**
   * Being transient, this field is not serialized with the task, so component.inject must set it
   * again before execute runs.
   */
  @Transient @Inject lateinit var receiptService: ReceiptService

  override fun execute(callback: SquareCallback<SimpleResponse>) {
    val req = DeclineSubscriptionInvitationRequest.Builder()
      .invitation_id(invitationId)
      .subscriber(subscriber)
      .build()

    receiptService.declineSmsMarketingInvitation(req).successOrFailure()
      .subscribe { successOrFailure: SuccessOrFailure<DeclineSubscriptionInvitationResponse> ->
        callback.accept(successOrFailure.map { SimpleResponse(true) })
      }
  }

  override fun inject(component: ReceiptSmsMarketingComponent, scope: MortarScope) {
    component.inject(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReceiptSmsMarketingDeclineTask

    if (subscriber != other.subscriber) return false
    if (invitationId != other.invitationId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = subscriber.hashCode()
    result = 31 * result + invitationId.hashCode()
    return result
  }

  /**
   * Returns a description of the task that leaves out the subscriber.
   */
  override fun secureCopyWithoutPIIForLogs(): Any {
    return "${javaClass.simpleName}(invitationId=$invitationId)"
  }
}
