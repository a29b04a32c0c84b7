/*
 * Carries a client cart and an idempotence token as an immutable protobuf message, with a Builder
 * for making or editing one and a nested ProtoAdapter that turns it into and out of wire bytes.
 * The adapter's decode fills a Builder tag by tag and then calls build, while encode and
 * encodedSize visit the same two tags in the same order. newBuilder copies the fields and unknown
 * bytes back into a Builder for changes. Tags this class does not know are kept as unknown bytes
 * and written back out, so they survive a decode and re-encode.
 */
package com.squareup.protos.transactionsfe;

import com.squareup.protos.client.bills.Cart;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateOrderFromClientBillCartRequest extends Message<CreateOrderFromClientBillCartRequest, CreateOrderFromClientBillCartRequest.Builder> {
  public static final ProtoAdapter<CreateOrderFromClientBillCartRequest> ADAPTER = new ProtoAdapter_CreateOrderFromClientBillCartRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  /**
   * Field 1 on the wire. It is null when the tag was absent, and a null cart is neither encoded
   * nor counted in the size.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart client_cart;

  /**
   * opaque idempotence token
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  public CreateOrderFromClientBillCartRequest(Cart client_cart, String idempotence_token) {
    this(client_cart, idempotence_token, ByteString.EMPTY);
  }

  public CreateOrderFromClientBillCartRequest(Cart client_cart, String idempotence_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_cart = client_cart;
    this.idempotence_token = idempotence_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_cart = client_cart;
    builder.idempotence_token = idempotence_token;
    // Because the unknown fields are carried over, calling build on this builder without edits
    // gives a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateOrderFromClientBillCartRequest)) return false;
    CreateOrderFromClientBillCartRequest o = (CreateOrderFromClientBillCartRequest) other;
    // Unknown bytes take part in equality, so two messages with the same cart and token but
    // different unknown tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_cart, o.client_cart)
        && Internal.equals(idempotence_token, o.idempotence_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_cart != null ? client_cart.hashCode() : 0);
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_cart != null) builder.append(", client_cart=").append(client_cart);
    if (idempotence_token != null) builder.append(", idempotence_token=").append(idempotence_token);
    // Each part starts with ", " and those first two characters are swapped for the class name.
    // With both fields null the buffer is empty, replace clamps its end to 0, and the result is
    // CreateOrderFromClientBillCartRequest{}.
    return builder.replace(0, 2, "CreateOrderFromClientBillCartRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateOrderFromClientBillCartRequest, Builder> {
    public Cart client_cart;

    /**
     * opaque idempotence token
     */
    public String idempotence_token;

    public Builder() {
    }

    public Builder client_cart(Cart client_cart) {
      this.client_cart = client_cart;
      return this;
    }

    /**
     * opaque idempotence token
     */
    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    @Override
    public CreateOrderFromClientBillCartRequest build() {
      // Passes the fields as they are, so unset ones stay null, together with any unknown fields
      // added to the builder.
      return new CreateOrderFromClientBillCartRequest(client_cart, idempotence_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateOrderFromClientBillCartRequest extends ProtoAdapter<CreateOrderFromClientBillCartRequest> {
    public ProtoAdapter_CreateOrderFromClientBillCartRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateOrderFromClientBillCartRequest.class);
    }

    @Override
    public int encodedSize(CreateOrderFromClientBillCartRequest value) {
      // This must equal the byte count that encode writes, because an enclosing message uses it as
      // the length prefix. For a token "k1" alone it is one tag byte, one length byte and two
      // bytes of text, 4 in all; a null field adds 0.
      return (Cart.ADAPTER.encodedSizeWithTag(1, value.client_cart))
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotence_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateOrderFromClientBillCartRequest value) throws IOException {
      Cart.ADAPTER.encodeWithTag(writer, 1, value.client_cart);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotence_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateOrderFromClientBillCartRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 occurs more than once, the last
      // cart read replaces the earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch(tag) {
          case 1: builder.client_cart(Cart.ADAPTER.decode(reader)); break;
          case 2: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // This must follow the loop, because the token from beginMessage closes this message and
      // returns the bytes of every tag sent to readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateOrderFromClientBillCartRequest redact(CreateOrderFromClientBillCartRequest value) {
      Builder builder = value.newBuilder();
      // The nested cart is redacted by its own adapter, the idempotence token is kept as it is,
      // and the unknown fields are dropped.
      if (builder.client_cart != null) builder.client_cart = Cart.ADAPTER.redact(builder.client_cart);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
