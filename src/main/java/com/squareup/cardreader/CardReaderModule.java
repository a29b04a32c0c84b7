/*
 * Builds one card reader's object graph from the reader's id, which is passed in at construction
 * and is the module's only state. The firmware updater and the payment processor each expose an
 * internalListener, and the module provides those as the dispatch's listener types. That way the
 * dispatch reports firmware events to the updater and payment, NFC and completed-payment events to
 * the processor. The initializer, updater and processor take the dispatch and the reader through
 * Provider, so those are fetched only when asked for. That breaks the cycle in which building the
 * dispatch needs their listeners. Prod binds the dispatch, and AllExceptDipper routes reader
 * events to the initializer.
 */
package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The pieces of one local card reader's graph: its id and info, its context, and the firmware,
 * initialization and payment sides that its dispatch reports to.
 */
@Module
public class CardReaderModule {
  /**
   * Fixed for the life of the module; every binding below that needs the id gets this value.
   */
  private final CardReaderId cardReaderId;

  public CardReaderModule(CardReaderId cardReaderId) {
    this.cardReaderId = cardReaderId;
  }

  @Provides CardReaderId provideCardReaderId() {
    return cardReaderId;
  }

  /**
   * Address, name and connection type must be bound elsewhere in the graph; the id comes from
   * provideCardReaderId.
   */
  @Provides static CardReaderInfo provideCardReaderInfo(CardReaderId cardReaderId,
      CardReaderInfo.ConnectionType connectionType, String address, String readerName) {
    return new CardReaderInfo(cardReaderId, connectionType, address, readerName);
  }

  @Provides static CardReaderContext provideCardReaderContext(CardReaderId cardReaderId,
      CardReader cardReader, CardReaderInfo cardReaderInfo, CardReaderDispatch cardReaderDispatch,
      CardReaderFactory.CardReaderGraphInitializer cardReaderGraphInitializer) {
    return new CardReaderContext(cardReaderId, cardReader, cardReaderInfo, cardReaderDispatch,
        cardReaderGraphInitializer);
  }

  /**
   * Dispatch and reader arrive as Providers because the dispatch's own provider method needs this
   * initializer's listener; taking them directly would make a dependency cycle Dagger rejects.
   */
  @Provides static CardReaderInitializer provideCardReaderInitializer(MainThread mainThread,
      CardReaderListeners cardReaderListeners, CardReaderFactory cardReaderFactory,
      Provider<CardReaderDispatch> cardReaderDispatchProvider, CardReaderInfo cardReaderInfo,
      FirmwareUpdater firmwareUpdater, Provider<CardReader> cardReaderProvider) {
    return new CardReaderInitializer(mainThread, cardReaderListeners, cardReaderFactory,
        cardReaderDispatchProvider, cardReaderInfo, firmwareUpdater, cardReaderProvider);
  }

  /**
   * Like the initializer, it gets the dispatch and reader through Providers, since the dispatch
   * depends on this updater's internalListener.
   */
  @Provides static FirmwareUpdater provideFirmwareUpdater(CardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderDispatchProvider,
      Provider<CardReader> cardReaderProvider, CardReaderInfo cardReaderInfo,
      MainThread mainThread) {
    return new FirmwareUpdater(cardReaderListeners, cardReaderDispatchProvider, cardReaderProvider,
        cardReaderInfo, mainThread);
  }

  /**
   * The dispatch's firmware listener is the updater's internal listener, so firmware callbacks
   * reach the FirmwareUpdater built by the provider above.
   */
  @Provides static CardReaderDispatch.FirmwareUpdateListener provideFirmwareUpdateListener(
      FirmwareUpdater firmwareUpdater) {
    return firmwareUpdater.internalListener;
  }

  /**
   * Takes the concrete RealCardReaderListeners rather than the CardReaderListeners interface, so
   * that class must be bound in the graph. The updater is passed in so payments can consult
   * firmware state.
   */
  @Provides static PaymentProcessor providePaymentProcessor(
      RealCardReaderListeners cardReaderListeners, Provider<CardReaderDispatch> cardReaderProvider,
      CardReaderInfo cardReaderInfo, MagSwipeFailureFilter magSwipeFailureFilter,
      FirmwareUpdater firmwareUpdater) {
    return new PaymentProcessor(cardReaderListeners, cardReaderProvider, cardReaderInfo,
        magSwipeFailureFilter, firmwareUpdater);
  }

  /**
   * These three methods hand out the processor's one internalListener field under three listener
   * types, so payment, NFC and completion callbacks all land on that object.
   */
  @Provides static CardReaderDispatch.PaymentListener providePaymentListener(
      PaymentProcessor paymentProcessor) {
    return paymentProcessor.internalListener;
  }

  @Provides static CardReaderDispatch.NfcPaymentListener provideNfcListener(
      PaymentProcessor paymentProcessor) {
    return paymentProcessor.internalListener;
  }

  @Provides static CardReaderDispatch.CompletedPaymentListener providePaymentCompletionListener(
      PaymentProcessor paymentProcessor) {
    return paymentProcessor.internalListener;
  }

  /**
   * The reader's native library facade, given the reader's features and the dispatch listeners,
   * serves as its dispatch.
   */
  @Module public abstract static class Prod {
    /**
     * Any request for CardReaderDispatch is served by provideCardReaderSwig below.
     */
    @Binds abstract CardReaderDispatch bindCardReaderDispatch(CardReaderSwig cardReaderSwig);

    /**
     * Dagger still has to bind every parameter here even though the constructor ignores them.
     * Asking for the dispatch therefore builds the listeners, and with them the initializer,
     * updater and processor.
     */
    @Provides static CardReaderSwig provideCardReaderSwig(MainThread mainThread,
        ExecutorService lcrExecutor, CardReaderFeatureLegacy cardReaderFeature,
        CoreDumpFeatureLegacy coreDumpFeature, EventLogFeatureLegacy eventLogFeature,
        FirmwareUpdateFeatureLegacy firmwareUpdateFeature, PaymentFeatureLegacy paymentFeature,
        PowerFeatureLegacy powerFeature, SecureSessionFeatureLegacy secureSessionFeature,
        SecureTouchFeatureInterface secureTouchCardReaderFeature, SystemFeatureLegacy systemFeature,
        TamperFeatureLegacy tamperFeature, UserInteractionFeatureLegacy userInteractionFeature,
        CardReaderDispatch.CardReaderListener cardReaderListener,
        CardReaderDispatch.FirmwareUpdateListener firmwareUpdateListener,
        CardReaderDispatch.PaymentListener paymentListener,
        CardReaderDispatch.NfcPaymentListener nfcPaymentListener,
        CardReaderDispatch.CompletedPaymentListener completedPaymentListener,
        SecureSessionRevocationFeature secureSessionRevocationFeature, CardReader cardReader,
        CardReaderFactory cardReaderFactory, BluetoothUtils bluetoothUtils,
        CardReaderListeners cardReaderListeners) {
      // The facade drives these through the native library; this CardReaderSwig takes none of them.
      return new CardReaderSwig();
    }
  }

  /** The reader's own events (all readers but the dipper) go to its initializer. */
  @Module public abstract static class AllExceptDipper {
    /**
     * Reader-level dispatch events go to the initializer's internal listener; a graph without this
     * module must bind CardReaderListener some other way.
     */
    @Provides static CardReaderDispatch.CardReaderListener provideCardReaderListener(
        CardReaderInitializer initializer) {
      return initializer.internalListener;
    }
  }
}
