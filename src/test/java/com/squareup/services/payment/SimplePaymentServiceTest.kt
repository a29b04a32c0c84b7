/*
 * Checks SimplePaymentService's retry rules against a stub service whose create and complete calls
 * always fail with a network error. Each attempt adds one to the shared calls counter. The test
 * scheduler moves a minute of virtual time forward, so any delayed retries run at once. Creating a
 * payment is tried five times in all, while completing one is tried once.
 */
package com.squareup.services.payment

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.StandardResponse
import com.squareup.services.payment.ConnectV2PaymentService.CompletePaymentStandardResponse
import com.squareup.services.payment.ConnectV2PaymentService.CreatePaymentStandardResponse
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class SimplePaymentServiceTest {
  /**
   * Shared by every failing factory the stub hands out. JUnit builds a new test instance for each
   * test, so each test starts this count at zero.
   */
  private var calls = 0

  /** Every call fails with a network error, and counts itself. */
  private fun <R : Any> failing() = object : StandardResponse.Factory<R> {
    @Suppress("UNCHECKED_CAST")
    override fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>> =
      Single.fromCallable { calls++; ReceivedResponse.Error.NetworkError as ReceivedResponse<R> }
    override suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun successOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
    override fun blocking(successOrFailure: (R) -> Boolean) = throw NotImplementedError()
  }

  private val connect = object : ConnectV2PaymentService {
    override fun createPayment(request: CreatePaymentRequest) = CreatePaymentStandardResponse(failing())
    override fun completePayment(payment_id: String, message: CompletePaymentRequest) =
      CompletePaymentStandardResponse(failing())
    // Only createPayment and completePayment are reached by these tests, and the other calls
    // throw.
    override fun getPayment(payment_id: String) = throw NotImplementedError()
    override fun setEmvData(payment_id: String, request: com.squareup.protos.connect.v2.SetEmvDataRequest) =
      throw NotImplementedError()
    override fun createPaymentProposal(request: com.squareup.protos.connect.v2.CreatePaymentProposalRequest) =
      throw NotImplementedError()
    override fun getPaymentProposal(payment_proposal_id: String) = throw NotImplementedError()
  }

  private val scheduler = TestScheduler()
  /**
   * The service gets the test scheduler, so its delays pass only when a test advances virtual
   * time.
   */
  private val service = SimplePaymentService(connect, scheduler)

  @Test fun createPaymentRetriesNetworkErrorsFourTimesThenReportsTheError() {
    val result = service.createPayment(CreatePaymentRequest.Builder().build()).test()
    // Advancing the scheduler lets every delayed attempt run before the count is read. One first
    // call plus four retries gives the five calls expected.
    scheduler.advanceTimeBy(1, TimeUnit.MINUTES)

    assertEquals(5, calls)
    assertEquals(listOf(ReceivedResponse.Error.NetworkError), result.values())
  }

  @Test fun completePaymentIsNotRetried() {
    val result = service.completePayment("p1", CompletePaymentRequest.Builder().build()).test()
    scheduler.advanceTimeBy(1, TimeUnit.MINUTES)

    assertEquals(1, calls)
    assertEquals(listOf(ReceivedResponse.Error.NetworkError), result.values())
  }
}
