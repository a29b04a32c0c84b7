/*
 * Models what happens to a receipt after a payment, in three variants chosen by the Builder.
 * TenderReceipt forwards decline, SMS and email choices to the last tender added to a BillPayment,
 * then offers that tender to the payment's enqueueReceiptIfComplete. NoTenderReceipt throws on
 * every send or decline, and VoidReceipt ignores them all. RealFactory reads the current
 * Transaction from its provider on each call and fills the Builder, snapshotting the order for
 * tender receipts. All shared state sits in base fields copied once from the Builder. The default
 * email and SMS contacts are optional but must be present before the matching *Default method
 * runs.
 */
package com.squareup.payment;

import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class PaymentReceipt {
  protected final Payment payment;
  protected final CharSequence ticketName;
  /**
   * Not final, but nothing in this file reassigns these two fields after the constructor sets
   * them.
   */
  protected OrderSnapshot orderSnapshot;
  protected String orderDisplayName;

  /**
   * Optional saved contacts, where null means none. hasDefaultEmail and hasDefaultSms report this,
   * and defaultEmailId and defaultSmsId require a non-null value.
   */
  protected final Obfuscated defaultEmail;
  protected final Obfuscated defaultSms;

  /**
   * Receipt for a BillPayment's most recent tender. Every send or decline first records the choice
   * on that tender, then calls enqueueReceiptIfComplete with it. Keep that order when adding new
   * choices.
   */
  public static final class TenderReceipt extends PaymentReceipt {
    /**
     * Hides the inherited payment field with a BillPayment-typed view of the same object, so
     * tender operations are reachable.
     */
    private final BillPayment payment;
    private final BaseTender tender;

    /**
     * The builder's payment must be a BillPayment or the cast throws ClassCastException. The
     * tender is fixed here, so the send methods act on the tender that was last added at
     * construction time.
     */
    private TenderReceipt(Builder builder) {
      super(builder);
      this.payment = (BillPayment) builder.payment;
      this.tender = payment.requireLastAddedTender();
    }

    @Override public void decline() {
      tender.declineReceipt();
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void sms(String phoneNumber) {
      tender.smsReceipt(Preconditions.nonBlank(phoneNumber, "phone"));
      payment.enqueueReceiptIfComplete(tender);
    }

    /**
     * Sends to the default SMS contact by its id rather than its value. defaultSmsId requires that
     * such a default exists.
     */
    @Override public void smsDefault() {
      tender.smsReceiptById(defaultSmsId());
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void email(String emailAddress) {
      tender.emailReceipt(Preconditions.nonBlank(emailAddress, "email"));
      payment.enqueueReceiptIfComplete(tender);
    }

    @Override public void emailDefault() {
      tender.emailReceiptById(defaultEmailId());
      payment.enqueueReceiptIfComplete(tender);
    }

    /**
     * True only when the latest tender is a card tender and the payment has a card. The last
     * tender is looked up again here rather than read from the stored field.
     */
    @Override public boolean isCard() {
      return payment.requireLastAddedTender() instanceof BaseCardTender //
          && payment.getCard() != null;
    }

    /**
     * Returns null when the tender does not implement ReturnsChange, so callers must check the
     * result before use.
     */
    @Override public BaseTender.ReturnsChange asReturnsChange() {
      return tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;
    }

    @Override public String getRemainingBalanceText(Res res) {
      return tender.getRemainingBalanceTextForReceipt(res);
    }

    @Override public TextModel<CharSequence> getRemainingBalanceText() {
      return tender.getRemainingBalanceTextForReceipt();
    }

    @Override public String getRemainingBalanceTextForHud() {
      return tender.getRemainingBalanceTextForHud();
    }

    @Override public Money getRemainingBalance() {
      return tender.getRemainingBalanceMinusTip();
    }

    /**
     * Null once the payment is complete; otherwise returns the payment's own remaining amount due.
     */
    @Override public Money getRemainingAmountDue() {
      return payment.isComplete() ? null : payment.getRemainingAmountDue();
    }

    @Override public Money getTenderAmount() {
      return tender.getAmount();
    }

    @Override public IdPair getTenderIdPair() {
      return tender.getIdPair();
    }

    @Override public Tender.Type getTenderType() {
      return tender.getTenderType();
    }

    @Override public void updateBuyerLanguage(Locale locale) {
      tender.setBuyerSelectedLanguage(locale);
    }

    @Override public boolean isReceiptDeferred() {
      return false;
    }
  }

  /**
   * Receipt with no tender to record a choice on. All five send and decline methods throw
   * UnsupportedOperationException, auto-printing is turned off, and the base getters keep
   * returning null for tender data.
   */
  public static class NoTenderReceipt extends PaymentReceipt {
    private NoTenderReceipt(Builder builder) {
      super(builder);
    }

    @Override public void decline() {
      throw new UnsupportedOperationException("decline() should not be called in NoTenderReceipt");
    }

    @Override public void sms(String phoneNumber) {
      throw new UnsupportedOperationException("sms() should not be called in NoTenderReceipt");
    }

    @Override public void smsDefault() {
      throw new UnsupportedOperationException("smsDefault() should not be called in NoTenderReceipt");
    }

    @Override public void email(String emailAddress) {
      throw new UnsupportedOperationException("email() should not be called in NoTenderReceipt");
    }

    @Override public void emailDefault() {
      throw new UnsupportedOperationException("emailDefault() should be called in NoTenderReceipt");
    }

    @Override public boolean canAutoPrintReceipt() {
      return false;
    }
  }

  /**
   * Receipt for a voided payment. Every receipt choice is accepted and ignored, so callers can run
   * the usual receipt flow with no effect.
   */
  private static final class VoidReceipt extends PaymentReceipt {
    private VoidReceipt(Builder builder) {
      super(builder);
    }

    @Override public void decline() {
    }

    @Override public void sms(String number) {
    }

    @Override public void smsDefault() {
    }

    @Override public void email(String email) {
    }

    @Override public void emailDefault() {
    }
  }

  public Obfuscated getDefaultEmail() {
    return defaultEmail;
  }

  public boolean hasDefaultEmail() {
    return defaultEmail != null;
  }

  public boolean hasDefaultSms() {
    return defaultSms != null;
  }

  /**
   * True if either default contact exists. For example, an email alone with no SMS still gives
   * true.
   */
  public boolean hasDefaultContact() {
    return hasDefaultEmail() || hasDefaultSms();
  }

  /** Send the receipt to this email address. */
  public abstract void email(String emailAddress);
  public abstract void emailDefault();

  /** Send the receipt to this phone number. */
  public abstract void sms(String smsNumber);
  public abstract void smsDefault();

  /**
   * Defaults to true. In this file only NoTenderReceipt turns it off.
   */
  public boolean canAutoPrintReceipt() {
    return true;
  }

  public boolean isCard() {
    return false;
  }

  public abstract void decline();

  public Payment getPayment() {
    return payment;
  }

  public boolean paymentComplete() {
    return payment.isComplete();
  }

  public BaseTender.ReturnsChange asReturnsChange() {
    return payment instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) payment : null;
  }

  /**
   * The base tender getters return null; only TenderReceipt fills them in from its tender.
   */
  public String getRemainingBalanceText(Res res) {
    return null;
  }

  public TextModel<CharSequence> getRemainingBalanceText() {
    return null;
  }

  public String getRemainingBalanceTextForHud() {
    return null;
  }

  public Money getRemainingBalance() {
    return null;
  }

  public Money getRemainingAmountDue() {
    return null;
  }

  public Money getTenderAmount() {
    return null;
  }

  public IdPair getTenderIdPair() {
    return null;
  }

  public boolean isReceiptDeferred() {
    return false;
  }

  public Obfuscated getDefaultSms() {
    return defaultSms;
  }

  public CharSequence getTicketName() {
    return ticketName;
  }

  public OrderSnapshot getOrderSnapshot() {
    return orderSnapshot;
  }

  public String getOrderDisplayName() {
    return orderDisplayName;
  }

  public Tender.Type getTenderType() {
    return null;
  }

  public void updateBuyerLanguage(Locale selectedLanguage) {
  }

  /**
   * Private, so only the nested subclasses can extend this class and each one is built through
   * Builder. Every field is copied as given, with no null checks.
   */
  private PaymentReceipt(Builder builder) {
    this.defaultEmail = builder.defaultEmail;
    this.defaultSms = builder.defaultSms;
    this.payment = builder.payment;
    this.ticketName = builder.ticketName;
    this.orderSnapshot = builder.orderSnapshot;
    this.orderDisplayName = builder.orderDisplayName;
  }

  /**
   * Prints the subclass name and getValue() of each default contact, writing "null" for an absent
   * one.
   */
  @Override public String toString() {
    return String.format("%s (defaultEmail=%s, defaultSms=%s)",
        getClass().getSimpleName(),
        defaultEmail == null ? "null" : defaultEmail.getValue(),
        defaultSms == null ? "null" : defaultSms.getValue());
  }

  /**
   * Id of the default email contact, which must be present. emailDefault in TenderReceipt relies
   * on it.
   */
  protected final String defaultEmailId() {
    return Preconditions.nonNull(getDefaultEmail(), "defaultEmail").getId();
  }

  protected final String defaultSmsId() {
    return Preconditions.nonNull(getDefaultSms(), "defaultSms").getId();
  }

  /**
   * Creates receipts for the current transaction. Only tender and void receipts are offered here;
   * NoTenderReceipt comes from Builder.buildNoTenderReceipt instead.
   */
  public interface Factory {
    PaymentReceipt createTenderReceipt(Obfuscated defaultEmail, Obfuscated defaultSms);
    PaymentReceipt createVoidReceipt();
  }

  /**
   * Holds a provider instead of a Transaction, so every receipt reflects the transaction as it is
   * at the moment of the call.
   */
  static final class RealFactory implements Factory {
    private final Provider<Transaction> cartProvider;

    @Inject
    RealFactory(Provider<Transaction> cartProvider) {
      this.cartProvider = cartProvider;
    }

    /**
     * Void receipts carry only the payment and ticket name. The defaults, snapshot and order
     * display name stay null.
     */
    @Override public PaymentReceipt createVoidReceipt() {
      Transaction transaction = cartProvider.get();
      return new Builder()
          .payment(transaction.getPayment())
          .ticketName(transaction.getDisplayName())
          .buildVoidReceipt();
    }

    /**
     * Uses requireBillPayment, which matches the BillPayment cast in TenderReceipt. The order is
     * stored as a snapshot rather than as the live order.
     */
    @Override public PaymentReceipt createTenderReceipt(Obfuscated defaultEmail,
        Obfuscated defaultSms) {
      Transaction transaction = cartProvider.get();
      OrderSnapshot orderSnapshot = getSnapshotOfOrder(transaction.getOrder());
      String orderDisplayName = transaction.getDisplayNameOrDefault();
      return new Builder()
          .defaultEmail(defaultEmail)
          .defaultSms(defaultSms)
          .payment(transaction.requireBillPayment())
          .ticketName(transaction.getDisplayName())
          .orderSnapshot(orderSnapshot)
          .orderDisplayName(orderDisplayName)
          .buildTenderReceipt();
    }

    /**
     * A null order gives a null snapshot. An order that is already an OrderSnapshot is reused as
     * is; any other order is converted with order.snapshot().
     */
    private OrderSnapshot getSnapshotOfOrder(Order order) {
      if (order == null) return null;

      return (order instanceof OrderSnapshot)
          ? (OrderSnapshot) order
          : order.snapshot();
    }
  }

  /**
   * Collects receipt fields. Every setter returns this for chaining, and any field left unset
   * stays null. The build methods do no validation, so buildTenderReceipt needs a BillPayment set
   * first.
   */
  public static class Builder {
    private Obfuscated defaultEmail;
    private Obfuscated defaultSms;
    private Payment payment;
    private CharSequence ticketName;
    private OrderSnapshot orderSnapshot;
    private String orderDisplayName;

    public Builder defaultEmail(Obfuscated defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public Builder defaultSms(Obfuscated defaultSms) {
      this.defaultSms = defaultSms;
      return this;
    }

    public Builder payment(Payment payment) {
      this.payment = payment;
      return this;
    }

    public Builder ticketName(CharSequence ticketName) {
      this.ticketName = ticketName;
      return this;
    }

    public Builder orderSnapshot(OrderSnapshot orderSnapshot) {
      this.orderSnapshot = orderSnapshot;
      return this;
    }

    public Builder orderDisplayName(String orderDisplayName) {
      this.orderDisplayName = orderDisplayName;
      return this;
    }

    /**
     * Package-private, as is buildNoTenderReceipt, while buildVoidReceipt is public.
     */
    TenderReceipt buildTenderReceipt() {
      return new TenderReceipt(this);
    }

    NoTenderReceipt buildNoTenderReceipt() {
      return new NoTenderReceipt(this);
    }

    public PaymentReceipt buildVoidReceipt() {
      return new VoidReceipt(this);
    }
  }
}
