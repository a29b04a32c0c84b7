/*
 * Carries an update request made of client support data, the Order to apply, a repeated list of
 * field names in fields_to_clear and an idempotency key string, all in final fields with tags 1 to
 * 4. ADAPTER encodes them in tag order, followed by any unknown bytes, and decodes them into a
 * Builder whose build() calls the five-argument constructor. newBuilder copies a message back into
 * a Builder. redact uses that copy to redact the two nested messages and drop unknown fields,
 * while keeping the field names and the key as they are.
 */
package com.squareup.protos.client.orders;

import com.squareup.orders.model.Order;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateOrderRequest extends Message<UpdateOrderRequest, UpdateOrderRequest.Builder> {
  public static final ProtoAdapter<UpdateOrderRequest> ADAPTER = new ProtoAdapter_UpdateOrderRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.ClientSupport#ADAPTER"
  )
  public final ClientSupport client_support;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * On the wire each name gets its own tag-3 entry, and decode adds one element per entry in the
   * order they arrive.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> fields_to_clear;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  public UpdateOrderRequest(ClientSupport client_support, Order order, List<String> fields_to_clear, String idempotency_key) {
    // Used for messages built in code, which carry no unknown fields.
    this(client_support, order, fields_to_clear, idempotency_key, ByteString.EMPTY);
  }

  public UpdateOrderRequest(ClientSupport client_support, Order order, List<String> fields_to_clear, String idempotency_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_support = client_support;
    this.order = order;
    // Stored as an immutable copy, so the message cannot change after construction. equals,
    // hashCode and toString use this list without a null check.
    this.fields_to_clear = Internal.immutableCopyOf("fields_to_clear", fields_to_clear);
    this.idempotency_key = idempotency_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_support = client_support;
    builder.order = order;
    // A mutable copy, so editing the builder's list leaves this message untouched.
    builder.fields_to_clear = Internal.copyOf(fields_to_clear);
    builder.idempotency_key = idempotency_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateOrderRequest)) return false;
    UpdateOrderRequest o = (UpdateOrderRequest) other;
    // Unknown fields, both nested messages, the list of names (element by element, in order) and
    // the key must all match for two requests to be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(client_support, o.client_support)
        && Internal.equals(order, o.order)
        && fields_to_clear.equals(o.fields_to_clear)
        && Internal.equals(idempotency_key, o.idempotency_key);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field. Starting from the unknown-field
    // bytes, each field is folded in by multiplying by 37 and adding that field's hash, with null
    // counting as 0. A total of exactly 0 is not cached and gets computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_support != null ? client_support.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + fields_to_clear.hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_support != null) builder.append(", client_support=").append(client_support);
    if (order != null) builder.append(", order=").append(order);
    if (!fields_to_clear.isEmpty()) builder.append(", fields_to_clear=").append(fields_to_clear);
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    // Fields appear in tag order, and absent ones are left out. The first ", " is swapped for the
    // class name, so a request holding only an order prints as "UpdateOrderRequest{order=...}".
    return builder.replace(0, 2, "UpdateOrderRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateOrderRequest extends ProtoAdapter<UpdateOrderRequest> {
    public ProtoAdapter_UpdateOrderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateOrderRequest.class);
    }

    @Override
    public int encodedSize(UpdateOrderRequest value) {
      // Must match encode byte for byte: the two nested messages, every string in fields_to_clear
      // and the key, each with its tag, plus the unknown bytes.
      return ClientSupport.ADAPTER.encodedSizeWithTag(1, value.client_support)
          + Order.ADAPTER.encodedSizeWithTag(2, value.order)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.fields_to_clear)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.idempotency_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateOrderRequest value) throws IOException {
      ClientSupport.ADAPTER.encodeWithTag(writer, 1, value.client_support);
      Order.ADAPTER.encodeWithTag(writer, 2, value.order);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.idempotency_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateOrderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. Tags 1, 2 and 4 keep the last value seen.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_support(ClientSupport.ADAPTER.decode(reader)); break;
          case 2: builder.order(Order.ADAPTER.decode(reader)); break;
          // Appends directly to the builder's list, which the Builder constructor made mutable.
          case 3: builder.fields_to_clear.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Gathers the bytes of any skipped tags, using the token from beginMessage, so that encode
      // can write them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateOrderRequest redact(UpdateOrderRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted. fields_to_clear and idempotency_key are copied
      // through unchanged, and the unknown fields are dropped.
      if (builder.client_support != null) builder.client_support = ClientSupport.ADAPTER.redact(builder.client_support);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateOrderRequest, Builder> {
    public ClientSupport client_support;

    public Order order;

    public List<String> fields_to_clear;

    public String idempotency_key;

    public Builder() {
      // An empty mutable list, so decode can add names before any setter is called.
      fields_to_clear = Internal.newMutableList();
    }

    public Builder client_support(ClientSupport client_support) {
      this.client_support = client_support;
      return this;
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    public Builder fields_to_clear(List<String> fields_to_clear) {
      // Checks that no element is null, then keeps the caller's list by reference until build()
      // copies it.
      Internal.checkElementsNotNull(fields_to_clear);
      this.fields_to_clear = fields_to_clear;
      return this;
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    @Override
    public UpdateOrderRequest build() {
      return new UpdateOrderRequest(client_support, order, fields_to_clear, idempotency_key, super.buildUnknownFields());
    }
  }
}
