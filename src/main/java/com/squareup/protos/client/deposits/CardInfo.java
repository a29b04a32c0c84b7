/*
 * Holds one card's brand, PAN suffix, instant-deposit support flag and instrument token as an
 * immutable protobuf message with tags 1 to 4. Builder collects field values and build() produces
 * the message with any unknown-field bytes, while newBuilder() goes the other way so a copy can be
 * edited. The nested adapter computes size, encodes, decodes and redacts. Any tag it cannot match
 * travels in the unknown-fields bytes, which equals, hashCode and encode each include.
 */
package com.squareup.protos.client.deposits;

import com.squareup.protos.client.bills.CardTender.Card;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CardInfo extends Message<CardInfo, CardInfo.Builder> {
  public static final ProtoAdapter<CardInfo> ADAPTER = new ProtoAdapter_CardInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or build(). A field that is never
   * set stays null, and encodeWithTag writes nothing for it.
   */
  public static final Card.Brand DEFAULT_BRAND = Card.Brand.UNKNOWN_BRAND;

  public static final String DEFAULT_PAN_SUFFIX = "";

  public static final Boolean DEFAULT_SUPPORTS_INSTANT_DEPOSIT = false;

  public static final String DEFAULT_INSTRUMENT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER"
  )
  public final Card.Brand brand;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pan_suffix;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supports_instant_deposit;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instrument_token;

  public CardInfo(Card.Brand brand, String pan_suffix, Boolean supports_instant_deposit,
      String instrument_token) {
    // Starts with no unknown fields, so a message built here encodes only its known tags.
    this(brand, pan_suffix, supports_instant_deposit, instrument_token, ByteString.EMPTY);
  }

  public CardInfo(Card.Brand brand, String pan_suffix, Boolean supports_instant_deposit,
      String instrument_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.brand = brand;
    this.pan_suffix = pan_suffix;
    this.supports_instant_deposit = supports_instant_deposit;
    this.instrument_token = instrument_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.brand = brand;
    builder.pan_suffix = pan_suffix;
    builder.supports_instant_deposit = supports_instant_deposit;
    builder.instrument_token = instrument_token;
    // Copying the unknown bytes lets a message be decoded, edited through the builder and encoded
    // again while keeping tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardInfo)) return false;
    CardInfo o = (CardInfo) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(brand, o.brand)
        && Internal.equals(pan_suffix, o.pan_suffix)
        && Internal.equals(supports_instant_deposit, o.supports_instant_deposit)
        && Internal.equals(instrument_token, o.instrument_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that really works out to 0 is
    // simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (pan_suffix != null ? pan_suffix.hashCode() : 0);
      result = result * 37 + (supports_instant_deposit != null ? supports_instant_deposit.hashCode() : 0);
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (brand != null) builder.append(", brand=").append(brand);
    if (pan_suffix != null) builder.append(", pan_suffix=").append(pan_suffix);
    if (supports_instant_deposit != null) builder.append(", supports_instant_deposit=").append(supports_instant_deposit);
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    // Every set field appends a leading ", " and replace swaps the first two characters for the
    // prefix. For example, with only pan_suffix set to 1234 the text ", pan_suffix=1234" becomes
    // "CardInfo{pan_suffix=1234}". With all fields null the builder is empty and the result is
    // "CardInfo{}".
    return builder.replace(0, 2, "CardInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardInfo, Builder> {
    public Card.Brand brand;

    public String pan_suffix;

    public Boolean supports_instant_deposit;

    public String instrument_token;

    public Builder() {
    }

    public Builder brand(Card.Brand brand) {
      this.brand = brand;
      return this;
    }

    public Builder pan_suffix(String pan_suffix) {
      this.pan_suffix = pan_suffix;
      return this;
    }

    public Builder supports_instant_deposit(Boolean supports_instant_deposit) {
      this.supports_instant_deposit = supports_instant_deposit;
      return this;
    }

    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    @Override
    public CardInfo build() {
      // buildUnknownFields hands over whatever addUnknownField(s) gathered, so both the enum
      // fallback in decode and the bytes copied by newBuilder end up in the message.
      return new CardInfo(brand, pan_suffix, supports_instant_deposit, instrument_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardInfo extends ProtoAdapter<CardInfo> {
    public ProtoAdapter_CardInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CardInfo.class);
    }

    @Override
    public int encodedSize(CardInfo value) {
      // The sum must match encode byte for byte, because it serves as the length prefix when this
      // message is nested; a null field adds 0.
      return Card.Brand.ADAPTER.encodedSizeWithTag(1, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pan_suffix)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.supports_instant_deposit)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.instrument_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardInfo value) throws IOException {
      Card.Brand.ADAPTER.encodeWithTag(writer, 1, value.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pan_suffix);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.supports_instant_deposit);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.instrument_token);
      // Unknown bytes are written last, after the known tags, exactly as they were kept from
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A tag seen twice
      // overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.brand(Card.Brand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.supports_instant_deposit(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader skips the unrecognized tag but records it, and it comes back through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must follow the loop, because the token from beginMessage closes this message and
      // returns the unknown bytes collected while reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardInfo redact(CardInfo value) {
      Builder builder = value.newBuilder();
      // No known field is masked, so redaction only drops the unknown bytes and passes brand,
      // pan_suffix, supports_instant_deposit and instrument_token through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
