/*
 * Sends a request with no fields of its own, so its only content is whatever unknown bytes a
 * decode picked up. The ADAPTER writes those bytes back as they are. Decode treats every tag it
 * meets as unknown. Redaction clears the bytes and leaves an empty message.
 */
package com.squareup.protos.client.paper_signature;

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
 * Asks how many tenders wait on a merchant tip. It has no fields.
 */
public final class CountTendersAwaitingMerchantTipRequest extends Message<CountTendersAwaitingMerchantTipRequest, CountTendersAwaitingMerchantTipRequest.Builder> {
  public static final ProtoAdapter<CountTendersAwaitingMerchantTipRequest> ADAPTER = new ProtoAdapter_CountTendersAwaitingMerchantTipRequest();

  private static final long serialVersionUID = 0L;

  public CountTendersAwaitingMerchantTipRequest() {
    // A request made here holds ByteString.EMPTY, so it encodes to zero bytes and equals any other
    // request made the same way.
    this(ByteString.EMPTY);
  }

  public CountTendersAwaitingMerchantTipRequest(ByteString unknownFields) {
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
    if (!(other instanceof CountTendersAwaitingMerchantTipRequest)) return false;
    CountTendersAwaitingMerchantTipRequest o = (CountTendersAwaitingMerchantTipRequest) other;
    // With no fields, equality rests on the unknown bytes alone.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Only the unknown bytes feed the hash, which is cached in the superclass field with 0
      // meaning not yet computed.
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, and replace on an empty StringBuilder just inserts the prefix. The
    // result is always CountTendersAwaitingMerchantTipRequest{}, whatever unknown bytes are held.
    return builder.replace(0, 2, "CountTendersAwaitingMerchantTipRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CountTendersAwaitingMerchantTipRequest, Builder> {

    public Builder() {
    }

    @Override
    public CountTendersAwaitingMerchantTipRequest build() {
      return new CountTendersAwaitingMerchantTipRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CountTendersAwaitingMerchantTipRequest extends ProtoAdapter<CountTendersAwaitingMerchantTipRequest> {
    public ProtoAdapter_CountTendersAwaitingMerchantTipRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CountTendersAwaitingMerchantTipRequest.class);
    }

    @Override
    public int encodedSize(CountTendersAwaitingMerchantTipRequest value) {
      // The encoded size is the length of the held unknown bytes, which is 0 for a freshly made
      // request.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CountTendersAwaitingMerchantTipRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CountTendersAwaitingMerchantTipRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is skipped by the reader. The reader collects the tag, and
          // the builder receives it after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CountTendersAwaitingMerchantTipRequest redact(CountTendersAwaitingMerchantTipRequest value) {
      Builder builder = value.newBuilder();
      // After this, any two requests are equal and encode to nothing.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
