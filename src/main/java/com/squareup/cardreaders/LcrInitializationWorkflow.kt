/*
 * Runs a card reader through its one-time setup as a chain of states, each rendering a worker over
 * readerMessenger.responses that reacts to one kind of reply and moves to the next state. The
 * order is comms version, reader ready, serial number, firmware version, feature flags, tamper
 * status, tamper data, tamper server, then Ready; any failure goes to Failed. Most states send
 * their request in doAfterSubscribe, so the reply cannot arrive before anyone is listening.
 * Results reach the parent through setOutput, and the reader type chosen for audio readers is also
 * written to the shared lcrReaderTypeProvider.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperData
import com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.LcrInitOutput.MagstripeReady
import com.squareup.cardreaders.LcrInitState.Failed
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForCommsVersion
import com.squareup.cardreaders.LcrInitState.WaitingForFeatureFlags
import com.squareup.cardreaders.LcrInitState.WaitingForFirmwareVersion
import com.squareup.cardreaders.LcrInitState.WaitingForReaderReady
import com.squareup.cardreaders.LcrInitState.WaitingForSerialNumber
import com.squareup.cardreaders.LcrInitState.WaitingForTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.DamagedReaderService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.okio.ByteString.Companion.toByteString
import kotlin.NoWhenBranchMatchedException

private const val WORKER_KEY = "init_worker"

/**
 * Used by serverWorker to fill the damaged-reader report, so a reader type without a tarkin
 * counterpart fails while the request is being built, before anything is sent.
 */
internal fun CardreaderType.toTarkinReaderType(): ReaderType =
  when (this) {
    CardreaderType.R6 -> ReaderType.R6
    CardreaderType.R12 -> ReaderType.R12
    CardreaderType.R12C -> ReaderType.R12C
    CardreaderType.R12D -> ReaderType.R12D
    CardreaderType.X2 -> ReaderType.X2
    CardreaderType.T2 -> ReaderType.T2
    CardreaderType.T2B -> ReaderType.T2B
    CardreaderType.X2B -> ReaderType.X2B
    CardreaderType.T3A -> ReaderType.T3A
    CardreaderType.ECR,
    CardreaderType.R4,
    CardreaderType.R42,
    CardreaderType.R41 -> throw IllegalArgumentException("Invalid reader type for tarkin: $this")
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> throw IllegalArgumentException("Unsupported or unknown reader $this")
  }

/**
 * Abstraction for initializing a new card reader.
 *
 * Initializing a card reader involves a lot of one-time work
 * (fetching version, configuration information, etc.) .
 */
internal class LcrInitializationWorkflow(
  internal val readerMessenger: SingleCardreaderMessenger,
  private val initParameters: CardreaderInitParameters,
  private val tamperService: DamagedReaderService,
  private val logger: StateLogger,
  private val lcrReaderTypeProvider: LcrReaderTypeProvider,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val tcpBranEnabled: Boolean,
) : StatefulWorkflow<CardreaderIdentifier, LcrInitState, LcrInitOutput, Unit>() {

  /**
   * Every kind of identifier starts at the comms-version handshake, and the snapshot is ignored
   * because snapshotState always returns null.
   */
  override fun initialState(
    props: CardreaderIdentifier,
    snapshot: Snapshot?,
  ): LcrInitState = WaitingForCommsVersion

  override fun render(
    renderProps: CardreaderIdentifier,
    renderState: LcrInitState,
    context: RenderContext<CardreaderIdentifier, LcrInitState, LcrInitOutput>,
  ) {
    // Called on every render pass, so a state that renders more than once while waiting is logged
    // each time.
    logger.onRendered(renderState)
    when (renderState) {
      is WaitingForCommsVersion -> {

        if (renderProps is AudioCardreaderIdentifier) {
          // Only audio readers race this 3000 ms timer against the init worker. If
          // OnCommsVersionAcquired wins, the state leaves WaitingForCommsVersion, the timer is no
          // longer rendered and is cancelled; if the timer wins, the reader is treated as a
          // magstripe R4.
          context.runningWorker(Worker.timer(R6_TIMEOUT_MS)) {
            logcat("LcrInitializationWorkflow", LogPriority.INFO) { "Timed out waiting for R6; must be an R4" }
            completeMagstripe()
          }
        }

        // The init message goes out only after the responses subscription exists, and BUFFER holds
        // replies until the worker consumes them.
        val init = readerMessenger.responses.doAfterSubscribe {
          readerMessenger.send(lcrInitMessage(renderProps, initParameters))
        }.toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker()
        // WaitingForReaderReady renders its worker under this same "init_worker" key, so the
        // runtime matches the two workers across the state change.
        context.runningWorker(init, key = "init_worker") forLcr@{ lcrMessage ->
          when (lcrMessage) {
            is OnCardReaderFeatureFailed -> completeFailed(LcrFailure.CardReaderFeatureFailed)
            is OnCardReaderFeatureInitialized -> {
              if (renderProps is AudioCardreaderIdentifier) {
                // The feature-initialized reply only forwards a notice to the audio backend; the
                // state stays put until the comms version arrives.
                readerMessenger.send(AudioBackendMessage.AudioReaderFeatureInitialized)
              }
              noAction()
            }
            is OnCommsVersionAcquired -> {
              if (renderProps is AudioCardreaderIdentifier) {
                readerMessenger.send(AudioBackendMessage.PowerOnReader)
                // The provider is set to R6 before the canUseR6 check, so it reads R6 even when
                // the result is R6NotAllowed.
                lcrReaderTypeProvider.type = CardData.ReaderType.R6
                if (!initParameters.canUseR6) {
                  return@forLcr completeFailed(LcrFailure.R6NotAllowed)
                }
              }
              // All feature initializers are sent together once the comms version is known; the
              // workflow does not wait for a reply to each one but for OnReaderReady in the next
              // state.
              readerMessenger.send(SystemFeatureMessage.InitializeSystemFeature)
              readerMessenger.send(EventLogFeatureMessage.InitializeEventLogFeature)
              readerMessenger.send(TamperFeatureMessage.InitializeTamperFeature)
              readerMessenger.send(PowerFeatureMessage.InitializePowerFeature)
              readerMessenger.send(UserInteractionFeatureMessage.InitializeUserInteractionFeature)
              readerMessenger.send(EcrFeatureMessage.InitializeEcrFeature)
              readerMessenger.send(CoreDumpFeatureMessage.InitializeCoreDumpFeature)
              readerMessenger.send(
                PaymentFeatureMessage.InitializePaymentFeature(
                    mcc = initParameters.mcc,
                    currencyCode = initParameters.currencyCode
                )
              )
              readerMessenger.send(SecureTouchFeatureMessage.InitializeSecureTouchFeature)
              action("LcrInitializationWorkflow.kt:157", WaitingForReaderReadyUpdate(lcrMessage))
            }
            else -> noAction()
          }
        }
      }
      is WaitingForReaderReady -> {
        // Nothing is sent here: OnReaderReady is expected as a result of the initializers already
        // sent.
        context.runningWorker(
          readerMessenger.responses.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
          key = "init_worker"
        ) { lcrMessage ->
          when (lcrMessage) {
            is OnReaderReady -> {
              val readerType = lcrMessage.readerType
              // The update receives the current state typed as WaitingForReaderReady, so the comms
              // version comes from that state and the reader type from the message.
              safeAction<WaitingForReaderReady>("LcrInitializationWorkflow.kt:178") { current ->
                state = WaitingForSerialNumber(current.commsVersion, readerType)
              }
            }
            else -> noAction()
          }
        }
      }
      is WaitingForSerialNumber -> {
        val serialNumber = readerMessenger.responses.doAfterSubscribe {
          // WaitingForFirmwareVersion sends no request of its own and renders under the same
          // "systeminfo" key, listening only for FirmwareVersionReceived, so this
          // RequestSystemInfo is the only system-info request in the chain.
          readerMessenger.send(RequestSystemInfo)
        }.toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker()
        context.runningWorker(serialNumber, key = "systeminfo") forSystemInfo@{ lcrMessage ->
          when (lcrMessage) {
            is HardwareSerialNumberReceived -> action(
              FirmwareVersionActionName("LcrInitializationWorkflow.kt:198"),
              FirmwareVersionAction("LcrInitializationWorkflow.kt:198", FirmwareVersionUpdate(lcrMessage), this)
            )
            else -> noAction()
          }
        }
      }
      is WaitingForFirmwareVersion -> {
        context.runningWorker(
          readerMessenger.responses.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
          key = "systeminfo"
        ) forVersion@{ lcrMessage ->
          when (lcrMessage) {
            is FirmwareVersionReceived -> action(
              FeatureFlagsActionName("LcrInitializationWorkflow.kt:214"),
              FeatureFlagsAction("LcrInitializationWorkflow.kt:214", FeatureFlagsUpdate(lcrMessage), this)
            )
            else -> noAction()
          }
        }
      }
      is WaitingForFeatureFlags -> {
        // Built once per render and shared by both branches below: it runs either at once when
        // there are no flags, or after the system flags succeed.
        val fetchedTamperStatus =
          safeAction("LcrInitializationWorkflow.kt:226", update = WaitingForTamperStatusAction)
        val featureFlags = initParameters.featureFlags()
        val lcrFeatureFlags = initParameters.lcrFeatureFlags()
        // With both flag sets empty, nothing is sent to the reader; Worker.from { } emits once and
        // the handler returns fetchedTamperStatus immediately.
        if (featureFlags.isEmpty() && lcrFeatureFlags.isEmpty()) {
          context.runningWorker(Worker.from { }, key = "features->tamper") {
            fetchedTamperStatus
          }
        } else {
          // The flags are set in two steps: the LCR flags first, then the system flags once the
          // LCR flags succeed. If only featureFlags is non-empty, an empty LCR flag set is still
          // sent first.
          context.runningWorker(
            readerMessenger.responses
              .doAfterSubscribe {
                logcat("LcrInitializationWorkflow", LogPriority.INFO) { "feature flags please" }
                readerMessenger.send(SetLcrFeatureFlags(lcrFeatureFlags))
              }
              .toFlowable(BackpressureStrategy.BUFFER)
              .asFlow()
              .asWorker(),
            key = "featureflags"
          ) featureFlags@{ lcrMessage ->
            when {
              lcrMessage is CardReaderFeatureOutput.LcrFeatureFlagsSuccess -> {
                // The system flags are sent only after the LCR flags are acknowledged; the state
                // does not change until the system reply arrives.
                readerMessenger.send(SetFeatureFlags(featureFlags))
                noAction()
              }
              lcrMessage is SystemFeatureOutput.FeatureFlagsSuccess -> fetchedTamperStatus
              // A failure at either step ends the chain with FeatureFlagsFailed.
              lcrMessage is SystemFeatureOutput.FeatureFlagsFailed ||
                lcrMessage is CardReaderFeatureOutput.LcrFeatureFlagsFailed -> {
                return@featureFlags completeFailed(LcrFailure.FeatureFlagsFailed)
              }
              else -> noAction()
            }
          }
        }
      }
      is WaitingForTamperStatus -> {
        // The reader type recorded at OnReaderReady, together with eligibility for Square card
        // processing, decides whether the reader supports tamper.
        val features = featuresFor(renderState.readerType, initParameters.eligibleForSquareCardProcessing)
        val ready = action(
          RenderTamperNameSupplier("LcrInitializationWorkflow.kt:267"),
          RenderTamperSafeAction("LcrInitializationWorkflow.kt:267", ReadyAction, this)
        )
        // The tamper check is skipped when the reader type does not support tamper, or when it is
        // a remote reader while tcpBranEnabled is set. In both cases the workflow goes straight to
        // Ready, reporting SmartReady with NotTampered (ReadyAction).
        if (!features.supportsTamper ||
          (renderProps is RemoteCardreaderIdentifier && tcpBranEnabled)
        ) {
          // Worker.from { } emits once, so the skipped check moves to Ready on the next pass
          // without any reader traffic.
          context.runningWorker(Worker.from { }, key = "tamper->ready") {
            ready
          }
        } else {
          // ofType lets only OnTamperStatus replies reach the handler; every other reply on the
          // shared stream is dropped here.
          context.runningWorker(
            readerMessenger.responses.ofType(OnTamperStatus::class.java)
              .doAfterSubscribe {
                readerMessenger.send(RequestTamperStatus)
              }.toFlowable(BackpressureStrategy.BUFFER)
              .asFlow()
              .asWorker(),
            key = "tamperstatus",
            // A normal status is ready; tampered, flagged and unknown go on to the tamper data
            // (the older piece asked isTampered, which OnTamperStatus no longer carries).
            handler = TamperStatusMapper(ready, this)
          )
        }
      }
      is WaitingForTamperData -> {
        // Each OnTamperData reply is turned into a TamperDataUpdate; RequestTamperData is sent
        // only after the subscription is in place.
        context.runningWorker(
          readerMessenger.responses.ofType(OnTamperData::class.java)
            .doAfterSubscribe {
              readerMessenger.send(RequestTamperData)
            }.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
          key = "tamperdata"
        ) forTamper@{ tamperData ->
          action(
            TamperDataNameSupplier("LcrInitializationWorkflow.kt:305"),
            TamperDataSafeAction("LcrInitializationWorkflow.kt:305", TamperDataUpdate(this, tamperData), this)
          )
        }
      }
      is WaitingForTamperServer -> {
        // TamperReportAction turns the server's reply into the reader's TamperState and ends in Ready
        // with SmartReady (the older piece failed with Tampered here, whatever the server replied).
        context.runningWorker(renderState.tamperWorker, handler = TamperReportAction(renderState, this))
      }
      Failed -> {
        // Terminal state; nothing to run.
      }
      Ready -> {
        // Terminal state; nothing to run.
      }
    }
  }

  /**
   * Every failure path ends here: the state becomes the terminal Failed and the parent receives
   * the reason.
   */
  private fun completeFailed(reason: LcrFailure): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
    return action("LcrInitializationWorkflow.kt:330") {
      state = Failed
      setOutput(LcrInitOutput.Failed(reason))
    }
  }

  /**
   * Reached only from the audio timeout. It sets the shared provider to R4 so that
   * ReaderTypeProvider users see a magstripe reader, and reports MagstripeReady with R4.
   */
  private fun completeMagstripe(): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
    return action("LcrInitializationWorkflow.kt:341") {
      state = Ready
      lcrReaderTypeProvider.type = CardData.ReaderType.R4
      setOutput(MagstripeReady(CardreaderType.R4))
    }
  }

  /**
   * Builds the damaged-reader report from the merchant token, the mapped reader type and the raw
   * tamper bytes, sends it through tamperService and wraps the reply as SuccessOrFailure.
   * toTarkinReaderType throws for R4, R41, R42, ECR and unknown types.
   */
  internal fun serverWorker(
    readerType: CardreaderType,
    tamperData: ByteArray,
  ): Worker<SuccessOrFailure<ReportDamagedReaderResponse>> {
    return ReportDamagedReaderRequest.Builder()
      .merchant_token(initParameters.merchantToken)
      .reader_type(readerType.toTarkinReaderType())
      .tamper_data_message_bytes(tamperData.toByteString())
      .build()
      .let {
        tamperService.send(it)
      }.successOrFailure()
      .asWorker()
  }

  /**
   * No state is saved, so a restored workflow starts the handshake again from initialState.
   */
  override fun snapshotState(state: LcrInitState): Snapshot? = null

  /**
   * Chooses the initialize type from how the reader is connected. Audio, BLE and USB use Standard;
   * remote and internal readers use Rpc; embedded readers use Ecr with the account country; TCP
   * readers use Rpc with their name. Any other identifier throws NoWhenBranchMatchedException.
   */
  private fun lcrInitMessage(
    identifier: CardreaderIdentifier,
    initParameters: CardreaderInitParameters,
  ): InitializeCardReaderFeature {
    return if (identifier is AudioCardreaderIdentifier ||
      identifier is BleCardreaderIdentifier ||
      identifier is UsbCardreaderIdentifier
    ) {
      InitializeCardReaderFeature(InitializeType.Standard, nativeLoggingEnabled)
    } else if (identifier is RemoteCardreaderIdentifier || identifier is InternalCardreaderIdentifier) {
      // For an internal reader the safe cast yields null, so its Rpc address is null; only a
      // remote reader supplies tcpAddress.
      val address = (identifier as? RemoteCardreaderIdentifier)?.tcpAddress
      InitializeCardReaderFeature(InitializeType.Rpc(address), nativeLoggingEnabled)
    } else if (identifier is EmbeddedCardreaderIdentifier) {
      InitializeCardReaderFeature(
          InitializeType.Ecr(accountCountryCode = initParameters.accountCountryCode), nativeLoggingEnabled)
    } else {
      if (identifier !is TcpCardreaderIdentifier) {
        throw NoWhenBranchMatchedException()
      }
      InitializeCardReaderFeature(InitializeType.Rpc(identifier.name), nativeLoggingEnabled)
    }
  }

  companion object {
    /**
     * How long an audio reader gets to report its comms version before it is taken for an R4.
     */
    private const val R6_TIMEOUT_MS = 3000L
  }
}
