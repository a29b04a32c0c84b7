/*
 * Models a message with no declared fields. ADAPTER reads every tag as unknown and writes those
 * bytes back unchanged. Equality, hashing, encoding and size all depend only on the unknown bytes,
 * so two empty requests are equal and each encodes to zero bytes.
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
 * Request to retrieve a gift card. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class RetrieveGiftCardRequest extends Message<RetrieveGiftCardRequest, RetrieveGiftCardRequest.Builder> {
  public static final ProtoAdapter<RetrieveGiftCardRequest> ADAPTER = new ProtoAdapter_RetrieveGiftCardRequest();

  private static final long serialVersionUID = 0L;

  public RetrieveGiftCardRequest() {
    this(ByteString.EMPTY);
  }

  /**
   * These bytes are the only state an instance holds; the no-argument constructor passes
   * ByteString.EMPTY.
   */
  public RetrieveGiftCardRequest(ByteString unknownFields) {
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
    if (!(other instanceof RetrieveGiftCardRequest)) return false;
    RetrieveGiftCardRequest o = (RetrieveGiftCardRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero in the cached field means not yet computed, so the hash of the unknown bytes is stored
    // on the first call.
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
    // Nothing is appended, so the replace on the empty builder yields RetrieveGiftCardRequest{}
    // whatever unknown bytes are held.
    return builder.replace(0, 2, "RetrieveGiftCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetrieveGiftCardRequest, Builder> {
    public Builder() {
    }

    @Override
    public RetrieveGiftCardRequest build() {
      // Builds the request from whatever unknown fields were added, including any copied in by
      // newBuilder.
      return new RetrieveGiftCardRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetrieveGiftCardRequest extends ProtoAdapter<RetrieveGiftCardRequest> {
    ProtoAdapter_RetrieveGiftCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrieveGiftCardRequest.class);
    }

    @Override
    public int encodedSize(RetrieveGiftCardRequest value) {
      // The size is exactly the unknown byte count, since encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrieveGiftCardRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetrieveGiftCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag takes the default branch, so each field is buffered by the reader rather than
      // lost.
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
    public RetrieveGiftCardRequest redact(RetrieveGiftCardRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so redact always returns an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
