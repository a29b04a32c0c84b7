/*
 * Holds the result of a checkout-completion call and converts it to and from protocol-buffer bytes
 * with Wire. It carries a single LocalizedError marked deprecated, the resulting Order, and a
 * repeated list of connect-v2 Error entries. The Builder, the adapter and redaction work the same
 * way as in the request message. The single error and the error list are encoded, decoded and
 * redacted independently of each other.
 */
package com.squareup.checkoutfe;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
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

public final class CompleteCheckoutResponse extends Message<CompleteCheckoutResponse, CompleteCheckoutResponse.Builder> {
  public static final ProtoAdapter<CompleteCheckoutResponse> ADAPTER = new ProtoAdapter_CompleteCheckoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The deprecated single error stays readable and writable on the wire under tag 1, separate from
   * the errors list under tag 3.
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "com.squareup.checkoutfe.LocalizedError#ADAPTER"
  )
  public final LocalizedError error;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order#ADAPTER"
  )
  public final Order order;

  /**
   * The field annotation names the Error adapter, but encodedSize, encode and decode all go
   * through ShadowWire4Adapter.ERROR.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public CompleteCheckoutResponse(LocalizedError error, Order order,
      List<com.squareup.protos.connect.v2.resources.Error> errors) {
    this(error, order, errors, ByteString.EMPTY);
  }

  public CompleteCheckoutResponse(LocalizedError error, Order order,
      List<com.squareup.protos.connect.v2.resources.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error = error;
    this.order = order;
    // Takes an immutable copy of the list, rejecting a null list or null elements and naming
    // "errors" in the message.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.order = order;
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteCheckoutResponse)) return false;
    CompleteCheckoutResponse o = (CompleteCheckoutResponse) other;
    // Unknown fields count toward equality, as they do in the request message.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && Internal.equals(order, o.order)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // Cached like the request's hash: 0 means uncomputed. With nothing set, the result is h*37^3 +
    // 1 for unknown-fields hash h.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (order != null) builder.append(", order=").append(order);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // With no fields set, the output is "CompleteCheckoutResponse{}", because replace clamps its
    // end on an empty builder.
    return builder.replace(0, 2, "CompleteCheckoutResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CompleteCheckoutResponse extends ProtoAdapter<CompleteCheckoutResponse> {
    public ProtoAdapter_CompleteCheckoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteCheckoutResponse.class);
    }

    @Override
    public int encodedSize(CompleteCheckoutResponse value) {
      // Errors are sized with the same ShadowWire4Adapter.ERROR adapter that encode() uses, so the
      // size matches the output.
      return LocalizedError.ADAPTER.encodedSizeWithTag(1, value.error)
          + Order.ADAPTER.encodedSizeWithTag(2, value.order)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(3, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteCheckoutResponse value) throws IOException {
      LocalizedError.ADAPTER.encodeWithTag(writer, 1, value.error);
      Order.ADAPTER.encodeWithTag(writer, 2, value.order);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 3, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteCheckoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error(LocalizedError.ADAPTER.decode(reader)); break;
          case 2: builder.order(Order.ADAPTER.decode(reader)); break;
          // Each tag-3 entry is appended, so the errors keep their wire order.
          case 3: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteCheckoutResponse redact(CompleteCheckoutResponse value) {
      // Redacts nested messages on a builder copy and drops unknown fields; the original response
      // is unchanged.
      Builder builder = value.newBuilder();
      if (builder.error != null) builder.error = LocalizedError.ADAPTER.redact(builder.error);
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteCheckoutResponse, Builder> {
    public LocalizedError error;

    public Order order;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // Starts empty and mutable so decode() can append errors directly.
      errors = Internal.newMutableList();
    }

    @Deprecated
    public Builder error(LocalizedError error) {
      this.error = error;
      return this;
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    /**
     * Keeps the given list reference after checking for null elements; build() makes the immutable
     * copy.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public CompleteCheckoutResponse build() {
      return new CompleteCheckoutResponse(error, order, errors, super.buildUnknownFields());
    }
  }
}
