/*
 * Defines a Wire message with no known fields, so anything it receives is held only as unknown
 * bytes. Decoding gathers every tag into those bytes and encoding writes them back unchanged.
 * equals, hashCode and the encoded size depend on them alone, and toString shows none of them.
 */
package com.squareup.protos.client.bills;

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
 * Asks for the balance left on a bill's payment instrument. No caller sets a field: all travel as
 * unknown fields.
 */
public final class CheckBalanceRequest extends Message<CheckBalanceRequest, CheckBalanceRequest.Builder> {
  /**
   * Shared codec handed to the Message superclass by the one-argument constructor.
   */
  public static final ProtoAdapter<CheckBalanceRequest> ADAPTER = new ProtoAdapter_CheckBalanceRequest();

  private static final long serialVersionUID = 0L;

  public CheckBalanceRequest() {
    // Starts with no unknown bytes, so this request encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public CheckBalanceRequest(ByteString unknownFields) {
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
    if (!(other instanceof CheckBalanceRequest)) return false;
    CheckBalanceRequest o = (CheckBalanceRequest) other;
    // Equality rests only on the unknown bytes, so two requests made with the no-argument
    // constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // The hash is that of the unknown bytes alone, cached in the inherited field unless it comes
      // out as 0.
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty here, so replace just inserts the name and the result is always
    // CheckBalanceRequest{}, whatever unknown bytes are held.
    return builder.replace(0, 2, "CheckBalanceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckBalanceRequest, Builder> {

    public Builder() {
    }

    @Override
    public CheckBalanceRequest build() {
      return new CheckBalanceRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckBalanceRequest extends ProtoAdapter<CheckBalanceRequest> {
    public ProtoAdapter_CheckBalanceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckBalanceRequest.class);
    }

    @Override
    public int encodedSize(CheckBalanceRequest value) {
      // With no known fields the size is just the length of the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckBalanceRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckBalanceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There are no known tags, so every field read goes through the default case and is kept
          // as unknown bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckBalanceRequest redact(CheckBalanceRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted request carries no fields at
      // all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
