/*
 * Models one recipient of a share of a payment: its location, description, an amount as a nested
 * Money message, and a receivable ID. Code makes values through Builder, and the ADAPTER field
 * encodes and decodes them with tags 1 to 4. Tag 3 is handled by Money's own adapter, so size,
 * encode, decode and redact all reach into that message. Unrecognised tags survive decoding as
 * unknown fields and affect equality, hashing and re-encoding.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Instances are immutable: every field is final, and changes go through newBuilder and build.
 */
public final class AdditionalRecipient extends Message<AdditionalRecipient, AdditionalRecipient.Builder> {
  /**
   * Shared adapter that the constructors pass to Message and that encoding and decoding of this
   * type goes through.
   */
  public static final ProtoAdapter<AdditionalRecipient> ADAPTER = new ProtoAdapter_AdditionalRecipient();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_RECEIVABLE_ID = "";

  /**
   * The location ID for the recipient.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * The description of the recipient.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The amount of money distributed to the recipient.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * The ID of the recipient's corresponding receivable.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receivable_id;

  public AdditionalRecipient(String location_id, String description, Money amount_money,
      String receivable_id) {
    // Delegates with ByteString.EMPTY, so values made in code start with no unknown fields.
    this(location_id, description, amount_money, receivable_id, ByteString.EMPTY);
  }

  public AdditionalRecipient(String location_id, String description, Money amount_money,
      String receivable_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.description = description;
    this.amount_money = amount_money;
    this.receivable_id = receivable_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.description = description;
    builder.amount_money = amount_money;
    builder.receivable_id = receivable_id;
    // Carries unknown fields into the builder so rebuilding after an edit does not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdditionalRecipient)) return false;
    AdditionalRecipient o = (AdditionalRecipient) other;
    // Compares unknown bytes first, then each field by value; amount_money uses Money's own
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(description, o.description)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(receivable_id, o.receivable_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field folds in as result*37 plus its hash, or 0 when null. With unknown hash 1 and field
    // hashes 2, 3, 4, 5 it gives (((1*37+2)*37+3)*37+4)*37+5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (receivable_id != null ? receivable_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    // Money is appended through its own toString rather than sanitize, so its format comes from
    // that class.
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (receivable_id != null) builder.append(", receivable_id=").append(Internal.sanitize(receivable_id));
    // Replaces the leading comma and space, for example giving "AdditionalRecipient{location_id=a,
    // amount_money=...}".
    return builder.replace(0, 2, "AdditionalRecipient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdditionalRecipient, Builder> {
    public String location_id;

    public String description;

    public Money amount_money;

    public String receivable_id;

    public Builder() {
    }

    /**
     * The location ID for the recipient.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * The description of the recipient.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * The amount of money distributed to the recipient.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    /**
     * The ID of the recipient's corresponding receivable.
     */
    public Builder receivable_id(String receivable_id) {
      this.receivable_id = receivable_id;
      return this;
    }

    @Override
    public AdditionalRecipient build() {
      // Passes the builder's accumulated unknown fields through, as decode relies on.
      return new AdditionalRecipient(location_id, description, amount_money, receivable_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdditionalRecipient extends ProtoAdapter<AdditionalRecipient> {
    public ProtoAdapter_AdditionalRecipient() {
      // Declares a length-delimited proto2 message with its type URL and source proto path, and no
      // identity value.
      super(
          FieldEncoding.LENGTH_DELIMITED, 
          AdditionalRecipient.class, 
          "type.googleapis.com/squareup.connect.v2.resources.AdditionalRecipient", 
          Syntax.PROTO_2, 
          null, 
          "squareup/connect/v2/resources/additional_recipient.proto"
      );
    }

    @Override
    public int encodedSize(AdditionalRecipient value) {
      // Must equal the bytes encode writes; tag 3 counts the nested Money with its tag and length
      // prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.receivable_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdditionalRecipient value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      // The amount is written as a nested message under tag 3 by Money's adapter.
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receivable_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdditionalRecipient value) throws IOException {
      // The reverse writer builds from the end, so unknown fields come first here and tags run 4
      // down to 1. That leaves the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receivable_id);
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public AdditionalRecipient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; fields may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Decodes the nested Money in full; if tag 3 appears twice, the later value replaces the
          // earlier one.
          case 3: builder.amount_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.receivable_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read so the reader moves past them, and they are collected
            // when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closing with the token from beginMessage returns the unknown bytes gathered during the
      // loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdditionalRecipient redact(AdditionalRecipient value) {
      Builder builder = value.newBuilder();
      // The nested amount is passed through Money's redact, so its rules apply inside this
      // message; a null amount stays null.
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      // Unknown fields are dropped, while the three string fields are kept as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
