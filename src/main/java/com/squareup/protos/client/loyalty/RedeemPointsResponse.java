/*
 * Holds the one coupon that a points redemption returns, as an immutable Wire protobuf message.
 * The nested adapter is the only path to and from bytes. encode writes the coupon under tag 1 and
 * then replays the stored unknown-field bytes. decode fills a Builder and calls build, and redact
 * runs the coupon through the coupon adapter and drops the unknown fields. newBuilder and build
 * copy state in both directions, so a changed copy is made by calling newBuilder, then the
 * setters, then build.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.coupons.Coupon;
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
 * The coupon a redemption of points produced.
 */
public final class RedeemPointsResponse extends Message<RedeemPointsResponse, RedeemPointsResponse.Builder> {
  /**
   * Passed to the superclass by every constructor, so each instance reports this adapter. It is
   * created during class initialisation, before any instance exists.
   */
  public static final ProtoAdapter<RedeemPointsResponse> ADAPTER = new ProtoAdapter_RedeemPointsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER"
  )
  public final Coupon coupon;

  public RedeemPointsResponse(Coupon coupon) {
    this(coupon, ByteString.EMPTY);
  }

  public RedeemPointsResponse(Coupon coupon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon = coupon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon = coupon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedeemPointsResponse)) return false;
    RedeemPointsResponse o = (RedeemPointsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coupon, o.coupon);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. With unknown-field hash h and coupon
    // hash c the result is 37*h + c; a null coupon counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coupon != null) builder.append(", coupon=").append(coupon);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the opening, so a coupon C prints as "RedeemPointsResponse{coupon=C}". With no
    // coupon the output is "RedeemPointsResponse{}", because Math.min shrinks the replaced range
    // to 0.
    return builder.replace(0, Math.min(2, builder.length()), "RedeemPointsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedeemPointsResponse, Builder> {
    public Coupon coupon;

    public Builder() {
    }

    public Builder coupon(Coupon coupon) {
      this.coupon = coupon;
      return this;
    }

    @Override
    public RedeemPointsResponse build() {
      return new RedeemPointsResponse(coupon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedeemPointsResponse extends ProtoAdapter<RedeemPointsResponse> {
    ProtoAdapter_RedeemPointsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RedeemPointsResponse.class);
    }

    @Override
    public int encodedSize(RedeemPointsResponse value) {
      // This must match the bytes that encode writes. Wire counts a null coupon as 0 bytes and
      // writes no tag for it.
      return Coupon.ADAPTER.encodedSizeWithTag(1, value.coupon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedeemPointsResponse value) throws IOException {
      Coupon.ADAPTER.encodeWithTag(writer, 1, value.coupon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedeemPointsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the coupon, so
      // the last one wins, and any other tag is captured by readUnknownField so that encode can
      // replay it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon(Coupon.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedeemPointsResponse redact(RedeemPointsResponse value) {
      Builder builder = value.newBuilder();
      // The null check means the nested adapter is only called on a present coupon. The unknown
      // fields are then dropped from the redacted copy.
      if (builder.coupon != null) builder.coupon = Coupon.ADAPTER.redact(builder.coupon);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
