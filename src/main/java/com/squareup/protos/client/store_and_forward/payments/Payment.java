/*
 * Holds one store-and-forward card payment as an immutable Wire message and converts it to and
 * from protobuf bytes. A Payment is made by a constructor, by Builder.build, or by the private
 * adapter's decode, which reads tags into a Builder and then builds. Seven fields are plain
 * strings or bytes written as they are, total_money is an embedded Money message, and auth_code
 * travels as a bytes field wrapping MerchantAuthCode's own encoding. Unknown fields read while
 * decoding are kept on the message and written back after the known ones. newBuilder and build
 * form a copy-and-edit cycle around the immutable instance.
 */
package com.squareup.protos.client.store_and_forward.payments;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.common.Money;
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
 * A card payment taken while offline, to be forwarded to the server later: its unique key, its
 * payload encrypted with the key named by bletchley_key_id, and what is shown of it while it waits.
 * No schema gives the tags: they are numbered in order.
 */
public final class Payment extends Message<Payment, Payment.Builder> {
  /**
   * The single adapter for this type, passed to the superclass by each constructor.
   */
  public static final ProtoAdapter<Payment> ADAPTER = new ProtoAdapter_Payment();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bletchley_key_id;

  /**
   * Opaque bytes: this class neither encrypts nor decrypts them. equals and hashCode compare them
   * by content, as ByteString does.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString encrypted_payload;

  /**
   * Carried as a string; no format is parsed or checked here.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_timestamp;

  /**
   * Embedded message encoded through Money.ADAPTER; it is also the one field that redact rewrites.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_money;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_brand;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_last_four;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * MerchantAuthCode is a message of the other Wire runtime: it travels as the bytes of its own adapter,
   * which is the same length-delimited encoding as an embedded message.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final MerchantAuthCode auth_code;

  public Payment(String unique_key, String bletchley_key_id, ByteString encrypted_payload, String client_timestamp, Money total_money, String card_brand, String card_last_four, String merchant_token, MerchantAuthCode auth_code) {
    // For payments made in code, so no unknown fields are carried.
    this(unique_key, bletchley_key_id, encrypted_payload, client_timestamp, total_money, card_brand, card_last_four, merchant_token, auth_code, ByteString.EMPTY);
  }

  public Payment(String unique_key, String bletchley_key_id, ByteString encrypted_payload, String client_timestamp, Money total_money, String card_brand, String card_last_four, String merchant_token, MerchantAuthCode auth_code, ByteString unknownFields) {
    // Used by build() and decode; unknownFields are the raw tagged bytes to write back after the
    // nine known fields.
    super(ADAPTER, unknownFields);
    this.unique_key = unique_key;
    this.bletchley_key_id = bletchley_key_id;
    this.encrypted_payload = encrypted_payload;
    this.client_timestamp = client_timestamp;
    this.total_money = total_money;
    this.card_brand = card_brand;
    this.card_last_four = card_last_four;
    this.merchant_token = merchant_token;
    this.auth_code = auth_code;
  }

  @Override
  public Builder newBuilder() {
    // Copies all nine fields and the unknown fields, so building the result gives an equal
    // Payment.
    Builder builder = new Builder();
    builder.unique_key = unique_key;
    builder.bletchley_key_id = bletchley_key_id;
    builder.encrypted_payload = encrypted_payload;
    builder.client_timestamp = client_timestamp;
    builder.total_money = total_money;
    builder.card_brand = card_brand;
    builder.card_last_four = card_last_four;
    builder.merchant_token = merchant_token;
    builder.auth_code = auth_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Payment)) return false;
    Payment o = (Payment) other;
    // All nine fields and the unknown fields must match. Internal.equals treats two nulls as equal
    // and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unique_key, o.unique_key)
        && Internal.equals(bletchley_key_id, o.bletchley_key_id)
        && Internal.equals(encrypted_payload, o.encrypted_payload)
        && Internal.equals(client_timestamp, o.client_timestamp)
        && Internal.equals(total_money, o.total_money)
        && Internal.equals(card_brand, o.card_brand)
        && Internal.equals(card_last_four, o.card_last_four)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(auth_code, o.auth_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. Fields are folded in
    // tag order as result * 37 + hash, with null as 0, so changing the order of these lines
    // changes every hash.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unique_key != null ? unique_key.hashCode() : 0);
      result = result * 37 + (bletchley_key_id != null ? bletchley_key_id.hashCode() : 0);
      result = result * 37 + (encrypted_payload != null ? encrypted_payload.hashCode() : 0);
      result = result * 37 + (client_timestamp != null ? client_timestamp.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
      result = result * 37 + (card_last_four != null ? card_last_four.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unique_key != null) builder.append(", unique_key=").append(unique_key);
    if (bletchley_key_id != null) builder.append(", bletchley_key_id=").append(bletchley_key_id);
    if (encrypted_payload != null) builder.append(", encrypted_payload=").append(encrypted_payload);
    if (client_timestamp != null) builder.append(", client_timestamp=").append(client_timestamp);
    if (total_money != null) builder.append(", total_money=").append(total_money);
    if (card_brand != null) builder.append(", card_brand=").append(card_brand);
    if (card_last_four != null) builder.append(", card_last_four=").append(card_last_four);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    // Absent fields are left out, and replace turns the first ", " into "Payment{". When no field
    // is set, replace clamps to the empty buffer and gives Payment{}.
    return builder.replace(0, 2, "Payment{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chainable setters. Nothing is checked before build(), so
   * any field may be null.
   */
  public static final class Builder extends Message.Builder<Payment, Builder> {
    public String unique_key;
    public String bletchley_key_id;
    public ByteString encrypted_payload;
    public String client_timestamp;
    public Money total_money;
    public String card_brand;
    public String card_last_four;
    public String merchant_token;
    public MerchantAuthCode auth_code;

    public Builder() {
    }

    public Builder unique_key(String unique_key) {
      this.unique_key = unique_key;
      return this;
    }

    public Builder bletchley_key_id(String bletchley_key_id) {
      this.bletchley_key_id = bletchley_key_id;
      return this;
    }

    public Builder encrypted_payload(ByteString encrypted_payload) {
      this.encrypted_payload = encrypted_payload;
      return this;
    }

    public Builder client_timestamp(String client_timestamp) {
      this.client_timestamp = client_timestamp;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    public Builder card_brand(String card_brand) {
      this.card_brand = card_brand;
      return this;
    }

    public Builder card_last_four(String card_last_four) {
      this.card_last_four = card_last_four;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder auth_code(MerchantAuthCode auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    @Override
    public Payment build() {
      // buildUnknownFields gathers what newBuilder or decode added through addUnknownFields.
      return new Payment(unique_key, bletchley_key_id, encrypted_payload, client_timestamp, total_money, card_brand, card_last_four, merchant_token, auth_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Payment extends ProtoAdapter<Payment> {
    public ProtoAdapter_Payment() {
      // LENGTH_DELIMITED means a Payment nested in another message is written as a length prefix
      // and then the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, Payment.class);
    }

    @Override
    public int encodedSize(Payment value) {
      // Must match what encode writes, field for field. Each string costs key + length + UTF-8
      // bytes: a four-character card_last_four under tag 7 gives key 58 (7 shifted left 3, or 2),
      // one length byte and 4 bytes, so 6. auth_code is encoded once here only to be measured.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bletchley_key_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.encrypted_payload)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_timestamp)
          + Money.ADAPTER.encodedSizeWithTag(5, value.total_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.card_brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.card_last_four)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.merchant_token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(9, (value.auth_code != null ? ByteString.of(MerchantAuthCode.ADAPTER.encode(value.auth_code)) : null))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Payment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bletchley_key_id);
      // The payload bytes are written exactly as held, with no change to their contents.
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.encrypted_payload);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_timestamp);
      Money.ADAPTER.encodeWithTag(writer, 5, value.total_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.card_last_four);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_token);
      // Built the same way as in encodedSize, so the measured and written lengths agree.
      ProtoAdapter.BYTES.encodeWithTag(writer, 9, (value.auth_code != null ? ByteString.of(MerchantAuthCode.ADAPTER.encode(value.auth_code)) : null));
      // Unknown fields always follow the known ones, whatever tags they carry.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Payment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; endMessageAndGetUnknownFields needs it later to
      // return the unknown fields read within them.
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A repeated tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unique_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bletchley_key_id(ProtoAdapter.STRING.decode(reader)); break;
          // The bytes are kept as a ByteString and not interpreted.
          case 3: builder.encrypted_payload(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.client_timestamp(ProtoAdapter.STRING.decode(reader)); break;
          // Decodes the nested message from within the current message's bounds.
          case 5: builder.total_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.card_brand(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.card_last_four(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // The bytes field is turned back into a MerchantAuthCode through its adapter, the
          // reverse of encode.
          case 9: builder.auth_code(MerchantAuthCode.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())); break;
          // Unmatched tags are buffered so a decode followed by an encode keeps them.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Payment redact(Payment value) {
      // Copies the payment, rewrites only total_money through Money's redact, and drops unknown
      // fields.
      Builder builder = value.newBuilder();
      if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
