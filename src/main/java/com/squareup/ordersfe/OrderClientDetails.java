/*
 * Defines an immutable Wire protobuf message with no declared fields, whose whole content is the
 * unknown bytes captured on decode. The adapter reads every tag as unknown, the builder moves
 * those bytes into a new instance, and encode writes them back as they were.
 */
package com.squareup.ordersfe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class OrderClientDetails extends Message<OrderClientDetails, OrderClientDetails.Builder> {
  public static final ProtoAdapter<OrderClientDetails> ADAPTER = new ProtoAdapter_OrderClientDetails();

  private static final long serialVersionUID = 0L;

  public OrderClientDetails() {
    this(ByteString.EMPTY);
  }

  public OrderClientDetails(ByteString unknownFields) {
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
    if (!(other instanceof OrderClientDetails)) return false;
    OrderClientDetails o = (OrderClientDetails) other;
    // Equality and hashCode rest only on the retained unknown bytes, so instances decoded from
    // identical input compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) just inserts the prefix and the result is always
    // "OrderClientDetails{}".
    return builder.replace(0, 2, "OrderClientDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderClientDetails, Builder> {
    @Override
    public OrderClientDetails build() {
      return new OrderClientDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderClientDetails extends ProtoAdapter<OrderClientDetails> {
    public ProtoAdapter_OrderClientDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderClientDetails.class);
    }

    @Override
    public int encodedSize(OrderClientDetails value) {
      // The size is the unknown-bytes length, which must match exactly what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderClientDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderClientDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // There are no known tags, so each field read is kept as unknown until nextTag returns -1.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderClientDetails redact(OrderClientDetails value) {
      Builder builder = value.newBuilder();
      // Redaction clears the unknown bytes, which leaves the message empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
