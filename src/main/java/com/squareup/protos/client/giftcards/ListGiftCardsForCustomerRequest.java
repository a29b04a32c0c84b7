/*
 * Carries no declared fields, so this request is nothing but its raw unknown bytes: equals,
 * hashCode, encodedSize and encode each look only at those bytes. Decode treats every tag as
 * unknown and collects the bytes into a Builder, build wraps them, and newBuilder copies them
 * back. Redact yields an instance with the raw bytes cleared.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to list the gift cards of a customer. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class ListGiftCardsForCustomerRequest extends Message<ListGiftCardsForCustomerRequest, ListGiftCardsForCustomerRequest.Builder> {
  public static final ProtoAdapter<ListGiftCardsForCustomerRequest> ADAPTER = new ProtoAdapter_ListGiftCardsForCustomerRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Without unknown bytes, encode has nothing to write for this request.
   */
  public ListGiftCardsForCustomerRequest() {
    this(ByteString.EMPTY);
  }

  public ListGiftCardsForCustomerRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListGiftCardsForCustomerRequest)) return false;
    ListGiftCardsForCustomerRequest o = (ListGiftCardsForCustomerRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 looks uncached to the check above and is recomputed on each call.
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
    // The builder is empty; replace at start 0 inserts the name and StringBuilder clamps the end
    // index 2, so the text is "ListGiftCardsForCustomerRequest{}".
    return builder.replace(0, 2, "ListGiftCardsForCustomerRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListGiftCardsForCustomerRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListGiftCardsForCustomerRequest build() {
      return new ListGiftCardsForCustomerRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListGiftCardsForCustomerRequest extends ProtoAdapter<ListGiftCardsForCustomerRequest> {
    ProtoAdapter_ListGiftCardsForCustomerRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGiftCardsForCustomerRequest.class);
    }

    @Override
    public int encodedSize(ListGiftCardsForCustomerRequest value) {
      // Only the raw bytes count, matching encode, so an enclosing message gets a correct length
      // prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGiftCardsForCustomerRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGiftCardsForCustomerRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Lacking case labels, every tag goes to readUnknownField and is returned later by
      // endMessageAndGetUnknownFields.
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
    public ListGiftCardsForCustomerRequest redact(ListGiftCardsForCustomerRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing to encode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
