/*
 * Carries a list of coupon tokens to void as an immutable Wire protobuf message with one repeated
 * string field under tag 1. The Builder starts with an empty mutable list that decode appends to,
 * and newBuilder copies the message's list back into a Builder. Encoding writes each token as its
 * own tag-1 entry, followed by the unknown fields. Equality and hashing use the list and the
 * unknown fields.
 */
package com.squareup.protos.client.loyalty;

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
 * Voids coupons by token.
 */
public final class VoidCouponsRequest extends Message<VoidCouponsRequest, VoidCouponsRequest.Builder> {
  public static final ProtoAdapter<VoidCouponsRequest> ADAPTER = new ProtoAdapter_VoidCouponsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Order and duplicates are kept as given; an empty list adds no bytes for this field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> coupon_tokens;

  public VoidCouponsRequest(List<String> coupon_tokens) {
    this(coupon_tokens, ByteString.EMPTY);
  }

  public VoidCouponsRequest(List<String> coupon_tokens, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_tokens = Internal.immutableCopyOf("coupon_tokens", coupon_tokens);
  }

  /**
   * Copies the list so that appending to the Builder's list cannot affect this message's list.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_tokens = Internal.copyOf(coupon_tokens);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoidCouponsRequest)) return false;
    VoidCouponsRequest o = (VoidCouponsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && coupon_tokens.equals(o.coupon_tokens);
  }

  /**
   * A list's hash depends on its order, so the same tokens in another order usually hash
   * differently. The value is cached with 0 meaning not yet computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + coupon_tokens.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * An empty list prints as "VoidCouponsRequest{}", and tokens x and y print as
   * "VoidCouponsRequest{coupon_tokens=[x, y]}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!coupon_tokens.isEmpty()) builder.append(", coupon_tokens=").append(coupon_tokens);
    return builder.replace(0, Math.min(2, builder.length()), "VoidCouponsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoidCouponsRequest, Builder> {
    public List<String> coupon_tokens;

    public Builder() {
      coupon_tokens = Internal.newMutableList();
    }

    /**
     * Null elements are rejected first; the list passed in replaces any tokens already in the
     * Builder and is stored without copying.
     */
    public Builder coupon_tokens(List<String> coupon_tokens) {
      Internal.checkElementsNotNull(coupon_tokens);
      this.coupon_tokens = coupon_tokens;
      return this;
    }

    @Override
    public VoidCouponsRequest build() {
      return new VoidCouponsRequest(coupon_tokens, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoidCouponsRequest extends ProtoAdapter<VoidCouponsRequest> {
    ProtoAdapter_VoidCouponsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VoidCouponsRequest.class);
    }

    @Override
    public int encodedSize(VoidCouponsRequest value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.coupon_tokens)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoidCouponsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.coupon_tokens);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Each tag-1 entry adds one token, so a message that lists the same token twice decodes to a
     * list holding two equal strings.
     */
    @Override
    public VoidCouponsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Tokens pass through unchanged; only the unknown fields are removed.
     */
    @Override
    public VoidCouponsRequest redact(VoidCouponsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
