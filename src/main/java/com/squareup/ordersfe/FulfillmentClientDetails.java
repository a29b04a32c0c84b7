/*
 * Defines an immutable Wire protobuf message that declares no fields, so everything it holds is
 * the unknown-field bytes kept from decoding. The adapter's decode treats every tag as unknown and
 * hands the collected bytes to the builder. The builder passes them to the constructor, and encode
 * writes them back unchanged, so a decode and encode round trip keeps whatever was received.
 */
package com.squareup.ordersfe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class FulfillmentClientDetails extends Message<FulfillmentClientDetails, FulfillmentClientDetails.Builder> {
  public static final ProtoAdapter<FulfillmentClientDetails> ADAPTER = new ProtoAdapter_FulfillmentClientDetails();

  private static final long serialVersionUID = 0L;

  public FulfillmentClientDetails() {
    this(ByteString.EMPTY);
  }

  public FulfillmentClientDetails(ByteString unknownFields) {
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
    if (!(other instanceof FulfillmentClientDetails)) return false;
    FulfillmentClientDetails o = (FulfillmentClientDetails) other;
    // With no declared fields, equality and hashCode depend only on the retained unknown-field
    // bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) clamps its end to length 0 and only
    // inserts the prefix, giving "FulfillmentClientDetails{}" whatever bytes are held.
    return builder.replace(0, 2, "FulfillmentClientDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FulfillmentClientDetails, Builder> {
    @Override
    public FulfillmentClientDetails build() {
      return new FulfillmentClientDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FulfillmentClientDetails extends ProtoAdapter<FulfillmentClientDetails> {
    public ProtoAdapter_FulfillmentClientDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, FulfillmentClientDetails.class);
    }

    @Override
    public int encodedSize(FulfillmentClientDetails value) {
      // Must equal the byte count encode writes, because a length-delimited message is prefixed
      // with this size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FulfillmentClientDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FulfillmentClientDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is read as unknown and kept by the reader; nextTag returns -1 once the message's
      // bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FulfillmentClientDetails redact(FulfillmentClientDetails value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves this message with no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
