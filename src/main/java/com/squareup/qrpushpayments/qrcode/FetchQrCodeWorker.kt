/*
 * Fetches a buyer auth URL once as a workflow worker and emits a single Result. run waits for a
 * deferred schedule, sends a new transaction id with the amount and payment-type properties, then
 * maps the response to a BuyerUrl with refresh and expiry instants, or to a QrCodeError. The
 * properties are resolved once, at construction. doesSameWorkAs keeps a running worker while
 * schedule, payment type and amount are unchanged, and restarts it otherwise.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.toDigitalWallet
import com.squareup.receiving.SuccessOrFailure
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class FetchQrCodeWorker @AssistedInject constructor(
  @Assisted private val paymentType: PushPaymentType,
  @Assisted private val amountDue: Money?,
  @Assisted private val schedule: Schedule,
  private val requestFactory: PushPaymentServiceRequestFactory,
  propertiesFactory: PushPaymentTypePropertiesFactory,
  private val currentTime: CurrentTime,
) : Worker<FetchQrCodeWorker.Result> {
  private val paymentTypeProps = propertiesFactory.propertiesFor(paymentType)

  sealed interface Result {
    data class Success(
      val qrCodeData: QrCodeData,
      val transaction: Transaction,
    ) : Result

    data class Failure(val error: QrCodeError) : Result
  }

  override fun run(): Flow<Result> = flow {
    when (schedule) {
      // Immediate starts the request at once. Deferred sleeps until refreshAt, and a refreshAt
      // already past gives a negative delay, which returns without waiting.
      Schedule.Immediate -> Unit
      is Schedule.Deferred -> delay(
        Duration.between(currentTime.instant(), schedule.refreshAt).toMillis()
      )
    }

    // A new id is made on every run, so each refresh is its own transaction. The same id is
    // returned in Transaction.
    val transactionId = UUID.randomUUID()

    val result = when (
      val response = requestFactory.getBuyerAuthUrl(
        transactionId.toString(),
        amountDue,
        paymentTypeProps
      ).awaitSuccessOrFailure()
      ) {
      is SuccessOrFailure.HandleSuccess -> {
        val buyerUrl = response.response.toBuyerUrl()
        // A successful response with neither auth_url nor qr_code is still reported as a failure.
        if (buyerUrl != null) {
          val (refreshAt, expiresAt) = calculateRefreshAndExpiration(response.response.expires_in)
          // mapNotNull drops wallet methods that have no digital-wallet mapping. refreshAt and
          // expiresAt are both null when expires_in is absent.
          Result.Success(
            qrCodeData = QrCodeData(
              buyerUrl = buyerUrl,
              refreshAt = refreshAt,
              supportedPaymentMethods = response.response.supported_wallet_payment_methods
                .mapNotNull { it.toDigitalWallet() }
            ),
            transaction = Transaction(transactionId, expiresAt)
          )
        } else {
          Result.Failure(QrCodeError.UnexpectedResponse)
        }
      }
      is SuccessOrFailure.ShowFailure -> Result.Failure(response.received.toQrCodeError())
    }

    emit(result)
  }

  /**
   * amountDue is compared here. A new worker that differs in amount is different work and
   * restarts the request.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is FetchQrCodeWorker &&
      schedule == otherWorker.schedule &&
      paymentType == otherWorker.paymentType &&
      amountDue == otherWorker.amountDue
  }

  /**
   * Refreshes at the later of two-thirds of the lifetime and 20 seconds before expiry. With
   * expires_in 300, that is 200s against 280s, so refresh comes at now+280s and expiry at
   * now+300s. With expires_in 60, both are about 40s. Under 20s the buffer is negative, so
   * two-thirds wins.
   */
  private fun calculateRefreshAndExpiration(expiresInSeconds: Long?): Pair<Instant?, Instant?> {
    val expiresInDuration = expiresInSeconds?.let { Duration.ofSeconds(it) } ?: return null to null
    val currentTime = currentTime.instant()
    val refreshDuration = Duration.ofMillis((expiresInDuration.toMillis() * REFRESH_FACTOR).toLong())
    val buffer = expiresInDuration - maximumRefreshOverlap
    val refreshTime = if (buffer > refreshDuration) buffer else refreshDuration
    return currentTime + refreshTime to currentTime + expiresInDuration
  }

  /**
   * auth_url wins when both are set.
   */
  private fun GetBuyerAuthUrlResponse.toBuyerUrl(): BuyerUrl? = auth_url?.let {
    BuyerUrl.Text(it)
  } ?: qr_code?.let {
    BuyerUrl.QrCode(okio.ByteString.of(*it.toByteArray()))
  }

  companion object {
    // Refresh the QR code at 2/3rds of expiration time so it has some overlap with the old code.
    private const val REFRESH_FACTOR = 2.0f / 3

    /**
     * After a refresh, the old code stays valid for at most this long.
     */
    private val maximumRefreshOverlap = Duration.ofSeconds(20)
  }

  sealed interface Schedule {
    data object Immediate : Schedule
    /**
     * refreshAt takes part in doesSameWorkAs, so a new time restarts the worker.
     */
    data class Deferred(val refreshAt: Instant) : Schedule
  }

  @AssistedFactory
  interface Factory {
    fun create(
      paymentType: PushPaymentType,
      amountDue: Money?,
      schedule: Schedule
    ): FetchQrCodeWorker
  }
}
