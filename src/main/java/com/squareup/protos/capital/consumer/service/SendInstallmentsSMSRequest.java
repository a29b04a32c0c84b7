/*
 * Immutable Wire protobuf message carrying an idempotence token (tag 1), a nested Cart message
 * (tag 2) and a phone number (tag 3), with a Builder and a private ProtoAdapter. Decoding fills a
 * Builder and then calls build(). Encoding writes the three tags in order, hands the Cart to its
 * own adapter, and then writes the unknown bytes kept from decoding. The phone number is marked
 * redacted: toString masks it, redact() removes it, and the Cart goes through its own redaction.
 */
package com.squareup.protos.capital.consumer.service;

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

public final class SendInstallmentsSMSRequest extends Message<SendInstallmentsSMSRequest, SendInstallmentsSMSRequest.Builder> {
  public static final ProtoAdapter<SendInstallmentsSMSRequest> ADAPTER = new ProtoAdapter_SendInstallmentsSMSRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * Marked redacted, which matches the mask in toString and the clearing in redact below.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  public SendInstallmentsSMSRequest(String idempotence_token, Cart cart, String phone_number) {
    this(idempotence_token, cart, phone_number, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null checks or defaults applied, so a field absent from
   * the input stays null.
   */
  public SendInstallmentsSMSRequest(String idempotence_token, Cart cart, String phone_number,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_token = idempotence_token;
    this.cart = cart;
    this.phone_number = phone_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_token = idempotence_token;
    builder.cart = cart;
    builder.phone_number = phone_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendInstallmentsSMSRequest)) return false;
    SendInstallmentsSMSRequest o = (SendInstallmentsSMSRequest) other;
    // Cart is compared through its own equals, so its nested content decides the result, not
    // object identity.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotence_token, o.idempotence_token)
        && Internal.equals(cart, o.cart)
        && Internal.equals(phone_number, o.phone_number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with multiplier 37, and a null field counts as 0.
      // For example, unknown hash 1, token hash 2, a null cart and phone hash 3 give ((1 * 37 + 2)
      // * 37 + 0) * 37 + 3 = 53394.
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_token != null) builder.append(", idempotence_token=").append(idempotence_token);
    if (cart != null) builder.append(", cart=").append(cart);
    // Only the presence of a phone number is shown; its value is replaced by a fixed mask.
    if (phone_number != null) builder.append(", phone_number=██");
    // The first field's leading ", " is replaced by the class name, so with every field null the
    // output is just the name and {}.
    return builder.replace(0, 2, "SendInstallmentsSMSRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendInstallmentsSMSRequest, Builder> {
    public String idempotence_token;

    public Cart cart;

    public String phone_number;

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    @Override
    public SendInstallmentsSMSRequest build() {
      return new SendInstallmentsSMSRequest(idempotence_token, cart, phone_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendInstallmentsSMSRequest extends ProtoAdapter<SendInstallmentsSMSRequest> {
    public ProtoAdapter_SendInstallmentsSMSRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendInstallmentsSMSRequest.class);
    }

    @Override
    public int encodedSize(SendInstallmentsSMSRequest value) {
      // Sum of each tagged field's size plus the unknown bytes. It must agree with what encode
      // writes, or the length prefixes of enclosing messages would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_token)
          + Cart.ADAPTER.encodedSizeWithTag(2, value.cart)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendInstallmentsSMSRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
      Cart.ADAPTER.encodeWithTag(writer, 2, value.cart);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendInstallmentsSMSRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          // The nested Cart is decoded by its own adapter from this field's length-delimited
          // bytes.
          case 2: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendInstallmentsSMSRequest redact(SendInstallmentsSMSRequest value) {
      Builder builder = value.newBuilder();
      // A redacted copy of the nested Cart replaces it, so redaction also reaches fields inside
      // it; a null cart is left null.
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      // Dropping the phone number and the unknown bytes leaves the redacted message with only the
      // token and the redacted cart.
      builder.phone_number = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
