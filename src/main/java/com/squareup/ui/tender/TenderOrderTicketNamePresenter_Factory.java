/*
 * Builds TenderOrderTicketNamePresenter instances for Dagger from twenty Providers, one for each
 * presenter constructor argument. The component calls create (or the constructor) once with the
 * providers, which are only stored. Each later get() asks every provider for a value, in field
 * order, and hands the twenty values to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so every get() yields a new presenter; whether its dependencies are
 * shared depends on how each provider is bound. newInstance also serves callers that already hold
 * the dependencies and need no providers.
 */
package com.squareup.ui.tender;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderOrderTicketNamePresenter_Factory implements Factory<TenderOrderTicketNamePresenter> {
  /**
   * Providers are stored rather than their values, so no dependency is created until get() runs,
   * and each get() asks again.
   */
  private final Provider<Device> deviceProvider;

  private final Provider<Res> resProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<SwipeHandler> swipeHandlerProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<CardReaderHubScoper> hubScoperProvider;

  private final Provider<CardholderNameProcessor> cardholderNameProcessorProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<EmvPaymentStarter> emvPaymentStarterProvider;

  /**
   * The nested NameFetchInfo type is its own binding key, separate from
   * cardholderNameProcessorProvider above, so the two can come from different bindings.
   */
  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  /**
   * Last provider, matching the last presenter constructor argument; adding a dependency means
   * extending the fields, the constructor, create, get and newInstance, each in the same position.
   */
  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory creates no dependency and
   * cannot fail on an unavailable binding.
   */
  public TenderOrderTicketNamePresenter_Factory(Provider<Device> deviceProvider,
      Provider<Res> resProvider, Provider<Transaction> transactionProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderHubScoper> hubScoperProvider,
      Provider<CardholderNameProcessor> cardholderNameProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<HudToaster> hudToasterProvider, Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.deviceProvider = deviceProvider;
    this.resProvider = resProvider;
    this.transactionProvider = transactionProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.hubScoperProvider = hubScoperProvider;
    this.cardholderNameProcessorProvider = cardholderNameProcessorProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.emvPaymentStarterProvider = emvPaymentStarterProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  /**
   * Each call resolves all twenty providers anew and builds a fresh presenter; if any provider
   * throws, the exception propagates and no presenter is made.
   */
  @Override
  public TenderOrderTicketNamePresenter get() {
    // Arguments follow the field order; since each parameter type of newInstance differs, a
    // swapped argument here is a compile error rather than a silent mix-up.
    return newInstance(deviceProvider.get(), resProvider.get(), transactionProvider.get(), readerIssueScreenRequestSinkProvider.get(), x2ScreenRunnerProvider.get(), swipeHandlerProvider.get(), paymentCounterProvider.get(), emvDipScreenHandlerProvider.get(), hubScoperProvider.get(), cardholderNameProcessorProvider.get(), smartPaymentFlowStarterProvider.get(), emvPaymentStarterProvider.get(), nameFetchInfoProvider.get(), activeCardReaderProvider.get(), tipDeterminerFactoryProvider.get(), nfcProcessorProvider.get(), cardReaderHubUtilsProvider.get(), hudToasterProvider.get(), buyerFlowStarterProvider.get(), tenderScopeRunnerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks, so
   * null providers are stored as given and only fail when get() dereferences them.
   */
  public static TenderOrderTicketNamePresenter_Factory create(
      Provider<Device> deviceProvider, Provider<Res> resProvider,
      Provider<Transaction> transactionProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderHubScoper> hubScoperProvider,
      Provider<CardholderNameProcessor> cardholderNameProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<HudToaster> hudToasterProvider, Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new TenderOrderTicketNamePresenter_Factory(deviceProvider, resProvider, transactionProvider, readerIssueScreenRequestSinkProvider, x2ScreenRunnerProvider, swipeHandlerProvider, paymentCounterProvider, emvDipScreenHandlerProvider, hubScoperProvider, cardholderNameProcessorProvider, smartPaymentFlowStarterProvider, emvPaymentStarterProvider, nameFetchInfoProvider, activeCardReaderProvider, tipDeterminerFactoryProvider, nfcProcessorProvider, cardReaderHubUtilsProvider, hudToasterProvider, buyerFlowStarterProvider, tenderScopeRunnerProvider);
  }

  /**
   * Builds the presenter directly from ready values, skipping the providers; the values reach the
   * presenter constructor unchecked and in this same order.
   */
  public static TenderOrderTicketNamePresenter newInstance(Device device, Res res,
      Transaction transaction, ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      MaybeX2SellerScreenRunner x2ScreenRunner, SwipeHandler swipeHandler,
      PaymentCounter paymentCounter, EmvDipScreenHandler emvDipScreenHandler,
      CardReaderHubScoper hubScoper, CardholderNameProcessor cardholderNameProcessor,
      SmartPaymentFlowStarter smartPaymentFlowStarter, EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo, ActiveCardReader activeCardReader,
      TipDeterminerFactory tipDeterminerFactory, NfcProcessor nfcProcessor,
      CardReaderHubUtils cardReaderHubUtils, HudToaster hudToaster,
      BuyerFlowStarter buyerFlowStarter, TenderScopeRunner tenderScopeRunner) {
    return new TenderOrderTicketNamePresenter(device, res, transaction, readerIssueScreenRequestSink, x2ScreenRunner, swipeHandler, paymentCounter, emvDipScreenHandler, hubScoper, cardholderNameProcessor, smartPaymentFlowStarter, emvPaymentStarter, nameFetchInfo, activeCardReader, tipDeterminerFactory, nfcProcessor, cardReaderHubUtils, hudToaster, buyerFlowStarter, tenderScopeRunner);
  }
}
