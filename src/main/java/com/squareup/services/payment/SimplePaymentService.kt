/*
 * Implements PaymentService by calling ConnectV2PaymentService and converting each
 * StandardResponse with receivedResponse() into the Single<ReceivedResponse> the interface
 * returns. Every operation except completePayment then chains retryExponentialBackoff with the
 * same settings: MAX_RETRIES, INITIAL_RETRY_DELAY in seconds, and the injected main scheduler. The
 * retry settings live in the companion object, so changing them affects all five retried calls at
 * once.
 */
package com.squareup.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.thread.Main

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SimplePaymentService @Inject constructor(
  private val service: ConnectV2PaymentService,
  @Main private val mainScheduler: Scheduler,
) : PaymentService {
  override fun createPayment(
    request: CreatePaymentRequest
  ): Single<ReceivedResponse<CreatePaymentResponse>> {
    // Conversion comes first, so the retry operator works on the Single<ReceivedResponse>.
    return service.createPayment(request)
      .receivedResponse()
      .retryExponentialBackoff(
        times = MAX_RETRIES,
        initialDelay = INITIAL_RETRY_DELAY,
        unit = TimeUnit.SECONDS,
        scheduler = mainScheduler
      )
  }

  override fun setEmvData(
    payment_id: String,
    request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>> {
    return service.setEmvData(payment_id, request)
      .receivedResponse()
      .retryExponentialBackoff(
        times = MAX_RETRIES,
        initialDelay = INITIAL_RETRY_DELAY,
        unit = TimeUnit.SECONDS,
        scheduler = mainScheduler
      )
  }

  override fun getPayment(
    paymentId: String,
    request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>> {
    return service.getPayment(paymentId)
      .receivedResponse()
      .retryExponentialBackoff(
        times = MAX_RETRIES,
        initialDelay = INITIAL_RETRY_DELAY,
        unit = TimeUnit.SECONDS,
        scheduler = mainScheduler
      )
  }

  /**
   * Unlike the other calls, no retry is chained, so a failed completion reaches the caller after
   * the first attempt.
   */
  override fun completePayment(
    payment_id: String,
    message: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>> {
    return service.completePayment(payment_id, message)
      .receivedResponse()
  }

  /**
   * Proposal creation is retried with the same settings; CreatePaymentProposalStandardResponse
   * treats only a READY proposal as success.
   */
  override fun createPaymentProposal(
    request: CreatePaymentProposalRequest,
  ): Single<ReceivedResponse<CreatePaymentProposalResponse>> {
    return service.createPaymentProposal(request)
      .receivedResponse()
      .retryExponentialBackoff(
        times = MAX_RETRIES,
        initialDelay = INITIAL_RETRY_DELAY,
        unit = TimeUnit.SECONDS,
        scheduler = mainScheduler,
    )
  }

  override fun getPaymentProposal(
    payment_proposal_id: String,
  ): Single<ReceivedResponse<GetPaymentProposalResponse>> {
    return service.getPaymentProposal(payment_proposal_id)
      .receivedResponse()
      .retryExponentialBackoff(
        times = MAX_RETRIES,
        initialDelay = INITIAL_RETRY_DELAY,
        unit = TimeUnit.SECONDS,
        scheduler = mainScheduler,
      )
  }

  /**
   * Shared by every retried call: each one gets times = 4 and an initial delay of 1, passed with
   * TimeUnit.SECONDS, so the delay starts at one second.
   */
  companion object {
    private const val MAX_RETRIES = 4
    private const val INITIAL_RETRY_DELAY = 1L
  }
}
