/*
 * Holds a search reply made of an optional Status, a repeated list of Order messages and a cursor
 * string, all in final fields. ADAPTER turns these between this immutable message and protobuf
 * wire bytes, using tags 1, 2 and 3 as declared in the WireField annotations. Builder collects
 * values one field at a time, and build() passes them to the four-argument constructor. decode
 * fills a Builder as tags arrive, and newBuilder turns a message back into one for editing. Wire
 * tags the code does not recognize are kept as unknown fields and written out again by encode.
 */
package com.squareup.protos.client.orders;

import com.squareup.orders.model.Order;
import com.squareup.protos.client.Status;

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

public final class SearchOrdersResponse extends Message<SearchOrdersResponse, SearchOrdersResponse.Builder> {
  /**
   * One shared adapter that every instance hands to the superclass; encode, decode and redact for
   * this message all go through it.
   */
  public static final ProtoAdapter<SearchOrdersResponse> ADAPTER = new ProtoAdapter_SearchOrdersResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Order> orders;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  public SearchOrdersResponse(Status status, List<Order> orders, String cursor) {
    this(status, orders, cursor, ByteString.EMPTY);
  }

  public SearchOrdersResponse(Status status, List<Order> orders, String cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The list is stored as an immutable copy, so later changes to the caller's list or a
    // Builder's list cannot alter this message. The code below calls methods on orders without a
    // null check.
    this.orders = Internal.immutableCopyOf("orders", orders);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // A mutable copy lets the builder add or remove orders without touching this message's
    // immutable list.
    builder.orders = Internal.copyOf(orders);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersResponse)) return false;
    SearchOrdersResponse o = (SearchOrdersResponse) other;
    // Unknown fields are compared too, so two responses with equal status, orders and cursor but
    // different unread wire bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && orders.equals(o.orders)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is computed again on every call. Each step multiplies by 37
    // and adds the next field, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + orders.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!orders.isEmpty()) builder.append(", orders=").append(orders);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // Each present field is appended after a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For example ", cursor=abc" becomes
    // "SearchOrdersResponse{cursor=abc}". With no fields present the builder is empty and the
    // result is "SearchOrdersResponse{}".
    return builder.replace(0, 2, "SearchOrdersResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchOrdersResponse extends ProtoAdapter<SearchOrdersResponse> {
    public ProtoAdapter_SearchOrdersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersResponse.class);
    }

    @Override
    public int encodedSize(SearchOrdersResponse value) {
      // This must add up to exactly what encode writes: each tagged field plus the raw unknown
      // bytes. A null field adds nothing.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Order.ADAPTER.asRepeated().encodedSizeWithTag(2, value.orders)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Order.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.orders);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-2 entry adds one more Order, while
      // a repeated tag 1 or 3 keeps only the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.orders.add(Order.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here, but the reader keeps their bytes, and
            // endMessageAndGetUnknownFields returns them when given the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersResponse redact(SearchOrdersResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Redacts each order in place in the builder's copied list. The cursor is kept unchanged,
      // and the unknown fields are then cleared.
      Internal.redactElements(builder.orders, Order.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchOrdersResponse, Builder> {
    public Status status;

    public List<Order> orders;

    public String cursor;

    public Builder() {
      // Starts as an empty mutable list so decode can add orders one at a time.
      orders = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder orders(List<Order> orders) {
      Internal.checkElementsNotNull(orders);
      // After the null-element check the caller's list is stored directly, so changes the caller
      // makes before build() still show up in the result.
      this.orders = orders;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchOrdersResponse build() {
      return new SearchOrdersResponse(status, orders, cursor, super.buildUnknownFields());
    }
  }
}
