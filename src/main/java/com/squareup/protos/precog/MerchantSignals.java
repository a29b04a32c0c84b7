/*
 * Pairs a seller token at tag 1 with a repeated list of Signal messages at tag 2. The built
 * message holds its list through Internal.immutableCopyOf, while the Builder works on a plain
 * mutable list. The adapter writes each signal as a separate tag-2 field, and decode rebuilds the
 * list by appending one element per occurrence. Redaction runs each element through
 * Signal.ADAPTER.
 */
package com.squareup.protos.precog;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class MerchantSignals extends Message<MerchantSignals, MerchantSignals.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MerchantSignals> ADAPTER = new ProtoAdapter_MerchantSignals();

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * The unique identifier for seller
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.precog.Signal#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Signal> signals;

  public MerchantSignals(String merchant_token, List<Signal> signals) {
    this(merchant_token, signals, ByteString.EMPTY);
  }

  public MerchantSignals(String merchant_token, List<Signal> signals, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.signals = Internal.immutableCopyOf("signals", signals);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.signals = Internal.copyOf(signals);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantSignals)) return false;
    MerchantSignals o = (MerchantSignals) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && signals.equals(o.signals);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      // The signal list is folded in like the other parts, as result * 37 plus the list's hash,
      // which also depends on element order.
      result = result * 37 + signals.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // An empty signal list is left out of the text. With token "m1" and no signals the output is
    // MerchantSignals{merchant_token=m1}.
    if (!signals.isEmpty()) builder.append(", signals=").append(signals);
    return builder.replace(0, 2, "MerchantSignals{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantSignals, Builder> {
    public String merchant_token;

    public List<Signal> signals;

    public Builder() {
      // The builder starts with a mutable list so that decode can append to signals directly,
      // without first calling the signals setter.
      signals = Internal.newMutableList();
    }

    /**
     * The unique identifier for seller
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder signals(List<Signal> signals) {
      // Checks each element for null, then keeps the caller's list object itself rather than a
      // copy, so changes made to that list before build still reach the built message.
      Internal.checkElementsNotNull(signals);
      this.signals = signals;
      return this;
    }

    @Override
    public MerchantSignals build() {
      return new MerchantSignals(merchant_token, signals, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantSignals extends ProtoAdapter<MerchantSignals> {
    public ProtoAdapter_MerchantSignals() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantSignals.class);
    }

    @Override
    public int encodedSize(MerchantSignals value) {
      return STRING.encodedSizeWithTag(1, value.merchant_token)
          + Signal.ADAPTER.asRepeated().encodedSizeWithTag(2, value.signals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantSignals value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.merchant_token);
      Signal.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.signals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantSignals decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(STRING.decode(reader)); break;
          // Each occurrence of tag 2 appends one decoded signal, so wire order is kept and
          // duplicates are kept too.
          case 2: builder.signals.add(Signal.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantSignals redact(MerchantSignals value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's list with its redacted form from Signal.ADAPTER
      // before the unknown fields are cleared.
      Internal.redactElements(builder.signals, Signal.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
