/*
 * Runs one record interaction as a state machine. On each render it looks at the current
 * CardreaderRecordState and declares only the workers that state needs. Each worker's handler
 * wraps an update object in a named action, so the updates, not render, choose the next state.
 * Every state that needs the reader watches for it through onAvailableReaderWorker. The helper
 * methods turn the request into reader input, choose which merchant ID bytes are sent in plain
 * form, derive a key with deriveCak, map reader result codes to events and log analytics. No state
 * is snapshotted, so a restored workflow starts again from QueryingCapabilities.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.lcr.CrPaymentRecordResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.cdx.interactions.state
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.MerchantId
import com.squareup.cdx.payment.MerchantId.MerchantIdSecret
import com.squareup.cdx.payment.MerchantId.MerchantIdToken
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.findReader
import com.squareup.cdx.record.CardreaderRecordState.AwaitingCancellation
import com.squareup.cdx.record.CardreaderRecordState.AwaitingReaderReadiness
import com.squareup.cdx.record.CardreaderRecordState.EnsuringRecordV2
import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.cdx.record.CardreaderRecordState.QueryingCapabilities
import com.squareup.cdx.record.CardreaderRecordState.Started
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.coroutines.util.asFlow
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.Observable
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.onStart

/**
 * Flag string for the feature flag that enables the record V2 workflow.
 */
const val ENABLE_RECORD_V2_FLAG_STRING = "enable_record_v2"

/**
 * Workflow that reads, writes or erases a record on a cardreader. For reads, it also handles the
 * reader's MID requests.
 *
 * Only [Cardreader.Connected.ConnectedSmart] readers are supported.
 *
 * The workflow queries STS capabilities, evaluates whether a merchant ID secret can be used,
 * checks whether record v2 is enabled on the reader, sends the request built from
 * [RecordInteractionRequest] and handles the reader's result. If the reader becomes unavailable,
 * [InteractionEvent.FatalError.ReaderBecameUnavailable] is published.
 *
 * The [CardreaderRecordWorkflow.toReaderInput] method takes secure storage into account when
 * generating the input that is processed by the reader.
 */
internal class CardreaderRecordWorkflow(
  val identifier: CardreaderIdentifier,
  /** The record interaction to perform. */
  internal val request: RecordInteractionRequest,
  /** User actions, such as cancellation. */
  private val actions: Observable<InteractionAction>,
  // Cardreaders Api to manage cardreaders
  private val cardreaders: Cardreaders,
  /**
   * Logs every rendered state.
   */
  private val logger: StateLogger,
  /**
   * Logger for record interaction analytics events.
   */
  internal val analyticsLogger: CardreaderAnalyticsLogger,
  // Creates the workflow that queries the reader's STS capabilities.
  private val stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory,
): StatefulWorkflow<Unit, CardreaderRecordState, CardreaderRecordOutput, Unit>() {

  /**
   * Connection kinds reported in record analytics; analyticsName is the logged string, and
   * logRecordInteraction picks the value from the class of the reader's identifier.
   */
  enum class CardReaderConnectionType(val analyticsName: String) {
    USB("USB"),
    INCOMPATIBLE("INCOMPATIBLE"),
    BFD("BFD")
  }

  companion object {
    /**
     * Length in bytes of the key returned by deriveCak; 16 bytes matches the 128-bit output length
     * written into the MAC input.
     */
    private const val CAK_LENGTH = 16
    // Upper limit on number of retries we will wait to see an STS capable reader.
    private const val MAX_CAPABILITY_RETRIES: Int = 5
    // Delay before checking the reader's STS capabilities again.
    private const val MIN_CAPABILITY_BACKOFF_MS: Long = 100L
    /**
     * [RecordData.storageType] constant denoting that the provided record will be interpreted by the
     * reader as an "Erase Record" request and any existing record at the provided index and team
     * merchant ID will be erased.
     */
    val ERASE_RECORD_STORAGE_TYPE = 0xFF.toByte()
    /**
     * Fixed label mixed into every deriveCak computation. It is encoded as UTF-8 once and reused
     * on every call.
     */
    private val labelByteArray = "generate badge secret".toByteArray(Charsets.UTF_8)
    /**
     * Derives a 16-byte key by computing HMAC-SHA256 over 0x01, the label, a 0x00 separator, the
     * context and 0x80, then keeping the first CAK_LENGTH bytes of the 32-byte MAC. The context is
     * first cut or zero-padded to contextLength: a 20-byte context with contextLength 16
     * contributes only its first 16 bytes, while contextLength 24 appends four zero bytes. A
     * negative contextLength throws from copyOf.
     */
    internal fun deriveCak(
      key: ByteArray,
      context: ByteArray,
      contextLength: Int
    ): ByteArray {
      // A new Mac is obtained on each call, so separate calls share no MAC state.
      var mac = javax.crypto.Mac.getInstance("HmacSHA256")
      mac.init(SecretKeySpec(key, "HmacSHA256"))
      // Leading counter byte. Only one block is computed, because a single 32-byte MAC already
      // covers the 16 bytes kept.
      mac.update(byteArrayOf(1))
      mac.update(labelByteArray)
      // A zero byte separates the label from the context bytes in the MAC input.
      mac.update(byteArrayOf(0))
      mac.update(context.copyOf(contextLength))
      mac.update(byteArrayOf(0x80.toByte())) // Output length in bits (0x80 = 128)
      return mac.doFinal().copyOf(CAK_LENGTH)
    }
  }

  /**
   * Ignores any snapshot and always begins in QueryingCapabilities, using whatever reader the
   * current cardreaders state holds for identifier.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?): CardreaderRecordState {
    val initialReader = cardreaders.state().findReader(identifier)
    return QueryingCapabilities(
      initialReader,
      false
    )
  }

  /**
   * The workflow runtime calls this for every state. A worker declared again with the same key
   * keeps running. A worker that a later render does not declare is cancelled, so leaving a state
   * stops its listeners.
   */
  override fun render(
    renderProps: Unit,
    renderState: CardreaderRecordState,
    context: RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    // Logged before any worker is declared, so every state passed to render is recorded, including
    // repeated renders of the same state.
    logger.onRendered(renderState)

    when (renderState) {
      is QueryingCapabilities -> {
        // Events from the child capability workflow are dropped. Only its rendering, held in
        // output, is used, and it is passed to the update below.
        val output = context.renderChild(
          stsCapabilityWorkflowFactory.create(identifier),
          Unit,
          handler = { WorkflowAction.noAction() }
        )

        // Worker.from { } emits once as soon as it starts, so this handler fires right after the
        // first render of this state. Because the key is fixed, later renders of the same state do
        // not restart the worker.
        context.runningWorker(
          worker = Worker.from { },
          key = "EmptyStsCapabilityWorker",
        ) {
          action(
            "stsCapabilityReady",
            CardreaderRecordWorkflowRender2SafeAction(
              "stsCapabilityReady", CardreaderRecordWorkflowRender2Update(output, renderState), this
            )
          )
        }
      }
      is AwaitingReaderReadiness -> {
        // The renderState carries the retry count used to poll for STS capabilities.
        if (renderState.capabilityRetryCount < MAX_CAPABILITY_RETRIES) {
          // While fewer than MAX_CAPABILITY_RETRIES (5) retries have been counted, waits
          // MIN_CAPABILITY_BACKOFF_MS (100 ms) and then passes the state to
          // AwaitingReadinessUpdate. Once the count reaches 5 the timer is no longer declared and
          // the else branch takes over.
          context.runningWorker(
            worker = Worker.timer(MIN_CAPABILITY_BACKOFF_MS),
            key = "StsCapabilityNotReadyWorker",
          ) {
            action(
              "capabilityNotReady",
              AwaitingReadinessSafeAction("capabilityNotReady", AwaitingReadinessUpdate(renderState), this)
            )
          }
        } else {
          // If the reader is lost, we transition to FatalError.ReaderBecameUnavailable.
          context.onAvailableReaderWorker { reader ->
            action(
              "awaitingReader",
              AwaitingCancellationSafeAction("awaitingReader", AwaitingCancellationUpdate(reader), this)
            )
          }
        }
      }
      is EvaluatingFeatures -> {
        // Only read and write requests can carry a secret; MID responses and erases always count
        // as not using one.
        val usesMerchantIdSecret = when (request) {
          is RecordInteractionRequest.ReadRecord -> request.merchantId is MerchantIdSecret
          is RecordInteractionRequest.WriteRecord -> request.merchantId is MerchantIdSecret
          else -> false
        }
        // The secret path needs two things: the request must carry a MerchantIdSecret, and the
        // state must report record-payment support.
        if (usesMerchantIdSecret && renderState.readerSupportsRecordPayments) {
          // Passing true makes this check depend only on the application type. A non-empty secret
          // is returned only for NDEF_APPLICATION_TEAM_MANAGEMENT, so a secret request of any
          // other type, or an empty secret, goes to the MerchantIdNotFound branch.
          if (getMerchantIdSecret(request, true)?.isNotEmpty() == true) {
            // Waits for the reader to be present and hands it to EnsuringRecordUpdate; if the
            // reader is missing, ReaderBecameUnavailable is published instead.
            context.onAvailableReaderWorker { reader ->
              action(
                "evaluatingSecret",
                EnsuringRecordSafeAction("evaluatingSecret", EnsuringRecordUpdate(reader), this)
              )
            }
          } else {
            // One-shot worker whose only job is to turn this render into an action, because render
            // itself cannot change state.
            context.runningWorker(
              worker = Worker.from { },
              key = "EmptyMerchantIdWorker",
            ) {
              action("emptyMerchantId", MerchantIdNotFoundUpdate)
            }
          }
        } else {
          // Reached when a secret was given but the reader lacks record-payment support. The
          // breadcrumb records the failed check, and the flow still moves to WaitingToStart
          // without the secret.
          if (usesMerchantIdSecret) {
            Breadcrumb.drop("$identifier did not pass transport security capability check")
          }
          // One-shot worker. EvaluatingFeaturesToWaitingToStart runs through
          // CardreaderRecordWorkflowSafeAction, which applies it only while the state is still
          // EvaluatingFeatures.
          context.runningWorker(
            worker = Worker.from { },
            key = "EmptyCapabilityWorker",
          ) {
            action(
              "evaluatingFeatures",
              CardreaderRecordWorkflowSafeAction(
                "evaluatingFeatures", EvaluatingFeaturesToWaitingToStart, this
              )
            )
          }
        }
      }
      is EnsuringRecordV2 -> {
        val reader = renderState.reader
        // onStart runs EnableReaderFeatureFlag(reader) when the worker begins collecting, before
        // any SystemFeatureOutput is received. The key includes the serial number, so a state
        // holding a different reader starts a fresh worker.
        context.runningWorker(
          worker = reader.messages
            .ofType(SystemFeatureOutput::class.java)
            .asFlow()
            .onStart(EnableReaderFeatureFlag(reader))
            .asWorker(),
          key = "ReaderFeatureFlagWorker" + reader.serialNumber
        ) { output ->
          if (output is SystemFeatureOutput.GetFeatureFlagResult && output.flagId == "enable_record_v2") {
            // Only the feature-flag result whose id is enable_record_v2 advances the state. Every
            // other system-feature output, including results for other flags, falls through to
            // noAction.
            action("enableRecordV2", UpdateStateFromFeatureFlag(output, reader))
          } else {
            WorkflowAction.noAction()
          }
        }
      }
      is WaitingToStart -> {
        // Each cardreaders-state emission that still contains the reader feeds it to
        // StartRecording, for as long as the state stays WaitingToStart.
        context.onAvailableReaderWorker { reader ->
          action(
            "waitingToStart", StartRecordingSafeAction("waitingToStart", StartRecording(this, reader), this)
          )
        }
      }
      is Started -> {
        // Reader availability worker.
        context.onAvailableReaderWorker { reader ->
          action(
            "started", RestartStartedSafeAction("started", RestartStarted(reader), this)
          )
        }

        // User action worker.
        context.runningWorker(
          worker = actions.toFlowable(BUFFER)
            .asFlow()
            .asWorker(),
          key = "RecordInteractionActionWorker"
        ) { action ->
          Breadcrumb.drop("${this::class.simpleName} Record action reader: ${renderState.reader.identifier} secure storage: ${renderState.canUseSecureStorage} $action")
          // User actions come from the Observable with BUFFER backpressure, so queued actions are
          // delivered in order. Cancel passes the current Started state to CancelStarted.
          when (action) {
            InteractionAction.Cancel -> {
              action("cancel", CancelSafeAction("cancel", CancelStarted, this))
            }
          }
        }

        // Reader output worker.
        context.runningWorker(
          worker = renderState.reader.messages
            .ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
            .toFlowable(BUFFER)
            .asFlow()
            .asWorker(),
          key = ""
        ) { output: RecordPaymentFeatureOutput.OnRecordRequestComplete ->
          action(
            "recordRequestComplete",
            CardreaderRecordWorkflowRender15SafeAction(
              "recordRequestComplete", RecordInteraction(this, output), this
            )
          )
        }

        // Reader MID request worker.
        context.runningWorker(
          worker = renderState.reader.messages
            .ofType(RecordPaymentFeatureOutput.OnMidRequest::class.java)
            .toFlowable(BUFFER)
            .asFlow()
            .asWorker(),
          key = ""
        ) { output: RecordPaymentFeatureOutput.OnMidRequest ->
          action(
            "midRequest",
            CardreaderRecordWorkflowRender16SafeAction(
              "midRequest", CardreaderRecordWorkflowRender16Update(output, renderState, this), this
            )
          )
        }
      }
      is AwaitingCancellation -> {
        // User action worker but only for cancellation.
        context.runningWorker(
          worker = actions.toFlowable(BUFFER)
            .asFlow()
            .asWorker(),
          key = "RecordInteractionActionWorker"
        ) { action ->
          when (action) {
            // In AwaitingCancellation the only input handled is a user Cancel, which is passed to
            // CardreaderRecordWorkflowRender17Update.
            InteractionAction.Cancel -> {
              action(
                "cancel",
                CardreaderRecordWorkflowRender17SafeAction("cancel", CardreaderRecordWorkflowRender17Update, this)
              )
            }
          }
        }
      }
      is CardreaderRecordState.Cancelling -> {
        // Read from the state once, so the branch below can decide whether to wait for reader
        // output.
        val supportsImmediateCancel = renderState.supportsImmediateCancel
        // Reader presence is still watched while cancelling, so a reader that disappears publishes
        // ReaderBecameUnavailable.
        context.onAvailableReaderWorker { reader ->
          action(
            "cancelling",
            CardreaderRecordWorkflowRender18SafeAction(
              "cancelling", CardreaderRecordWorkflowRender18Update(reader), this
            )
          )
        }
        // With immediate cancel, CancelRecordUpdate runs at once. Otherwise the cancel finishes
        // only when the reader sends OnRecordRequestComplete, which is passed to
        // RecordCompleteUpdate.
        if (supportsImmediateCancel) {
          // No reader output is awaited when the reader supports immediate cancellation.
          context.runningWorker(
            worker = Worker.from { },
            key = "ImmediateCancelWorker",
          ) {
            action(
              "immediateCancel", CancelRecordSafeAction("immediateCancel", CancelRecordUpdate(this), this)
            )
          }
        } else {
          context.runningWorker(
            worker = renderState.reader.messages
              .ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
              .toFlowable(BUFFER)
              .asFlow()
              .asWorker(),
            key = ""
          ) { output: RecordPaymentFeatureOutput.OnRecordRequestComplete ->
            action(
              "cancellingComplete",
              RecordCompleteSafeAction("cancellingComplete", RecordCompleteUpdate(this, output), this)
            )
          }
        }
      }
    }
  }

  /**
   * Builds the reader command for each request kind. Reads and writes pass merchant ID bytes only
   * in the plain-token case that getMerchantIdRequestBytes allows, and null otherwise. Example: a
   * WriteRecord with a MerchantIdToken and NDEF_APPLICATION_TEAM_MANAGEMENT sends the token bytes
   * when canUseSecureStorage is false, but null when it is true.
   */
  internal fun toReaderInput(
    request: RecordInteractionRequest,
    canUseSecureStorage: Boolean
  ): RecordInteraction = with(request) {
    when (this) {
      is RecordInteractionRequest.ReadRecord ->
        RecordInteraction.RequestReadRecord(
          getMerchantIdRequestBytes(canUseSecureStorage, this.merchantId, this.applicationType),
          this.applicationType,
          index,
          timeoutSeconds
        )
      is RecordInteractionRequest.MidResponse -> {
        // A MID response carries only the request's cak, with no merchant ID, index or timeout.
        RecordInteraction.RequestMidResponse(cak)
      }
      is RecordInteractionRequest.WriteRecord -> {
        RecordInteraction.RequestWriteRecord(
          getMerchantIdRequestBytes(canUseSecureStorage, this.merchantId, this.applicationType),
          this.applicationType,
          index,
          data,
          forceOverWrite,
          uid,
          timeoutSeconds
        )
      }
      is RecordInteractionRequest.EraseRecord -> {
        // Erase is encoded as a write to index 1 with storage type ERASE_RECORD_STORAGE_TYPE and
        // an empty payload, force overwrite on and no UID. The request's merchantId is passed as
        // is rather than through getMerchantIdRequestBytes.
        RecordInteraction.RequestWriteRecord(
          merchantId,
          applicationType,
          1,
          RecordData(ERASE_RECORD_STORAGE_TYPE, ByteArray(0)),
          true,
          null,
          this.timeoutSeconds
        )
      }
    }
  }

  override fun snapshotState(state: CardreaderRecordState): Snapshot? {
    return null
  }

  /**
   * True only when secure storage is usable and the record belongs to team management; every other
   * application type uses the plain merchant ID path.
   */
  private fun stsEnabled(
    canUseSecureStorage: Boolean,
    applicationType: NdefApplicationType
  ) = canUseSecureStorage
      && applicationType == NdefApplicationType.NDEF_APPLICATION_TEAM_MANAGEMENT


  /**
   * Returns secret bytes only for a read or write whose merchant ID is a MerchantIdSecret and for
   * which stsEnabled holds. A MerchantIdToken, another application type or a false
   * canUseSecureStorage each give null.
   */
  internal fun getMerchantIdSecret(request: RecordInteractionRequest, canUseSecureStorage: Boolean): ByteArray? =
    when (request) {
      is RecordInteractionRequest.ReadRecord -> if (stsEnabled(
          canUseSecureStorage, request.applicationType
        )
      ) {
        (request.merchantId as? MerchantIdSecret)?.bytes
      } else {
        null
      }
      is RecordInteractionRequest.WriteRecord -> if (stsEnabled(
          canUseSecureStorage, request.applicationType
        )
      ) {
        (request.merchantId as? MerchantIdSecret)?.bytes
      } else {
        null
      }
      else -> null
    }


  /**
   * Returns a label for the merchant ID type being used by the request for logging purposes.
   */
  internal fun getMerchantIdType(request: RecordInteractionRequest): String? =
    when (request) {
      is RecordInteractionRequest.ReadRecord -> request.merchantId::class.simpleName
      is RecordInteractionRequest.WriteRecord -> request.merchantId::class.simpleName
      else -> null
    }

  /**
   * Mirror of getMerchantIdSecret: token bytes are returned only when stsEnabled is false. A
   * MerchantIdSecret never yields bytes here, and a token yields null once STS is enabled.
   */
  private fun getMerchantIdRequestBytes(
    canUseSecureStorage: Boolean,
    merchantId: MerchantId,
    applicationType: NdefApplicationType
  ) = if (!stsEnabled(canUseSecureStorage, applicationType) && merchantId is MerchantIdToken) {
        merchantId.bytes
      } else {
        null
      }

  /**
   * Runs one worker on the cardreaders state stream, with BUFFER backpressure so no emission is
   * dropped. Each emission that contains identifier goes to handler, and an emission without it
   * publishes ReaderBecameUnavailable with Readiness.NotReady.NotConnected. Because every emission
   * is handled, handler can run more than once in one state, for example whenever another reader
   * connects.
   */
  private fun RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>.onAvailableReaderWorker(
    handler: (reader: Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    runningWorker(
      worker = cardreaders.cardreadersState
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      key = ""
    ) { readers: Cardreaders.CardreadersState ->
      readers.findReader(identifier)?.let {
        handler(it)
      } ?: publishEvent(
        InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
      )
    }
  }

  /**
   * Wraps the event in an InteractionEvent output. The state is left unchanged.
   */
  private fun publishEvent(
    event: RecordInteractionEvent
  ): WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> {
    return action("publishEvent", PublishEventUpdater(event))
  }

  /**
   * Sends one analytics entry per interaction outcome. USB identifiers log USB, remote identifiers
   * log BFD, and anything else, including a null reader, logs INCOMPATIBLE. A null reader also
   * logs empty firmware and serial strings.
   */
  internal fun logRecordInteraction(
    recordInteractionEvent: RecordInteractionEvent,
    canUseSecureStorage: Boolean,
    connectedReader: Cardreader.Connected.ConnectedSmart?
  ) {
    val connectionType = when (connectedReader?.identifier) {
      is CardreaderIdentifier.UsbCardreaderIdentifier -> CardReaderConnectionType.USB.analyticsName
      is CardreaderIdentifier.RemoteCardreaderIdentifier -> CardReaderConnectionType.BFD.analyticsName
      else -> CardReaderConnectionType.INCOMPATIBLE.analyticsName
    }

    val cardReaderRecordInteractionAnalytics =
      CardreaderAnalytics.RecordInteractionAnalytics(
        connectionType,
        recordInteractionEvent.toString(),
        connectedReader?.firmwareVersion ?: "",
        connectedReader?.serialNumber ?: "",
        canUseSecureStorage
      )

    // Success goes to the success log; every other event apart from Canceled and Timeout, Failed
    // included, goes to the error log.
    when (recordInteractionEvent) {
      is RecordInteractionEvent.Success -> analyticsLogger.logRecordInteractionSuccess(cardReaderRecordInteractionAnalytics)
      // Canceled and Timeout are not logged as errors.
      is RecordInteractionEvent.RecordError.Canceled,
      is RecordInteractionEvent.RecordError.Timeout -> { /* No-op */
      }
      else -> analyticsLogger.logRecordInteractionError(cardReaderRecordInteractionAnalytics)
    }
  }

  /**
   * Converts the reader's numeric result code into an event through
   * CrPaymentRecordResult.swigToEnum. NA, FAILED and UNKNOWN_ERROR all become Failed carrying the
   * raw resultCode, so the three can still be told apart. Only SUCCESS carries the record fields
   * from the reader output.
   */
  internal fun toRecordInteractionEvent(
    readerOutput: RecordPaymentFeatureOutput.OnRecordRequestComplete
  ): RecordInteractionEvent = with(readerOutput) {
    when (CrPaymentRecordResult.swigToEnum(resultCode)) {
      CrPaymentRecordResult.RECORD_RESULT_NA -> {
        RecordInteractionEvent.RecordError.Failed(resultCode)
      }
      CrPaymentRecordResult.RECORD_RESULT_CANCELED -> {
        RecordInteractionEvent.RecordError.Canceled
      }
      CrPaymentRecordResult.RECORD_RESULT_CARD_FULL -> {
        RecordInteractionEvent.RecordError.CardFull
      }
      CrPaymentRecordResult.RECORD_RESULT_NOT_ACTIVATED -> {
        RecordInteractionEvent.RecordError.NotActivated
      }
      CrPaymentRecordResult.RECORD_RESULT_CRYPTO_ERROR -> {
        RecordInteractionEvent.RecordError.CryptoError
      }
      CrPaymentRecordResult.RECORD_RESULT_FAILED -> {
        RecordInteractionEvent.RecordError.Failed(resultCode)
      }
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_APPLICATION_TYPE -> {
        RecordInteractionEvent.RecordError.IncorrectApplicationType
      }
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_MERCHANT_ID -> {
        RecordInteractionEvent.RecordError.IncorrectMerchantId
      }
      CrPaymentRecordResult.RECORD_RESULT_RECORD_EXISTS -> {
        RecordInteractionEvent.RecordError.RecordExists
      }
      CrPaymentRecordResult.RECORD_RESULT_RECORD_NOT_FOUND -> {
        RecordInteractionEvent.RecordError.RecordNotFound
      }
      CrPaymentRecordResult.RECORD_RESULT_SUCCESS -> {
        RecordInteractionEvent.Success(
          merchantId,
          uid,
          index,
          totalIndex,
          recordData
        )
      }
      CrPaymentRecordResult.RECORD_RESULT_TIMEOUT -> {
        RecordInteractionEvent.RecordError.Timeout
      }
      CrPaymentRecordResult.RECORD_RESULT_UID_MISMATCH -> {
        RecordInteractionEvent.RecordError.UidMismatch
      }
      CrPaymentRecordResult.RECORD_RESULT_UNSUPPORTED_CARD -> {
        RecordInteractionEvent.RecordError.UnsupportedCard
      }
      CrPaymentRecordResult.RECORD_RESULT_DEFECTIVE_CARD -> {
        RecordInteractionEvent.RecordError.DefectiveCard
      }
      CrPaymentRecordResult.RECORD_RESULT_UNKNOWN_ERROR -> {
        RecordInteractionEvent.RecordError.Failed(resultCode)
      }
    }
  }
}
