/*
 * Carries an amount as a nullable Long of cents plus a nullable CurrencyCode and converts it to
 * and from protobuf bytes with the Wire runtime. The nested adapter writes cents under tag 1 and
 * the currency under tag 2, and decode() fills a Builder whose build() makes the immutable
 * message. Tags the adapter does not know, and currency numbers the enum cannot map, are kept as
 * unknown bytes that encode() writes back after the known fields.
 */
package com.squareup.protos.common.dinero;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The Dinero representation of an amount of money, as the catalog objects carry it: {@code cents}
 * in the smallest unit of {@code currency_code}. Dineros converts it to and from
 * com.squareup.protos.common.Money.
 */
public final class Money extends Message<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build() or decode(): an absent tag 1 leaves cents null, so a reader that wants
   * zero must substitute it.
   */
  public static final Long DEFAULT_CENTS = 0L;

  public static final CurrencyCode DEFAULT_CURRENCY_CODE = CurrencyCode.USD;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cents;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.dinero.CurrencyCode#ADAPTER"
  )
  public final CurrencyCode currency_code;

  public Money(Long cents, CurrencyCode currency_code) {
    this(cents, currency_code, ByteString.EMPTY);
  }

  public Money(Long cents, CurrencyCode currency_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cents = cents;
    this.currency_code = currency_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cents = cents;
    builder.currency_code = currency_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes count toward equality, so equal cents and currency still differ if only one
    // side was decoded with an extra tag; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cents, o.cents)
        && Internal.equals(currency_code, o.currency_code);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; nulls add 0, and the
    // enum's identity-based hash makes the result differ between JVM runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cents != null ? cents.hashCode() : 0);
      result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cents != null) builder.append(", cents=").append(cents);
    if (currency_code != null) builder.append(", currency_code=").append(currency_code);
    // The first ", " is replaced by the prefix: cents 150 and USD give "Money{cents=150,
    // currency_code=USD}", and with both fields null the buffer is empty and the result is
    // "Money{}".
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class);
    }

    @Override
    public int encodedSize(Money value) {
      // Must equal the bytes encode() writes, because an enclosing message uses this number as the
      // length prefix; a null field adds 0.
      return 0
          + ProtoAdapter.INT64.encodedSizeWithTag(1, value.cents)
          + CurrencyCode.ADAPTER.encodedSizeWithTag(2, value.currency_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cents);
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag() returns -1 at the end of this message, and the token ties
      // endMessageAndGetUnknownFields() to it; a repeated tag overwrites the earlier value through
      // the setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cents(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.currency_code(CurrencyCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A currency number with no CurrencyCode constant is kept as a VARINT unknown field
              // under tag 2, boxed as a long, so re-encoding writes it back while currency_code
              // keeps whatever it held.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long cents;

    public CurrencyCode currency_code;

    public Builder() {
    }

    public Builder cents(Long cents) {
      this.cents = cents;
      return this;
    }

    public Builder currency_code(CurrencyCode currency_code) {
      this.currency_code = currency_code;
      return this;
    }

    @Override
    public Money build() {
      return new Money(cents, currency_code, super.buildUnknownFields());
    }
  }
}
