/*
 * Bridges the v2 Cardreaders API into the legacy card reader hub. It subscribes to v2 reader state
 * and builds a legacy CardReaderContext, wrapped in a V2CardreaderHolder, for each reader that
 * becomes connected. It registers that context with MutableCardReaderHub, refreshes the holder on
 * later updates, and unregisters it on disconnect or removal. Holders are keyed by
 * CardreaderIdentifier, and delegate() hands their payment delegates to legacy callers. init must
 * run for readers to appear, and destroy stops the state subscription.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReaderContext
import com.squareup.cardreader.CardReaderDispatch
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderPointer
import com.squareup.cardreader.CardReaderSwig
import com.squareup.cardreader.EcrFeature
import com.squareup.cardreader.LegacyDelegateProvider
import com.squareup.cardreader.LegacyDelegates
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.MutableCardReaderHub
import com.squareup.cardreader.PaymentFeatureLegacy
import com.squareup.cardreader.PaymentProcessor
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.ResumesUpdates
import com.squareup.cardreader.UnsetCardReaderListeners
import com.squareup.cardreader.lcr.dummyPointer
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.V2ApiShim
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.bills.CardData
import com.squareup.settings.server.Features
import com.squareup.thread.executor.MainThread
import com.squareup.tmn.TmnTimings
import com.squareup.ui.settings.paymentdevices.StoredCardReaders
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import shadow.timber.log.Timber

@SingleIn(AppScope::class)
class V2LegacyApiShim @Inject constructor(
  private val cardReaderHub: MutableCardReaderHub,
  private val v2Cardreaders: Cardreaders,
  private val cardReaderListeners: RealCardReaderListeners,
  private val magSwipeFailureFilter: MagSwipeFailureFilter,
  private val tmnTimings: TmnTimings,
  private val mainThread: MainThread,
  private val features: Features,
  private val storedCardReaders: StoredCardReaders
) : V2ApiShim, LegacyDelegateProvider {
  private val subs = CompositeDisposable()
  /**
   * Source of legacy CardReaderId numbers: the first reader built gets 1 and the next gets 2.
   * Numbers are not reused after a reader is removed.
   */
  private var nextIdNo = 1
  /**
   * An entry exists exactly while the reader's context is registered in the hub, so the map
   * decides add versus update versus remove below.
   */
  private var cardreaderIdentifierMap = mutableMapOf<CardreaderIdentifier, V2CardreaderHolder>()

  override fun init(v2Cardreaders: Cardreaders) {
    Timber.d("init()")
    subs.add(v2Cardreaders.cardreadersState.subscribe { state ->
      val updateReason = state.updateReason
      val changedCardreader = when (updateReason) {
        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded -> updateReason.addedCardreader
        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved -> updateReason.removedCardreader
        is Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated -> updateReason.newState
        Cardreaders.CardreadersState.StateUpdateReason.NoChange -> return@subscribe
      }
      val v1Reader = cardreaderIdentifierMap[changedCardreader.identifier]
      // A removal event counts as disconnected even when the removed reader's last state was
      // Connected.
      val isConnected = changedCardreader is Cardreader.Connected &&
          updateReason !is Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
      // A Connected update for an unknown identifier creates and registers a new context. A
      // non-connected event for an unknown identifier falls through every branch and does nothing.
      when {
        isConnected && v1Reader == null -> {
          val v1ReaderHolder = changedCardreader.asCardReaderContext()
          addOrUpdate(v1ReaderHolder)
          Timber.d("added: $v1ReaderHolder")
          // The holder is stored and its info refreshed before the hub learns of the context.
          cardReaderHub.addCardReader(v1ReaderHolder.context)
        }
        !isConnected && v1Reader != null -> {
          remove(v1Reader)
        }
        isConnected && v1Reader != null -> {
          // The copy keeps the existing context and CardReaderId and only swaps in the new v2
          // state, so legacy callers see the same reader across updates.
          val updatedReader = v1Reader.copy(v2Cardreader = changedCardreader)
          Timber.d("updated: $updatedReader")
          addOrUpdate(updatedReader)
        }
      }
    })
    // Saved readers are reconnected through the v2 API as BLE readers. The stored list is then
    // cleared, so a later init does not reconnect them again unless they are saved anew.
    if (features.isEnabled(Features.Feature.USE_R12)) {
      storedCardReaders.getSavedCardReaders().values.forEach {
        v2Cardreaders.connect(CardreaderIdentifier.BleCardreaderIdentifier(it.macAddress, it.name))
      }
      storedCardReaders.clear()
    }
  }

  override fun delegate(cardreaderIdentifier: CardreaderIdentifier): LegacyDelegates? {
    // The shim's readers take no ECR commands and have no secure touch listener.
    return cardreaderIdentifierMap[cardreaderIdentifier]?.let {
      LegacyDelegates(it.paymentFeatureDelegate, allMethodsThrowUnsupportedOperation<EcrFeature>(), null)
    }
  }

  override fun destroy() {
    Timber.d("destroy()")
    subs.clear()
  }

  /**
   * Overwrites any holder already stored under the same identifier, then pushes the new state into
   * its CardReaderInfo.
   */
  private fun addOrUpdate(holder: V2CardreaderHolder) {
    cardreaderIdentifierMap[holder.v2Cardreader.identifier] = holder
    holder.updateCardReaderInfo()
  }

  private fun remove(holder: V2CardreaderHolder) {
    Timber.d("remove: $holder")
    // Unregisters from the hub before dropping the map entry, so a later event for this identifier
    // is treated as new.
    cardReaderHub.removeCardReader(holder.context.cardReader)
    cardreaderIdentifierMap.remove(holder.v2Cardreader.identifier)
  }

  private fun Cardreader.asCardReaderContext(): V2CardreaderHolder {
    val newId = CardReaderId(nextIdNo++)
    // Only BLE readers carry a connection id, their address. Every other identifier type yields
    // null.
    val connectionId = (identifier as? CardreaderIdentifier.BleCardreaderIdentifier)?.address
    val cardReaderInfo = CardReaderInfo(
      newId,
      identifier.asConnectionType(),
      connectionId,
      identifier.name
    )
    if (identifier is CardreaderIdentifier.BleCardreaderIdentifier) {
      cardReaderInfo.readerType = CardData.ReaderType.R12
    }

    // The same dispatch instance backs both the PaymentProcessor's provider and the
    // CardReaderContext.
    val dispatch = V2CardReaderDispatch(identifier, v2Cardreaders)
    val provider = object : Provider<CardReaderDispatch> {
      override fun get(): CardReaderDispatch {
        return dispatch
      }
    }

    val resumesUpdates = object : ResumesUpdates {
      override fun resumeUpdates() {
        // No-op.
      }
    }
    val processor = PaymentProcessor(
        cardReaderListeners,
        provider,
        cardReaderInfo,
        magSwipeFailureFilter,
        resumesUpdates
    )
    val reader = V2CardReader(newId, cardReaderInfo, identifier, v2Cardreaders, processor)
    // Any call on this graph initializer throws UnsupportedOperationException.
    val graphInitializer: CardReaderFactory.CardReaderGraphInitializer = allMethodsThrowUnsupportedOperation()
    val context = CardReaderContext(newId, reader, cardReaderInfo, dispatch, graphInitializer)
    val paymentFeatureNative = NoOpNativeInterface()

    // Each get() wraps dummyPointer in a fresh CardReaderPointer, since no native reader exists
    // behind this delegate.
    val cardReaderPointerProvider = object : Provider<CardReaderPointer> {
      override fun get(): CardReaderPointer {
        return CardReaderPointer(dummyPointer)
      }
    }

    val paymentFeatureDelegate = PaymentFeatureLegacy(
        cardReaderPointerProvider,
        cardReaderInfo,
        cardReaderListeners,
        paymentFeatureNative,
        NoOpMainThread(),
        tmnTimings,
        NoOpPaymentFeature())

    // Every LCR callback is posted to the main thread. The requested processLcrCallbackThread is
    // ignored.
    val lcrCallbackExecutor: CardReaderSwig.LcrCallbackExecutor = object : CardReaderSwig.LcrCallbackExecutor {
      override fun execute(runnable: Runnable, processLcrCallbackThread: CardReaderSwig.ProcessLcrCallbackThread) {
        mainThread.execute(runnable)
      }
    }

    // The processor's internal listener fills three of the listener slots, and the second slot is
    // left unset.
    paymentFeatureDelegate.initializePayment(
        CardReaderSwig.InternalPaymentListener(
            lcrCallbackExecutor,
            processor.internalListener,
            UnsetCardReaderListeners.UNSET_LISTENER,
            processor.internalListener,
            processor.internalListener
        ),
        0,
        0
    )

    return V2CardreaderHolder(context, this, paymentFeatureDelegate, cardReaderListeners)
  }
}
