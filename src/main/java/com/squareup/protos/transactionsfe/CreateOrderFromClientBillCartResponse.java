/*
 * Holds the reply to a create-order request, an optional order plus a repeated list of errors, as
 * an immutable protobuf message with a Builder and a nested ProtoAdapter. Decoding appends each
 * error to a Builder list that starts empty, and build then turns that list into the message's
 * list. The constructor rejects a null list, so equality, hashing and toString use errors without
 * null checks, while the order may be null. Encoding writes the order, then every error under tag
 * 2, then the preserved unknown bytes.
 */
package com.squareup.protos.transactionsfe;

import com.squareup.orders.model.Order;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

public final class CreateOrderFromClientBillCartResponse extends Message<CreateOrderFromClientBillCartResponse, CreateOrderFromClientBillCartResponse.Builder> {
  public static final ProtoAdapter<CreateOrderFromClientBillCartResponse> ADAPTER = new ProtoAdapter_CreateOrderFromClientBillCartResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * Each element takes its own tag-2 record on the wire, and the order of the list follows the
   * order on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public CreateOrderFromClientBillCartResponse(Order order, List<Error> errors) {
    this(order, errors, ByteString.EMPTY);
  }

  public CreateOrderFromClientBillCartResponse(Order order, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order = order;
    // Fails on a null list and stores an unmodifiable copy, so later changes to the list passed in
    // do not reach this message.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order = order;
    // A mutable copy, so adding to or replacing errors in the builder leaves this message
    // untouched.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateOrderFromClientBillCartResponse)) return false;
    CreateOrderFromClientBillCartResponse o = (CreateOrderFromClientBillCartResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order, o.order)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order != null ? order.hashCode() : 0);
      // No null check is needed here because the constructor never stores null in errors.
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order != null) builder.append(", order=").append(order);
    // An empty errors list is left out of the text, just as a null order is.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "CreateOrderFromClientBillCartResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateOrderFromClientBillCartResponse, Builder> {
    public Order order;

    public List<Error> errors;

    public Builder() {
      // Starts as an empty mutable list, so decode can append to it directly with add.
      errors = Internal.newMutableList();
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    public Builder errors(List<Error> errors) {
      // Throws if any element is null. The caller's list object itself is stored, and it is copied
      // only when build runs.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public CreateOrderFromClientBillCartResponse build() {
      return new CreateOrderFromClientBillCartResponse(order, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateOrderFromClientBillCartResponse extends ProtoAdapter<CreateOrderFromClientBillCartResponse> {
    public ProtoAdapter_CreateOrderFromClientBillCartResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateOrderFromClientBillCartResponse.class);
    }

    @Override
    public int encodedSize(CreateOrderFromClientBillCartResponse value) {
      // A null order and an empty error list each count 0, so a message with neither has a size
      // equal to its unknown bytes.
      return (Order.ADAPTER.encodedSizeWithTag(1, value.order))
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateOrderFromClientBillCartResponse value) throws IOException {
      Order.ADAPTER.encodeWithTag(writer, 1, value.order);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateOrderFromClientBillCartResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch(tag) {
          case 1: builder.order(Order.ADAPTER.decode(reader)); break;
          // Each tag-2 record decodes one Error and appends it, so three records give a
          // three-element list in wire order.
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateOrderFromClientBillCartResponse redact(CreateOrderFromClientBillCartResponse value) {
      Builder builder = value.newBuilder();
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      // Redacts each error in place in the builder's copied list, so the original message keeps
      // its errors unchanged.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
