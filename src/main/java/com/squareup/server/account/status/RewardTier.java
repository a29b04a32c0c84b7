/*
 * Immutable protobuf message holding a reward tier's coupon definition token, name and point
 * count, with a nested Builder and a private ProtoAdapter for the wire format. decode feeds each
 * parsed field into a Builder and builds it, and newBuilder, overlay, populateDefaults and redact
 * also copy through the Builder. Points is the only required field. build rejects a missing value,
 * so builder-made instances always carry points, which equals and hashCode dereference without a
 * null check.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class RewardTier extends AndroidMessage<RewardTier, RewardTier.Builder>
        implements PopulatesDefaults<RewardTier>, OverlaysMessage<RewardTier> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type; CREATOR and the base message both use it, so encodedSize and
   * encode must agree with the tags declared below.
   */
  public static final ProtoAdapter<RewardTier> ADAPTER = new ProtoAdapter_RewardTier();

  public static final Parcelable.Creator<RewardTier> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_COUPON_DEFINITION_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Used only by populateDefaults for a null points; the two string defaults are never applied
   * there.
   */
  public static final Long DEFAULT_POINTS = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String coupon_definition_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 3,
      label = WireField.Label.REQUIRED
  )
  public final Long points;

  /**
   * Passes no unknown fields and, unlike Builder.build, does not check that points is non-null.
   */
  public RewardTier(String coupon_definition_token, String name, Long points) {
    this(coupon_definition_token, name, points, ByteString.EMPTY);
  }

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
    // Carries over unknown fields so a builder round trip keeps data under tags this class does
    // not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardTier)) return false;
    RewardTier o = (RewardTier) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coupon_definition_token, o.coupon_definition_token)
        && Internal.equals(name, o.name)
        && points.equals(o.points);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a real hash of 0
    // is recomputed each call. Example: both strings null and points 5 give ((u*37)*37)*37 + 5,
    // where u is the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coupon_definition_token != null ? coupon_definition_token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + points.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coupon_definition_token != null) builder.append(", coupon_definition_token=").append(coupon_definition_token);
    if (name != null) builder.append(", name=").append(name);
    builder.append(", points=").append(points);
    // Every entry starts with a comma and space, so replacing the first two characters gives, for
    // name Gold and points 10, RewardTier{name=Gold, points=10}.
    return builder.replace(0, 2, "RewardTier{").append('}').toString();
  }

  /**
   * Fills only points; a null token or name stays null, and an instance that already has points is
   * returned as is.
   */
  @Override public RewardTier populateDefaults() {
    Builder builder = null;
    if (points == null) {
      builder = requireBuilder(builder).points(DEFAULT_POINTS);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Non-null fields of onTopOf replace this message's values and null ones leave them alone;
   * unknown fields come only from this message. Example: overlaying {name=B} on {name=A, points=3}
   * gives {name=B, points=3}. onTopOf must not be null.
   */
  @Override public RewardTier overlay(RewardTier onTopOf) {
    Builder builder = null;
    if (onTopOf.coupon_definition_token != null) {
      builder = requireBuilder(builder).coupon_definition_token(onTopOf.coupon_definition_token);
    }
    if (onTopOf.name != null) {
      builder = requireBuilder(builder).name(onTopOf.name);
    }
    if (onTopOf.points != null) {
      builder = requireBuilder(builder).points(onTopOf.points);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the copy on the first changed field only, so a call that changes nothing allocates no
   * builder.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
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
      // This check also makes decode throw for input that lacks tag 3.
      if (points == null) {
        throw Internal.missingRequiredFields(points, "points");
      }
      return new RewardTier(coupon_definition_token, name, points, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardTier extends ProtoAdapter<RewardTier> {
    public ProtoAdapter_RewardTier() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardTier.class);
    }

    @Override
    public int encodedSize(RewardTier value) {
      // Must add up exactly what encode writes; a null field adds nothing and unknown fields count
      // at their raw byte length.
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
      // nextTag returns -1 at the end of this message; a repeated tag keeps its last value because
      // each case overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_definition_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.points(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and attached to the builder when the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RewardTier redact(RewardTier value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
