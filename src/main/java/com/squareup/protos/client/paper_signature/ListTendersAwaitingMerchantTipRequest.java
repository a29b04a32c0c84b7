/*
 * Sends a request with no fields, so all it can carry is unknown bytes picked up while decoding.
 * The ADAPTER writes those bytes out unchanged. Decode turns every tag it reads into unknown data.
 * Redaction drops the bytes and leaves a message equal to a freshly made one.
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
 * Asks for the tenders that wait on a merchant tip. It has no fields.
 */
public final class ListTendersAwaitingMerchantTipRequest extends Message<ListTendersAwaitingMerchantTipRequest, ListTendersAwaitingMerchantTipRequest.Builder> {
  public static final ProtoAdapter<ListTendersAwaitingMerchantTipRequest> ADAPTER = new ProtoAdapter_ListTendersAwaitingMerchantTipRequest();

  private static final long serialVersionUID = 0L;

  public ListTendersAwaitingMerchantTipRequest() {
    // ByteString.EMPTY is used here, so a request made this way encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public ListTendersAwaitingMerchantTipRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListTendersAwaitingMerchantTipRequest)) return false;
    ListTendersAwaitingMerchantTipRequest o = (ListTendersAwaitingMerchantTipRequest) other;
    // With no fields to compare, two requests are equal exactly when their unknown bytes are.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // The hash comes from the unknown bytes alone and is cached in the superclass field, where 0
      // marks it as not yet computed.
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended to the buffer, and replace on an empty StringBuilder only inserts the
    // prefix. The output is always ListTendersAwaitingMerchantTipRequest{}, even when unknown
    // bytes are present.
    return builder.replace(0, 2, "ListTendersAwaitingMerchantTipRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTendersAwaitingMerchantTipRequest, Builder> {

    public Builder() {
    }

    @Override
    public ListTendersAwaitingMerchantTipRequest build() {
      return new ListTendersAwaitingMerchantTipRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTendersAwaitingMerchantTipRequest extends ProtoAdapter<ListTendersAwaitingMerchantTipRequest> {
    public ProtoAdapter_ListTendersAwaitingMerchantTipRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTendersAwaitingMerchantTipRequest.class);
    }

    @Override
    public int encodedSize(ListTendersAwaitingMerchantTipRequest value) {
      // The size equals the held unknown bytes, so a freshly made request has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTendersAwaitingMerchantTipRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTendersAwaitingMerchantTipRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known to this message, so each one is skipped and collected as unknown. The
          // builder is handed it after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTendersAwaitingMerchantTipRequest redact(ListTendersAwaitingMerchantTipRequest value) {
      Builder builder = value.newBuilder();
      // Once the unknown bytes are cleared, every redacted request equals every other.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
