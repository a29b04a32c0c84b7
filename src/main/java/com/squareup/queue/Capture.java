/*
 * Holds one card capture as a serializable queued task and sends it to the payment service when
 * the queue runs it. Construction stores amounts, itemization data and ticket details, and the
 * transient collaborators stay null after deserialization until injectTask fills them.
 * receivedResponse either answers locally with a store-and-forward client error or posts a
 * CaptureMessage built by createMessage. On an Okay reply it defers ledger logging, follow-up work
 * and the ticket update to an idle handler on the message queue before emitting the reply.
 * Captures the server rejects set the failed flag and enqueue an UploadFailure task.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.RegisterGsonProvider;
import com.squareup.activity.BillHistoryHelper;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.StoreAndForwardUtils;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.CaptureMessage;
import com.squareup.server.payment.CaptureResponse;
import com.squareup.server.payment.CaptureType;
import com.squareup.server.payment.CustomerPresence;
import com.squareup.server.payment.ItemModel;
import com.squareup.server.payment.ItemizationMessage;
import com.squareup.server.payment.ItemizationsMessage;
import com.squareup.server.payment.PaymentService;
import com.squareup.tickets.Tickets;
import com.squareup.util.Res;
import com.squareup.util.SquareMessageQueue;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import io.reactivex.Single;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;

/**
 * Task for executing a capture. Captures are either "client initiated" on timeout or
 * "human initiated".
 */
@Deprecated public class Capture extends Retrofit2Task<CaptureResponse, TransactionTasksComponent>
    implements CaptureTask {
  /**
   * Fixed at zero so stored tasks keep deserializing without an InvalidClassException as long as
   * the field layout stays compatible.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Injected collaborators are transient, so they are not persisted with the task and are null
   * after deserialization until injectTask runs.
   */
  @Inject transient TransactionLedgerManager transactionLedgerManager;
  @Inject transient RetrofitQueue taskQueue;
  @Inject transient SquareMessageQueue messageQueue;
  @Inject transient AfterCapture afterCapture;
  @Inject transient PaymentService paymentService;
  @Inject transient Preference<String> lastCapturePaymentId;
  @Inject transient Tickets tickets;

  private final String authorizationId;
  private final CaptureType captureType;
  private final Money totalMoney;
  private final Money tipMoney;
  private final Money taxMoney;
  /**
   * Not final because getAdjustments fills it lazily from the JSON in adjustments; as a
   * non-transient field it is serialized once filled.
   */
  private List<AdjustmentMessage> adjustmentList;
  private List<ItemizationMessage> itemizationList;
  private Card.Brand cardBrand;
  private final String unmaskedDigits;
  private final String receiptNote;
  private final String signatureData;
  private final long time;
  private final CustomerPresence customerPresence;
  private final List<ItemModel> itemsModel;
  /**
   * Null from every constructor shown; passed as is to afterCapture on a successful capture.
   */
  private final FutureReceipt receipt;
  /**
   * JSON forms of the adjustment and itemization lists, read only when the matching list field is
   * null.
   */
  private final String adjustments;
  private final String itemizations;

  /**
   * Set when the server rejects the capture; serialized with the task and carried into secure
   * copies.
   */
  private boolean failed;

  // Legacy money fields, used as fallback when the Money fields above are not set.
  private final com.squareup.Money total;
  private final com.squareup.Money tip;
  private final com.squareup.Money tax;

  // Ticket whose terminal id is updated after a successful capture
  private final String ticketId;
  // Client uuid sent together with the payment id in the ticket's terminal IdPair
  private final String uuid;

  public Capture(String authorizationId, boolean captureHumanInitiated, Money totalMoney,
      Money tipMoney, Money taxMoney, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemization, Card.Brand cardBrand, String unmaskedDigits,
      String receiptNote, String signatureData, long time, CustomerPresence customerPresence,
      List<ItemModel> itemsModel, String ticketId, String uuid) {
    // Null lists become empty lists here and the JSON strings are passed as null, so the lazy
    // parsing in the getters never runs for tasks built this way.
    this(authorizationId, captureHumanInitiated, totalMoney, tipMoney, taxMoney,
        adjustments == null ? Collections.<AdjustmentMessage>emptyList() : adjustments,
        itemization == null ? Collections.<ItemizationMessage>emptyList() : itemization, cardBrand,
        unmaskedDigits, receiptNote, signatureData, time, customerPresence, itemsModel, null, null,
        ticketId, uuid);
  }

  static Capture legacyCaptureForTesting(String authorizationId, Money totalMoney, Money tipMoney,
      Money taxMoney,
      List<AdjustmentMessage> adjustments, List<ItemizationMessage> itemization,
      Card.Brand cardBrand, String unmaskedDigits, String receiptNote, String signatureData,
      long time, CustomerPresence customerPresence) {
    // Passes null lists together with JSON strings, so getAdjustments and getItemizations parse
    // the strings on their first call.
    return new Capture(authorizationId, false, totalMoney, tipMoney, taxMoney, null, null,
        cardBrand, unmaskedDigits, receiptNote, signatureData, time, customerPresence, null,
        RegisterGsonProvider.gson().toJson(adjustments),
        RegisterGsonProvider.gson().toJson(itemization), null, null);
  }

  private Capture(String authorizationId, boolean captureHumanInitiated, Money totalMoney,
      Money tipMoney, Money taxMoney, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemization, Card.Brand cardBrand, String unmaskedDigits,
      String receiptNote, String signatureData, long time, CustomerPresence customerPresence,
      List<ItemModel> itemsModel, String adjustmentsStr, String itemizationStr, String ticketId,
      String uuid) {
    this.authorizationId = authorizationId;
    // true maps to CAPTURE_HUMAN_INITIATED and false to CAPTURE_CLIENT_INITIATED_TIMEOUT.
    this.captureType = captureHumanInitiated ? CaptureType.CAPTURE_HUMAN_INITIATED
        : CaptureType.CAPTURE_CLIENT_INITIATED_TIMEOUT;
    this.totalMoney = totalMoney;
    this.tipMoney = tipMoney;
    this.taxMoney = taxMoney;
    this.adjustmentList = adjustments;
    this.itemizationList = itemization;
    this.cardBrand = cardBrand;
    this.unmaskedDigits = unmaskedDigits;
    this.receiptNote = receiptNote;
    this.signatureData = signatureData;
    this.time = time;
    this.customerPresence = customerPresence;
    this.itemsModel = itemsModel;
    this.receipt = null;
    this.adjustments = adjustmentsStr;
    this.itemizations = itemizationStr;
    // The legacy amounts are only non-null in instances deserialized with them set, and the money
    // getters still read them as a fallback.
    this.tax = null;
    this.tip = null;
    this.total = null;
    this.ticketId = ticketId;
    this.uuid = uuid;
  }

  /**
   * Constructor for a copy of {@code another} with or without PII depending on the value of {@code
   * redactPII}.
   */
  private Capture(Capture another, boolean redactPII) {
    this.authorizationId = another.authorizationId;
    this.captureType = another.captureType;
    this.totalMoney = another.totalMoney;
    this.tipMoney = another.tipMoney;
    this.taxMoney = another.taxMoney;
    this.adjustmentList = another.adjustmentList;
    this.itemizationList = another.itemizationList;
    this.cardBrand = another.cardBrand;
    this.unmaskedDigits = another.unmaskedDigits;
    // With redactPII a present note becomes a fixed marker, otherwise the copy has null. For
    // example, a note present with redactPII false gives null, and no note with redactPII true
    // also gives null.
    this.receiptNote = redactPII && another.receiptNote != null ? "REDACTED_receiptNote" : null;
    this.signatureData = redactPII && another.signatureData != null ? "REDACTED_signatureData" : null;
    this.time = another.time;
    this.customerPresence = another.customerPresence;
    // Both kinds of copy drop the items model and receipt regardless of redactPII.
    this.itemsModel = null;
    this.receipt = null;
    this.adjustments = another.adjustments;
    this.itemizations = another.itemizations;
    this.failed = another.failed;
    this.total = another.total;
    this.tip = another.tip;
    this.tax = another.tax;
    this.ticketId = another.ticketId;
    this.uuid = another.uuid;
  }

  public Card.Brand getCardBrand() {
    return cardBrand;
  }

  public CaptureType getCaptureType() {
    // Tasks serialized without a capture type default to human initiated.
    return captureType == null ? CaptureType.CAPTURE_HUMAN_INITIATED : captureType;
  }

  public String getUnmaskedDigits() {
    return unmaskedDigits;
  }

  @Override public String getAuthorizationId() {
    return authorizationId;
  }

  public String getSignatureData() {
    return signatureData;
  }

  public Money getTip() {
    // Combines the Money field with the legacy tip through launderMoney.
    return com.squareup.Money.launderMoney(tipMoney, tip);
  }

  public Money getTax() {
    // If neither tax field yields a value, tax becomes zero in USD, so createMessage can always
    // read an amount.
    Money taxAmount = com.squareup.Money.launderMoney(taxMoney, tax);
    return taxAmount == null ? MoneyBuilder.of(0L, CurrencyCode.USD) : taxAmount;
  }

  public String getReceiptNote() {
    return receiptNote;
  }

  @Override public long getTime() {
    return time;
  }

  @Override public String getTicketId() {
    return ticketId;
  }

  String getTicketCloseClientUuid() {
    return uuid;
  }

  @Override public Money getTotal() {
    return com.squareup.Money.launderMoney(totalMoney, total);
  }

  public boolean isFailed() {
    return failed;
  }

  void setFailed(boolean failed) {
    this.failed = failed;
  }

  @Override public List<AdjustmentMessage> getAdjustments() {
    // Parsed once and cached. A blank or null string gives an empty list, otherwise the JSON is
    // read with the list type from Itemize.
    if (adjustmentList == null) {
      if (Strings.isBlank(adjustments)) {
        this.adjustmentList = Collections.emptyList();
      } else {
        this.adjustmentList =
            RegisterGsonProvider.gson().fromJson(adjustments, Itemize.adjustmentListType());
      }
    }
    return adjustmentList;
  }

  @Override public List<ItemizationMessage> getItemizations() {
    if (itemizationList == null) {
      if (Strings.isBlank(itemizations)) {
        this.itemizationList = Collections.emptyList();
      } else {
        this.itemizationList =
            RegisterGsonProvider.gson().fromJson(itemizations, Itemize.itemizationListType());
      }
    }
    return itemizationList;
  }

  List<ItemModel> getItemsModel() {
    return itemsModel;
  }

  @Override public void logEnqueued(TransactionLedgerManager transactionLedgerManager) {
    transactionLedgerManager.logCaptureEnqueued(this);
  }

  @Override protected Single<ReceivedResponse<CaptureResponse>> receivedResponse() {
    // Reset on every attempt, before either branch below runs.
    lastCapturePaymentId.set("");

    // A non-null result marks this authorization as a store-and-forward payment, and the task then
    // answers locally without contacting the server.
    ReceivedResponse.Error.ClientError<SimpleResponse> storeAndForward =
        StoreAndForwardUtils.clientErrorIfStoreAndForwardPayment(this, authorizationId);
    if (storeAndForward != null) {
      // Maps the client error body into a CaptureResponse that keeps its success flag, title and
      // message and adds the authorization id.
      return Single.just(storeAndForward)
          .map(error -> error.map(response ->
              new CaptureResponse(
                  response.isSuccessful(),
                  response.getTitle(),
                  response.getMessage(),
                  authorizationId)));
    }

    // A failed Single, such as a network error, enqueues a failure upload and still propagates the
    // error downstream.
    return paymentService.capture(createMessage()).receivedResponse()
        .doOnError(e -> uploadFailedCapture())
        .flatMap(response -> {
          // Non-Okay results pass through untouched, so no ledger, ticket or after-capture work
          // runs for them.
          if (!(response instanceof ReceivedResponse.Okay)) return Single.just(response);

          CaptureResponse captureResponse =
              ((ReceivedResponse.Okay<CaptureResponse>) response).getResponse();
          // The emitter fires inside the idle handler, so the returned Single completes only after
          // the queue goes idle and this work has run.
          return Single.create(emitter -> messageQueue.addIdleHandler(() -> {
            try {
              if (captureResponse.isSuccessful()) {
                transactionLedgerManager.logCaptureProcessed(this);
                String paymentId = captureResponse.payment_id;

                // The payment id from the response starts the follow-up work, together with the
                // receipt and the signature.
                afterCapture.enqueueForCapturedPayment(paymentId, receipt, signatureData);
              } else {
                transactionLedgerManager.logCaptureFailed(this, captureResponse.getMessage());
                // The flag is set before the upload task is created, so that task wraps a Capture
                // already marked failed.
                setFailed(true);
                uploadFailedCapture();
              }
            } finally {
              // Record the payment id on the ticket only when the capture succeeded
              if (ticketId != null && captureResponse.isSuccessful()) {
                // The ticket receives a pair of the server payment id and this task's client uuid.
                tickets.updateTerminalId(ticketId,
                    new IdPair(captureResponse.payment_id, uuid));
              }

              // Inside finally, so the Single still completes if the logging or enqueueing above
              // throws.
              emitter.onSuccess(response);
            }
            return false;
          }));
        });
  }

  private CaptureMessage createMessage() {
    // Uses the getters rather than the fields so lazy JSON parsing, legacy money fallback and the
    // capture type default apply.
    ItemizationsMessage itemizations =
        ItemizationsMessage.forCapture(authorizationId, getAdjustments(), getItemizations(),
            receiptNote, itemsModel);
    Money totalMoney = getTotal();
    // The currency comes from the total alone, and tax and tip are sent as bare amounts. The time
    // in milliseconds is sent as an ISO-8601 string.
    return new CaptureMessage(totalMoney.amount, authorizationId, getCaptureType(),
        totalMoney.currency_code.name(), customerPresence, itemizations,
        Times.asIso8601(new Date(time)), getTax().amount, getTip().amount);
  }

  private void uploadFailedCapture() {
    // Queues an UploadFailure task that wraps this Capture itself, not a copy.
    taskQueue.add(new UploadFailure.ForCapture(this));
  }

  @Override public BillHistory asBill(Res res) {
    return BillHistoryHelper.asCaptureBuilder(this, res, true).build();
  }

  @Override public Capture secureCopyWithoutPIIForLogs() {
    return new Capture(this, true);
  }

  /** Copy with receipt note, signature data and items model cleared. */
  public Capture secureCopyWithoutPIIForStoreAndForwardPayments() {
    return new Capture(this, false);
  }

  @Override public String toString() {
    // The signature appears only as its length, and calling the list getters here triggers their
    // lazy parsing.
    return "Capture{" +
        "authorizationId='" + authorizationId + '\'' +
        ", failed='" + failed + '\'' +
        ", receiptNote='" + receiptNote + '\'' +
        ", signatureData len " + (signatureData != null ? signatureData.length() : "[null]") +
        ", time=" + time +
        ", tip=" + getTip() +
        ", tax=" + getTax() +
        ", total=" + getTotal() +
        ", adjustmentList=" + Arrays.deepToString(getAdjustments().toArray()) +
        ", itemizationList=" + Arrays.deepToString(getItemizations().toArray()) +
        ", customerPresence=" + customerPresence +
        '}';
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    // Restores the non-transient fields first, and the injected fields remain null afterwards.
    ois.defaultReadObject();
    if (cardBrand == null) {
      // Default to UNKNOWN when no card brand was stored.
      cardBrand = Card.Brand.UNKNOWN;
    }
  }

  @Override protected void injectTask(TransactionTasksComponent component, MortarScope scope) {
    // Fills the transient injected fields, which must happen before receivedResponse uses them.
    component.inject(this);
  }
}
