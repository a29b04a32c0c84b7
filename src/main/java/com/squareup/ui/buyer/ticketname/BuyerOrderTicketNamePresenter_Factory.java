/*
 * Builds BuyerOrderTicketNamePresenter instances from fourteen stored providers. create and the
 * constructor only store the providers. get() asks every provider for a value and hands all
 * fourteen to newInstance, which calls the presenter's constructor. The same argument order runs
 * through the constructor, create, get, newInstance and the presenter constructor. Reordering any
 * one of them alone breaks the build or the wiring.
 */
package com.squareup.ui.buyer.ticketname;

import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvPaymentStarter;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.util.Res;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() pulls fresh values from each provider and builds a new presenter.
 */
public final class BuyerOrderTicketNamePresenter_Factory implements Factory<BuyerOrderTicketNamePresenter> {
  /**
   * Each field keeps a provider, not a value; nothing is resolved until get() is called.
   */
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Res> resProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<CardholderNameProcessor> cardholderNameProcessorProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<EmvPaymentStarter> emvPaymentStarterProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<CardReaderHubScoper> readerHubScoperProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * Its name does not follow its type; wiring goes by position, so it must stay twelfth in every
   * argument list here.
   */
  private final Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProviderProvider;

  /**
   * Every parameter has a distinct provider type, so swapping two of them fails to compile rather
   * than passing a wrong dependency.
   */
  public BuyerOrderTicketNamePresenter_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<CardholderNameProcessor> cardholderNameProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<CardReaderHubScoper> readerHubScoperProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProviderProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.resProvider = resProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.cardholderNameProcessorProvider = cardholderNameProcessorProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.emvPaymentStarterProvider = emvPaymentStarterProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.readerHubScoperProvider = readerHubScoperProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.buyerAmountTextProviderProvider = buyerAmountTextProviderProvider;
  }

  @Override
  public BuyerOrderTicketNamePresenter get() {
    // Each call asks all fourteen providers in argument order, so unscoped dependencies are new
    // per presenter; a provider that throws stops the call and no presenter is built.
    return newInstance(buyerScopeRunnerProvider.get(), transactionProvider.get(), resProvider.get(), emvDipScreenHandlerProvider.get(), readerIssueScreenRequestSinkProvider.get(), cardholderNameProcessorProvider.get(), smartPaymentFlowStarterProvider.get(), emvPaymentStarterProvider.get(), nameFetchInfoProvider.get(), readerHubScoperProvider.get(), activeCardReaderProvider.get(), x2ScreenRunnerProvider.get(), tipDeterminerFactoryProvider.get(), buyerAmountTextProviderProvider.get());
  }

  public static BuyerOrderTicketNamePresenter_Factory create(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<CardholderNameProcessor> cardholderNameProcessorProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvPaymentStarter> emvPaymentStarterProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<CardReaderHubScoper> readerHubScoperProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BadMaybeSquareDeviceCheck> x2ScreenRunnerProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProviderProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory through a static
    // method.
    return new BuyerOrderTicketNamePresenter_Factory(buyerScopeRunnerProvider, transactionProvider, resProvider, emvDipScreenHandlerProvider, readerIssueScreenRequestSinkProvider, cardholderNameProcessorProvider, smartPaymentFlowStarterProvider, emvPaymentStarterProvider, nameFetchInfoProvider, readerHubScoperProvider, activeCardReaderProvider, x2ScreenRunnerProvider, tipDeterminerFactoryProvider, buyerAmountTextProviderProvider);
  }

  /**
   * Lets code that already holds the values build a presenter without going through providers;
   * get() uses it too.
   */
  public static BuyerOrderTicketNamePresenter newInstance(BuyerScopeRunner buyerScopeRunner,
      Transaction transaction,
      Res res,
      EmvDipScreenHandler emvDipScreenHandler,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      CardholderNameProcessor cardholderNameProcessor,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      EmvPaymentStarter emvPaymentStarter,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      CardReaderHubScoper readerHubScoper,
      ActiveCardReader activeCardReader,
      BadMaybeSquareDeviceCheck x2ScreenRunner,
      TipDeterminerFactory tipDeterminerFactory,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    // Arguments are passed in the same order they arrive, so this order must match the presenter's
    // constructor.
    return new BuyerOrderTicketNamePresenter(buyerScopeRunner, transaction, res, emvDipScreenHandler, readerIssueScreenRequestSink, cardholderNameProcessor, smartPaymentFlowStarter, emvPaymentStarter, nameFetchInfo, readerHubScoper, activeCardReader, x2ScreenRunner, tipDeterminerFactory, buyerAmountTextProvider);
  }
}
