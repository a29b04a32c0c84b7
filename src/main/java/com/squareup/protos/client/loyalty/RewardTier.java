/*
 * Models one reward tier as an immutable Wire protobuf message with three optional scalar fields:
 * two strings under tags 1 and 2 and an int64 point cost under tag 3. An instance is made through
 * a constructor, a Builder, or the nested adapter's decode, and each path ends in the
 * four-argument constructor. encode writes the fields in tag order and then the preserved unknown
 * bytes, and encodedSize sums the same parts, so the two must change together whenever a field is
 * added. The adapter's redact keeps all three fields.
 */
package com.squareup.protos.client.loyalty;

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
 * A reward the loyalty program offers: the coupon definition it redeems to, its name, and the points it
 * costs.
 */
public final class RewardTier extends Message<RewardTier, RewardTier.Builder> {
  public static final ProtoAdapter<RewardTier> ADAPTER = new ProtoAdapter_RewardTier();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_definition_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * A boxed Long, so an absent cost (null) can be told apart from 0. INT64 writes it as a varint,
   * so any negative value takes ten bytes.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long points;

  public RewardTier(String coupon_definition_token, String name, Long points) {
    this(coupon_definition_token, name, points, ByteString.EMPTY);
  }

  /**
   * The arguments are stored as given, without checks, and any of them may be null to mean the
   * field is absent.
   */
  public RewardTier(String coupon_definition_token, String name, Long points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_definition_token = coupon_definition_token;
    this.name = name;
    this.points = points;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_definition_token = coupon_definition_token;
    builder.name = name;
    builder.points = points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardTier)) return false;
    RewardTier o = (RewardTier) other;
    // Internal.equals treats two nulls as equal, so two tiers that both omit a field still match
    // on it. The unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coupon_definition_token, o.coupon_definition_token)
        && Internal.equals(name, o.name)
        && Internal.equals(points, o.points);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The fields are folded in tag order with factor 37. With unknown hash h and field hashes a,
      // b and c the result is ((37*h + a)*37 + b)*37 + c, null fields count as 0, and int overflow
      // simply wraps.
      result = result * 37 + (coupon_definition_token != null ? coupon_definition_token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (points != null ? points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coupon_definition_token != null) builder.append(", coupon_definition_token=").append(coupon_definition_token);
    if (name != null) builder.append(", name=").append(name);
    if (points != null) builder.append(", points=").append(points);
    // The name "Free coffee" with 100 points and no token prints as "RewardTier{name=Free coffee,
    // points=100}".
    return builder.replace(0, Math.min(2, builder.length()), "RewardTier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardTier, Builder> {
    public String coupon_definition_token;

    public String name;

    public Long points;

    public Builder() {
    }

    public Builder coupon_definition_token(String coupon_definition_token) {
      this.coupon_definition_token = coupon_definition_token;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder points(Long points) {
      this.points = points;
      return this;
    }

    @Override
    public RewardTier build() {
      return new RewardTier(coupon_definition_token, name, points, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardTier extends ProtoAdapter<RewardTier> {
    ProtoAdapter_RewardTier() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardTier.class);
    }

    @Override
    public int encodedSize(RewardTier value) {
      // Null fields add 0 here. points 100 costs 2 bytes: 1 byte for the tag 3 varint key and 1
      // byte for the value, since 100 is below 128.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_definition_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.points)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardTier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_definition_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.points);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardTier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The fields may arrive in any order, and a repeated tag overwrites the earlier value, so
      // the last one wins. Unrecognised tags are kept and written back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_definition_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.points(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RewardTier redact(RewardTier value) {
      // None of the three WireFields is marked redacted, so every field is kept and only the
      // unknown bytes are stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
