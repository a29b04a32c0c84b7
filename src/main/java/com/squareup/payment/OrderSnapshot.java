/*
 * Freezes an order for payment in one of two modes. A snapshot copied from a live Order keeps that
 * order's adjuster, so it can still recalculate discounts and taxes and build the adjustments and
 * itemizations for a payment request. A rehydrated snapshot is rebuilt from a bill or from stored
 * values. It holds a fixed total and an unmodifiable adjustment list but no adjuster, and its
 * amount due, adjustments and per-item amounts come from those stored values. isRehydrated tells
 * the modes apart, and each override branches on it; adding a coupon yields a new snapshot because
 * invalidate always throws.
 */
package com.squareup.payment;

import com.squareup.calc.Adjuster;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.ReturnCart;
import com.squareup.checkout.Surcharge;
import com.squareup.checkout.Tax;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.coupons.Coupon;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.server.payment.Itemization;
import com.squareup.server.payment.value.Adjustment;
import com.squareup.util.Res;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderSnapshot extends Order {
  private final Adjuster adjuster;
  private final List<OrderAdjustment> orderAdjustmentsSnapshot;
  private final long total;

  public static Order forBill(Bill bill, Res res, boolean canEditOpenTicket, boolean canProcessReturns) {
    // Uses the net total from amount details when both amount_details and its net part are set,
    // and otherwise falls back to the cart's amounts total.
    Money total_money = bill.cart.amount_details != null && bill.cart.amount_details.net != null ?
        bill.cart.amount_details.net.total_money : bill.cart.amounts.total_money;
    return new OrderSnapshot(bill, total_money, res, canEditOpenTicket, canProcessReturns);
  }

  /**
   * Live mode: leaving the adjustment list null keeps isRehydrated false, and the -1 total is
   * never read because getAmountDueLong defers to the superclass here.
   */
  OrderSnapshot(Order order) {
    super(order);
    adjuster = order.getAdjuster();
    orderAdjustmentsSnapshot = null;
    total = -1;
  }

  /**
   * Rehydrated mode: orderAdjustments must be non-null because unmodifiableList rejects null, and
   * that non-null list is what marks the instance rehydrated. Only the amount of total is kept,
   * while its currency goes to the superclass.
   */
  public OrderSnapshot(Money total, List<CartItem> items, List<OrderAdjustment> orderAdjustments,
      IdPair idPair, DiningOption defaultDiningOption, Map<String, Surcharge> surcharges,
      ReturnCart returnCart) {
    super(total.currency_code, items, idPair, defaultDiningOption, surcharges, returnCart);
    orderAdjustmentsSnapshot = Collections.unmodifiableList(orderAdjustments);
    this.total = total.amount;
    adjuster = null;
  }

  /**
   * The id pair is null here, and seats, surcharges and dining option fall back to empty or null
   * when the bill lacks feature details or line items.
   */
  OrderSnapshot(Bill bill, Money total, Res res, boolean canEditOpenTicket, boolean canProcessReturns) {
    this(total, CartItem.fromBillHistory(bill, res, OrderVariationNames.INSTANCE, canEditOpenTicket,
        getSeatsFromBill(bill)),
        OrderAdjustment.of(bill, canProcessReturns),
        null, cartDiningOption(bill), getSurchargesFromBill(bill),
        ReturnCart.fromBill(bill, res, OrderVariationNames.INSTANCE, canProcessReturns));
  }


  private static List<Cart.FeatureDetails.Seating.Seat> getSeatsFromBill(Bill bill) {
    return bill.cart.feature_details != null
        ? OrderDestination.seatsFromFeatureDetails(bill.cart.feature_details)
        : Collections.<Cart.FeatureDetails.Seating.Seat>emptyList();
  }

  private static Map<String, Surcharge> getSurchargesFromBill(Bill bill) {
    if (bill.cart.line_items != null && bill.cart.line_items.surcharge != null) {
      return Surcharge.fromProto(bill.cart.line_items.surcharge);
    }
    return Collections.emptyMap();
  }

  private static DiningOption cartDiningOption(Bill bill) {
    if (bill.cart.line_items != null && bill.cart.line_items.default_dining_option != null) {
      return DiningOption.of(bill.cart.line_items.default_dining_option);
    }
    return null;
  }

  /**
   * Rehydrated snapshots have no adjuster and cannot recalculate.
   */
  @Override protected Adjuster getAdjuster() {
    if (isRehydrated()) {
      throw new UnsupportedOperationException("Rehydrated snapshots cannot recalculate.");
    } else {
      return adjuster;
    }
  }

  @Override public List<OrderAdjustment> getOrderAdjustments() {
    return isRehydrated() ? orderAdjustmentsSnapshot : super.getOrderAdjustments();
  }

  public OrderSnapshot newSnapshotWithCoupon(Coupon coupon, boolean isExpired) {
    Order order = Builder.fromOrder(this).build();
    order.addCoupon(coupon, isExpired);
    return order.snapshot();
  }

  /**
   * Works only on live snapshots, since getAdjuster throws otherwise. It runs calculate first so
   * the collected maps are current, then adds one adjustment per discount before one per tax,
   * looking each up by id in the applied maps. longValueExact throws ArithmeticException on a
   * fractional amount or one beyond the long range.
   */
  public List<Adjustment> getAdjustmentsForRequest() {
    final CurrencyCode currencyCode = getCurrencyCode();
    final Adjuster adjuster = getAdjuster();
    adjuster.calculate();

    List<Adjustment> adjustments = new ArrayList<>();
    for (Map.Entry<String, BigDecimal> collectedDiscountAmount : adjuster.getCollectedAmountPerDiscount().entrySet()) {
      Discount discount = (Discount) adjuster.getAppliedDiscounts().get(collectedDiscountAmount.getKey());
      adjustments.add(discount.asRequestAdjustment(
          MoneyBuilder.of(collectedDiscountAmount.getValue().longValueExact(), currencyCode)));
    }

    for (Map.Entry<String, BigDecimal> collectedTaxAmount : adjuster.getCollectedAmountPerTax().entrySet()) {
      Tax tax = (Tax) adjuster.getAppliedTaxes().get(collectedTaxAmount.getKey());
      adjustments.add(tax.asRequestAdjustment(
          MoneyBuilder.of(collectedTaxAmount.getValue().longValueExact(), currencyCode)));
    }
    return adjustments;
  }

  /**
   * Also live-only: after calculate, builds one itemization per cart item in item order from the
   * adjuster's adjusted view of that item.
   */
  public List<Itemization> getItemizationsForRequest() {
    final Adjuster adjuster = getAdjuster();
    adjuster.calculate();

    List<Itemization> itemizations = new ArrayList<>();
    for (CartItem cartItem : getItems()) {
      itemizations.add(cartItem.buildItemization(adjuster.getAdjustedItemFor(cartItem), getCurrencyCode()));
    }
    return itemizations;
  }

  /**
   * A rehydrated snapshot cannot recompute per-item amounts, so it returns the amounts each item
   * carried from transaction history and throws when an item has none.
   */
  @Override public Map<String, Long> getAdjustmentAmountsByIdForItem(CartItem item) {
    if (isRehydrated()) {
      if (item.itemizedAdjustmentAmountsFromTransactionsHistoryById == null) {
        throw new UnsupportedOperationException(
            "Please fix how ItemAdjustments in CartItems are built in deserialized instances");
      }
      return item.itemizedAdjustmentAmountsFromTransactionsHistoryById;
    }
    return super.getAdjustmentAmountsByIdForItem(item);
  }

  /**
   * When rehydrated, this is the stored total; for example, a bill whose net total_money has
   * amount 1250 reports 1250.
   */
  @Override protected long getAmountDueLong() {
    return isRehydrated() ? total : super.getAmountDueLong();
  }

  @Override public void invalidate() {
    throw new IllegalStateException("Cannot invalidate a SnapShot.");
  }

  public boolean isRehydrated() {
    return orderAdjustmentsSnapshot != null;
  }
}
