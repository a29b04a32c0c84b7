package com.squareup;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.Objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A read-only representation of money, represented as a long containing cents
 * and a currency enum.
 *
 * @deprecated Please use com.squareup.protos.common.Money
 */
@Deprecated
public final class Money implements Serializable {
  /**
   * Kept fixed at 0 so streams written with the old int cents field still deserialize into this
   * class.
   */
  private static final long serialVersionUID = 0L;

  /** Deprecated, used by legacy code paths. */
  @Deprecated private int cents;

  /** Number of cents represented by this money. */
  private long centsLong;

  /** Currency which quantifies this money. */
  private Currency currency;

  /**
   * Package-private, so code outside com.squareup cannot build this type directly; currency may be
   * null here.
   */
  Money(long cents, Currency currency) {
    this.currency = currency;
    this.centsLong = cents;
  }

  /** Returns the proto money if present, otherwise converts the legacy money. */
  public static com.squareup.protos.common.Money launderMoney(
      com.squareup.protos.common.Money m,
      Money m2) {
    // Proto money wins when both are given; the legacy value is ignored in that case.
    if (m != null) {
      return m;
    }

    if (m2 == null) {
      return null;
    }

    CurrencyCode currencyCode = m2.currencyProto();
    // A missing currency code is treated as USD.
    if (currencyCode == null) {
      currencyCode = CurrencyCode.USD;
    }
    // Cents carry over unchanged, e.g. 250 legacy cents becomes proto money of 250 in the same
    // currency.
    return MoneyBuilder.of(m2.cents(), currencyCode);
  }

  public long cents() {
    return centsLong;
  }

  public CurrencyCode currencyProto() {
    return currency == null ? null : currency.toProto();
  }

  public Currency currency() {
    return currency;
  }

  /**
   * Backward compatible money deserialization: moves legacy int cents into the long field and
   * defaults a missing currency to USD.
   */
  private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
    // After default reading, a stream written with the int field has cents set and centsLong still
    // 0, which the steps below reconcile.
    stream.defaultReadObject();
    // Zero cents is indistinguishable from an absent legacy field, so it is left alone and
    // centsLong keeps whatever was read.
    if (cents != 0) {
      try {
        // Fields are written by reflection, so a rename of centsLong or cents fails here at
        // runtime as an IOException rather than at compile time.
        Objects.setField(this, Money.class, "centsLong", cents);
        // Clearing cents keeps the legacy field from being copied again if the object is
        // serialized and read back.
        Objects.setField(this, Money.class, "cents", 0);
      } catch (NoSuchFieldException e) {
        throw new IOException(e);
      } catch (IllegalAccessException e) {
        throw new IOException(e);
      }
    }
    if (currency == null) {
      try {
        Objects.setField(this, Money.class, "currency", Currency.USD);
      } catch (NoSuchFieldException e) {
        throw new IOException(e);
      } catch (IllegalAccessException e) {
        throw new IOException(e);
      }
    }
  }
}
