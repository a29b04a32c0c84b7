/*
 * Wraps one optional string, phone_token, as a Wire protobuf message under field tag 1. Instances
 * are immutable. The nested Builder collects the value, whether set by hand or filled in by the
 * adapter's decode, and build() freezes it together with any unknown fields. The private adapter
 * behind ADAPTER sizes, encodes, decodes and redacts the message, and each constructor hands
 * ADAPTER to Message. Unknown fields read from the wire stay with the message and are written back
 * after the known field.
 */
package com.squareup.protos.client.loyalty;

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
 * Identifies the customer of a loyalty account by the token of their phone number.
 */
public final class LoyaltyCustomerIdentifier extends Message<LoyaltyCustomerIdentifier, LoyaltyCustomerIdentifier.Builder> {
  /**
   * Created when the class is initialised, before any instance exists, because every constructor
   * passes it to Message.
   */
  public static final ProtoAdapter<LoyaltyCustomerIdentifier> ADAPTER = new ProtoAdapter_LoyaltyCustomerIdentifier();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_token;

  public LoyaltyCustomerIdentifier(String phone_token) {
    this(phone_token, ByteString.EMPTY);
  }

  public LoyaltyCustomerIdentifier(String phone_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone_token = phone_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone_token = phone_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyCustomerIdentifier)) return false;
    LoyaltyCustomerIdentifier o = (LoyaltyCustomerIdentifier) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phone_token, o.phone_token);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field kept by Message, and 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on each call. The unknown fields are folded in first, then
    // phone_token, with null counting as 0. With phone_token null the result is the unknown-field
    // hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone_token != null) builder.append(", phone_token=").append(phone_token);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. With phone_token x the output is
    // LoyaltyCustomerIdentifier{phone_token=x}. With nothing appended, Math.min gives 0 and the
    // output is LoyaltyCustomerIdentifier{}.
    return builder.replace(0, Math.min(2, builder.length()), "LoyaltyCustomerIdentifier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoyaltyCustomerIdentifier, Builder> {
    public String phone_token;

    public Builder() {
    }

    public Builder phone_token(String phone_token) {
      this.phone_token = phone_token;
      return this;
    }

    @Override
    public LoyaltyCustomerIdentifier build() {
      return new LoyaltyCustomerIdentifier(phone_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoyaltyCustomerIdentifier extends ProtoAdapter<LoyaltyCustomerIdentifier> {
    ProtoAdapter_LoyaltyCustomerIdentifier() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyCustomerIdentifier.class);
    }

    @Override
    public int encodedSize(LoyaltyCustomerIdentifier value) {
      // A null phone_token adds nothing. For phone_token abc the size is one key byte for tag 1,
      // one length byte and three UTF-8 bytes, so 5 bytes plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyCustomerIdentifier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyCustomerIdentifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value. Any other tag is kept by readUnknownField and collected by
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyCustomerIdentifier redact(LoyaltyCustomerIdentifier value) {
      // Only the unknown fields are dropped, and phone_token is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
