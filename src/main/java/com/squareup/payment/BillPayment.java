/*
 * Tracks the tenders of one bill as they move from staged to sent, captured or canceled, and
 * builds the requests and tasks that go to the server. A tender is staged by addStagedTender into
 * stagedTenders. authorize, or addLocalTender for the synchronous path, then bundles every staged
 * tender with the cart into an AddTendersRequest and sends it through the current
 * BillPaymentStrategy. onAddTendersResponse moves approved tenders into flushedTenders. capture
 * appends the last added tender to capturedTenders, and once the captured amounts cover the amount
 * due it hands completion to the strategy. Only one tender may be in flight at a time, tracked by
 * lastAddedTender, and prepareToAuthorize must come before each authorize. Responses are handled
 * on the main scheduler, while the strategy call runs on the RPC scheduler.
 */
package com.squareup.payment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.checkout.CartItem;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth.CancelableTender;
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig;
import com.squareup.checkoutflow.services.AddTendersParams;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.log.advancedmodifiers.AdvancedModifierLogger;
import com.squareup.log.cart.TaxRuleAppliedInTransactionEvent;
import com.squareup.log.fastcheckout.CheckoutInformationEvent.TenderType;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BaseLocalTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.EmoneyTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.MagStripeTender;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.payment.tender.ZeroTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersRequest.TenderInfo;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Cart.FeatureDetails.BuyerInfo;
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.queue.CancelTask;
import com.squareup.queue.CaptureTask;
import com.squareup.queue.LocalPaymentsQueueTask;
import com.squareup.queue.bills.CompleteBill;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailure.HandleSuccess;
import com.squareup.receiving.SuccessOrFailure.ShowFailure;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;
import com.squareup.settings.server.TipSettings;
import com.squareup.signature.SignatureAsJson;
import com.squareup.thread.Main;
import com.squareup.thread.Rpc;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.Card;
import shadow.okio.ByteString;
import shadow.timber.log.Timber;

import static com.squareup.log.advancedmodifiers.AdvancedModifierLogger.interestingItems;
import static com.squareup.money.MoneyMath.greaterThanNullSafe;
import static com.squareup.money.MoneyMath.greaterThanOrEqualTo;
import static com.squareup.money.MoneyMath.isPositive;
import static com.squareup.money.MoneyMath.prorateAmountNullSafe;
import static com.squareup.money.MoneyMath.subtract;
import static com.squareup.money.MoneyMath.sum;
import static com.squareup.money.MoneyMath.sumNullSafe;
import static com.squareup.payment.tender.BaseTendersKt.totalMoney;
import static com.squareup.protos.client.bills.Tender.Type.CASH;
import static com.squareup.protos.client.bills.Tender.Type.OTHER;
import static com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent.Type.CASH_TENDER_CANCELLED_PAYMENT;
import static com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent.Type.OTHER_TENDER_CANCELLED_PAYMENT;
import static com.squareup.receiving.SuccessOrFailure.rejectIfNot;
import static com.squareup.util.Preconditions.nonNull;
import static com.squareup.util.Strings.isBlank;

/** A {@link Payment} that has 1 or more {@link BaseTender}s. */
public class BillPayment extends Payment
    implements AcceptsTips, AcceptsSignature, RequiresAuthorization, RequiresCardAgreement,
    CompletedPayment {

  /**
   * Maximum chunk size for log(): a 5000-character string is written as chunks of 2048, 2048 and
   * 904 characters.
   */
  private static final int LOG_MESSAGE_CHAR_LIMIT = 2048;

  /**
   * Starts as an online strategy built in the constructor and is replaced only through
   * applyStrategy. It decides how AddTendersRequests are sent and how capture, the last receipt
   * and contact tasks are enqueued.
   */
  private BillPaymentStrategy strategy;

  private final TransactionLedgerManager transactionLedgerManager;
  private final BackgroundCaptor backgroundCaptor;
  private final PaymentReceipt.Factory receiptFactory;
  private final AccountStatusSettings settings;
  private final ServerClock serverClock;
  private final Gson gson;
  private final OfflineModeMonitor offlineModeMonitor;
  private final CashDrawerShiftManagerForPayments cashDrawerShiftManager;
  private final PaymentAccuracyLogger paymentAccuracyLogger;
  private final BillPaymentOnlineStrategy.Factory onlineStrategyFactory;
  private final BillPaymentOfflineStrategy.Factory offlineStrategyFactory;
  private final BillPaymentLocalStrategy.Factory localStrategyFactory;
  /**
   * Passed to each new online strategy and to every task built by paymentFlowTaskProvider; the
   * short Factory.create overload supplies the literal "NO_CLIENT_ID".
   */
  private final String apiClientId;
  private final VoidMonitor voidMonitor;
  private final BillPaymentEvents billPaymentEvents;
  /**
   * Handed to each LastAddedTender when a tender is staged.
   */
  private final boolean delayCapture;
  private final PaymentFlowTaskProvider paymentFlowTaskProvider;
  private final TipSettings tipSettings;
  private final PaymentConfig paymentConfig;
  private final Features features;
  private final ExperimentsClient experimentsClient;
  private final AdvancedModifierLogger advancedModifierLogger;
  private final Scheduler mainScheduler;
  private final Scheduler rpcScheduler;
  /**
   * Used to build zero Money values so that sums and the floor in getRemainingAmountDue have a
   * currency when no tender contributes.
   */
  private final CurrencyCode currencyCode;

  /**
   * Stores all of the {@link BaseTender}s that have been sent to the server with AddTenderRequests,
   * and have not yet had their Captures enqueued
   */
  private final Map<String, BaseTender> stagedTenders = new LinkedHashMap<>();

  /**
   * Stores all of the tenders we're trying to flush to the server.
   * On declines, we remove the tender from here.
   * On a completion of the bill, we should have only the successful tenders.
   * The order of the tenders doesn't really matter, so we use a {@link Set}.
   */
  private final Set<BaseTender> flushedTenders = new LinkedHashSet<>();

  /**
   * Tenders in capture order. Their amounts are subtracted from the amount due in
   * getUnboundedRemainingAmountDue, and isComplete is false while this list is empty.
   */
  private final List<BaseTender> capturedTenders = new ArrayList<>();
  /**
   * Tenders removed by dropTender. They keep appearing in every later tender_info with is_canceled
   * set, and they are passed to the cancel task.
   */
  private final Set<BaseTender> canceledTenders = new LinkedHashSet<>();

  /**
   * Every AddTendersRequest built, in build order. Index 0 feeds getFirstAddTenderRequestCart, and
   * setAddTendersRequestsServerIds rewrites entries once the server assigns ids.
   */
  private final List<AddTendersRequest> addTendersRequests = new ArrayList<>();
  /**
   * Server time at which the first tender was staged, taken only while both staged and flushed
   * tenders are empty; it is passed to the capture and complete-bill tasks.
   */
  private Date createdAt;
  /**
   * Set by prepareToAuthorize and cleared by authorize, so each authorize needs its own fresh
   * prepare.
   */
  private boolean authPrepared;
  /**
   * Set only by dropLastAddedTender(true) and cleared whenever a new tender is staged.
   */
  private BaseTender lastDeclinedTender;

  /** Records tender that was added. */
  private LastAddedTender lastAddedTender;

  /**
   * authorize pushes requests here. A PublishRelay passes values only to current subscribers, so
   * the pipeline from buildServerCall has to exist before authorize emits.
   */
  private final PublishRelay<AddTendersRequest> addTendersRelay = PublishRelay.create();
  /**
   * Replays the latest result to each new subscriber; it is rebuilt by every prepareToAuthorize.
   */
  private Observable<SuccessOrFailure<AddTendersResponse>> addTendersResponseObservable;
  /**
   * killServerCall fires this, and the takeUntil in buildServerCall then completes the pipeline.
   */
  private final PublishRelay<Unit> addTendersResponseObservableCompleteTrigger =
      PublishRelay.create();
  /**
   * Holds the pipeline's connection and its internal subscription; it is null whenever no pipeline
   * exists.
   */
  private CompositeDisposable addTendersDisposable;

  /**
   * Set by verifyReadyForCapture once a capture, local queue or complete-bill task has passed its
   * checks.
   */
  private boolean captured;

  /**
   * The flag given at creation; isSingleTender consults it only until the first capture.
   */
  private final boolean singleTender;
  private final TenderInEdit tenderInEdit;
  private final SkipReceiptScreenSettings skipReceiptScreenSettings;

  /**
   * The client id comes from the payment config or is generated; the server id is filled in from
   * the config or from the first response that carries a non-blank one.
   */
  private IdPair billId;

  /**
   * Indicates that a coupon was applied to this payment through {@link #applyCoupon}.
   */
  private boolean postAuthCouponAppliedToPayment = false;

  /**
   * Emits the last AddedTender of each processed response, whether it came from the Rx pipeline or
   * from addLocalTender.
   */
  private final PublishRelay<AddedTender> onAddTendersResponse = PublishRelay.create();

  /**
   * Create a BillPayment for a new Order.
   */
  @SuppressWarnings("initialization") // Creating BillId making reference, but that's ok.
  private BillPayment(Factory factory, Order order, boolean singleTender,
      TipSettings tipSettings, String apiClientId, boolean delayCapture,
      PaymentFlowTaskProvider paymentFlowTaskProvider, PaymentConfig paymentConfig,
      Features features) {
    super(order, factory.analytics);
    this.transactionLedgerManager = factory.transactionLedgerManager;

    this.singleTender = singleTender;
    this.tipSettings = nonNull(tipSettings, "tipSettings");

    this.backgroundCaptor = factory.backgroundCaptor;
    this.currencyCode = factory.currencyCode;
    this.mainScheduler = factory.mainScheduler;
    this.receiptFactory = factory.receiptFactory;
    this.rpcScheduler = factory.rpcScheduler;
    this.settings = factory.settings;
    this.serverClock = factory.serverClock;
    this.gson = factory.gson;
    this.offlineModeMonitor = factory.offlineModeMonitor;
    this.cashDrawerShiftManager = factory.cashDrawerShiftManager;
    this.paymentAccuracyLogger = factory.paymentAccuracyLogger;
    this.advancedModifierLogger = factory.advancedModifierLogger;
    this.onlineStrategyFactory = factory.onlineStrategyFactory;
    this.offlineStrategyFactory = factory.offlineStrategyFactory;
    this.localStrategyFactory = factory.localStrategyFactory;

    this.tenderInEdit = factory.tenderInEdit;
    this.skipReceiptScreenSettings = factory.skipReceiptScreenSettings;
    this.apiClientId = nonNull(apiClientId, "apiClientId");
    this.voidMonitor = factory.voidMonitor;

    this.billPaymentEvents = factory.billPaymentEvents;
    this.delayCapture = delayCapture;
    this.paymentFlowTaskProvider = paymentFlowTaskProvider;
    this.paymentConfig = paymentConfig;
    this.features = features;

    this.experimentsClient = factory.experimentsClient;

    // Every payment begins online. updateStrategy or addLocalTender may later swap the strategy,
    // but only while the current one allows exit.
    this.strategy = factory.onlineStrategyFactory.create(apiClientId);

    // A generated client id is used unless the payment config carries a bill id pair; each half of
    // that pair overrides the default only when it is non-null.
    String tentativeClientId = getUniqueClientId();
    String tentativeServerId = null;
    if (paymentConfig != null && paymentConfig.getBillIdPair() != null) {
      if (paymentConfig.getBillIdPair().client_id != null) {
        tentativeClientId = paymentConfig.getBillIdPair().client_id;
      }
      if (paymentConfig.getBillIdPair().server_id != null) {
        tentativeServerId = paymentConfig.getBillIdPair().server_id;
      }
    }

    this.billId = new IdPair.Builder()
        .client_id(tentativeClientId)
        .server_id(tentativeServerId)
        .build();
  }

  /**
   * Before any capture the creation flag decides. After a capture it is true only for exactly one
   * captured tender that completes the bill. A single 10.00 capture on a 10.00 bill gives true; a
   * 6.00 capture on that bill gives false; two captures give false.
   */
  public boolean isSingleTender() {
    int numTenders = capturedTenders.size();
    return numTenders == 0 ? this.singleTender : numTenders == 1 && isComplete();
  }

  /**
   * While a tender is being edited, it counts as local unless it is a smart card, magstripe or
   * instrument tender. Otherwise the last added tender decides, and with no tender the answer is
   * false.
   */
  @Override public boolean isLocalPayment() {
    if (tenderInEdit.isEditingTender()) {
      return !tenderInEdit.isSmartCardTender()
          && !tenderInEdit.isMagStripeTender()
          && !tenderInEdit.isInstrumentTender();
    }
    return lastAddedTender != null && requireLastAddedTender().isLocalTender();
  }

  /**
   * Needs a receipt created by capture. consumeReceipt clears it, so a second call passes a null
   * receipt to nonNull.
   */
  @Override PaymentReceipt endCurrentTenderAndCreateReceipt() {
    return lastAddedTender.consumeReceipt();
  }

  /**
   * The receipt screen is skipped when the last tender auto-sends its receipt or when
   * fast-checkout skipping is on.
   */
  @Override public boolean shouldSkipReceipt() {
    return requireLastAddedTender().shouldAutoSendReceipt()
        || skipReceiptScreenSettings.skipReceiptScreenForFastCheckout();
  }

  @Override public boolean shouldAutoSendReceipt() {
    return requireLastAddedTender().shouldAutoSendReceipt();
  }

  @Override public String getReceiptNumber() {
    return requireLastAddedTender().getReceiptNumber();
  }

  /**
   * A snapshot, so later captures do not change what the caller iterates.
   */
  public List<BaseTender> getCapturedTenders() {
    // This returns a copy, but should only be used for temporary iterations.
    return Collections.unmodifiableList(new ArrayList<>(capturedTenders));
  }

  /**
   * Counts staged and flushed tenders only; canceled tenders do not count.
   */
  public boolean hasTendered() {
    return stagedTenders.size() > 0 || flushedTenders.size() > 0;
  }

  /**
   * A snapshot of flushed tenders for tests.
   */
  List<BaseTender> getFlushedTendersForTest() {
    // This returns a copy but should only be used for temporary iterations.
    return Collections.unmodifiableList(new ArrayList<>(flushedTenders));
  }

  /**
   * Rejects zero or negative amounts unless the builder declares that a zero amount is allowed.
   */
  private boolean isIllegalZeroTender(BaseTender.Builder tender) {
    return !isPositive(tender.getAmount()) && !tender.canBeZeroAmount();
  }

  /**
   * A tender that cannot auto-flush always needs authorization. Otherwise authorization is needed
   * if the order requires synchronous auth, the tender is not local, or it covers the remaining
   * amount. A local cash tender of 5.00 against 10.00 remaining skips auth; 10.00 against 10.00
   * does not skip it.
   */
  public boolean shouldCallAuthOnTender(BaseTender tender) {
    if (!tender.canAutoFlush()) {
      return true;
    }

    // For cash and zero tenders, the remaining amount is compared after SwedishRounding.apply, so
    // a tender equal to the rounded figure counts as covering it.
    Money remainingAmountDue = getRemainingAmountDue();
    if (mayRequireSwedishRounding(tender)) {
      remainingAmountDue = SwedishRounding.apply(remainingAmountDue);
    }

    boolean isTenderAmountGreaterThanOrEqualToAmountDue =
        greaterThanOrEqualTo(tender.getAmount(), remainingAmountDue);

    boolean needsAuth = getOrder().requiresSynchronousAuthorization()
        || !tender.isLocalTender()
        || isTenderAmountGreaterThanOrEqualToAmountDue;

    // A partial local tender still goes to the server when a staged non-local, auto-flushable
    // tender is waiting, so that both are sent in one request.
    if (!needsAuth) {
      for (BaseTender staged : stagedTenders.values()) {
        if (!staged.isLocalTender() && staged.canAutoFlush()) {
          return true;
        }
      }
    }

    return needsAuth;
  }

  /**
   * A fresh list holding staged tenders first, then flushed ones.
   */
  public Collection<BaseTender> getTendersForLogging() {
    ArrayList<BaseTender> list = new ArrayList<>(stagedTenders.values());
    list.addAll(flushedTenders);
    return list;
  }

  /**
   * Synchronous path for a single background tender: it stages the tender, switches to the local
   * strategy, sends on the caller's thread and processes the response directly, bypassing the Rx
   * pipeline and the prepareToAuthorize rule. applyStrategy throws if the current strategy cannot
   * exit.
   */
  public void addLocalTender(BaseLocalTender.Builder localTender) {
    if (!isSingleTender()) {
      throw new IllegalStateException("Only single tenders can be processed in the background.");
    }
    if (hasTendered()) {
      throw new IllegalStateException("Attempt to add a local tender"
          + " after a tender has already been added");
    }
    addStagedTender(localTender);
    applyStrategy(localStrategyFactory.create());
    AddTendersRequest request = createAndRecordAddTendersRequest();
    AddTendersResponse addTendersResponse = strategy.addTenders(request);
    onAddTendersResponse(addTendersResponse);
  }

  /** Stage the tender and ready it for sending to the server. */
  public BaseTender addTender(BaseTender.Builder tender) {
    BaseTender addedTender = addStagedTender(tender);

    if (shouldAddTenderOffline()) {
      paymentAccuracyLogger.logOfflineCheckmarkForAuthorization(this);
    } else {
      paymentAccuracyLogger.logOnlineCheckmarkForAuthorization(this);
    }
    return addedTender;
  }

  public PaymentConfig getPaymentConfig() {
    return paymentConfig;
  }

  /**
   * Staging steps: check the in-flight rule and the amount, stamp createdAt for the first tender,
   * carry the customer forward, build the tender through LastAddedTender, start it, then index it
   * by client id.
   */
  private BaseTender addStagedTender(BaseTender.Builder builder) {
    // Passes for the first tender, when lastAddedTender is null, and afterwards only once the
    // previous tender has been captured.
    assertNoTenderInFlight();
    if (isIllegalZeroTender(builder)) {
      throw new IllegalArgumentException("Tender amount must be positive");
    }

    // Clear this out in favor of the newest tender.
    lastDeclinedTender = null;

    // only set creation time of bill for first tender
    if (stagedTenders.isEmpty() && flushedTenders.isEmpty()) {
      createdAt = serverClock.getCurrentTime();
    }

    // Customer data is copied from the previous tender, or from the order for the first tender, so
    // every tender in a split bill carries the same customer.
    HoldsCustomer previous = lastAddedTender != null ? lastAddedTender.tender : getOrder();

    builder.setCustomer(previous.getCustomerContact(), previous.getCustomerSummary(),
        previous.getCustomerInstrumentDetails());
    // The builder is kept next to the built tender, for the rounding checks and for
    // dropLastAddedTender to return.
    lastAddedTender = new LastAddedTender(builder, delayCapture);
    BaseTender tender = lastAddedTender.tender;
    tender.startTender();
    if (builder.buyerSelectedLocale() != null) {
      tender.setBuyerSelectedLanguage(builder.buyerSelectedLocale());
    }
    // Keyed by client id because onAddTendersResponse looks tenders up by the client id in each
    // response.
    stagedTenders.put(tender.clientId, tender);
    transactionLedgerManager.logAddTenderBeforeAuth(tender);
    return tender;
  }

  /**
   * First part of the authorization process. Presents an observable to the caller that the caller
   * must subscribe to. Second part of the authorization process is calling
   * {@link BillPayment#authorize()} (but this <b>must be subscribed to the Observable first</b>.
   */
  public Observable<SuccessOrFailure<AddTendersResponse>> prepareToAuthorize() {
    // Tears down any earlier pipeline before building a new one. The internal subscription made in
    // buildServerCall is the one subscriber autoConnect(1) waits for, so the relay is already
    // connected when this returns, and replay(1) gives a later subscriber the most recent result.
    killServerCall();
    buildServerCall();
    authPrepared = true;
    return addTendersResponseObservable;
  }

  /**
   * Second part of the authorization process. Must not be used without first using
   * {@link BillPayment#prepareToAuthorize}.  See that method's comment for more info.
   */
  @Override public void authorize() {
    // Prevents an authorize without a prepared pipeline, where the relay emission would have no
    // subscriber.
    Preconditions.checkState(authPrepared,
        "Must call prepareToAuthorize() before each authorize() call!");

    authPrepared = false;
    // Bundles every staged tender, not just the last one, and records the request before it is
    // sent.
    AddTendersRequest request = createAndRecordAddTendersRequest();

    // The bill's tender id pairs and types are written to the background captor so the auth can be
    // canceled later. The last argument is true unless the config collects the bill's total
    // amount.
    List<CancelableTender> tenders = new ArrayList<>();
    for (AddTender addTender : request.add_tender) {
      tenders.add(new CancelableTender(addTender.tender.tender_id_pair, addTender.tender.type));
    }
    backgroundCaptor.writeLastAuth(this, tenders, !paymentConfig.collectingTotalAmountOfBill());
    // The strategy must be chosen before the emission, because the pipeline calls
    // strategy.addTenders at send time.
    updateStrategy();
    // switchMapSingle disposes an earlier inner call still in progress, so only the newest
    // request's response is delivered.
    addTendersRelay.accept(request);
  }

  /**
   * Builds one AddTender per staged tender and a cart whose total is the possibly rounded amount
   * due plus all tips. With 10.00 due and no rounding, a flushed tip of 1.00 and a staged tip of
   * 0.50 give a tip of 1.50, a total of 11.50 and a rounding of 0.
   */
  private AddTendersRequest createAndRecordAddTendersRequest() {
    List<AddTender> addTenderList = new ArrayList<>();
    // Variable capture is flagged only when tipping is enabled and tips are not required before
    // authorization.
    boolean variableCapturePossible =
        !tipSettings.isPreAuthTippingRequired() && tipSettings.isEnabled();
    for (BaseTender staged : stagedTenders.values()) {
      Tender tender = staged.requireTender();
      addTenderList.add(new AddTender.Builder()
          .tender(tender)
          .payment_instrument(staged.getPaymentInstrument())
          .logging(staged.getLogging())
          .variable_capture_possible(variableCapturePossible)
          .build());
    }

    // Rounding applies only when the tenders already cover the amount and the last tender is cash
    // or zero; otherwise rounded equals rawTotal and rounding is zero.
    boolean isSwedishRounding = isCovered()
        && mayRequireSwedishRounding(lastAddedTender);
    Money rawTotal = getAmountDueForThisPaymentFlow();
    Money rounded = isSwedishRounding
        ? SwedishRounding.apply(rawTotal)
        : rawTotal;
    Money rounding = subtract(rounded, rawTotal);

    Money prevTipMoney = getTipMoney(flushedTenders);
    Money thisTipMoney = getTipMoney(stagedTenders.values());
    Money tipMoney = sumNullSafe(prevTipMoney, thisTipMoney);
    Money total = sumNullSafe(rounded, tipMoney);

    Cart cart = getOrder().getCartProtoForBill(total, tipMoney, rounding);

    AddTendersRequest request = new AddTendersRequest.Builder()
        .merchant_token(settings.getUserSettings().getToken())
        .bill_id_pair(billId)
        .add_tender(addTenderList)
        .tender_info(getTenderInfo())
        .cart(cart)
        .build();

    // When present, the network request modifier supplies the cart's feature details, replacing
    // those built from the order.
    if (paymentConfig.getNetworkRequestModifier() != null) {
      AddTendersParams addTendersParams =
          paymentConfig.getNetworkRequestModifier().addTenderRequestParams(request);
      request = request.newBuilder()
          .cart(cart.newBuilder()
              .feature_details(addTendersParams.getFeatureDetails())
              .build())
          .build();
    }

    // Recorded so that setAddTendersRequestsServerIds can later patch server ids into it, and so
    // getFirstAddTenderRequestCart can read it.
    addTendersRequests.add(request);
    transactionLedgerManager.logAddTendersRequest(request);
    return request;
  }

  /**
   * Null until the first request has been built.
   */
  public Cart getFirstAddTenderRequestCart() {
    if (addTendersRequests.size() == 0) {
      return null;
    }
    return addTendersRequests.get(0).cart;
  }

  /**
   * Going offline keeps an existing offline strategy along with its tenders and creates one only
   * if none is active. Going online always installs a fresh online strategy. Either swap throws
   * when the current strategy refuses to exit.
   */
  private void updateStrategy() {
    boolean shouldAddTenderOffline = shouldAddTenderOffline();

    if (shouldAddTenderOffline && !strategy.hasOfflineTenders()) {
      applyStrategy(offlineStrategyFactory.create());
    } else if (!shouldAddTenderOffline) {
      applyStrategy(onlineStrategyFactory.create(apiClientId));
    }
  }

  /**
   * The outgoing strategy must agree to exit; otherwise the payment keeps its strategy and the
   * caller gets an IllegalStateException.
   */
  private void applyStrategy(BillPaymentStrategy strategy) {
    if (!this.strategy.canExitStrategy()) {
      throw new IllegalStateException("Cannot exit strategy: " + this.strategy);
    }
    this.strategy = strategy;
  }

  /**
   * Compares flushed plus staged totals, not captured ones, against the amount due, rounded when
   * the last tender is cash or zero. With 20.00 due, 12.00 flushed and 8.00 staged, it returns
   * true.
   */
  private boolean isCovered() {
    Money currentDue = getAmountDueForThisPaymentFlow();
    if (mayRequireSwedishRounding(lastAddedTender)) {
      currentDue = SwedishRounding.apply(currentDue);
    }
    Money sumOfTenders = sum(totalMoney(flushedTenders, currencyCode),
        totalMoney(stagedTenders.values(), currencyCode));
    return greaterThanOrEqualTo(sumOfTenders, currentDue);
  }

  /**
   * Starts from zero and adds each tip with sumNullSafe, so tenders without a tip and an empty
   * collection both work; an empty collection gives zero.
   */
  private Money getTipMoney(Collection<BaseTender> tenders) {
    Money total = MoneyBuilder.of(0, currencyCode);
    for (BaseTender baseTender : tenders) {
      total = sumNullSafe(total, baseTender.getTip());
    }
    return total;
  }

  /**
   * Lists flushed, then staged, then canceled tenders; only the canceled ones are flagged
   * is_canceled.
   */
  private List<TenderInfo> getTenderInfo() {
    ArrayList<AddTendersRequest.TenderInfo> tenderInfoList = new ArrayList<>();
    addTenderInfo(tenderInfoList, flushedTenders, false);
    addTenderInfo(tenderInfoList, stagedTenders.values(), false);
    addTenderInfo(tenderInfoList, canceledTenders, true);
    return tenderInfoList;
  }

  private void addTenderInfo(Collection<TenderInfo> tenderInfoList,
      Collection<BaseTender> tenders,
      boolean isCanceled) {
    for (BaseTender tender : tenders) {
      tenderInfoList.add(new TenderInfo.Builder()
          .tender_id_pair(tender.requireTender().tender_id_pair)
          .is_canceled(isCanceled)
          .total_charged_money(tender.getTotal())
          .build());
    }
  }

  /**
   * Enforces one tender in flight: a staged tender must be captured or dropped before the next one
   * starts.
   */
  private void assertNoTenderInFlight() {
    if (lastAddedTender != null && !lastAddedTender.captured) {
      throw new IllegalStateException("Cannot start a tender while another tender is in flight.");
    }
  }

  public boolean hasTenderInFlight() {
    return lastAddedTender != null && !lastAddedTender.captured;
  }

  /** Drops the tender in flight and returns the builder it was created from. */
  public BaseTender.Builder dropLastAddedTender(boolean shouldKeepDeclinedTender) {
    LastAddedTender lastAddedTender = nonNull(this.lastAddedTender, "lastAddedTender");
    this.lastAddedTender = null;

    dropTender(lastAddedTender.tender);
    killServerCall();
    if (shouldKeepDeclinedTender) {
      lastDeclinedTender = lastAddedTender.tender;
    }

    return lastAddedTender.builder;
  }

  /**
   * Removes a tender already captured, with the same cancel bookkeeping as any drop.
   */
  public void dropCapturedTender(BaseTender tender) {
    dropTender(tender);
  }

  /**
   * Removes the tender from every active collection and records it as canceled, so later
   * tender_info and cancel tasks report it. The strategy is told, and an open cash drawer shift is
   * corrected.
   */
  private void dropTender(BaseTender tender) {
    stagedTenders.remove(tender.clientId);
    flushedTenders.remove(tender);
    capturedTenders.remove(tender);
    canceledTenders.add(tender);
    strategy.onDropTender(tender);
    //Just in case this tender went into the drawer shift manager, remove it.
    if (cashDrawerShiftManager.cashManagementEnabledAndIsOpenShift()) {
      cancelTenderInDrawerShift(tender);
    }
  }

  /**
   * Only cash and other tenders produce drawer events; every other type is left alone.
   */
  private void cancelTenderInDrawerShift(BaseTender tender) {
    if (tender.getTenderType() == CASH) {
      cashDrawerShiftManager.addTenderWithId(tender.getTotal(),
          CASH_TENDER_CANCELLED_PAYMENT, tender.clientId);
    } else if (tender.getTenderType() == OTHER) {
      cashDrawerShiftManager.addTenderWithId(tender.getTotal(),
          OTHER_TENDER_CANCELLED_PAYMENT, tender.clientId);
    }
  }

  /**
   * Reverses drawer entries for captured tenders only, and only while cash management is on with
   * an open shift.
   */
  public void onPaymentDropped() {
    if (cashDrawerShiftManager.cashManagementEnabledAndIsOpenShift()) {
      for (BaseTender tender : capturedTenders) {
        cancelTenderInDrawerShift(tender);
      }
    }
  }

  public boolean hasLastAddedTender() {
    return lastAddedTender != null;
  }

  @Override
  public BaseTender requireLastAddedTender() {
    return nonNull(lastAddedTender, "lastAddedTender").tender;
  }

  public boolean hasSmartCardTenderInFlight() {
    return lastAddedTender != null && lastAddedTender.tender instanceof SmartCardTender;
  }

  public boolean hasEmvTenderInFlight() {
    // True only for a smart card tender in flight that reports isDip.
    return hasSmartCardTenderInFlight() && requireSmartCardTenderInFlight().isDip();
  }

  public boolean hasSmartCardTenderWithCaptureArgs() {
    // Only the tender in flight counts, and only while no smart card tender is being edited.
    return !tenderInEdit.isSmartCardTender() && hasSmartCardTenderInFlight()
        && requireSmartCardTenderInFlight().hasSmartCardCaptureArgs();
  }

  /**
   * The cast throws ClassCastException when the last tender is not a smart card tender.
   */
  public SmartCardTender requireSmartCardTenderInFlight() {
    return ((SmartCardTender) requireLastAddedTender());
  }

  /**
   * Takes the emoney builder out of editing, fills in the amount, card data and brand, and stages
   * it through addTender; nothing is sent here.
   */
  public void promoteEmoneyTender(ByteString token, Money maxAmount,
      CardTender.Card.FelicaBrand brand, int brandResId) {
    EmoneyTender.Builder builder = tenderInEdit.clearEmoney();
    builder.setAmount(maxAmount);
    builder.setCardData(token);
    builder.setBrand(brand);
    builder.setBrandDisplay(brandResId);
    addTender(builder);
  }

  /**
   * Moves the edited smart card tender into staging.
   */
  public void promoteSmartCardTender() {
    addTender(tenderInEdit.clearSmartCardTender());
  }

  /**
   * The cast holds because the builder came from clearMagStripeTender.
   */
  public MagStripeTender promoteMagStripeCardTender() {
    return ((MagStripeTender) addTender(tenderInEdit.clearMagStripeTender()));
  }

  public InstrumentTender promoteInstrumentTender() {
    return (InstrumentTender) addTender(tenderInEdit.clearInstrumentTender());
  }

  public boolean hasMagStripeTenderInFlight() {
    return lastAddedTender != null && lastAddedTender.tender instanceof MagStripeTender;
  }

  public MagStripeTender requireMagStripeTenderInFlight() {
    return ((MagStripeTender) requireLastAddedTender());
  }

  public BaseCardTender requireBaseCardTenderInFlight() {
    return ((BaseCardTender) requireLastAddedTender());
  }

  /**
   * True only for a card tender in flight whose authorization was partial.
   */
  public boolean hasPartialAuthCardTenderInFlight() {
    return lastAddedTender != null
        && lastAddedTender.tender instanceof BaseCardTender
        && ((BaseCardTender) lastAddedTender.tender).isPartialAuth();
  }

  private boolean hasCardTenderInFlight() {
    return lastAddedTender != null && lastAddedTender.tender instanceof BaseCardTender;
  }

  public BaseTender getLastDeclinedTender() {
    return lastDeclinedTender;
  }

  /**
   * Needs at least one capture. The remaining amount is floored at zero and rounded when the last
   * tender is cash or zero, so complete means exactly zero. With 10.00 due and captures of 6.00
   * and 4.00, it is complete.
   */
  @Override public boolean isComplete() {
    if (capturedTenders.isEmpty()) return false;
    Money remainingAmountDue = getRemainingAmountDue();
    if (mayRequireSwedishRounding(lastAddedTender)) {
      remainingAmountDue = SwedishRounding.apply(remainingAmountDue);
    }
    return remainingAmountDue.amount == 0;
  }

  /**
   * Enqueue the last receipt only if we are complete.
   */
  public void enqueueReceiptIfComplete(BaseTender lastTender) {
    if (isComplete()) {
      strategy.enqueueLastReceipt(this, lastTender);
    }
  }

  /** Fires every time a tender is added to the server. */
  public Observable<AddedTender> onAddTendersResponse() {
    return onAddTendersResponse;
  }

  @Override
  public void enqueueAttachContactTask() {
    if (isComplete()) {
      strategy.enqueueAttachContactTask(requireLastAddedTender());
    }
  }

  /**
   * How much is left to collect on this bill.
   */
  public Money getRemainingAmountOnTotalBill() {
    if (features.isEnabled(Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG)) {
      return paymentConfig.getAmountRemainingOnBill();
    } else {
      return getRemainingAmountDue();
    }
  }

  /**
   * How much is left to cover the transaction. For the purpose of payment flows this bound to be
   * at least 0.
   */
  public Money getRemainingAmountDue() {
    return MoneyMath.max(getUnboundedRemainingAmountDue(), MoneyBuilder.of(0, currencyCode));
  }

  /**
   * How much is left to cover the transaction.
   */
  public Money getUnboundedRemainingAmountDue() {
    Money remainder = getAmountDueForThisPaymentFlow();
    for (BaseTender tender : capturedTenders) {
      remainder = subtract(remainder, tender.getAmount());
    }
    return remainder;
  }

  /**
   * Zero until a tender has been added, so the total is not computed for an empty bill.
   */
  @Override public Money getTotal() {
    if (lastAddedTender == null) {
      return MoneyBuilder.of(0, currencyCode);
    }

    return super.getTotal();
  }

  /**
   * The order of checks is: a tender being edited, then the last added tender, then the order's
   * amount for a single-tender payment. A split payment with no tender throws.
   */
  @Override public Money getTenderAmount() {
    if (tenderInEdit.isEditingTender()) {
      return tenderInEdit.getAmount();
    }

    if (lastAddedTender != null) {
      return requireLastAddedTender().getAmount();
    } else if (isSingleTender()) {
      return super.getTenderAmount();
    }

    throw new IllegalStateException("Having multiple tenders and no lastAddedTender is "
        + "kind of startling.");
  }

  /**
   * This and the following card getters cast the last tender, so they fail unless a card tender
   * was added.
   */
  @Override public Card getCard() {
    return requireBaseCardTenderInFlight().getCard();
  }

  public CardData getCardData() {
    return requireBaseCardTenderInFlight().getPaymentInstrument().card_data;
  }

  @Override public Payer getPayer() {
    return requireBaseCardTenderInFlight().getPayer();
  }

  @Override public String getAuthorizationCode() {
    return requireBaseCardTenderInFlight().getAuthorizationCode();
  }

  /**
   * The signature methods cast the last tender to AcceptsSignature and fail otherwise.
   */
  @Override public boolean askForSignature() {
    return requireSignedTender().askForSignature();
  }

  @Override public Money getSignatureRequiredThreshold() {
    return requireSignedTender().getSignatureRequiredThreshold();
  }

  @Override public boolean signOnPrintedReceipt() {
    return requireSignedTender().signOnPrintedReceipt();
  }

  /**
   * Signing counts as activity, so the auto-capture timer restarts.
   */
  @Override public void setVectorSignature(SignatureAsJson vectorSignature) {
    requireSignedTender().setVectorSignature(vectorSignature);
    backgroundCaptor.restartAutoCaptureOnActivity(this);
  }

  @Override public boolean askForTip() {
    return requireTippingTender().askForTip();
  }

  @Override public List<TipOption> getTipOptions() {
    return requireTippingTender().getTipOptions();
  }

  @Override public Money getCustomTipMaxMoney() {
    return requireTippingTender().getCustomTipMaxMoney();
  }

  public TipSettings getTipSettings() {
    return tipSettings;
  }

  /**
   * Null rather than zero when neither the edited tender nor the last tender accepts tips.
   */
  @Override public Money getTip() {
    return hasTippingTender() ? asTippingTender().getTip() : null;
  }

  /**
   * A tip goes to the tender being edited when it accepts tips, otherwise to the last tender;
   * either way the auto-capture timer restarts.
   */
  @Override public void setTip(Money tipAmount, Percentage tipPercentage) {
    if (tenderInEdit.asAcceptsTips() != null) {
      tenderInEdit.asAcceptsTips().setTip(tipAmount, tipPercentage);
    } else {
      requireTippingTender().setTip(tipAmount, tipPercentage);
    }
    backgroundCaptor.restartAutoCaptureOnActivity(this);
  }

  @Override public boolean useSeparateTippingScreen() {
    return requireTippingTender().useSeparateTippingScreen();
  }

  @Override public boolean tipOnPrintedReceipt() {
    return requireTippingTender().tipOnPrintedReceipt();
  }

  @Override public Money getAmountForTipping() {
    return requireTippingTender().getAmountForTipping();
  }

  @Override public boolean hasRequestedAuthorization() {
    return backgroundCaptor.hasRequestedAuthorization();
  }

  @Override
  public boolean blockOfflineModeEntry() {
    return hasCardTenderInFlight() && !lastAddedTender.captured;
  }

  @Override
  public boolean blockOfflineModeExit() {
    return strategy.hasOfflineTenders();
  }

  /**
   * Captures the last tender and creates its receipt, then appends it. Only the capture that
   * completes the bill hands off to the strategy and logs. With a 10.00 bill, capturing 6.00
   * returns false and a later 4.00 capture returns true.
   */
  @Override public boolean capture(boolean quickCaptured) throws InvalidKeyException {
    lastAddedTender.captureAndCreateReceipt(receiptFactory);
    capturedTenders.add(lastAddedTender.tender);

    if (isComplete()) {
      voidMonitor.onCaptured(billId);
      strategy.doCapture(this, quickCaptured);
      billPaymentEvents.notifyBillCaptured(this);
      TaxRuleAppliedInTransactionEvent taxRuleAppliedInTransactionEvent =
          getOrder().createTaxRuleAppliedInTransactionEvent();
      if (taxRuleAppliedInTransactionEvent != null) {
        analytics.logEvent(taxRuleAppliedInTransactionEvent);
      }
      logAdvancedModifiers();

      // isSingleTender now reads the captured list, so two or more captures are logged as SPLIT.
      if (!isSingleTender()) {
        String compoundTenderType = TenderType.SPLIT.fullNameForLogging();
        analytics.logPaymentFinished(compoundTenderType);
        experimentsClient.trackEvent(
            new PaymentCompleteExperimentEvent(compoundTenderType));
      }

      return true;
    }

    return false;
  }

  /**
   * Stops any pending add-tenders response before the background captor cancels the authorization.
   */
  @Override public void cancel(CancelBillType reason) {
    killServerCall();
    backgroundCaptor.cancelAuthorization(this, reason);
  }

  @Override public boolean isCaptured() {
    return captured;
  }

  /**
   * verifyReadyForCapture must pass first; it also marks the payment captured.
   */
  public LocalPaymentsQueueTask getLocalAddAndCaptureTask(boolean quickCaptured,
      AddTendersRequest request) throws InvalidKeyException {
    verifyReadyForCapture(quickCaptured);
    return paymentFlowTaskProvider.getLocalQueueTask(request, quickCaptured, flushedTenders,
        createdAt, getOrder(), billId, apiClientId, capturedTenders);
  }

  /**
   * A quick capture also requires that no tender is still staged. Both paths require completion
   * and throw IllegalStateException otherwise; captured is set only after the checks pass.
   */
  private void verifyReadyForCapture(boolean quickCapture) {
    if (quickCapture) {
      if (!isComplete() || !stagedTenders.isEmpty()) {
        throw new IllegalStateException("Asked to capture before all tenders added.");
      }
    } else if (!isComplete()) {
      throw new IllegalStateException("Asked to capture without enough tenders");
    }

    captured = true;
  }

  private void logAdvancedModifiers() {
    List<CartItem> interestingItems = interestingItems(getOrder().getItems());
    advancedModifierLogger.logModifiers(interestingItems);
  }

  @Override public CaptureTask createCaptureTask(boolean quickCapture) {
    verifyReadyForCapture(quickCapture);
    return paymentFlowTaskProvider.createCaptureTask(quickCapture, flushedTenders, createdAt,
        getOrder(), billId, apiClientId, capturedTenders);
  }

  /**
   * Same readiness check as the capture task, with the result built as a CompleteBill.
   */
  CompleteBill createCompleteBillWithKeyException(boolean quickCapture) throws InvalidKeyException {
    verifyReadyForCapture(quickCapture);
    return paymentFlowTaskProvider.createCompleteBill(quickCapture, flushedTenders, createdAt,
        getOrder(), billId, apiClientId, capturedTenders);
  }

  /**
   * Splits long text into LOG_MESSAGE_CHAR_LIMIT chunks before writing, all tagged CompleteBill.
   */
  private static void log(String str) {
    while (str.length() > LOG_MESSAGE_CHAR_LIMIT) {
      Timber.d("%s: %s", "CompleteBill", str.substring(0, LOG_MESSAGE_CHAR_LIMIT));
      str = str.substring(LOG_MESSAGE_CHAR_LIMIT);
    }
    Timber.d("%s: %s", "CompleteBill", str);
  }

  @Override public CancelTask createCancelTask(CancelBillType reason) {
    if (!hasRequestedAuthorization()) {
      // Only valid once authorization has been requested; fail loudly otherwise.
      throw new IllegalStateException("Attempt to cancel a Bill that is not authorized.");
    }
    // Every tender collection is passed, so the cancel task sees staged, captured, canceled and
    // flushed tenders.
    return paymentFlowTaskProvider.cancelTenders(billId, reason,
        settings.getUserSettings().getToken(), stagedTenders.values(),
        capturedTenders, canceledTenders, flushedTenders);
  }

  @Override public IdPair getBillId() {
    return billId;
  }

  /**
   * Requires a card tender as the last tender, tenders that cover the amount, and the card
   * tender's own consent.
   */
  @Override public boolean canQuickCapture() {
    return lastAddedTender != null
        && lastAddedTender.tender instanceof BaseCardTender
        && isCovered()
        && requireBaseCardTenderInFlight().canQuickCapture();
  }

  /**
   * Auto capture is allowed as soon as the flushed and staged tenders cover the amount due.
   */
  @Override public boolean canAutoCapture() {
    return isCovered();
  }

  @Override public void restartAutoCaptureTimer() {
    backgroundCaptor.restartAutoCaptureOnActivity(this);
  }

  @Override public String getReceiptTenderName(Res resources) {
    return requireLastAddedTender().getReceiptTenderName(resources);
  }

  /**
   * A single-tender payment reports its tender's type, or NONE before any tender exists; anything
   * else is SPLIT.
   */
  @Override public TenderType getTenderTypeForLogging() {
    if (isSingleTender()) {
      return hasLastAddedTender() ? requireLastAddedTender().getTenderTypeForLogging()
          : TenderType.NONE;
    }
    return TenderType.SPLIT;
  }

  //////////////////////////////////////
  // HELPER METHODS
  //////////////////////////////////////

  private boolean hasTippingTender() {
    return asTippingTender() != null;
  }

  /**
   * The tender being edited takes precedence over the last added tender.
   */
  private AcceptsTips asTippingTender() {
    if (tenderInEdit.asAcceptsTips() != null) {
      return tenderInEdit.asAcceptsTips();
    } else if (lastAddedTender != null && lastAddedTender.tender instanceof AcceptsTips) {
      return ((AcceptsTips) lastAddedTender.tender);
    } else {
      return null;
    }
  }

  /**
   * Compares by identity, not equality.
   */
  boolean isLastAddedTender(BaseTender tender) {
    return (lastAddedTender != null && lastAddedTender.tender == tender);
  }

  /**
   * Dropping first clears lastAddedTender, so addTender's in-flight check passes for the
   * replacement; the dropped card tender is not kept as declined.
   */
  public void replaceCardTenderWithZeroTender(BaseLocalTender.Builder replacement) {
    dropLastAddedTender(false);
    addTender(replacement);
  }

  /**
   * Fails through nonNull when no tender accepts tips.
   */
  private AcceptsTips requireTippingTender() {
    return nonNull(asTippingTender(), "tenderInEdit or lastAddedTender");
  }

  private AcceptsSignature requireSignedTender() {
    return ((AcceptsSignature) requireLastAddedTender());
  }

  /**
   * Builds the authorization pipeline: relay emissions become strategy calls on the RPC scheduler,
   * results are delivered on the main scheduler, and unsuccessful statuses and AddTendersException
   * both become failures instead of errors.
   */
  @SuppressWarnings("initialization")
  private void buildServerCall() {
    addTendersDisposable = new CompositeDisposable();

    // takeUntil ends the pipeline once killServerCall fires the trigger.
    Observable<SuccessOrFailure<AddTendersResponse>> observable = addTendersRelay
        .takeUntil(addTendersResponseObservableCompleteTrigger)
        .switchMapSingle((AddTendersRequest addTendersRequest) -> Single.<AddTendersResponse>create(
            emitter -> {
              // Exceptions from the strategy become errors of the Single. tryOnError drops an
              // error that arrives after the Single was disposed instead of routing it to the
              // global error handler.
              try {
                emitter.onSuccess(strategy.addTenders(addTendersRequest));
              } catch (Throwable throwable) {
                emitter.tryOnError(throwable);
              }
            })
            .subscribeOn(rpcScheduler)
            .observeOn(mainScheduler)
            .map(response -> rejectIfNot(new HandleSuccess<>(response),
                r -> r.status != null && r.status.success != null && r.status.success))
            .onErrorResumeNext(throwable -> {
              // AddTendersException is turned into a ShowFailure carrying its response; any other
              // throwable stays an error and terminates the stream.
              if (throwable instanceof BillPaymentStrategy.AddTendersException) {
                BillPaymentStrategy.AddTendersException e =
                    (BillPaymentStrategy.AddTendersException) throwable;
                return Single.just(new ShowFailure<>(e.receivedResponse));
              }
              return Single.error(throwable);
            }));

    // autoConnect's connection disposable goes into addTendersDisposable, so killServerCall also
    // disconnects the upstream.
    addTendersResponseObservable = observable.replay(1).autoConnect(1, addTendersDisposable::add);

    // This internal subscriber applies a response to payment state only when getOkayResponse
    // yields one, so failures leave the tenders staged.
    addTendersDisposable.add(addTendersResponseObservable
        .subscribe(successOrFailure -> {
          AddTendersResponse addTendersResponse = successOrFailure.getOkayResponse();
          if (addTendersResponse != null) {
            onAddTendersResponse(addTendersResponse);
          }
        }));
  }

  /**
   * Does nothing when no pipeline exists. The trigger completes subscribers before the disposable
   * is disposed and dropped.
   */
  private void killServerCall() {
    if (addTendersDisposable != null) {
      addTendersResponseObservableCompleteTrigger.accept(Unit.INSTANCE);
      addTendersDisposable.dispose();
      addTendersDisposable = null;
    }
  }

  /**
   * Checks the response against the bill and the staged tenders, then updates each tender.
   * Approved tenders move to flushed; declined online tenders leave staging, while declined local
   * ones stay. Finally it emits the last AddedTender.
   */
  private void onAddTendersResponse(AddTendersResponse addTendersResponse) {
    transactionLedgerManager.logAddTendersResponse(addTendersResponse);
    IdPair responseIdPair = addTendersResponse.bill_id_pair;
    // A response for another bill is treated as an AssertionError rather than applied.
    if (!billId.client_id.equals(responseIdPair.client_id)) {
      throw new AssertionError("BillId does not match client token: "
          + responseIdPair.client_id);
    }
    // The server id is adopted only when it is non-blank; otherwise the current billId stays.
    if (!isBlank(addTendersResponse.bill_id_pair.server_id)) {
      billId = addTendersResponse.bill_id_pair;
    }

    // The response must contain exactly one entry per staged tender.
    if (addTendersResponse.tender.size() != stagedTenders.size()) {
      throw new AssertionError(
          String.format("Expected %s tender responses, got %s.",
              stagedTenders.size(), addTendersResponse.tender.size()));
    }
    boolean didOnlineFail = false;
    Tender didLocalFail = null;

    for (AddedTender at : addTendersResponse.tender) {
      com.squareup.protos.client.bills.Tender tender = at.tender;
      // Each entry must reference a client id still in stagedTenders.
      BaseTender baseTender = stagedTenders.get(tender.tender_id_pair.client_id);
      boolean okToRemoveStagedTender = true;
      if (at.status.success) {
        // Update the staged tender.
        baseTender.setTenderOnSuccess(tender, at.receipt_details, at.remaining_balance_money);
        // Tender was approved so add it to the list of flushed tenders
        flushedTenders.add(baseTender);
        if (baseTender instanceof BaseCardTender) {
          // An approved card authorization starts the auto-capture timer.
          backgroundCaptor.startAutoCaptureOnAuth(this);
        }
      } else { // The tender failed; only online tenders leave the staged tenders.
        baseTender.setTenderOnFailure(addTendersResponse.status, tender,
            at.remaining_balance_money);
        backgroundCaptor.onFailedAuth(this);
        if (!baseTender.isLocalTender()) {
          didOnlineFail = true;
        } else {
          didLocalFail = tender;
          // A declined local tender stays staged and is remembered for the check after the loop.
          okToRemoveStagedTender = false;
        }
      }

      // Once the server has assigned a tender id, it is written into every recorded request,
      // marked canceled when the tender was declined.
      if (tender.tender_id_pair.server_id != null) {
        setAddTendersRequestsServerIds(tender.tender_id_pair, !at.status.success);
      }

      if (okToRemoveStagedTender) {
        stagedTenders.remove(tender.tender_id_pair.client_id);
      }
    }

    // Unless the order requires synchronous auth, a local decline is acceptable only alongside an
    // online decline.
    if (!getOrder().requiresSynchronousAuthorization() && didLocalFail != null && !didOnlineFail) {
      throw new IllegalStateException("Local tender should not have been declined: "
          + didLocalFail.tender_id_pair.toString());
    }

    AddedTender lastAddedTender =
        addTendersResponse.tender.get(addTendersResponse.tender.size() - 1);
    onAddTendersResponse.accept(lastAddedTender);
  }

  @Override
  public Order applyCoupon(Coupon coupon, boolean isAuthFree) {
    super.applyCoupon(coupon, isAuthFree);
    postAuthCouponAppliedToPayment = true;

    Money remainingAmount = getRemainingAmountDue();
    lastAddedTender.tender.setAmount(remainingAmount);

    Money promoAmount = prorateAmountNullSafe(getAmountDueForThisPaymentFlow(), remainingAmount,
        getOrder().getAllTaxes());
    if (isPositive(promoAmount) && greaterThanNullSafe(remainingAmount, promoAmount)) {
      remainingAmount = subtract(remainingAmount, promoAmount);
    }
    lastAddedTender.tender.setAmountWithoutTax(remainingAmount);
    return getOrder();
  }

  /**
   * Get the amount due for the current payment flow: the payment config's amount to collect when
   * that feature is enabled and no coupon has been applied, otherwise the order's amount due.
   */
  private Money getAmountDueForThisPaymentFlow() {
    if (features.isEnabled(Feature.PAYMENT_FLOW_USE_PAYMENT_CONFIG)
        && !postAuthCouponAppliedToPayment) {
      return paymentConfig.getAmountToCollect();
    }

    return getOrder().getAmountDue();
  }

  /**
   * Patches each recorded request: it fills a missing bill server id from billId, and replaces the
   * first matching add_tender and tender_info entry that lacks a server id with the server's pair.
   * A request is rebuilt and stored back only when something changed.
   */
  private void setAddTendersRequestsServerIds(IdPair tenderIdPair, boolean isCanceled) {
    String clientId = tenderIdPair.client_id;
    for (int i = 0; i < addTendersRequests.size(); i++) {
      AddTendersRequest addTendersRequest = addTendersRequests.get(i);
      AddTendersRequest.Builder copy = null;

      // A request recorded before the bill had a server id takes the id from the current billId.
      if (addTendersRequest.bill_id_pair.server_id == null) {
        copy = addTendersRequest.newBuilder()
            .bill_id_pair(addTendersRequest.bill_id_pair.newBuilder()
                .server_id(billId.server_id)
                .build());
      }

      List<AddTender> addTenderList = copy == null
          ? addTendersRequest.add_tender
          : copy.add_tender;
      for (int j = 0; j < addTenderList.size(); j++) {
        final AddTender addTender = addTenderList.get(j);
        // Matches by client id and only where no server id is set yet; the loop stops after the
        // first match.
        if (clientId.equals(addTender.tender.tender_id_pair.client_id)
            && addTender.tender.tender_id_pair.server_id == null) {
          if (copy == null) {
            copy = addTendersRequest.newBuilder();
            addTenderList = copy.add_tender;
          }
          addTenderList.set(j, addTender.newBuilder()
              .tender(addTender.tender.newBuilder()
                  .tender_id_pair(tenderIdPair)
                  .build())
              .build());
          break;
        }
      }

      // The tender_info list is patched in the same way, and it also records whether the tender
      // was canceled.
      List<TenderInfo> tenderInfoList = copy == null
          ? addTendersRequest.tender_info
          : copy.tender_info;
      for (int j = 0; j < tenderInfoList.size(); j++) {
        final TenderInfo tenderInfo = tenderInfoList.get(j);
        if (clientId.equals(tenderInfo.tender_id_pair.client_id)
            && tenderInfo.tender_id_pair.server_id == null) {
          if (copy == null) {
            copy = addTendersRequest.newBuilder();
            tenderInfoList = copy.tender_info;
          }
          tenderInfoList.set(j, tenderInfo.newBuilder()
              .tender_id_pair(tenderIdPair)
              .is_canceled(isCanceled)
              .build());
          break;
        }
      }

      // Only requests that actually changed are rebuilt and replaced in the list.
      if (copy != null) {
        addTendersRequests.set(i, copy.build());
      }
    }
  }

  @Override public boolean isStoreAndForward() {
    return strategy.hasOfflineTenders();
  }

  /**
   * Store and forward needs offline mode and the setting enabled; gift card items and invoices
   * rule it out.
   */
  private boolean useStoreAndForward() {
    return !getOrder().hasGiftCardItem()
        && !getOrder().hasInvoice()
        && offlineModeMonitor.isInOfflineMode()
        && settings.getStoreAndForwardSettings().isStoreAndForwardEnabled();
  }

  /**
   * Every staged tender must be offline compatible, so an empty staging set passes. In addition,
   * the strategy must already be offline or store and forward must be usable.
   */
  private boolean shouldAddTenderOffline() {
    boolean offline = true;
    for (BaseTender staged : stagedTenders.values()) {
      if (!staged.offlineCompatible()) {
        offline = false;
        break;
      }
    }
    return offline && (strategy.hasOfflineTenders() || useStoreAndForward());
  }

  /**
   * Returns the live list, which setAddTendersRequestsServerIds keeps rewriting.
   */
  public List<AddTendersRequest> getAddTendersRequests() {
    return addTendersRequests;
  }

  /**
   * Returns the live set, not a copy.
   */
  public Set<BaseTender> getFlushedTenders() {
    return flushedTenders;
  }

  public CompleteBill getCompleteBill() {
    return paymentFlowTaskProvider.completeBill();
  }

  /**
   * The customer methods delegate to the last added tender, so they require one.
   */
  @Override public boolean hasCustomer() {
    return lastAddedTender.tender.hasCustomer();
  }

  @Override public void setCustomer(Contact customerContact, BuyerInfo customerSummary,
      List<InstrumentDetails> list) {
    lastAddedTender.tender.setCustomer(customerContact, customerSummary, list);
  }

  @Override public String getCustomerId() {
    return lastAddedTender.tender.getCustomerId();
  }

  @Override public Contact getCustomerContact() {
    return lastAddedTender.tender.getCustomerContact();
  }

  @Override public BuyerInfo getCustomerSummary() {
    return lastAddedTender.tender.getCustomerSummary();
  }

  @Override public List<InstrumentDetails> getCustomerInstrumentDetails() {
    return lastAddedTender.tender.getCustomerInstrumentDetails();
  }

  @Override public Observable<Unit> onCustomerChanged() {
    return lastAddedTender.tender.onCustomerChanged();
  }

  /**
   * Only cash and zero tenders may be rounded; a null tender or builder is never rounded.
   */
  private static boolean mayRequireSwedishRounding(LastAddedTender tender) {
    return tender != null && mayRequireSwedishRounding(tender.builder);
  }

  private static boolean mayRequireSwedishRounding(BaseTender.Builder builder) {
    if (builder == null) {
      return false;
    }
    if (builder instanceof CashTender.Builder) {
      return true;
    }
    if (builder instanceof ZeroTender.Builder) {
      return true;
    }
    return false;
  }

  private static boolean mayRequireSwedishRounding(BaseTender tender) {
    if (tender == null) {
      return false;
    }
    if (tender instanceof CashTender) {
      return true;
    }
    if (tender instanceof ZeroTender) {
      return true;
    }
    return false;
  }

  /**
   * Pairs the in-flight tender with the builder that made it, and holds its receipt until that is
   * consumed.
   */
  private static class LastAddedTender {
    final BaseTender.Builder builder;
    final BaseTender tender;
    PaymentReceipt receipt;
    boolean captured;

    /**
     * The tender is built once, here; the builder is kept for drops and the rounding checks.
     */
    LastAddedTender(BaseTender.Builder builder, boolean delayCapture) {
      this.builder = builder;
      this.tender = builder.build();
    }

    /**
     * Setting captured lets the next tender pass assertNoTenderInFlight.
     */
    void captureAndCreateReceipt(PaymentReceipt.Factory receiptFactory) {
      captured = true;
      receipt = tender.captureAndCreateReceipt(receiptFactory);
    }

    /**
     * One-shot: the receipt is cleared when it is returned.
     */
    PaymentReceipt consumeReceipt() {
      PaymentReceipt consumable = nonNull(receipt, "receipt");
      receipt = null;
      return consumable;
    }
  }

  /**
   * How add-tenders requests are sent and how capture, receipts and contact tasks are enqueued.
   * Strategies created by the online, offline and local factories are swapped in through
   * applyStrategy.
   */
  interface BillPaymentStrategy {

    /**
     * Called on the RPC scheduler from the pipeline, or on the caller's thread from
     * addLocalTender; throwing AddTendersException yields a ShowFailure.
     */
    AddTendersResponse addTenders(AddTendersRequest addTendersRequest);

    void doCapture(BillPayment captureable, boolean isQuickCapture) throws InvalidKeyException;

    void enqueueLastReceipt(BillPayment billPayment, BaseTender tender);

    void enqueueAttachContactTask(BaseTender requireLastAddedTender);

    /**
     * Read by updateStrategy, shouldAddTenderOffline, blockOfflineModeExit and isStoreAndForward.
     */
    boolean hasOfflineTenders();

    void onDropTender(BaseTender tender);

    /**
     * Checked by applyStrategy before any replacement.
     */
    boolean canExitStrategy();

    /**
     * Carries the server response so the pipeline can report it as a failure instead of an error.
     */
    class AddTendersException extends RuntimeException {
      final ReceivedResponse<AddTendersResponse> receivedResponse;

      AddTendersException(ReceivedResponse<AddTendersResponse> receivedResponse) {
        this.receivedResponse = receivedResponse;
      }
    }
  }

  /**
   * Creates {@link BillPayment}s and announces each new one.
   */
  public static class Factory {
    private final TransactionLedgerManager transactionLedgerManager;
    private final BackgroundCaptor backgroundCaptor;
    private final CurrencyCode currencyCode;
    private final Scheduler mainScheduler;
    private final PaymentReceipt.Factory receiptFactory;
    private final Scheduler rpcScheduler;
    private final AccountStatusSettings settings;
    private final ServerClock serverClock;
    private final Gson gson;
    private final OfflineModeMonitor offlineModeMonitor;
    private final CashDrawerShiftManagerForPayments cashDrawerShiftManager;
    private final PaymentAccuracyLogger paymentAccuracyLogger;
    private final AdvancedModifierLogger advancedModifierLogger;
    private final BillPaymentOnlineStrategy.Factory onlineStrategyFactory;
    private final BillPaymentOfflineStrategy.Factory offlineStrategyFactory;
    private final BillPaymentLocalStrategy.Factory localStrategyFactory;
    private final TenderInEdit tenderInEdit;
    private final Analytics analytics;
    private final SkipReceiptScreenSettings skipReceiptScreenSettings;
    private final BillPaymentEvents billPaymentEvents;
    private final VoidMonitor voidMonitor;
    private final Features features;
    private final ExperimentsClient experimentsClient;

    @Inject
    public Factory(
        TransactionLedgerManager transactionLedgerManager,
        BackgroundCaptor backgroundCaptor,
        CurrencyCode currencyCode,
        @Main Scheduler mainScheduler,
        PaymentReceipt.Factory receiptFactory,
        @Rpc Scheduler rpcScheduler,
        AccountStatusSettings settings,
        ServerClock serverClock,
        Gson gson,
        OfflineModeMonitor offlineModeMonitor,
        CashDrawerShiftManagerForPayments cashDrawerShiftManager,
        PaymentAccuracyLogger paymentAccuracyLogger,
        AdvancedModifierLogger advancedModifierLogger,
        BillPaymentOnlineStrategy.Factory onlineStrategyFactory,
        BillPaymentOfflineStrategy.Factory offlineStrategyFactory,
        BillPaymentLocalStrategy.Factory localStrategyFactory,
        TenderInEdit tenderInEdit,
        Analytics analytics,
        SkipReceiptScreenSettings skipReceiptScreenSettings,
        BillPaymentEvents billPaymentEvents,
        VoidMonitor voidMonitor,
        Features features,
        ExperimentsClient experimentsClient) {
      this.transactionLedgerManager = transactionLedgerManager;
      this.backgroundCaptor = backgroundCaptor;
      this.currencyCode = currencyCode;
      this.mainScheduler = mainScheduler;
      this.receiptFactory = receiptFactory;
      this.rpcScheduler = rpcScheduler;
      this.settings = settings;
      this.serverClock = serverClock;
      this.gson = gson;
      this.offlineModeMonitor = offlineModeMonitor;
      this.cashDrawerShiftManager = cashDrawerShiftManager;
      this.paymentAccuracyLogger = paymentAccuracyLogger;
      this.advancedModifierLogger = advancedModifierLogger;
      this.onlineStrategyFactory = onlineStrategyFactory;
      this.offlineStrategyFactory = offlineStrategyFactory;
      this.localStrategyFactory = localStrategyFactory;

      this.tenderInEdit = tenderInEdit;
      this.analytics = analytics;
      this.skipReceiptScreenSettings = skipReceiptScreenSettings;
      this.billPaymentEvents = billPaymentEvents;
      this.voidMonitor = voidMonitor;
      this.features = features;
      this.experimentsClient = experimentsClient;
    }

    /**
     * Uses the client id "NO_CLIENT_ID" and turns delayCapture off.
     */
    public BillPayment create(boolean singleTender, Order order, TipSettings tipSettings,
        PaymentFlowTaskProvider paymentFlowTaskProvider, PaymentConfig paymentConfig) {
      return create(
          singleTender,
          order,
          tipSettings,
              "NO_CLIENT_ID",
          false,
          paymentFlowTaskProvider,
          paymentConfig);
    }

    /**
     * Each new payment is emitted through billPaymentEvents before it is returned.
     */
    public BillPayment create(boolean singleTender, Order order, TipSettings tipSettings,
        String apiClientId, boolean delayCapture,
        PaymentFlowTaskProvider paymentFlowTaskProvider, PaymentConfig paymentConfig) {
      BillPayment billPayment =
          new BillPayment(
              this, order, singleTender, tipSettings, apiClientId, delayCapture,
              paymentFlowTaskProvider, paymentConfig, features);
      billPaymentEvents.emitNewBillPayment(billPayment);
      return billPayment;
    }
  }
}
