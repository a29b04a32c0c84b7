/*
 * Represents an empty reply: it declares no fields, so its whole content is whatever unknown
 * fields it was decoded or built with. The adapter writes those bytes back unchanged, and decode
 * routes every tag to the unknown-field store. Equality, hashing and redaction all depend on the
 * unknown fields alone.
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
 * The answer to moving a loyalty account to another contact.
 */
public final class TransferLoyaltyAccountResponse extends Message<TransferLoyaltyAccountResponse, TransferLoyaltyAccountResponse.Builder> {
  public static final ProtoAdapter<TransferLoyaltyAccountResponse> ADAPTER = new ProtoAdapter_TransferLoyaltyAccountResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Creates a reply with no content, which encodes to nothing.
   */
  public TransferLoyaltyAccountResponse() {
    this(ByteString.EMPTY);
  }

  public TransferLoyaltyAccountResponse(ByteString unknownFields) {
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
    if (!(other instanceof TransferLoyaltyAccountResponse)) return false;
    TransferLoyaltyAccountResponse o = (TransferLoyaltyAccountResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * The hash is simply the unknown fields' hash, cached in the inherited field with 0 as the
   * marker for not yet computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * With no fields the builder stays empty and min(2, 0) is 0, so the result is always
   * "TransferLoyaltyAccountResponse{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, Math.min(2, builder.length()), "TransferLoyaltyAccountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransferLoyaltyAccountResponse, Builder> {
    public Builder() {
    }

    @Override
    public TransferLoyaltyAccountResponse build() {
      return new TransferLoyaltyAccountResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransferLoyaltyAccountResponse extends ProtoAdapter<TransferLoyaltyAccountResponse> {
    ProtoAdapter_TransferLoyaltyAccountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TransferLoyaltyAccountResponse.class);
    }

    @Override
    public int encodedSize(TransferLoyaltyAccountResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransferLoyaltyAccountResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every tag goes to readUnknownField, so a reply carrying fields this class does not declare
     * still decodes and keeps them for re-encoding.
     */
    @Override
    public TransferLoyaltyAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Because the unknown fields are all it holds, redacting gives a reply equal to one built with
     * no arguments.
     */
    @Override
    public TransferLoyaltyAccountResponse redact(TransferLoyaltyAccountResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
