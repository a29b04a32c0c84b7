/*
 * Holds a single optional autocomplete flag as an immutable Wire protobuf message. Builder
 * collects the flag and unknown bytes, and build() passes both to the full constructor. The nested
 * adapter writes tag 1 only when the flag is non-null, appends unknown bytes, and on decode fills
 * a fresh Builder, so null, true and false all survive a round trip as distinct states.
 */
package com.squareup.protos.connect.v2;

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
 * Payment options
 */
public final class PaymentOptions extends Message<PaymentOptions, PaymentOptions.Builder> {
  public static final ProtoAdapter<PaymentOptions> ADAPTER = new ProtoAdapter_PaymentOptions();

  private static final long serialVersionUID = 0L;

  /**
   * This default is true, but the class never applies it; an unset flag stays null, and callers
   * must decide to treat null as true.
   */
  public static final Boolean DEFAULT_AUTOCOMPLETE = true;

  /**
   * If `true`, we'll autocomplete the payment.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean autocomplete;

  public PaymentOptions(Boolean autocomplete) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(autocomplete, ByteString.EMPTY);
  }

  public PaymentOptions(Boolean autocomplete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.autocomplete = autocomplete;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.autocomplete = autocomplete;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentOptions)) return false;
    PaymentOptions o = (PaymentOptions) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(autocomplete, o.autocomplete);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u, autocomplete false yields u*37 + 1237 and null yields u*37; a
      // final value of 0 is not cached and is recomputed each time.
      result = result * 37 + (autocomplete != null ? autocomplete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (autocomplete != null) builder.append(", autocomplete=").append(autocomplete);
    // A set flag prints as "PaymentOptions{autocomplete=false}"; an unset one leaves the buffer
    // empty, and the clamped replace yields "PaymentOptions{}".
    return builder.replace(0, 2, "PaymentOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentOptions, Builder> {
    public Boolean autocomplete;

    public Builder() {
    }

    /**
     * If `true`, we'll autocomplete the payment.
     */
    public Builder autocomplete(Boolean autocomplete) {
      this.autocomplete = autocomplete;
      return this;
    }

    @Override
    public PaymentOptions build() {
      return new PaymentOptions(autocomplete, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentOptions extends ProtoAdapter<PaymentOptions> {
    public ProtoAdapter_PaymentOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentOptions.class);
    }

    @Override
    public int encodedSize(PaymentOptions value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.autocomplete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentOptions value) throws IOException {
      // A null flag writes nothing, while false is written explicitly, which keeps an explicit
      // false distinct from unset after decoding.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.autocomplete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read wins because the setter overwrites.
          case 1: builder.autocomplete(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentOptions redact(PaymentOptions value) {
      // The flag is kept as is; redaction here only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
