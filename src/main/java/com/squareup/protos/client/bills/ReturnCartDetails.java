/*
 * Holds one Cart under tag 1 as a Wire message. Instances are immutable, so changes go through
 * newBuilder(), the setters and build(). The private adapter encodes and decodes the cart and
 * keeps unrecognized tags as unknown fields. It redacts by redacting the cart and dropping those
 * fields.
 */
package com.squareup.protos.client.bills;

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
 * The cart of what a refund returns (or of an exchange). No schema gives the tags: they are numbered in order.
 */
public final class ReturnCartDetails extends Message<ReturnCartDetails, ReturnCartDetails.Builder> {
  public static final ProtoAdapter<ReturnCartDetails> ADAPTER = new ProtoAdapter_ReturnCartDetails();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  public ReturnCartDetails(Cart cart) {
    this(cart, ByteString.EMPTY);
  }

  /**
   * A null cart is allowed; encode then writes only the unknown-field bytes.
   */
  public ReturnCartDetails(Cart cart, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cart = cart;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cart = cart;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnCartDetails)) return false;
    ReturnCartDetails o = (ReturnCartDetails) other;
    // Because unknown fields are compared too, a decoded copy with extra unrecognized bytes
    // differs from one built by hand with the same cart.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cart, o.cart);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is h*37 plus the cart's hash, or h*37 when cart is null, where h is the
      // unknown-field hash. It is cached unless it comes out as 0.
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cart != null) builder.append(", cart=").append(cart);
    // With cart null the builder is empty and replace(0, 2, …) still works, giving
    // ReturnCartDetails{}.
    return builder.replace(0, 2, "ReturnCartDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnCartDetails, Builder> {
    public Cart cart;

    public Builder() {
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    @Override
    public ReturnCartDetails build() {
      return new ReturnCartDetails(cart, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnCartDetails extends ProtoAdapter<ReturnCartDetails> {
    public ProtoAdapter_ReturnCartDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnCartDetails.class);
    }

    @Override
    public int encodedSize(ReturnCartDetails value) {
      // This must match encode field for field: a null cart adds 0, and unknown fields add their
      // raw length.
      return Cart.ADAPTER.encodedSizeWithTag(1, value.cart)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnCartDetails value) throws IOException {
      Cart.ADAPTER.encodeWithTag(writer, 1, value.cart);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnCartDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the cart read before it, so the last one wins.
          case 1: builder.cart(Cart.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReturnCartDetails redact(ReturnCartDetails value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to Cart's adapter, and the copy keeps no unknown fields.
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
