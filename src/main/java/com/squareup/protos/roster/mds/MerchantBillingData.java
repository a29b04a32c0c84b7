/*
 * Defines a Wire message with no declared fields, so everything it carries is the unknownFields
 * bytes. Decoding reads every tag as unknown and keeps the raw bytes. Encoding writes those bytes
 * back unchanged, and encodedSize returns their length to match. The Builder, equals, hashCode and
 * redact all work on that one ByteString, so two instances are equal exactly when their bytes are
 * equal.
 */
package com.squareup.protos.roster.mds;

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
 * The billing data of a merchant's subscriptions. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class MerchantBillingData extends Message<MerchantBillingData, MerchantBillingData.Builder> {
  /**
   * Every constructor passes this to Message, so each instance encodes and decodes through this
   * one adapter.
   */
  public static final ProtoAdapter<MerchantBillingData> ADAPTER = new ProtoAdapter_MerchantBillingData();

  private static final long serialVersionUID = 0L;

  public MerchantBillingData() {
    this(ByteString.EMPTY);
  }

  public MerchantBillingData(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantBillingData)) return false;
    MerchantBillingData o = (MerchantBillingData) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. Bytes that
    // hash to 0 are therefore recomputed on each call, which still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace clamps its end index of 2 to the length 0 and only inserts the
    // prefix. The result is always MerchantBillingData{}, and the bytes are never shown.
    return builder.replace(0, 2, "MerchantBillingData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantBillingData, Builder> {
    public Builder() {
    }

    @Override
    public MerchantBillingData build() {
      return new MerchantBillingData(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantBillingData extends ProtoAdapter<MerchantBillingData> {
    ProtoAdapter_MerchantBillingData() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantBillingData.class);
    }

    @Override
    public int encodedSize(MerchantBillingData value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantBillingData value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantBillingData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop. nextTag returns -1 at the end of this message, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantBillingData redact(MerchantBillingData value) {
      Builder builder = value.newBuilder();
      // All content lives in the unknown bytes, so clearing them leaves a message that encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
