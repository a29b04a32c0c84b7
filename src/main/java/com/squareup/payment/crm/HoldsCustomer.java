/*
 * Declares a holder for one customer's contact, buyer summary and instrument details, with a
 * presence check, an id getter and an Observable of Unit for customer changes.
 */
package com.squareup.payment.crm;

import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.rolodex.Contact;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Provides access to customer details.
 */
public interface HoldsCustomer {

  boolean hasCustomer();

  Contact getCustomerContact();

  Cart.FeatureDetails.BuyerInfo getCustomerSummary();

  List<Cart.FeatureDetails.InstrumentDetails> getCustomerInstrumentDetails();

  String getCustomerId();

  /**
   * Takes the contact, buyer summary and instrument list in one call, so callers supply all three
   * parts of a customer together.
   */
  void setCustomer(
      Contact customerContact,
      Cart.FeatureDetails.BuyerInfo customerSummary,
      List<Cart.FeatureDetails.InstrumentDetails> instrumentDetails);

  Observable<Unit> onCustomerChanged();
}
