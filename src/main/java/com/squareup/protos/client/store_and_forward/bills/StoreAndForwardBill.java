/*
 * Holds one store-and-forward bill as an immutable Wire message and converts it to and from
 * protobuf bytes. Instances come from the constructors, from Builder.build, or from the private
 * adapter's decode, which fills a Builder tag by tag. newBuilder copies a message back into a
 * Builder so it can be changed and rebuilt. The shared ADAPTER writes bill_id as an embedded
 * message, the two key tokens as strings, and auth_code as a bytes field holding
 * MerchantAuthCode's own encoding. It then appends any unknown fields kept from decoding.
 */
package com.squareup.protos.client.store_and_forward.bills;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.client.IdPair;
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
 * A bill taken while offline, to be forwarded to the server later: its id pair, the tokens of the
 * keys that its instrument and its payload were encrypted with, and its merchant auth code.
 * No schema gives the tags: they are numbered in order.
 */
public final class StoreAndForwardBill extends Message<StoreAndForwardBill, StoreAndForwardBill.Builder> {
  /**
   * Passed to the superclass by every constructor, so Message's own encoding methods route through
   * this adapter.
   */
  public static final ProtoAdapter<StoreAndForwardBill> ADAPTER = new ProtoAdapter_StoreAndForwardBill();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_instrument_encryption_key_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bill_payload_encryption_key_token;

  /**
   * MerchantAuthCode is a message of the other Wire runtime: it travels as the bytes of its own adapter,
   * which is the same length-delimited encoding as an embedded message.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final MerchantAuthCode auth_code;

  /**
   * For messages made in code: no unknown fields are carried, so encoding writes only the four
   * known fields.
   */
  public StoreAndForwardBill(IdPair bill_id, String payment_instrument_encryption_key_token, String bill_payload_encryption_key_token, MerchantAuthCode auth_code) {
    this(bill_id, payment_instrument_encryption_key_token, bill_payload_encryption_key_token, auth_code, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode. unknownFields holds raw tagged bytes that had no matching case
   * while decoding; encode writes them back unchanged after the known fields.
   */
  public StoreAndForwardBill(IdPair bill_id, String payment_instrument_encryption_key_token, String bill_payload_encryption_key_token, MerchantAuthCode auth_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id = bill_id;
    this.payment_instrument_encryption_key_token = payment_instrument_encryption_key_token;
    this.bill_payload_encryption_key_token = bill_payload_encryption_key_token;
    this.auth_code = auth_code;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so newBuilder().build() gives a message equal to
    // this one.
    Builder builder = new Builder();
    builder.bill_id = bill_id;
    builder.payment_instrument_encryption_key_token = payment_instrument_encryption_key_token;
    builder.bill_payload_encryption_key_token = bill_payload_encryption_key_token;
    builder.auth_code = auth_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoreAndForwardBill)) return false;
    StoreAndForwardBill o = (StoreAndForwardBill) other;
    // Unknown fields count toward equality: two bills with the same four fields but different
    // extra decoded bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id, o.bill_id)
        && Internal.equals(payment_instrument_encryption_key_token, o.payment_instrument_encryption_key_token)
        && Internal.equals(bill_payload_encryption_key_token, o.bill_payload_encryption_key_token)
        && Internal.equals(auth_code, o.auth_code);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out to
    // exactly 0 is recomputed on each call. Each field is folded in as result * 37 + its hash,
    // with null counting as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id != null ? bill_id.hashCode() : 0);
      result = result * 37 + (payment_instrument_encryption_key_token != null ? payment_instrument_encryption_key_token.hashCode() : 0);
      result = result * 37 + (bill_payload_encryption_key_token != null ? bill_payload_encryption_key_token.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id != null) builder.append(", bill_id=").append(bill_id);
    if (payment_instrument_encryption_key_token != null) builder.append(", payment_instrument_encryption_key_token=").append(payment_instrument_encryption_key_token);
    if (bill_payload_encryption_key_token != null) builder.append(", bill_payload_encryption_key_token=").append(bill_payload_encryption_key_token);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    // Each present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class name. With no field set the builder is empty, replace clamps its
    // end to 0, and the result is StoreAndForwardBill{}.
    return builder.replace(0, 2, "StoreAndForwardBill{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chainable setters. No field is required, so build()
   * accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<StoreAndForwardBill, Builder> {
    public IdPair bill_id;
    public String payment_instrument_encryption_key_token;
    public String bill_payload_encryption_key_token;
    public MerchantAuthCode auth_code;

    public Builder() {
    }

    public Builder bill_id(IdPair bill_id) {
      this.bill_id = bill_id;
      return this;
    }

    public Builder payment_instrument_encryption_key_token(String payment_instrument_encryption_key_token) {
      this.payment_instrument_encryption_key_token = payment_instrument_encryption_key_token;
      return this;
    }

    public Builder bill_payload_encryption_key_token(String bill_payload_encryption_key_token) {
      this.bill_payload_encryption_key_token = bill_payload_encryption_key_token;
      return this;
    }

    public Builder auth_code(MerchantAuthCode auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    @Override
    public StoreAndForwardBill build() {
      // Unknown fields added through addUnknownFields, from newBuilder or from decode, are
      // gathered here into the new message.
      return new StoreAndForwardBill(bill_id, payment_instrument_encryption_key_token, bill_payload_encryption_key_token, auth_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoreAndForwardBill extends ProtoAdapter<StoreAndForwardBill> {
    public ProtoAdapter_StoreAndForwardBill() {
      // LENGTH_DELIMITED: when a bill is embedded in another message, it is written as a length
      // prefix followed by the bytes that encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, StoreAndForwardBill.class);
    }

    @Override
    public int encodedSize(StoreAndForwardBill value) {
      // Must equal the byte count that encode writes, and a null field adds 0. auth_code is
      // encoded to a byte array only to measure it. For a 10-byte code this is 1 key byte (tag 4
      // with wire type 2 gives 34), plus 1 length byte, plus 10, for 12 in total.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_instrument_encryption_key_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.bill_payload_encryption_key_token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, (value.auth_code != null ? ByteString.of(MerchantAuthCode.ADAPTER.encode(value.auth_code)) : null))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoreAndForwardBill value) throws IOException {
      // Fields are written in tag order and the unknown fields after them; encodeWithTag writes
      // nothing for a null value.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_encryption_key_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bill_payload_encryption_key_token);
      // Uses the same conversion as encodedSize, so the size and the written bytes agree.
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, (value.auth_code != null ? ByteString.of(MerchantAuthCode.ADAPTER.encode(value.auth_code)) : null));
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoreAndForwardBill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to collect the
      // unknown fields read inside this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the last value
      // wins, because each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.payment_instrument_encryption_key_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bill_payload_encryption_key_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unwraps the bytes field and hands it to MerchantAuthCode's adapter, the reverse of
          // what encode does.
          case 4: builder.auth_code(MerchantAuthCode.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())); break;
          // Unmatched tags are read and buffered so they survive a decode followed by an encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoreAndForwardBill redact(StoreAndForwardBill value) {
      // Starts from a full copy. Only bill_id is passed through its own adapter's redact, and
      // unknown fields are cleared so no unparsed bytes remain.
      Builder builder = value.newBuilder();
      if (builder.bill_id != null) builder.bill_id = IdPair.ADAPTER.redact(builder.bill_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
