package com.squareup.prices;

import com.squareup.payment.Order;
import com.squareup.payment.Transaction;
import com.squareup.util.Optional;

import io.reactivex.Single;

/**
 * Pricing entry points; the query methods emit an empty Optional when there is no result.
 */
public interface PricingEngineService {

  /**
   * Kicks off repricing of the provided Transaction.
   */
  void reprice(Transaction transaction);

  /**
   * Looks up the pricing rules that apply to the given order.
   */
  Single<Optional<PricingEngineServiceResult>> rulesForOrder(Order order);

  /**
   * Runs the tax engine with the given order.
   */
  Single<Optional<TaxEngineServiceResult>> searchTaxes(Order order);

}
