/*
 * Turns card reader activity into payment-facing streams and forwards interaction requests to the
 * interaction workflow. Swipes come from two sources: the swipe bus, and messages from a connected
 * smart reader that is ready for swipes. They are merged, debounced and filtered into one swipe
 * stream. Once the owning Mortar scope is entered, the workflow runtime runs inside it. Each
 * rendering is pushed into a relay and three state flows, so the reader, record and Apple VAS
 * readiness values always come from the same rendering.
 */
package com.squareup.cdx.payment

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.SwipeAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.interactions.InteractionWorkflow
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.SwipeEvent.ChipCardSwiped
import com.squareup.cdx.payment.SwipeEvent.FailedSwipe
import com.squareup.container.getWorkflowInterceptors
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [CardreaderPayments], [CardreaderRecords], [CardreaderLoyalty] and
 * [CardreaderNfcPayload].
 *
 * - Runs the [InteractionWorkflow] within the Mortar scope this class is registered in and
 *   publishes its renderings as reader readiness.
 *
 * - Delegates the start of interactions to the [InteractionWorkflow].
 *
 * - Implementation of cross-cutting services such as [readerReadinessStates], and [swipes].
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(
  LoggedInScope::class,
  boundType = CardreaderPayments::class
)
@ContributesBinding(
  LoggedInScope::class,
  boundType = CardreaderRecords::class
)
@ContributesBinding(
  LoggedInScope::class,
  boundType = CardreaderLoyalty::class
)
@ContributesBinding(
  LoggedInScope::class,
  boundType = CardreaderNfcPayload::class
)
/**
 * swipeBus is not kept as a field; it is only read while the swipes pipeline is built during
 * construction.
 */
class RealCardreaderPayments @Inject internal constructor(
  private val cardreaders: Cardreaders,
  private val interactionWorkflow: InteractionWorkflow,
  private val magSwipeFailureFilter: MagSwipeFailureFilter,
  @Computation private val computationScheduler: Scheduler,
  swipeBus: SwipeBus
) : CardreaderPayments, CardreaderRecords, CardreaderLoyalty, CardreaderNfcPayload {

  /**
   * Any bus value other than a successful or failed swipe ends the stream with an error. The 100
   * ms debounce emits only the last event of a burst, on the computation scheduler: a failed swipe
   * followed 40 ms later by a successful one yields only the success. The filter checks
   * magSwipeFailureFilter when each debounced event is emitted, not when the swipe arrived.
   */
  override val swipes: Observable<SwipeEvent> = Observable.merge<Any>(
    swipeBus.DANGERdoNotUseDirectly().successfulSwipes(),
    swipeBus.DANGERdoNotUseDirectly().failedSwipes()
  )
    .map<SwipeEvent> { swipe: Any ->
      when (swipe) {
        is SwipeEvents.SuccessfulSwipe -> SwipeEvent.SuccessfulSwipe(
          CardSwipeData(swipe.card),
          CardDescription(
            swipe.card.brand.toCardBrand(),
            swipe.card.pan.unsafeUnmasked(4),
            swipe.card.name,
            swipe.card.issuerBank.toCardIssuerBank(),
            swipe.card.issuerIdNumber,
            swipe.card.expirationMonth,
            swipe.card.expirationYear,
            null,
            null
          ),
          swipe.cardreaderType
        )

        is SwipeEvents.FailedSwipe -> FailedSwipe

        else -> error("Unexpected swipe type.")
      }
    }
    .mergeWith(smartReaderSwipes())
    .debounce(SWIPE_DEBOUNCE_MS, TimeUnit.MILLISECONDS, computationScheduler)
    .filter { !magSwipeFailureFilter.shouldFilter() }

  /**
   * Holds no value until onEnterScope pushes NOT_CONNECTED; after that it replays the latest
   * readiness to each new subscriber.
   */
  private val readerReadinessRelay =
    BehaviorRelay.create<InteractionReadiness>()

  /**
   * hide() stops callers from casting back to the relay and pushing their own values.
   */
  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  override val readerReadiness: Observable<InteractionReadiness> = readerReadinessRelay.hide()

  /**
   * Reports NOT_CONNECTED until the workflow produces its first rendering.
   */
  private val _readerReadinessStates = MutableStateFlow(InteractionReadiness.NOT_CONNECTED)

  override val readerReadinessStates: StateFlow<InteractionReadiness> =
    _readerReadinessStates.asStateFlow()

  /**
   * Seeded from the initial reader readiness so it agrees with it before any rendering, then
   * overwritten on every rendering.
   */
  private val _recordReadinessStates = MutableStateFlow(
    _readerReadinessStates.value.recordReady,
  )

  /**
   * Exposes the same instance as the private field, so every rendering update shows up here.
   */
  override val recordReadinessStates: MutableStateFlow<Readiness> = _recordReadinessStates

  /**
   * Each read of this getter builds a new mapped Observable; a subscriber first gets recordReady
   * of the relay's latest value.
   */
  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  override val recordReadiness: Observable<Readiness>
    get() = readerReadinessRelay.map { it.recordReady }

  /**
   * Seeded and updated the same way as the record readiness flow, using appleVasReady.
   */
  private val _appleVasReadinessStates = MutableStateFlow(
    _readerReadinessStates.value.appleVasReady,
  )

  override val appleVasReadiness: MutableStateFlow<Readiness> = _appleVasReadinessStates

  override val readNfcPayloadReadiness: StateFlow<Readiness>
    get() = TODO("Not yet implemented")

  /**
   * Pushing NOT_CONNECTED first gives relay subscribers a value before the workflow renders. Props
   * are a fixed Unit and outputs are dropped, so renderings are the only thing this class takes
   * from the workflow. The runtime is started in the Mortar scope's coroutine scope, so it shares
   * that scope's lifetime.
   */
  override fun onEnterScope(scope: MortarScope) {
    readerReadinessRelay.accept(InteractionReadiness.NOT_CONNECTED)

    val interceptors = scope.getWorkflowInterceptors(
      PAYMENT_WORKFLOW_TRACE_NAME,
      countRenderPasses = false
    )

    val coroutineScope = scope.asCoroutineScope()
    coroutineScope.launch {
      renderWorkflowIn(
        workflow = interactionWorkflow,
        scope = coroutineScope,
        props = MutableStateFlow(Unit),
        interceptors = interceptors,
        onOutput = {}
      ).collect { renderingState ->
        readerReadinessRelay.accept(renderingState.rendering)
        // The relay is updated before the state flows for each rendering. A state flow does not
        // re-emit a value equal to its current one, so renderings that leave a readiness unchanged
        // produce no emission there.
        _readerReadinessStates.value = renderingState.rendering
        _recordReadinessStates.value = renderingState.rendering.recordReady
        _appleVasReadinessStates.value = renderingState.rendering.appleVasReady
      }
    }
  }

  /**
   * Does nothing; the workflow collection started in onEnterScope belongs to the scope's coroutine
   * scope.
   */
  override fun onExitScope() {
  }

  /**
   * This and the other start methods pass the request and reader selection straight to
   * interactionWorkflow, which is the same workflow whose renderings drive the readiness flows
   * above.
   */
  override fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction {
    return interactionWorkflow.startEmvPaymentInteraction(
      emvPaymentInteraction = emvPaymentInteraction,
      cardreaderSelection = cardreaderSelection
    )
  }

  override fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): TmnPaymentInteraction {
    return interactionWorkflow.startTmnPaymentInteraction(
      tmnPaymentInteraction = tmnPaymentInteraction,
      cardreaderSelection = cardreaderSelection
    )
  }

  override fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): RecordInteraction {
    return interactionWorkflow.startRecordInteraction(
      recordInteraction = interactionRequest,
      cardreaderSelection = cardreaderSelection
    )
  }

  override fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): AppleVasInteraction {
    return interactionWorkflow.startAppleVasInteraction(
      appleVasInteraction = interactionRequest,
      cardreaderSelection = cardreaderSelection,
    )
  }

  override fun startReadNfcPayload(): ReadNfcPayloadInteraction {
    TODO("Not yet implemented")
  }

  /**
   * blockingFirst blocks the calling thread until cardreadersState emits. The hint then goes to
   * each connected smart reader; other readers are skipped, and with no readers nothing is sent.
   */
  @SuppressLint("CheckResult")
  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    cardreaders.cardreadersState.blockingFirst().allCardreaders.forEach {
      if (it is ConnectedSmart) {
        it.sendMessage(PaymentFeatureMessage.SendReaderPowerupHint(timeoutSeconds))
      }
    }
  }

  /**
   * Returns an Observable that emits [SwipeEvent]s derived from the messages of the first
   * connected smart reader that is ready for swipes.
   */
  private fun smartReaderSwipes(): Observable<SwipeEvent> {
    // Each state is reduced to the connected smart readers whose swipeReady is Ready, and empty
    // lists are dropped. Because of that, when no reader is ready the switchMap keeps listening to
    // the last chosen reader. With readers A and B both ready, only A's messages are used; if A
    // stops being ready, the stream switches to B. Messages that map to no event are wrapped in
    // Optional and removed, because RxJava 2 streams cannot carry null.
    return cardreaders.cardreadersState
      .map { state: Cardreaders.CardreadersState ->
          state.allCardreaders
            .filterIsInstance(ConnectedSmart::class.java)
            .filter { smart: ConnectedSmart -> smart.interactionReadiness.swipeReady is Readiness.Ready }
        }
      .filter { readers: List<ConnectedSmart> -> !readers.isEmpty() }
      .switchMap { readers: List<ConnectedSmart> ->
          val smartReader = readers.first()
          // Pairs each message with the reader that sent it, so its identifier is available when
          // the message is converted. Observable.just emits at subscription, so every message
          // finds a latest value.
          smartReader.messages.withLatestFrom(Observable.just(smartReader)) { message: ReaderOutput, reader: ConnectedSmart ->
          Pair(reader, message)
        }
        }
      .map { (smartReader, message): Pair<ConnectedSmart, ReaderOutput> ->
          Optional.ofNullable(
            message.toSwipeEvent(smartReader.identifier)
          )
        }
      .filter { event: Optional<SwipeEvent> -> event.isPresent }
      .map { event: Optional<SwipeEvent> -> event.get() }
  }

  /**
   * Returns null for any output that does not describe a swipe; smartReaderSwipes drops those.
   */
  private fun ReaderOutput.toSwipeEvent(identifier: CardreaderIdentifier): SwipeEvent? {
    return when (this) {
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
        when {
          // A swipe that the reader answers with "insert card" and "use chip reader" is reported
          // as a chip card being swiped.
          cardAction == CardAction.InsertCard &&
            stdMsg == UseChipReader -> ChipCardSwiped

          // A "swipe again" action with a "try again" message counts as a failed swipe; any other
          // action and message pair yields no event.
          cardAction == SwipeAgain &&
            stdMsg == TryAgain -> FailedSwipe

          else -> null
        }
      }

      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> {
        // Only a successful magstripe completion becomes a swipe. In that case cardDescription
        // must be non-null, or the !! throws inside the stream.
        when (onPaymentCompleteResult) {
          SuccessMagstripe -> {
            // The reader is looked up in the current state by identifier; if it is no longer
            // there, no event is produced.
            cardreaders.currentCardreadersState.findReader(identifier)
              ?.let { createSuccessfulSwipe(paymentData, cardDescription!!, it.type) }
          }

          else -> null
        }
      }

      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough -> {
        // Swipe passthrough data becomes a successful swipe in the same way, with the reader type
        // taken from the current state.
        cardreaders.currentCardreadersState.findReader(identifier)
          ?.let { createSuccessfulSwipe(swipeData, cardDescription, it.type) }
      }

      else -> null
    }
  }

  companion object {
    /**
     * Passed as the trace name when fetching workflow interceptors in onEnterScope.
     */
    private const val PAYMENT_WORKFLOW_TRACE_NAME = "Cardreader Payments Runtime"

    /**
     * Swipes arriving within this window are collapsed into a single swipe event.
     */
    const val SWIPE_DEBOUNCE_MS = 100L
  }
}
