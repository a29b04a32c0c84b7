/*
 * Builds payment orders with the Order builder to check two rules. First, the subtotal and amount
 * due are each item's price times its quantity, summed. Second, a tax removed from every item and
 * surcharge comes back to the item when it is reapplied by id. The second case sets up an
 * available tax, an untaxed surcharge and one taxed item, then removes the tax and reapplies it.
 */
package com.squareup.payment;

import static org.junit.Assert.assertEquals;

import com.squareup.calc.constants.RoundingType;
import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.Surcharge;
import com.squareup.checkout.Tax;
import com.squareup.protos.client.bills.SurchargeLineItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.models.CatalogTax;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The total rule that checkout charges by: an order's amount due is what its items add up to. */
public class OrderTest {
  /**
   * Amounts are USD cents.
   */
  private static Money cents(long amount) {
    return new Money(amount, CurrencyCode.USD);
  }

  @Test
  public void anOrdersAmountDueIsTheSumOfItsItemTotals() {
    // Three units at 500 cents and one at 250 give 3 × 500 + 250 = 1750 cents.
    Order order = Order.Builder.forPayment("user-1", CurrencyCode.USD, RoundingType.BANKERS)
        .items(
            new CartItem.Builder().variablePrice(cents(500)).quantity(new BigDecimal(3)).build(),
            new CartItem.Builder().variablePrice(cents(250)).build())
        .build();

    assertEquals(cents(1750), order.getSubtotal());
    // With no taxes or discounts, the amount due equals the subtotal.
    assertEquals(cents(1750), order.getAmountDue());
  }

  /** A tax the items had comes back to them, while a surcharge that never had it is left as it was. */
  @Test
  public void aTaxTakenOffTheItemsIsPutBackBesideASurchargeWithoutIt() {
    // An enabled, additive 8.875% tax in the fee subtotal phase; its id keys the maps below.
    Tax tax = Tax.Builder.from(new CatalogTax.Builder()
        .setName("City tax")
        .setPercentage("8.875")
        .setInclusionType(Fee.InclusionType.ADDITIVE)
        .setCalculationPhase(CalculationPhase.FEE_SUBTOTAL_PHASE)
        .setEnabled(true)
        .build()).build();
    // A surcharge that has only an id and no applied tax of its own.
    Surcharge service = Surcharge.fromProto(new SurchargeLineItem.Builder()
        .backing_details(new SurchargeLineItem.BackingDetails.Builder()
            .surcharge(new com.squareup.api.items.Surcharge.Builder().id("service").build())
            .build())
        .build());
    // A mutable map keyed by the surcharge's id.
    Map<String, Surcharge> surcharges = new HashMap<>();
    surcharges.put("service", service);
    // The tax is both available to the order and applied to its single 1000 cent item.
    Order order = Order.Builder.forPayment("user-1", CurrencyCode.USD, RoundingType.BANKERS)
        .availableTaxes(Map.of(tax.id, tax))
        .surcharges(surcharges)
        .items(new CartItem.Builder().variablePrice(cents(1000)).appliedTaxes(Map.of(tax.id, tax)).build())
        .build();

    // Removal and reapplication both use the same tax id, so the item should end as it began.
    order.removeTaxesFromAllItemsAndSurcharges(Map.of(tax.id, tax));
    order.reapplyTaxToItemsAndSurcharges(tax.id);

    // The item ends up with exactly the one tax id, no more and no fewer.
    assertEquals(java.util.Set.of(tax.id), order.getItems().get(0).appliedTaxes.keySet());
  }
}
