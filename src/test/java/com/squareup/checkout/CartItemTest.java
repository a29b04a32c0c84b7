/*
 * Checks three CartItem and DiningOption rules checkout relies on. A variable-price item totals
 * its unit price times its quantity. A voided item takes its reason from its void event. A bills
 * dining option line rebuilt through DiningOption keeps its backing details and scope but gets a
 * new line id pair.
 */
package com.squareup.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.DiningOptionLineItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import java.math.BigDecimal;
import org.junit.Test;

/** Rules of a cart's items that checkout rests on: their total, their void events, their dining option. */
public class CartItemTest {
  /**
   * Builds USD money from an amount in cents.
   */
  private static Money cents(long amount) {
    return new Money(amount, CurrencyCode.USD);
  }

  @Test
  public void aCustomAmountTotalsItsPriceTimesItsQuantity() {
    // With a variable price of 500 cents and quantity 3, the total is 500 × 3 = 1500 cents.
    CartItem item = new CartItem.Builder()
        .variablePrice(cents(500))
        .quantity(new BigDecimal(3))
        .build();
    assertEquals(cents(500), item.unitPriceOrNull());
    assertEquals(cents(1500), item.total());
  }

  @Test
  public void aVoidedItemGivesTheReasonOfItsVoidEvent() {
    CartItem item = new CartItem.Builder().variablePrice(cents(500)).build();
    // buildUpon starts from the existing item. The void event has a null first argument and reason
    // Spilled, and the item is also flagged as voided.
    CartItem voided = item.buildUpon()
        .addEvent(ItemizationEvents.voidEvent(null, "Spilled"))
        .isVoided(true)
        .build();
    assertEquals("Spilled", voided.getVoidReason());
  }

  @Test
  public void aBillsDiningOptionComesBackWithItsOptionAndScopeUnderANewId() {
    DiningOptionLineItem sent = new DiningOptionLineItem.Builder()
        .dining_option_line_item_id_pair(new IdPair.Builder().client_id("line-1").build())
        .backing_details(new DiningOptionLineItem.BackingDetails.Builder()
            .dining_option(new com.squareup.api.items.DiningOption.Builder()
                .id("to-go").name("To go").ordinal(2).build())
            .build())
        .application_scope(ApplicationScope.CART_LEVEL)
        .build();

    // Round trip through DiningOption: read the line into a DiningOption, then build a line item
    // back from it.
    DiningOptionLineItem again = DiningOption.of(sent).buildDiningOptionLineItem();

    assertEquals(sent.backing_details, again.backing_details);
    assertEquals(ApplicationScope.CART_LEVEL, again.application_scope);
    // The rebuilt line gets a different id pair, so it counts as a new line and not the one that
    // was sent.
    assertNotEquals(sent.dining_option_line_item_id_pair, again.dining_option_line_item_id_pair);
  }
}
