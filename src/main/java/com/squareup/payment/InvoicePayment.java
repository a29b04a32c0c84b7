/*
 * Models an invoice as a Payment whose flags, id pair, buyer details and charge instrument are set
 * from outside through setters rather than derived from tenders. Capture status is just the sent
 * flag. Ending a tender returns a void receipt from the receipt factory, and asking for a receipt
 * tender name throws. Customer details start from the order and can be replaced by setCustomer,
 * which also emits on the relay that onCustomerChanged exposes with an initial value. save and
 * restore carry only the id pair and four boolean flags through an Android Bundle.
 */
package com.squareup.payment;

import android.os.Bundle;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.cardonfile.StoredInstrumentHelper;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.util.Res;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import shadow.timber.log.Timber;

/**
 * Represents an invoice. It has no receipt of its own; ending the tender yields a void receipt.
 */
public class InvoicePayment extends Payment {
  /**
   * Bundle keys shared by save and restore. Renaming one makes bundles saved under the old key
   * restore that value as false, or leave the id pair unchanged.
   */
  private static final String ID_PAIR = "idPair";
  private static final String SENT = "sent";
  private static final String IS_DRAFT = "isDraft";
  private static final String IS_SCHEDULED = "isScheduled";
  private static final String IS_SHARE_LINK = "isShareLink";

  private IdPair idPair;

  private boolean isDraft;
  private boolean isScheduled;
  private boolean isShareLinkInvoice;

  /**
   * Resolved once in the constructor from the factory's provider, so each payment keeps the
   * receipt factory it was created with.
   */
  private final PaymentReceipt.Factory receiptFactory;

  private boolean sent;
  /**
   * Emits once per setCustomer call; onCustomerChanged prefixes this stream with one immediate
   * value.
   */
  private final PublishRelay<Unit> onCustomerChanged = PublishRelay.create();
  private Contact customerContact;
  private List<Cart.FeatureDetails.InstrumentDetails> customerInstruments;
  private Cart.FeatureDetails.BuyerInfo customerSummary;
  private boolean isChargedInvoice;
  private InstrumentSummary instrument;
  private String buyerName;
  private String email;

  InvoicePayment(Factory factory, Order order) {
    super(order, factory.analytics);
    this.receiptFactory = factory.receiptFactory.get();
    customerContact = order.getCustomerContact();
    customerSummary = order.getCustomerSummary();
    customerInstruments = order.getCustomerInstrumentDetails();

    Timber.d("Started a new Invoice payment.");
  }

  /**
   * An invoice counts as captured once it has been marked sent through setCaptured.
   */
  @Override public boolean isCaptured() {
    return sent;
  }

  public void setCaptured(boolean sent) {
    this.sent = sent;
  }

  @Override public PaymentReceipt endCurrentTenderAndCreateReceipt() {
    return receiptFactory.createVoidReceipt();
  }

  public IdPair getIdPair() {
    return idPair;
  }

  public void setIdPair(IdPair idPair) {
    this.idPair = idPair;
  }

  public boolean isDraft() {
    return isDraft;
  }

  public void setDraft(boolean draft) {
    isDraft = draft;
  }

  public boolean isScheduled() {
    return isScheduled;
  }

  public void setScheduled(boolean scheduled) {
    isScheduled = scheduled;
  }

  public boolean isShareLinkInvoice() {
    return isShareLinkInvoice;
  }

  public void setShareLinkInvoice(boolean shareLinkInvoice) {
    isShareLinkInvoice = shareLinkInvoice;
  }

  public boolean isChargedInvoice() {
    return isChargedInvoice;
  }

  public InstrumentSummary getInstrumentToCharge() {
    return instrument;
  }

  /**
   * The instrument is stored even when chargedInvoice is false, so getInstrumentToCharge can
   * return a non-null value for an uncharged invoice.
   */
  public void setChargedInvoice(boolean chargedInvoice, InstrumentSummary instrument) {
    this.instrument = instrument;
    this.isChargedInvoice = chargedInvoice;
  }

  public String getBuyerName() {
    return buyerName;
  }

  public void setBuyerName(String buyerName) {
    this.buyerName = buyerName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void save(Bundle bundle) {
    // The id pair is optional and is written as encoded proto bytes only when set. restore checks
    // for the key before decoding.
    if (idPair != null) {
      bundle.putByteArray(ID_PAIR, IdPair.ADAPTER.encode(idPair));
    }
    bundle.putBoolean(SENT, sent);
    bundle.putBoolean(IS_DRAFT, isDraft);
    bundle.putBoolean(IS_SCHEDULED, isScheduled);
    bundle.putBoolean(IS_SHARE_LINK, isShareLinkInvoice);
  }

  public void restore(Bundle bundle) {
    if (bundle.containsKey(ID_PAIR)) {
      try {
        // Bytes that fail to decode leave the id pair null, so restore still completes.
        idPair = IdPair.ADAPTER.decode(bundle.getByteArray(ID_PAIR));
      } catch (IOException e) {
        idPair = null;
      }
    }
    // Missing boolean keys read as false, so restoring from a bundle without them clears every
    // flag. An absent id pair key leaves the current id pair untouched.
    sent = bundle.getBoolean(SENT);
    isDraft = bundle.getBoolean(IS_DRAFT);
    isScheduled = bundle.getBoolean(IS_SCHEDULED);
    isShareLinkInvoice = bundle.getBoolean(IS_SHARE_LINK);
  }

  /**
   * An invoice has no receipt, so this always throws; callers must not ask an invoice for a tender
   * name.
   */
  @Override public String getReceiptTenderName(Res res) {
    throw new UnsupportedOperationException("An invoice has no receipt.");
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.INVOICE;
  }

  @Override public boolean isLocalPayment() {
    return false;
  }

  @Override public boolean shouldSkipReceipt() {
    return false;
  }

  /**
   * A customer counts only when the buyer summary carries a customer id; a contact alone is not
   * enough.
   */
  @Override public boolean hasCustomer() {
    return customerSummary != null && customerSummary.customer_id != null;
  }

  @Override
  public void setCustomer(Contact contact, Cart.FeatureDetails.BuyerInfo customerSummary,
      List<Cart.FeatureDetails.InstrumentDetails> instrumentDetails) {
    this.customerContact = contact;
    this.customerSummary = customerSummary;
    customerInstruments =
        StoredInstrumentHelper.getInstrumentFromContactUnlessNull(contact, instrumentDetails);

    // The buyer summary is rebuilt from the contact when none was passed but a contact was. It is
    // also rebuilt whenever instrument details exist, so a passed summary is replaced in that
    // case.
    if ((this.customerSummary == null && customerContact != null) || customerInstruments != null) {
      this.customerSummary =
          RolodexContactHelper.toBuyerInfo(customerContact, customerInstruments);
    }

    // Emits only after all three customer fields are updated, so subscribers read a consistent
    // customer.
    onCustomerChanged.accept(Unit.INSTANCE);
  }

  @Override public String getCustomerId() {
    return customerSummary != null ? customerSummary.customer_id : null;
  }

  @Override public Contact getCustomerContact() {
    return customerContact;
  }

  @Override public Cart.FeatureDetails.BuyerInfo getCustomerSummary() {
    return customerSummary;
  }

  @Override
  public List<Cart.FeatureDetails.InstrumentDetails> getCustomerInstrumentDetails() {
    return customerInstruments;
  }

  @Override public void enqueueAttachContactTask() {
    // Intentionally a no-op for invoices.
  }

  @Override public Observable<Unit> onCustomerChanged() {
    // startWith gives each new subscriber one value immediately, before any later setCustomer
    // call.
    return onCustomerChanged.startWith(Unit.INSTANCE);
  }

  public static class Factory {
    private final Provider<PaymentReceipt.Factory> receiptFactory;
    private final Analytics analytics;

    @Inject public Factory(Provider<PaymentReceipt.Factory> receiptFactory,
        Analytics analytics) {
      this.receiptFactory = receiptFactory;
      this.analytics = analytics;
    }

    /**
     * Each call builds a new payment that uses this factory's analytics and resolves the receipt
     * factory provider once.
     */
    public InvoicePayment create(Order order) {
      return new InvoicePayment(this, order);
    }
  }
}
