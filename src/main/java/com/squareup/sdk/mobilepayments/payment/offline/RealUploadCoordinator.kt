/*
 * Runs the background upload cycle for payments stored offline, and answers read calls against
 * that store. When its Mortar scope is entered, it creates a batch id and starts two coroutines: a
 * one-time cleanup of local storage, and a loop that wakes every five minutes and checks Queuebert
 * connectivity. On each connected wakeup the loop first refreshes the server status of stored
 * UPLOADED payments, then uploads QUEUED ones. Both steps read a page from OfflineStorage, call
 * QueuebertService on the IO context, turn each server result into a LocalPaymentUpdate and write
 * the list back with updatePayments. The batchId field tags the analytics events of one cycle and
 * is replaced after each connected cycle.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import androidx.annotation.VisibleForTesting
import com.squareup.ReaderSdkApplicationId
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult.Status.FAILED
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult.Status.NOT_FOUND
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult.Status.PROCESSED
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult.Status.UNKNOWN
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult.Status.FAILURE
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult.Status.SUCCESS
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.UPLOADED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult.Success
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.thread.IO
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mortar.MortarScope
import mortar.Scoped
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as the app-scoped UploadCoordinator and also contributed to the Scoped multibinding, so
 * the one instance receives onEnterScope and onExitScope from Mortar.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
@ContributesBinding(
  scope = com.squareup.dagger.AppScope::class,
  boundType = UploadCoordinator::class
)
internal class RealUploadCoordinator @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val queuebertService: QueuebertService,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val queuebertRequestFactory: CreateQueuebertRequestFactory,
  @IO private val ioContext: CoroutineContext,
  @ReaderSdkApplicationId private val applicationId: String,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics,
) : UploadCoordinator, Scoped {

  /**
   * Set in onEnterScope before either coroutine is launched, so the loop and its helpers read an
   * initialized value. Events from one connected cycle (fetch, status check, upload) share the
   * same id.
   */
  @VisibleForTesting
  internal lateinit var batchId: UUID

  /**
   * When true, fetchUploadedPaymentsAndUpdate returns at once, so no cycle refreshes server
   * status.
   */
  @VisibleForTesting
  internal var skipUpdateOfflinePayments: Boolean = false

  /**
   * When true, the private no-argument uploadPayments returns at once, so no cycle reads or sends
   * QUEUED payments.
   */
  @VisibleForTesting
  internal var skipUploadPayments: Boolean = false

  /**
   * A new batchId is drawn on every scope entry, before the cleanup and loop coroutines start.
   */
  override fun onEnterScope(scope: MortarScope) {
    batchId = UUID.randomUUID()
    analytics.logEvent(
      OfflinePaymentEvent.UploadCoordinatorOnEnterScope
    )
    val cleanUpScope = scope.asCoroutineScope()
    // The loop runs in a scope created with its own SupervisorJob, kept apart from the scope that
    // runs the cleanup.
    val repeatingScope = scope.asCoroutineScope(SupervisorJob())

    // Cleanup and the loop are separate coroutines, so the loop's first five-minute wait starts
    // without waiting for cleanup to return.
    cleanUpScope.launch {
      cleanUpLocalStorage()
    }

    repeatingScope.launch {
      startRepeatingTasks()
    }
  }

  /**
   * Only logs; this method cancels nothing itself.
   */
  override fun onExitScope() {
    analytics.logEvent(
      OfflinePaymentEvent.UploadCoordinatorOnExitScope
    )
  }

  /**
   * Entry point for anything regarding uploading payments and updating status for payments.
   *
   * 1. Every 5 minutes while the device is connected to Queuebert:
   *      1. Fetch offline payments with upload status. Check the payment status with Queuebert and
   *      [OfflineStorage.updatePayments] with appropriate UploadStatus.
   *      2. Fetch offline payments in QUEUED/FAILED_TO_UPLOAD state. Upload them and
   *      [OfflineStorage.updatePayments] with appropriate UploadStatus.
   */
  private suspend fun startRepeatingTasks() {
    coroutineScope {
      if (!isActive) {
        return@coroutineScope
      }
      // The first check comes one full interval after entry, not at once. A scope entered at 10:00
      // first checks connectivity at 10:05.
      delay(REPEATING_LOOP_MILLISECONDS)
      // Connectivity is sampled once per interval and used for the whole iteration that follows.
      var connectionStatus = networkAndSystemHealthMonitor.currentQueuebertConnectivityState()
      while (true) {
        analytics.logEvent(
          OfflinePaymentEvent.UploadCoordinatorWakeupTask
        )
        analytics.logEvent(
          OfflinePaymentEvent.UploadCoordinatorStatusReceived(connectionStatus.name)
        )
        // The status refresh runs before the upload. Payments uploaded in this cycle are therefore
        // first queried in the next one. A payment the server reports as NOT_FOUND is set back to
        // QUEUED, so the upload step of the same cycle can send it again.
        if (connectionStatus == CONNECTED) {
          fetchUploadedPaymentsAndUpdate()
          uploadPayments()
          // Disconnected wakeups keep the current id; only a connected cycle moves to a new one.
          batchId = UUID.randomUUID()
        }
        if (isActive) {
          // delay is cancellable, so cancelling the scope also ends the loop here by throwing
          // CancellationException.
          delay(REPEATING_LOOP_MILLISECONDS)
          connectionStatus = networkAndSystemHealthMonitor.currentQueuebertConnectivityState()
        } else {
          return@coroutineScope
        }
      }
    }
  }

  /**
   * Needs a non-empty merchant location id because UPLOADED payments are read per location. It
   * reads at most DEFAULT_FETCH_LIMIT of them sorted by created date and sends them in one status
   * request. Storage errors, an empty page or an empty status list all end the step with no local
   * writes.
   */
  private suspend fun fetchUploadedPaymentsAndUpdate() {
    if (skipUpdateOfflinePayments) {
      return
    }
    val merchantLocationId = merchantLocationProvider.merchantLocationId()
    if (merchantLocationId == null || merchantLocationId.isEmpty()) {
      analytics.logEvent(OfflinePaymentEvent.UploadCoordinatorMissingLocationId)
      return
    }
    val uploadedPaymentsResult = offlineStorage.getPayments(
      UPLOADED,
      shouldSortByCreatedDate = true,
      locationId = merchantLocationId,
      fetchLimit = DEFAULT_FETCH_LIMIT
    )
    if (uploadedPaymentsResult is OfflineStorageResult.StorageError) {
      analytics.logEvent(
        OfflinePaymentEvent.GetUploadedPaymentsFailure(
          batchId.toString(), uploadedPaymentsResult.message
        )
      )
      return
    }
    if (uploadedPaymentsResult is OfflineStorageResult.StorageSuccess) {
      analytics.logEvent(
        OfflinePaymentEvent.GetUploadedPaymentsSuccess(
          batchId.toString(), uploadedPaymentsResult.parameters.size
        )
      )
      if (uploadedPaymentsResult.parameters.isEmpty()) {
        return
      }
      // An empty list here means either a network failure or a server reply with no results; both
      // return without updating anything.
      val paymentStatusResults = getPaymentStatusWith(uploadedPaymentsResult.parameters)

      if (paymentStatusResults.isEmpty()) {
        return
      }

      // Only the four statuses that toLocalPaymentUpdateWith accepts pass this filter, so its
      // require check cannot fail here. Results with other statuses leave their local records
      // untouched, and those records are queried again next cycle.
      val localPaymentUpdatesWithInArgs = paymentStatusResults
          .filter {
            it.status == PROCESSED || it.status == FAILED || it.status == NOT_FOUND || it.status == UNKNOWN
          }
          .map {
            it.toLocalPaymentUpdateWith()
          }

      if (localPaymentUpdatesWithInArgs.isNotEmpty()) {
        offlineStorage.updatePayments(
          localPaymentUpdatesWithInArgs
        )
        analytics.logEvent(
          OfflinePaymentEvent.UpdatePaymentsStatusSuccess
        )
      }
    }
  }

  /**
   * Reads only QUEUED payments, with no location filter, at most DEFAULT_FETCH_LIMIT of them
   * sorted by created date. They are sent in one batch, and the per-payment results are written
   * back.
   */
  private suspend fun uploadPayments() {
    if (skipUploadPayments) {
      return
    }
    val queuedPaymentsResult = offlineStorage.getPayments(
        QUEUED,
        shouldSortByCreatedDate = true,
        fetchLimit = DEFAULT_FETCH_LIMIT
    )
    if (queuedPaymentsResult is OfflineStorageResult.StorageError) {
      analytics.logEvent(
        OfflinePaymentEvent.GetEnqueuedPaymentsFailure(
          batchId.toString(),
          queuedPaymentsResult.message
        )
      )
      return
    }
    if (queuedPaymentsResult is OfflineStorageResult.StorageSuccess) {
      analytics.logEvent(
        OfflinePaymentEvent.GetEnqueuedPaymentsSuccess(
          batchId.toString(), queuedPaymentsResult.parameters.size
        )
      )
      if (queuedPaymentsResult.parameters.isEmpty()) {
        return
      }
      // Taken once before the request, so every payment in the batch gets the same uploadedAt and
      // the analytics start time matches it.
      val now = dateTimeFormat.getCurrentLocalDateTime()
      val uploadPaymentsResult = uploadPayments(queuedPaymentsResult.parameters, now)

      if (uploadPaymentsResult.isEmpty()) {
        return
      }

      // Results other than SUCCESS or FAILURE are dropped, so those payments keep the QUEUED
      // status and are read and sent again in a later connected cycle.
      val localPaymentUpdatesWithInArgs = uploadPaymentsResult
          .filter {
            it.status == SUCCESS || it.status == FAILURE
          }
          .map {
            it.toLocalPaymentUpdateWith(now)
          }

      if (localPaymentUpdatesWithInArgs.isNotEmpty()) {
        offlineStorage.updatePayments(
          localPaymentUpdatesWithInArgs
        )
      }
    }
  }

  /**
   * Reads straight from storage with no network call and maps StorageSuccess and StorageError onto
   * the coordinator's own result types.
   */
  override suspend fun getAllPayments(locationId: String): UploadCoordinatorResult<List<OfflinePayment>> {
    val result = offlineStorage.getAllPayments(locationId)
    return when (result) {
      is StorageSuccess -> Success(
        result.parameters
      )

      is StorageError -> UploadCoordinatorResult.Failure(result.message)
    }
  }

  /**
   * Not a suspend function, so the storage read runs on the caller's thread; the result mapping
   * matches getAllPayments.
   */
  override fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money> {
    val result = offlineStorage.getCurrentLocationStoredAmount()
    return when (result) {
      is StorageError -> UploadCoordinatorResult.Failure(
        result.message
      )
      is StorageSuccess -> Success(
        result.parameters
      )
    }
  }

  override fun deletePaymentsWithIds(ids: List<String>): Unit = TODO(reason = "R2-3714 [MVP] Public API: Add OfflinePaymentQueue.deletePayment(ids) & add [OfflinePaymentEvents.Delete] Log")

  override fun cancelPaymentsWithIds(ids: List<String>): Unit = TODO(reason = "R2-3713 [MVP] Public API: Add OfflinePaymentQueue.cancelPaymentsUpload(ids)")

  /**
   * Deletes payments saved under any application id other than this one, then UPLOADED payments
   * older than a cut-off. The cut-off is the device clock minus 14 days, so at 12:00 it is 12:00
   * fourteen days earlier. Each success event is logged after the matching call returns.
   */
  private suspend fun cleanUpLocalStorage() {
    offlineStorage.deletePaymentsWithDifferentAppId(applicationId)
    analytics.logEvent(
      OfflinePaymentEvent.CleanUpDifferentAppPaymentSuccess
    )
    val clearDate = LocalDateTime.now().minusDays(DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS)
    offlineStorage.deleteUploadedPaymentsOlderThan(clearDate)
    analytics.logEvent(
      OfflinePaymentEvent.CleanupUploadedPaymentsSuccess()
    )
  }

  /**
   * Sends every given payment in one request on ioContext. On success it returns the server's
   * result list unchanged, which need not match the request one to one. On failure it logs the
   * class name of the received failure and returns an empty list.
   */
  private suspend fun getPaymentStatusWith(fromOutputs: List<OfflineStorageOutput>): List<GetV2PaymentStatusResult> {
    return withContext(ioContext) {
      val requestedCallback = queuebertService.getV2PaymentsStatus(
        queuebertRequestFactory.createV2PaymentsStatusRequest(fromOutputs)
      )
          .awaitSuccessOrFailure()
      when (requestedCallback) {
        is SuccessOrFailure.HandleSuccess -> {
          val response = requestedCallback.response as GetV2PaymentsStatusResponse
          analytics.logEvent(
            OfflinePaymentEvent.GetPaymentsStatusSuccess(
              response.payment_status_result.toString()
            )
          )
          response.payment_status_result
        }
        is SuccessOrFailure.ShowFailure -> {
          analytics.logEvent(
            OfflinePaymentEvent.GetPaymentsStatusFailure(
              requestedCallback.received.javaClass.name
            )
          )
          emptyList()
        }
      }
    }
  }

  /**
   * Sends the whole batch in one request on ioContext. Per-payment results come back only when
   * batch_status is SUCCESS. Any other batch status, or a network failure, gives an empty list, so
   * nothing is written and every payment in the batch stays QUEUED for the next cycle.
   */
  private suspend fun uploadPayments(
    fromOutputs: List<OfflineStorageOutput>,
    startAt: LocalDateTime
  ): List<QueueV2PaymentResult> {
    return withContext(ioContext) {
      val requestedCallback = queuebertService.queueV2Payments(
          queuebertRequestFactory.createQueueV2PaymentsRequest(fromOutputs)
      ).awaitSuccessOrFailure()
      when (requestedCallback) {
        is SuccessOrFailure.HandleSuccess -> {
          val response = requestedCallback.response as QueueV2PaymentsResponse
          if (response.batch_status == QueueV2PaymentsResponse.BatchStatus.SUCCESS) {
            analytics.logEvent(
              OfflinePaymentEvent.PaymentBatchUploadSuccess(
                startAt.toString(),
                batchId.toString(),
                response.queue_payment_result.size,
                response.queue_payment_result.mapNotNull { it.id?.client_id }
              )
            )
            response.queue_payment_result
          } else {
            analytics.logEvent(
              OfflinePaymentEvent.PaymentBatchUploadFailure(
                startAt.toString(),
                batchId.toString(),
                response.queue_payment_result.size,
                response.queue_payment_result.map { "client_id=${it.id?.client_id}, error_message=${it.error_message}" }.toString()
              )
            )
            emptyList()
          }
        }
        is SuccessOrFailure.ShowFailure -> {
          analytics.logEvent(
            OfflinePaymentEvent.PaymentBatchUploadNetworkError(
              startAt.toString(),
              batchId.toString(),
              requestedCallback.received.javaClass.name
            )
          )
          emptyList()
        }
      }
    }
  }

  /**
   * Converts this [GetV2PaymentStatusResult] to a [LocalPaymentUpdate].
   *
   * Only the following statuses are supported:
   * - [GetV2PaymentStatusResult.Status.PROCESSED]
   * - [GetV2PaymentStatusResult.Status.FAILED]
   * - [GetV2PaymentStatusResult.Status.NOT_FOUND]
   * - [GetV2PaymentStatusResult.Status.UNKNOWN]
   */
  private fun GetV2PaymentStatusResult.toLocalPaymentUpdateWith(): LocalPaymentUpdate {
    require(
      status == PROCESSED || status == FAILED || status == NOT_FOUND || status == UNKNOWN
    ) {
      "GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN"
    }

    // Every branch reads id!!, so a result with no id throws NullPointerException inside the
    // caller's map, before updatePayments runs, and none of that batch is written. NOT_FOUND
    // clears uploadedAt and sets QUEUED, which puts the payment back into the QUEUED read of the
    // upload step.
    return when (status) {
      // Success case, mark as processed, add serverId, enroll for verification.
      PROCESSED -> LocalPaymentUpdate(
          id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(
              id!!.server_id
          ),
          newStatus = PropertyUpdate.UpdateWith(
              OfflineStatus.PROCESSED
          ),
          enrollForVerification = true
      )
      // Processing failed, mark as FAILED_TO_PROCESS.
      FAILED -> LocalPaymentUpdate(
          id!!.client_id,
          newStatus = PropertyUpdate.UpdateWith(
              OfflineStatus.FAILED_TO_PROCESS
          )
      )
      // Not in processor, clear the upload time and queue it for upload again.
      NOT_FOUND -> LocalPaymentUpdate(
          id!!.client_id,
          newUploadedAt = PropertyUpdate.UpdateWith<LocalDateTime?>(
              null
          ),
          newStatus = PropertyUpdate.UpdateWith(
              OfflineStatus.QUEUED
          )
      )
      // Passes only enrollForVerification and no new status, server id or upload time.
      UNKNOWN -> LocalPaymentUpdate(
          id!!.client_id,
          enrollForVerification = true
      )
      // If new types of treated as success, need to be added to the exhaustive 'when' statement.
      else -> throw IllegalArgumentException("GetV2PaymentStatusResult.toLocalPaymentUpdate only supports PROCESSED, FAILED, NOT_FOUND, and UNKNOWN")
    }
  }

  /**
   * Converts this [QueueV2PaymentResult] to a [LocalPaymentUpdate].
   *
   * Only the following statuses are supported:
   * - [QueueV2PaymentResult.Status.SUCCESS]
   * - [QueueV2PaymentResult.Status.FAILURE]
   */
  private fun QueueV2PaymentResult.toLocalPaymentUpdateWith(uploadedAt: LocalDateTime): LocalPaymentUpdate {
    require(
      status == SUCCESS || status == FAILURE
    ) {
      "QueueV2PaymentResult.toLocalPaymentUpdate only supports SUCCESS, FAILURE"
    }

    // SUCCESS records the server id, the batch's shared start time and UPLOADED. That status makes
    // the payment a target of later status refreshes. FAILURE also records the server id but
    // passes NoUpdate for uploadedAt.
    return when (status) {
      // Success case, mark as uploaded, add serverId and upload time.
      SUCCESS -> LocalPaymentUpdate(
          id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(
              id!!.server_id
          ),
          newUploadedAt = PropertyUpdate.UpdateWith(
              uploadedAt
          ),
          newStatus = PropertyUpdate.UpdateWith(
              OfflineStatus.UPLOADED
          ),
          enrollForVerification = false
      )
      // Upload failed, mark as FAILED_TO_UPLOAD and enroll for verification.
      FAILURE -> LocalPaymentUpdate(
          id!!.client_id,
          newServerPaymentId = PropertyUpdate.UpdateWith(
              id!!.server_id
          ),
          newUploadedAt = PropertyUpdate.NoUpdate<LocalDateTime>(),
          newStatus = PropertyUpdate.UpdateWith(
              OfflineStatus.FAILED_TO_UPLOAD
          ),
          enrollForVerification = true
      )
      // If new types of treated as success, need to be added to the exhaustive 'when' statement.
      else -> throw IllegalArgumentException("toLocalPaymentUpdate does not support $status")
    }
  }

  companion object {
    /**
     * Caps each storage read, so one connected cycle handles at most 100 status checks and 100
     * uploads. A backlog of 250 QUEUED payments needs three connected cycles (100, 100, then 50),
     * about fifteen minutes at the five-minute interval.
     */
    private const val DEFAULT_FETCH_LIMIT = 100

    /**
     * Uploaded payments older than this many days are deleted from local storage.
     */
    private const val DEFAULT_CLEAR_THRESHOLD_FOR_UPLOADED_PAYMENTS_DAYS = 14L

    /**
     * REPEATING_LOOP_MILLISECONDS indicates the loop interval that we check for connection and
     * take actions.
     */
    private val REPEATING_LOOP_MILLISECONDS = 5.minutes.inWholeMilliseconds
  }
}
