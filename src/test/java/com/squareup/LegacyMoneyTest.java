/*
 * Tests the bridge from the deprecated Money, with its cents and Currency, to the proto money
 * built by MoneyBuilder. launderMoney prefers its proto argument, falls back to the legacy value,
 * and gives null when both are absent. The second test runs a Money through Java serialization
 * with only its cents set. It expects the object read back to carry USD and to convert like one
 * built with USD.
 */
package com.squareup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.Objects;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

/** The deprecated money that old queued capture and cash tasks carry, and how it is read back. */
public class LegacyMoneyTest {
  @Test
  public void protoMoneyWinsAndLegacyMoneyKeepsItsCentsAndCurrency() throws Exception {
    com.squareup.protos.common.Money proto = MoneyBuilder.of(700, CurrencyCode.USD);
    Money legacy = new Money(250, Currency.USD);

    // assertSame, not assertEquals: the proto argument comes back as the very same instance.
    assertSame(proto, Money.launderMoney(proto, legacy));
    // With no proto, a new proto money is built from the legacy 250 cents and USD, so only
    // equality can be checked.
    assertEquals(MoneyBuilder.of(250, CurrencyCode.USD), Money.launderMoney(null, legacy));
    assertNull(Money.launderMoney(null, null));
  }

  @Test
  public void aTaskWrittenWithTheOldIntCentsAndNoCurrencyReadsBackAsUsdCents() throws Exception {
    // Constructed with no currency and then given its cents by field access, so the serialized
    // object holds 1234 cents and a null currency.
    Money old = new Money(0, null);
    Objects.setField(old, Money.class, "cents", 1234);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(old);
    }
    Money read;
    try (ObjectInputStream in =
        new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      read = (Money) in.readObject();
    }

    assertEquals(1234, read.cents());
    // The null currency written out comes back as USD after readObject.
    assertSame(Currency.USD, read.currency());
    assertEquals(MoneyBuilder.of(1234, CurrencyCode.USD), Money.launderMoney(null, read));
  }
}
