/*
 * Carries a single optional boolean, default_read_only, as a protobuf message on tag 2, together
 * with any unknown fields met while decoding. The Builder collects values and build freezes them
 * into an immutable message. The nested adapter encodes the flag and then the saved unknown bytes,
 * and decode reverses this. Tag 1 has no field here, so a tag-1 value in the input lands in the
 * unknown fields and survives a decode and re-encode.
 */
package com.squareup.orders.opt;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class OrdersFeatures extends Message<OrdersFeatures, OrdersFeatures.Builder> {
  public static final ProtoAdapter<OrdersFeatures> ADAPTER = new ProtoAdapter_OrdersFeatures();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_DEFAULT_READ_ONLY = false;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean default_read_only;

  public OrdersFeatures(Boolean default_read_only) {
    this(default_read_only, ByteString.EMPTY);
  }

  /**
   * A null flag means the field is absent and is not written. False is still written, because
   * encodeWithTag skips only null.
   */
  public OrdersFeatures(Boolean default_read_only, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.default_read_only = default_read_only;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.default_read_only = default_read_only;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrdersFeatures)) return false;
    OrdersFeatures o = (OrdersFeatures) other;
    // Unknown fields take part in equality, so two messages with the same flag but different extra
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_read_only, o.default_read_only);
  }

  @Override
  public int hashCode() {
    // Zero in the cached hashCode field means not yet computed. The result is stored on first use,
    // since the message never changes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (default_read_only != null ? default_read_only.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_read_only != null) builder.append(", default_read_only=").append(default_read_only);
    // With the flag null the text is OrdersFeatures{}. With the flag true, the leading comma and
    // space are replaced, giving OrdersFeatures{default_read_only=true}.
    return builder.replace(0, 2, "OrdersFeatures{").append('}').toString();
  }

  private static final class ProtoAdapter_OrdersFeatures extends ProtoAdapter<OrdersFeatures> {
    public ProtoAdapter_OrdersFeatures() {
      super(FieldEncoding.LENGTH_DELIMITED, OrdersFeatures.class);
    }

    @Override
    public int encodedSize(OrdersFeatures value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(2, value.default_read_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrdersFeatures value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.default_read_only);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrdersFeatures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message. Any tag other than 2 is kept as
      // an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.default_read_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrdersFeatures redact(OrdersFeatures value) {
      // Redaction only removes unknown fields; the flag is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OrdersFeatures, Builder> {
    public Boolean default_read_only;

    public Builder() {
    }

    public Builder default_read_only(Boolean default_read_only) {
      this.default_read_only = default_read_only;
      return this;
    }

    @Override
    public OrdersFeatures build() {
      return new OrdersFeatures(default_read_only, super.buildUnknownFields());
    }
  }
}
