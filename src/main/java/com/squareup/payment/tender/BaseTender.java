package com.squareup.payment.tender;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.checkout.util.ISO8601Dates;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyMath;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.permissions.CreatorDetailsHelper;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.CompleteTender;
import com.squareup.protos.client.bills.PaymentInstrument;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.DeclineReceipt;
import com.squareup.queue.EmailReceipt;
import com.squareup.queue.EmailReceiptById;
import com.squareup.queue.SmsReceipt;
import com.squareup.queue.SmsReceiptById;
import com.squareup.queue.crm.AttachContactTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Formatter;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.BuyerAmountText;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

/**
 * One way of paying all or part of a bill. A tender holds its amount, tip and customer, builds the
 * {@link Tender} proto that an AddTenders request carries, records the server's answer, and queues
 * the receipt the buyer chose once the bill is done.
 */
public abstract class BaseTender implements HoldsCustomer {

  /** A tender that can hand change back to the buyer. */
  public interface ReturnsChange {
    Money getTendered();

    Money getChange();
  }

  /** The id that names this tender before the server gives it one. */
  public final String clientId;
  protected final Res res;
  protected final CurrencyCode currencyCode;
  /** The tender proto; null until {@link #startTender()}, then the server's copy once it answers. */
  protected Tender tender;

  private final Tender.Type tenderType;
  private final TenderProtoFactory tenderProtoFactory;
  private final RetrofitQueue taskQueue;
  private final EmployeeManagement employeeManagement;
  private final AccountStatusSettings settings;
  private final Formatter<Money> moneyFormatter;
  private final PublishRelay<Unit> onCustomerChanged = PublishRelay.create();

  private Money amount;
  private Money amountWithoutTax;
  private Money remainingBalance;
  private AddedTender.ReceiptDetails receiptDetails;
  private Status serverStatus;
  private Locale buyerSelectedLocale;
  private Contact customerContact;
  private Cart.FeatureDetails.BuyerInfo customerSummary;
  private List<Cart.FeatureDetails.InstrumentDetails> customerInstrumentDetails;
  private ReceiptDestinationType receiptDestinationType;
  private String receiptDestination;

  /** How the buyer chose to get the receipt: by a typed address, a known one (its id), or none. */
  public enum ReceiptDestinationType {
    SMS, EMAIL, SMS_ID, EMAIL_ID, DECLINE
  }

  protected BaseTender(Builder builder) {
    this.clientId = builder.clientId;
    this.res = builder.res;
    this.currencyCode = builder.currencyCode;
    this.tenderType = builder.tenderType;
    this.tenderProtoFactory = builder.tenderProtoFactory;
    this.taskQueue = builder.taskQueue;
    this.employeeManagement = builder.employeeManagement;
    this.settings = builder.settings;
    this.moneyFormatter = builder.tenderFactory.moneyFormatter;
    this.amount = Preconditions.nonNull(builder.getAmount(), "amount");
    this.buyerSelectedLocale = builder.buyerSelectedLocale();
    this.customerContact = builder.customerContact;
    this.customerSummary = builder.customerSummary;
    this.customerInstrumentDetails = builder.customerInstrumentDetails;
  }

  /** The method part of the tender proto: what kind of tender this is, with its details. */
  abstract Tender.Method getMethod();

  public abstract String getReceiptTenderName(Res res);

  public abstract CheckoutInformationEvent.TenderType getTenderTypeForLogging();

  /** A short line naming this tender among the tenders of a split payment. */
  public abstract String getShortTenderMessage();

  public abstract GlyphTypeface.Glyph getTenderTypeGlyph();

  public abstract String getDeclinedMessage();

  /** Whether a tip can be added to this tender later, on a signed paper receipt. */
  public abstract boolean supportsPaperSigAndTip();

  /** A local tender is recorded without asking the server to authorize anything (cash, other). */
  public abstract boolean isLocalTender();

  /**
   * Builds the tender proto from the amounts set so far. Called once, when the tender is added to
   * the bill.
   */
  public void startTender() {
    Preconditions.checkState(tender == null, "Tender already started");
    tender = tenderProtoFactory.startTender()
        .tender_id_pair(new IdPair.Builder().client_id(clientId).build())
        .type(tenderType)
        .method(getMethod())
        .tendered_at(ISO8601Dates.now())
        .amounts(new Tender.Amounts.Builder()
            .total_money(getTotal())
            .tip_money(getTip())
            .tip_percentage(getTipPercentage() == null ? null : getTipPercentage().toString())
            .build())
        .creator_details(CreatorDetailsHelper.forEmployeeToken(
            employeeManagement.getCurrentEmployeeToken(), employeeManagement, res))
        .build();
  }

  public boolean hasTender() {
    return tender != null;
  }

  public Tender requireTender() {
    return Preconditions.nonNull(tender, "tender");
  }

  /** The tender as bill history shows it; subclasses fill in what history reads. */
  public Tender requireTenderForHistory() {
    return requireTender();
  }

  /**
   * Records the server's copy of an approved tender, the receipt details it gave with it and the
   * card balance left after it.
   */
  public void setTenderOnSuccess(Tender tender, AddedTender.ReceiptDetails receiptDetails,
      Money remainingBalance) {
    this.tender = tender;
    this.receiptDetails = receiptDetails;
    this.remainingBalance = remainingBalance;
    this.serverStatus = null;
  }

  /** Records a declined tender: the server's status says why. */
  public void setTenderOnFailure(Status status, Tender tender, Money remainingBalance) {
    this.tender = tender;
    this.remainingBalance = remainingBalance;
    this.serverStatus = status;
  }

  public Status getServerStatus() {
    return serverStatus;
  }

  public IdPair getIdPair() {
    return requireTender().tender_id_pair;
  }

  public String getClientId() {
    return clientId;
  }

  /** Null until the server has named the tender. */
  public String getServerId() {
    return tender == null ? null : tender.tender_id_pair.server_id;
  }

  /** The employee who took the tender, as the tender proto names them. */
  public String getEmployeeToken() {
    return tender == null || tender.creator_details == null
        || tender.creator_details.employee == null ? null
        : tender.creator_details.employee.employee_token;
  }

  public Tender.Type getTenderType() {
    return tenderType;
  }

  public Money getAmount() {
    return amount;
  }

  /** Replaces the amount, e.g. when a coupon applied after auth lowers what is due. */
  public void setAmount(Money amount) {
    this.amount = Preconditions.nonNull(amount, "amount");
  }

  /** The part of the amount that is not tax, after a coupon applied once the tender was added. */
  public void setAmountWithoutTax(Money amountWithoutTax) {
    this.amountWithoutTax = amountWithoutTax;
  }

  /** No tip unless the tender takes one. */
  public Money getTip() {
    return null;
  }

  public Percentage getTipPercentage() {
    return null;
  }

  /** The amount plus the tip: what the buyer is charged for this tender. */
  public Money getTotal() {
    return MoneyMath.sumNullSafe(amount, getTip());
  }

  /**
   * The balance left on the card after this tender (a gift card or an e-money card), as the server
   * reported it; null for tenders without a balance.
   */
  public Money getRemainingBalance() {
    return remainingBalance;
  }

  /** The card's balance once the tip, charged at capture, is taken too. */
  public Money getRemainingBalanceMinusTip() {
    if (remainingBalance == null) return null;
    return MoneyMath.subtractNullSafe(remainingBalance, getTip());
  }

  /**
   * What the AddTenders request logs with this tender; a tender sends none unless it keeps
   * logging of its own.
   */
  public AddTender.Logging getLogging() {
    return null;
  }

  /**
   * The completion details the capture sends with this tender; none unless a tender has some. A
   * capture whose tenders carry none counts a missing tip as zero.
   */
  public CompleteTender.CompleteDetails getCompleteDetails() {
    return null;
  }

  /** What the server charges; a local tender charges nothing, so it sends none. */
  public PaymentInstrument getPaymentInstrument() {
    return null;
  }

  /**
   * What the capture tells the server about how the receipt shows this tender; only the buyer's
   * language unless the tender prints more.
   */
  public Tender.CompleteTenderDetails getCompleteTenderDetails() {
    return new Tender.CompleteTenderDetails.Builder()
        .receipt_display_details(receiptDisplayDetails().build())
        .build();
  }

  protected Tender.CompleteTenderDetails.ReceiptDisplayDetails.Builder receiptDisplayDetails() {
    return new Tender.CompleteTenderDetails.ReceiptDisplayDetails.Builder()
        .buyer_selected_locale(
            buyerSelectedLocale == null ? null : buyerSelectedLocale.toLanguageTag());
  }

  /** A gratuity the merchant added to the bill, which the tip on a paper receipt comes on top of. */
  public boolean hasAutoGratuity() {
    return tender != null && tender.amounts != null
        && MoneyMath.isPositive(tender.amounts.auto_gratuity_money);
  }

  /** The tender's name where a receipt has little room; the full name unless a tender says less. */
  public String getReceiptTenderShortName(Res res) {
    return getReceiptTenderName(res);
  }

  public String getReceiptNumber() {
    return tender == null ? null : tender.read_only_receipt_number;
  }

  /** Tenders without an auth round trip may be sent together with the capture. */
  public boolean canAutoFlush() {
    return true;
  }

  /** Whether this tender may be taken while offline (store and forward). */
  public boolean offlineCompatible() {
    return true;
  }

  public boolean shouldAutoSendReceipt() {
    return false;
  }

  public PaymentReceipt captureAndCreateReceipt(PaymentReceipt.Factory receiptFactory) {
    return receiptFactory.createTenderReceipt(null, null);
  }

  /** The language the buyer picked, else {@code fallback}. */
  public Locale getBuyerSelectedLocale(Locale fallback) {
    return buyerSelectedLocale != null ? buyerSelectedLocale : fallback;
  }

  public void setBuyerSelectedLanguage(Locale locale) {
    this.buyerSelectedLocale = locale;
  }

  public void declineReceipt() {
    setReceiptDestination(ReceiptDestinationType.DECLINE, null);
  }

  public void emailReceipt(String email) {
    setReceiptDestination(ReceiptDestinationType.EMAIL, email);
  }

  public void emailReceiptById(String emailId) {
    setReceiptDestination(ReceiptDestinationType.EMAIL_ID, emailId);
  }

  public void smsReceipt(String phone) {
    setReceiptDestination(ReceiptDestinationType.SMS, phone);
  }

  public void smsReceiptById(String phoneId) {
    setReceiptDestination(ReceiptDestinationType.SMS_ID, phoneId);
  }

  private void setReceiptDestination(ReceiptDestinationType type, String destination) {
    this.receiptDestinationType = type;
    this.receiptDestination = destination;
  }

  /** Null until the buyer chose how to get the receipt. */
  public ReceiptDestinationType getReceiptDestinationType() {
    return receiptDestinationType;
  }

  /** The phone, address or id the receipt goes to; null for a declined receipt. */
  public String getReceiptDestination() {
    return receiptDestination;
  }

  /**
   * Queues the receipt the buyer chose for this tender, addressed by the tender's server id. Does
   * nothing until a choice is made or while the server has not named the tender.
   */
  public void enqueueReceipt() {
    String paymentId = getServerId();
    if (receiptDestinationType == null || paymentId == null) return;
    taskQueue.add(receiptTask(paymentId));
    receiptDestinationType = null;
  }

  private RetrofitTask receiptTask(String paymentId) {
    switch (receiptDestinationType) {
      case DECLINE:
        return new DeclineReceipt.Builder().paymentId(paymentId).build();
      case EMAIL:
        return new EmailReceipt.Builder().paymentId(paymentId).email(receiptDestination).build();
      case EMAIL_ID:
        return new EmailReceiptById.Builder().paymentId(paymentId)
            .emailId(receiptDestination).build();
      case SMS:
        return new SmsReceipt.Builder().paymentId(paymentId).phone(receiptDestination).build();
      case SMS_ID:
        return new SmsReceiptById.Builder().paymentId(paymentId)
            .phoneId(receiptDestination).build();
      default:
        throw new IllegalStateException("Unknown receipt type " + receiptDestinationType);
    }
  }

  /** Only tenders that collect a signature have one to queue. */
  public void enqueueSignature() {
  }

  /** Attaches the customer of this tender to the payment on the server. */
  public void enqueueAttachContactTask() {
    String paymentId = getServerId();
    if (!hasCustomer() || paymentId == null) return;
    taskQueue.add(new AttachContactTask.Builder()
        .paymentId(paymentId)
        .contactToken(customerContact.contact_token)
        .merchantToken(settings.getUserSettings().getMerchantToken())
        .build());
  }

  /** "$5.00 remaining" on the card after this tender, or null when nothing is left. */
  public String getRemainingBalanceTextForHud() {
    return getRemainingBalanceTextForReceipt(res);
  }

  public String getRemainingBalanceTextForReceipt(Res res) {
    Money remaining = getRemainingBalanceMinusTip();
    if (remaining == null || !MoneyMath.isPositive(remaining)) return null;
    return res.phrase(R.string.buyer_remaining_payment_due)
        .put("amount", moneyFormatter.format(remaining))
        .format()
        .toString();
  }

  public TextModel<CharSequence> getRemainingBalanceTextForReceipt() {
    Money remaining = getRemainingBalanceMinusTip();
    if (remaining == null || !MoneyMath.isPositive(remaining)) return null;
    return new BuyerAmountText().remainingAmountText(remaining, moneyFormatter);
  }

  @Override public boolean hasCustomer() {
    return customerContact != null;
  }

  @Override public Contact getCustomerContact() {
    return customerContact;
  }

  @Override public Cart.FeatureDetails.BuyerInfo getCustomerSummary() {
    return customerSummary;
  }

  @Override public List<Cart.FeatureDetails.InstrumentDetails> getCustomerInstrumentDetails() {
    return customerInstrumentDetails;
  }

  @Override public String getCustomerId() {
    return customerContact == null ? null : customerContact.contact_token;
  }

  @Override public void setCustomer(Contact customerContact,
      Cart.FeatureDetails.BuyerInfo customerSummary,
      List<Cart.FeatureDetails.InstrumentDetails> instrumentDetails) {
    this.customerContact = customerContact;
    this.customerSummary = customerSummary;
    this.customerInstrumentDetails = instrumentDetails;
    onCustomerChanged.accept(Unit.INSTANCE);
  }

  @Override public Observable<Unit> onCustomerChanged() {
    return onCustomerChanged;
  }

  /**
   * Gathers what a tender needs before it is added to the bill. A builder may be edited and built
   * again, e.g. when a declined tender is retried.
   */
  public abstract static class Builder {
    protected final TenderFactory tenderFactory;
    protected final CurrencyCode currencyCode;
    protected final com.squareup.payment.Transaction transaction;
    protected final Res res;
    final String clientId;
    final Tender.Type tenderType;
    final TenderProtoFactory tenderProtoFactory;
    final RetrofitQueue taskQueue;
    final EmployeeManagement employeeManagement;
    final AccountStatusSettings settings;

    private Money amount;
    private Locale buyerSelectedLocale;
    Contact customerContact;
    Cart.FeatureDetails.BuyerInfo customerSummary;
    List<Cart.FeatureDetails.InstrumentDetails> customerInstrumentDetails;

    /** A null client id gets a fresh one. */
    protected Builder(TenderFactory factory, Tender.Type tenderType, String clientId) {
      this.tenderFactory = factory;
      this.currencyCode = factory.currencyCode;
      this.transaction = factory.transaction;
      this.res = factory.res;
      this.tenderProtoFactory = factory.tenderProtoFactory;
      this.taskQueue = factory.taskQueue;
      this.employeeManagement = factory.employeeManagement;
      this.settings = factory.settings;
      this.tenderType = tenderType;
      this.clientId = clientId == null ? UUID.randomUUID().toString() : clientId;
    }

    public abstract BaseTender build();

    public Money getAmount() {
      return amount;
    }

    public Builder setAmount(Money amount) {
      this.amount = amount;
      return this;
    }

    /** The bill's auto gratuity still due, which the amount of this tender carries. */
    public Money getAutoGratuityAmount() {
      return transaction.getAutoGratuityAmountDue();
    }

    /** The least this tender may take; null for no bound. */
    public Money getMinAmount() {
      return null;
    }

    /** The most this tender may take; null for no bound. */
    public Money getMaxAmount() {
      return null;
    }

    /** Whether the amount lies within the tender's bounds (bounds included). */
    public boolean isAmountWithinRange() {
      Money min = getMinAmount();
      Money max = getMaxAmount();
      return amount != null
          && (min == null || MoneyMath.greaterThanOrEqualTo(amount, min))
          && (max == null || MoneyMath.greaterThanOrEqualTo(max, amount));
    }

    /** Only tenders that say so may be added for a zero amount. */
    public boolean canBeZeroAmount() {
      return false;
    }

    public Tender.Type getTenderType() {
      return tenderType;
    }

    public Locale buyerSelectedLocale() {
      return buyerSelectedLocale;
    }

    public void setBuyerSelectedLocale(Locale locale) {
      this.buyerSelectedLocale = locale;
    }

    public void setCustomer(Contact customerContact, Cart.FeatureDetails.BuyerInfo customerSummary,
        List<Cart.FeatureDetails.InstrumentDetails> instrumentDetails) {
      this.customerContact = customerContact;
      this.customerSummary = customerSummary;
      this.customerInstrumentDetails = instrumentDetails;
    }
  }
}
