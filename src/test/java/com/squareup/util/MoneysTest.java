package com.squareup.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.money.MoneyBuilderKt;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.connect.v2.common.Currency;
import com.squareup.protos.connect.v2.common.Money;
import java.io.IOException;
import okio.Buffer;
import org.junit.Test;

/** The amount rules that a payment's money rests on: minor units, sums, currencies, the wire form. */
public class MoneysTest {
  private static Money usd(long cents) {
    return new Money.Builder().amount(cents).currency(Currency.USD).build();
  }

  @Test
  public void amountsAreMinorUnitsRounded() {
    Money dollars = Moneys.getUSD(12.345);
    assertEquals(Long.valueOf(1235), dollars.getAmount());
    assertEquals(Currency.USD, dollars.getCurrency());
    assertEquals(Long.valueOf(500), Moneys.getUSD(5).getAmount());
    // Yen has no minor unit.
    assertEquals(Long.valueOf(500), Moneys.getJPY(500).getAmount());
  }

  @Test
  public void sumsKeepTheCurrencyAndRefuseMixedOnes() {
    Money total = Moneys.plus(Moneys.getUSD(10.0), Moneys.getUSD(0.5));
    assertEquals(usd(1050), total);
    assertEquals(usd(950), Moneys.minus(Moneys.getUSD(10.0), Moneys.getUSD(0.5)));
    assertThrows(IllegalArgumentException.class,
        () -> Moneys.plus(Moneys.getUSD(1.0), Moneys.getCAD(1.0)));
  }

  @Test
  public void currenciesConvertByTheirIsoNumber() {
    for (CurrencyCode code : new CurrencyCode[] {CurrencyCode.USD, CurrencyCode.JPY, CurrencyCode.EUR}) {
      Currency currency = Currency.fromValue(code.getValue());
      assertEquals(code.name(), currency.name());
    }
    assertEquals(null, CurrencyCode.fromValue(0));
  }

  @Test
  public void wireFormKeepsAmountCurrencyAndUnknownCurrencies() throws IOException {
    com.squareup.protos.common.Money price = MoneyBuilderKt.of(CurrencyCode.CAD, 1999L);
    byte[] bytes = com.squareup.protos.common.Money.ADAPTER.encode(price);
    assertEquals(price, com.squareup.protos.common.Money.ADAPTER.decode(bytes));

    // A currency number this build doesn't know decodes to no currency, and survives re-encoding.
    Buffer unknown = new Buffer().writeByte(0x08).writeByte(0x0a).writeByte(0x10).writeByte(0x07);
    com.squareup.protos.common.Money decoded =
        com.squareup.protos.common.Money.ADAPTER.decode(unknown.readByteArray());
    assertEquals(Long.valueOf(10), decoded.amount);
    assertEquals(null, decoded.currency_code);
    assertEquals(decoded, com.squareup.protos.common.Money.ADAPTER.decode(
        com.squareup.protos.common.Money.ADAPTER.encode(decoded)));
    assertEquals(4, com.squareup.protos.common.Money.ADAPTER.encode(decoded).length);
  }
}
