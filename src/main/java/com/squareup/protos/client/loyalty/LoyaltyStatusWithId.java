/*
 * Pairs a LoyaltyStatus (tag 1) with the LoyaltyCustomerIdentifier (tag 2) it belongs to, in one
 * Wire message where both fields are optional nested submessages. decode fills a Builder, and
 * build() freezes it together with any unknown fields. encode writes the two fields in tag order
 * and then the unknown bytes. Sizing, encoding, decoding and redaction of each field are delegated
 * to that field type's own ADAPTER.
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
 * A loyalty status together with the customer it belongs to.
 */
public final class LoyaltyStatusWithId extends Message<LoyaltyStatusWithId, LoyaltyStatusWithId.Builder> {
  public static final ProtoAdapter<LoyaltyStatusWithId> ADAPTER = new ProtoAdapter_LoyaltyStatusWithId();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus#ADAPTER"
  )
  public final LoyaltyStatus status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyCustomerIdentifier#ADAPTER"
  )
  public final LoyaltyCustomerIdentifier customer_identifier;

  public LoyaltyStatusWithId(LoyaltyStatus status, LoyaltyCustomerIdentifier customer_identifier) {
    this(status, customer_identifier, ByteString.EMPTY);
  }

  public LoyaltyStatusWithId(LoyaltyStatus status, LoyaltyCustomerIdentifier customer_identifier, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.customer_identifier = customer_identifier;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.customer_identifier = customer_identifier;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyStatusWithId)) return false;
    LoyaltyStatusWithId o = (LoyaltyStatusWithId) other;
    // Unknown fields take part in equality. Two messages with the same status and identifier but
    // different unrecognised bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(customer_identifier, o.customer_identifier);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in Message's field, with 0 meaning not computed. The unknown fields
      // come first, then each field in tag order as result * 37 + field hash, with a null field
      // adding 0.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (customer_identifier != null ? customer_identifier.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (customer_identifier != null) builder.append(", customer_identifier=").append(customer_identifier);
    return builder.replace(0, Math.min(2, builder.length()), "LoyaltyStatusWithId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoyaltyStatusWithId, Builder> {
    public LoyaltyStatus status;

    public LoyaltyCustomerIdentifier customer_identifier;

    public Builder() {
    }

    public Builder status(LoyaltyStatus status) {
      this.status = status;
      return this;
    }

    public Builder customer_identifier(LoyaltyCustomerIdentifier customer_identifier) {
      this.customer_identifier = customer_identifier;
      return this;
    }

    @Override
    public LoyaltyStatusWithId build() {
      return new LoyaltyStatusWithId(status, customer_identifier, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoyaltyStatusWithId extends ProtoAdapter<LoyaltyStatusWithId> {
    ProtoAdapter_LoyaltyStatusWithId() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyStatusWithId.class);
    }

    @Override
    public int encodedSize(LoyaltyStatusWithId value) {
      // Each nested size includes that field's key and length prefix, and a null field contributes
      // 0. A message with neither field set therefore encodes to just its unknown-field bytes.
      return LoyaltyStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + LoyaltyCustomerIdentifier.ADAPTER.encodedSizeWithTag(2, value.customer_identifier)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyStatusWithId value) throws IOException {
      LoyaltyStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      LoyaltyCustomerIdentifier.ADAPTER.encodeWithTag(writer, 2, value.customer_identifier);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyStatusWithId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each nested message is decoded from its own length-delimited slice by the nested adapter.
      // If a tag repeats, the later value replaces the earlier one instead of being merged. Other
      // tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(LoyaltyStatus.ADAPTER.decode(reader)); break;
          case 2: builder.customer_identifier(LoyaltyCustomerIdentifier.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyStatusWithId redact(LoyaltyStatusWithId value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into both nested messages, so whatever their adapters strip is stripped
      // here as well. Null fields are skipped, and unknown fields are cleared at this level.
      if (builder.status != null) builder.status = LoyaltyStatus.ADAPTER.redact(builder.status);
      if (builder.customer_identifier != null) builder.customer_identifier = LoyaltyCustomerIdentifier.ADAPTER.redact(builder.customer_identifier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
