/*
 * Carries a list of Coupon values and converts it to and from the protobuf wire format. Callers
 * fill a Builder, whose list stays mutable, and build() freezes the list into the immutable
 * message. The nested adapter writes each coupon as its own tag-1 record and decodes by appending
 * one coupon per tag-1 record. Any other tag is kept as unknown bytes, so it survives a decode and
 * re-encode. newBuilder() turns a message back into an editable builder, and redaction relies on
 * that.
 */
package com.squareup.protos.client.coupons;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The coupons that matched a lookup. It holds the fields that the code in the build reads or builds;
 * no schema gives the tags: they are numbered in field order.
 */
public final class LookupCouponsResponse extends Message<LookupCouponsResponse, LookupCouponsResponse.Builder> {
  /**
   * Shared codec for sizing, encoding, decoding and redaction; it is also handed to the Message
   * superclass so the message can serialize itself.
   */
  public static final ProtoAdapter<LookupCouponsResponse> ADAPTER = new ProtoAdapter_LookupCouponsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> coupon;

  public LookupCouponsResponse(List<Coupon> coupon) {
    this(coupon, ByteString.EMPTY);
  }

  public LookupCouponsResponse(List<Coupon> coupon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so changes made to the builder's list after
    // build() do not reach this message.
    this.coupon = Internal.immutableCopyOf("coupon", coupon);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder be edited without touching this immutable message.
    builder.coupon = Internal.copyOf("coupon", coupon);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LookupCouponsResponse)) return false;
    LookupCouponsResponse o = (LookupCouponsResponse) other;
    // Unknown fields count toward equality, so two responses with the same coupons but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && coupon.equals(o.coupon);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not yet computed; a hash that
    // really comes out as zero is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + coupon.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!coupon.isEmpty()) builder.append(", coupon=").append(coupon);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name. For one coupon c, ", coupon=[c]" becomes
    // "LookupCouponsResponse{coupon=[c]}"; with no coupons the result is
    // "LookupCouponsResponse{}".
    return builder.replace(0, 2, "LookupCouponsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LookupCouponsResponse, Builder> {
    public List<Coupon> coupon;

    public Builder() {
      // Starts as an empty mutable list so that decode can add coupons one at a time.
      coupon = Internal.newMutableList();
    }

    public Builder coupon(List<Coupon> coupon) {
      // A list with null elements is rejected here, but an accepted list is stored as given, not
      // copied, until build().
      Internal.checkElementsNotNull(coupon);
      this.coupon = coupon;
      return this;
    }

    @Override
    public LookupCouponsResponse build() {
      return new LookupCouponsResponse(coupon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LookupCouponsResponse extends ProtoAdapter<LookupCouponsResponse> {
    public ProtoAdapter_LookupCouponsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LookupCouponsResponse.class);
    }

    @Override
    public int encodedSize(LookupCouponsResponse value) {
      // Must agree byte for byte with encode; an empty list adds nothing.
      return Coupon.ADAPTER.asRepeated().encodedSizeWithTag(1, value.coupon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LookupCouponsResponse value) throws IOException {
      Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LookupCouponsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 record appends one more coupon,
      // in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon.add(Coupon.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The unknown tags skipped in the loop are collected here and attached, so re-encoding
      // writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LookupCouponsResponse redact(LookupCouponsResponse value) {
      Builder builder = value.newBuilder();
      // Each coupon is redacted by its own adapter, and unknown bytes are dropped since nothing is
      // known about what they hold.
      Internal.redactElements(builder.coupon, Coupon.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
