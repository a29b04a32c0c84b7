/*
 * Models a referral signup token as an immutable Wire message with four nullable fields: a money
 * amount, an int32 day count and two strings. newBuilder copies them, together with the unknown
 * fields, into a Builder, and build() makes a fresh instance from it. The adapter writes tags 1 to
 * 4 in order and then the raw unknown bytes; decode reverses this.
 * ReferrerCurrentSignupTokenResponse nests this type under its tag 1 and reaches it through
 * ADAPTER.
 */
package com.squareup.protos.client.onboard;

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
 * A merchant's referral signup token: the free processing a referred merchant gets, for how many
 * days, and the referral link (its URL and slug). Only the fields the code reads; tags in field
 * order.
 */
public final class SignupToken extends Message<SignupToken, SignupToken.Builder> {
  public static final ProtoAdapter<SignupToken> ADAPTER = new ProtoAdapter_SignupToken();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money free_processing_money;

  /**
   * Boxed so that an absent count is null and not 0. It is encoded as a protobuf int32 varint, so
   * a negative value takes ten bytes on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer free_processing_days;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String referral_url;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug;

  public SignupToken(Money free_processing_money, Integer free_processing_days, String referral_url, String slug) {
    this(free_processing_money, free_processing_days, referral_url, slug, ByteString.EMPTY);
  }

  /**
   * Every field is stored as given, without checks, so null or negative values pass through.
   */
  public SignupToken(Money free_processing_money, Integer free_processing_days, String referral_url, String slug, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.free_processing_money = free_processing_money;
    this.free_processing_days = free_processing_days;
    this.referral_url = referral_url;
    this.slug = slug;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.free_processing_money = free_processing_money;
    builder.free_processing_days = free_processing_days;
    builder.referral_url = referral_url;
    builder.slug = slug;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignupToken)) return false;
    SignupToken o = (SignupToken) other;
    // Compares all four fields null-safely and also requires byte-identical unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(free_processing_money, o.free_processing_money)
        && Internal.equals(free_processing_days, o.free_processing_days)
        && Internal.equals(referral_url, o.referral_url)
        && Internal.equals(slug, o.slug);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field once it is non-zero. If every part hashes to 1, the
    // result is 38, then 1407, then 52060, and finally 1926221. Larger values wrap around silently
    // in int arithmetic.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (free_processing_money != null ? free_processing_money.hashCode() : 0);
      result = result * 37 + (free_processing_days != null ? free_processing_days.hashCode() : 0);
      result = result * 37 + (referral_url != null ? referral_url.hashCode() : 0);
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (free_processing_money != null) builder.append(", free_processing_money=").append(free_processing_money);
    if (free_processing_days != null) builder.append(", free_processing_days=").append(free_processing_days);
    if (referral_url != null) builder.append(", referral_url=").append(referral_url);
    if (slug != null) builder.append(", slug=").append(slug);
    // Null fields are left out; with only slug "abc" set, the buffer ", slug=abc" becomes
    // SignupToken{slug=abc}. The URL and slug appear in full.
    return builder.replace(0, 2, "SignupToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignupToken, Builder> {
    public Money free_processing_money;

    public Integer free_processing_days;

    public String referral_url;

    public String slug;

    public Builder() {
    }

    public Builder free_processing_money(Money free_processing_money) {
      this.free_processing_money = free_processing_money;
      return this;
    }

    public Builder free_processing_days(Integer free_processing_days) {
      this.free_processing_days = free_processing_days;
      return this;
    }

    public Builder referral_url(String referral_url) {
      this.referral_url = referral_url;
      return this;
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    @Override
    public SignupToken build() {
      return new SignupToken(free_processing_money, free_processing_days, referral_url, slug, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignupToken extends ProtoAdapter<SignupToken> {
    ProtoAdapter_SignupToken() {
      super(FieldEncoding.LENGTH_DELIMITED, SignupToken.class);
    }

    @Override
    public int encodedSize(SignupToken value) {
      // Must stay in step with encode; adding a field means updating this, encode, decode,
      // newBuilder, equals, hashCode, toString and the Builder together.
      return Money.ADAPTER.encodedSizeWithTag(1, value.free_processing_money)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.free_processing_days)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.referral_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.slug)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignupToken value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.free_processing_money);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.free_processing_days);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.referral_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.slug);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignupToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.free_processing_money(Money.ADAPTER.decode(reader)); break;
          // The INT32 adapter reads a varint; a value outside int range is cut down to int rather
          // than rejected.
          case 2: builder.free_processing_days(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.referral_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.slug(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the fields that readUnknownField buffered, so they survive a decode and re-encode
      // round trip.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SignupToken redact(SignupToken value) {
      // Only the money field goes through an adapter's redact. The day count, URL and slug are
      // copied unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.free_processing_money != null) builder.free_processing_money = Money.ADAPTER.redact(builder.free_processing_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
