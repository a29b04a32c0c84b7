package com.squareup.payment;

import static org.junit.Assert.assertEquals;

import com.squareup.calc.constants.RoundingType;
import com.squareup.checkout.CartItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import java.math.BigDecimal;
import org.junit.Test;

/** The total rule that checkout charges by: an order's amount due is what its items add up to. */
public class OrderTest {
  private static Money cents(long amount) {
    return new Money(amount, CurrencyCode.USD);
  }

  @Test
  public void anOrdersAmountDueIsTheSumOfItsItemTotals() {
    Order order = Order.Builder.forPayment("user-1", CurrencyCode.USD, RoundingType.BANKERS)
        .items(
            new CartItem.Builder().variablePrice(cents(500)).quantity(new BigDecimal(3)).build(),
            new CartItem.Builder().variablePrice(cents(250)).build())
        .build();

    assertEquals(cents(1750), order.getSubtotal());
    assertEquals(cents(1750), order.getAmountDue());
  }
}
