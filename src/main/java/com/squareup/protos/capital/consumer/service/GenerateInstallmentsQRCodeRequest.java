/*
 * Holds an immutable Wire protobuf request with an idempotence token, a nested Cart message, and
 * requested image width and height in pixels. Values come from the constructors, the Builder, or
 * the adapter's decode, which fills a Builder tag by tag and keeps unrecognized tags as
 * unknown-field bytes. encode and encodedSize walk tags 1 to 4 in order, then append those bytes,
 * so the two must stay in step. Cart is read, written and redacted through Cart.ADAPTER, so this
 * class relies on that adapter for the nested message. redact copies through newBuilder, redacts
 * the cart, and drops unknown fields.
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

public final class GenerateInstallmentsQRCodeRequest extends Message<GenerateInstallmentsQRCodeRequest, GenerateInstallmentsQRCodeRequest.Builder> {
  /**
   * Neither this nor the two size defaults are substituted for null by the constructors or by
   * build.
   */
  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  private static final long serialVersionUID = 0L;

  /**
   * Handed to the Message superclass in the constructor; every instance serializes through it.
   */
  public static final ProtoAdapter<GenerateInstallmentsQRCodeRequest> ADAPTER = new ProtoAdapter_GenerateInstallmentsQRCodeRequest();

  public static final Integer DEFAULT_IMAGE_WIDTH_PX = 0;

  public static final Integer DEFAULT_IMAGE_HEIGHT_PX = 0;

  /**
   * Each tag must match its case in decode and its position in encode and encodedSize.
   */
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
   * No range check is made anywhere here, so zero, negative or null widths and heights are stored
   * as given; under protobuf INT32 rules a negative value is written as a ten-byte varint.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer image_width_px;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer image_height_px;

  public GenerateInstallmentsQRCodeRequest(String idempotence_token, Cart cart, Integer image_width_px, Integer image_height_px) {
    this(idempotence_token, cart, image_width_px, image_height_px, ByteString.EMPTY);
  }

  /**
   * The cart reference is stored as passed, and unknownFields carries bytes for tags outside 1 to
   * 4; the four-argument constructor passes ByteString.EMPTY.
   */
  public GenerateInstallmentsQRCodeRequest(String idempotence_token, Cart cart, Integer image_width_px, Integer image_height_px, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_token = idempotence_token;
    this.cart = cart;
    this.image_width_px = image_width_px;
    this.image_height_px = image_height_px;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_token = idempotence_token;
    builder.cart = cart;
    builder.image_width_px = image_width_px;
    builder.image_height_px = image_height_px;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenerateInstallmentsQRCodeRequest)) return false;
    GenerateInstallmentsQRCodeRequest o = (GenerateInstallmentsQRCodeRequest) other;
    // Unknown bytes count toward equality, and the cart is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotence_token, o.idempotence_token)
        && Internal.equals(cart, o.cart)
        && Internal.equals(image_width_px, o.image_width_px)
        && Internal.equals(image_height_px, o.image_height_px);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited hashCode field means the hash is not cached yet. Example: with
    // unknown-field hash u, only image_width_px set to 100 and the rest null, the steps give 37u,
    // 1369u, 50653u + 100 and then 1874161u + 3700, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (image_width_px != null ? image_width_px.hashCode() : 0);
      result = result * 37 + (image_height_px != null ? image_height_px.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, which replace(0, 2, ...) turns into the
    // class name and brace; with every field null the output is
    // GenerateInstallmentsQRCodeRequest{}.
    if (idempotence_token != null) builder.append(", idempotence_token=").append(idempotence_token);
    if (cart != null) builder.append(", cart=").append(cart);
    if (image_width_px != null) builder.append(", image_width_px=").append(image_width_px);
    if (image_height_px != null) builder.append(", image_height_px=").append(image_height_px);
    return builder.replace(0, 2, "GenerateInstallmentsQRCodeRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters; build attaches the unknown fields
   * collected by addUnknownFields.
   */
  public static final class Builder extends Message.Builder<GenerateInstallmentsQRCodeRequest, Builder> {
    public String idempotence_token;

    public Cart cart;

    public Integer image_width_px;

    public Integer image_height_px;

    public Builder() {
    }

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder image_width_px(Integer image_width_px) {
      this.image_width_px = image_width_px;
      return this;
    }

    public Builder image_height_px(Integer image_height_px) {
      this.image_height_px = image_height_px;
      return this;
    }

    @Override
    public GenerateInstallmentsQRCodeRequest build() {
      return new GenerateInstallmentsQRCodeRequest(idempotence_token, cart, image_width_px, image_height_px, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GenerateInstallmentsQRCodeRequest extends ProtoAdapter<GenerateInstallmentsQRCodeRequest> {
    public ProtoAdapter_GenerateInstallmentsQRCodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GenerateInstallmentsQRCodeRequest.class);
    }

    @Override
    public int encodedSize(GenerateInstallmentsQRCodeRequest value) {
      // Wire counts a null field as 0 bytes, and the cart's size comes from Cart.ADAPTER including
      // its length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_token)
          + Cart.ADAPTER.encodedSizeWithTag(2, value.cart)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.image_width_px)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.image_height_px)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenerateInstallmentsQRCodeRequest value) throws IOException {
      // Writes fields in tag order and unknown bytes last, matching the sum in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
      Cart.ADAPTER.encodeWithTag(writer, 2, value.cart);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.image_width_px);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.image_height_px);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenerateInstallmentsQRCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and unlisted
      // tags are skipped and kept for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          // The cart is decoded in full by Cart.ADAPTER; a second tag 2 replaces the first cart
          // rather than merging with it.
          case 2: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 3: builder.image_width_px(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.image_height_px(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GenerateInstallmentsQRCodeRequest redact(GenerateInstallmentsQRCodeRequest value) {
      Builder builder = value.newBuilder();
      // Only the cart is passed to its own adapter's redact; the token and sizes are kept, and a
      // null cart is skipped to avoid passing null.
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
