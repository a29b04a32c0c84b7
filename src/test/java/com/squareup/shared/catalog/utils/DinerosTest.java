package com.squareup.shared.catalog.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import org.junit.Test;

/**
 * Catalog prices (Dinero money) as checkout reads them: the amount and currency survive the trip
 * both ways, and an unset price reads as zero in the default currency.
 */
public class DinerosTest {
  @Test
  public void pricesKeepTheirAmountAndCurrencyBothWays() {
    Money yen = new Money.Builder().amount(1200L).currency_code(CurrencyCode.JPY).build();
    com.squareup.protos.common.dinero.Money dinero = Dineros.toDinero(yen);
    assertEquals(Long.valueOf(1200L), dinero.cents);
    assertEquals(com.squareup.protos.common.dinero.CurrencyCode.JPY, dinero.currency_code);
    assertEquals(yen, Dineros.toMoney(dinero));
  }

  @Test
  public void unsetPricesReadAsZeroAndAbsentOnesStayAbsent() {
    Money zero = Dineros.toMoney(new com.squareup.protos.common.dinero.Money.Builder().build());
    assertEquals(Long.valueOf(0L), zero.amount);
    assertEquals(CurrencyCode.USD, zero.currency_code);
    assertNull(Dineros.toMoney(null));
    assertNull(Dineros.toDineroOrNull(null));
  }
}
