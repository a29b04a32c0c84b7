package com.squareup.payment.tender;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.location.LocationProvider;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.CardConverter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.LocalTenderCache;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.SwipeChipCardsSettings;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import javax.inject.Inject;

/**
 * Starts the builder of each kind of tender, handing it what every tender of the transaction
 * shares: the currency, the tender proto factory, the task queue, the settings.
 */
public class TenderFactory {
  final RetrofitQueue taskQueue;
  final AccountStatusSettings settings;
  final EmployeeManagement employeeManagement;
  final TenderProtoFactory tenderProtoFactory;
  final CurrencyCode currencyCode;
  final Res res;
  final Formatter<Money> moneyFormatter;
  final Transaction transaction;
  final CardConverter cardConverter;
  final CardReaderHubUtils cardReaderHubUtils;
  final CashDrawerShiftManagerForPayments cashDrawerShiftManager;
  final PaperSignatureSettings paperSignatureSettings;
  final LocalTenderCache localTenderCache;
  private final SwipeChipCardsSettings swipeChipCardsSettings;

  /**
   * The graph also hands in the location, the readers, the tip determiner factory, the feature
   * flags and the offline monitor; no tender built here reads them.
   */
  @Inject public TenderFactory(RetrofitQueue taskQueue, AccountStatusSettings settings,
      EmployeeManagement employeeManagement, LocationProvider locationProvider,
      TenderProtoFactory tenderProtoFactory, CurrencyCode currencyCode, Res res,
      Formatter<Money> moneyFormatter, Transaction transaction, CardConverter cardConverter,
      CardReaderHubUtils cardReaderHubUtils, ActiveCardReader activeCardReader,
      BranRemoteCardReader remoteCardReader,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager,
      PaperSignatureSettings paperSignatureSettings, LocalTenderCache localTenderCache,
      TipDeterminerFactory tipDeterminerFactory, SwipeChipCardsSettings swipeChipCardsSettings,
      Features features, OfflineModeMonitor offlineModeMonitor) {
    this.taskQueue = taskQueue;
    this.settings = settings;
    this.employeeManagement = employeeManagement;
    this.tenderProtoFactory = tenderProtoFactory;
    this.currencyCode = currencyCode;
    this.res = res;
    this.moneyFormatter = moneyFormatter;
    this.transaction = transaction;
    this.cardConverter = cardConverter;
    this.cardReaderHubUtils = cardReaderHubUtils;
    this.cashDrawerShiftManager = cashDrawerShiftManager;
    this.paperSignatureSettings = paperSignatureSettings;
    this.localTenderCache = localTenderCache;
    this.swipeChipCardsSettings = swipeChipCardsSettings;
  }

  /** Cash for {@code amount}, of which the buyer handed over {@code tendered}. */
  public CashTender.Builder createCash(Money amount, Money tendered) {
    return new CashTender.Builder(this, amount, tendered);
  }

  /** A zero tender where the buyer would have paid cash. */
  public ZeroTender.Builder createZeroToReplaceCash() {
    return new ZeroTender.Builder(this);
  }

  /** A zero tender in place of a card tender whose amount due fell to zero. */
  public ZeroTender.Builder createZeroToReplaceCard() {
    return new ZeroTender.Builder(this);
  }

  public OtherTender.Builder createOther() {
    return new OtherTender.Builder(this);
  }

  public OtherTender.Builder createOther(OtherTenderType type, String note, Money amount) {
    OtherTender.Builder builder = createOther().setType(type).setNote(note);
    builder.setAmount(amount);
    return builder;
  }

  public NoSaleTender.Builder createNoSale() {
    return new NoSaleTender.Builder(this);
  }

  public InstrumentTender.Builder createInstrument() {
    return new InstrumentTender.Builder(this);
  }

  public MagStripeTenderBuilder createCreditCard() {
    return new MagStripeTenderBuilder.CreditCardTenderBuilder(this, swipeChipCardsSettings);
  }

  /** A gift card keeps the client id it was read under. */
  public MagStripeTenderBuilder createGiftCard(String clientId) {
    return new MagStripeTenderBuilder.GiftCardTenderBuilder(this, swipeChipCardsSettings,
        clientId);
  }

  public SmartCardTenderBuilder createSmartCard() {
    return new SmartCardTenderBuilder(this);
  }

  public EmoneyTender.Builder createEmoney() {
    return new EmoneyTender.Builder(this, null);
  }
}
