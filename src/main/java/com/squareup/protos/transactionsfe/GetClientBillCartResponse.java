/*
 * Holds the reply to a cart lookup, an optional client cart plus a list of errors, as an immutable
 * protobuf message with a Builder and a nested ProtoAdapter. The adapter's decode sets the cart,
 * appends each error to the Builder's list and keeps unknown tags, and build then turns that list
 * into the message's unmodifiable list. Encoding and the size computation visit the cart, the
 * errors and the unknown bytes in that order, so the two must change together whenever a field is
 * added.
 */
package com.squareup.protos.transactionsfe;

import com.squareup.protos.client.bills.Cart;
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

public final class GetClientBillCartResponse extends Message<GetClientBillCartResponse, GetClientBillCartResponse.Builder> {
  public static final ProtoAdapter<GetClientBillCartResponse> ADAPTER = new ProtoAdapter_GetClientBillCartResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * A repeated field: zero or more tag-2 records, each decoding to one Error.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public GetClientBillCartResponse(Cart cart, List<Error> errors) {
    this(cart, errors, ByteString.EMPTY);
  }

  public GetClientBillCartResponse(Cart cart, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cart = cart;
    // Rejects a null list, so a built message always has an errors list, possibly empty, that
    // cannot be modified.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cart = cart;
    // Copied so the builder can add or replace errors without altering this instance.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetClientBillCartResponse)) return false;
    GetClientBillCartResponse o = (GetClientBillCartResponse) other;
    // The cart is compared null-safely, while errors is compared as a list, so the order of its
    // elements matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cart, o.cart)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      // errors needs no null guard because the constructor never stores null there.
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cart != null) builder.append(", cart=").append(cart);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "GetClientBillCartResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetClientBillCartResponse, Builder> {
    public Cart cart;

    public List<Error> errors;

    public Builder() {
      // Initialized empty so decode can append to it with add and build never receives null.
      errors = Internal.newMutableList();
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder errors(List<Error> errors) {
      // Only the elements are checked here. The same list object is kept, and build copies it
      // later.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public GetClientBillCartResponse build() {
      return new GetClientBillCartResponse(cart, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetClientBillCartResponse extends ProtoAdapter<GetClientBillCartResponse> {
    public ProtoAdapter_GetClientBillCartResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetClientBillCartResponse.class);
    }

    @Override
    public int encodedSize(GetClientBillCartResponse value) {
      // This must match what encode writes. A null cart and an empty error list both count 0,
      // which leaves only the unknown bytes.
      return (Cart.ADAPTER.encodedSizeWithTag(1, value.cart))
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetClientBillCartResponse value) throws IOException {
      Cart.ADAPTER.encodeWithTag(writer, 1, value.cart);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetClientBillCartResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch(tag) {
          case 1: builder.cart(Cart.ADAPTER.decode(reader)); break;
          // Each tag-2 record decodes one Error and appends it, keeping the wire order.
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetClientBillCartResponse redact(GetClientBillCartResponse value) {
      Builder builder = value.newBuilder();
      // The cart and each error go through their own adapter's redaction, and the unknown fields
      // are dropped.
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
