/*
 * Describes a request for a checklist by two optional fields, a Variant enum and an is_mobile
 * flag, and converts it to and from protobuf bytes through ADAPTER. Decoding loops over the tags
 * into a Builder. Both unrecognized tags and Variant numbers without a constant are kept as
 * unknown fields, so encoding writes them back after the known fields. build() passes the
 * Builder's nullable fields unchanged to the constructor, and newBuilder() copies them back for
 * editing.
 */
package com.squareup.protos.checklist.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetChecklistRequest extends Message<GetChecklistRequest, GetChecklistRequest.Builder> {
  public static final ProtoAdapter<GetChecklistRequest> ADAPTER = new ProtoAdapter_GetChecklistRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: an unset variant or is_mobile stays null in both
   * the builder and the message, so readers substitute REGISTER_POS and false themselves.
   */
  public static final Variant DEFAULT_VARIANT = Variant.REGISTER_POS;

  public static final Boolean DEFAULT_IS_MOBILE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.checklist.service.Variant#ADAPTER"
  )
  public final Variant variant;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_mobile;

  public GetChecklistRequest(Variant variant, Boolean is_mobile) {
    this(variant, is_mobile, ByteString.EMPTY);
  }

  public GetChecklistRequest(Variant variant, Boolean is_mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.variant = variant;
    this.is_mobile = is_mobile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.variant = variant;
    builder.is_mobile = is_mobile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChecklistRequest)) return false;
    GetChecklistRequest o = (GetChecklistRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(variant, o.variant)
        && Internal.equals(is_mobile, o.is_mobile);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (variant != null ? variant.hashCode() : 0);
      // Fields are folded in declaration order with multiplier 37. Starting from h as the
      // unknownFields hash, the result is (h*37 + variant hash)*37 + is_mobile hash, and each null
      // field counts as 0.
      result = result * 37 + (is_mobile != null ? is_mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (variant != null) builder.append(", variant=").append(variant);
    if (is_mobile != null) builder.append(", is_mobile=").append(is_mobile);
    // With variant null and is_mobile true, the builder holds ", is_mobile=true", which gives
    // "GetChecklistRequest{is_mobile=true}".
    return builder.replace(0, 2, "GetChecklistRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetChecklistRequest extends ProtoAdapter<GetChecklistRequest> {
    public ProtoAdapter_GetChecklistRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChecklistRequest.class);
    }

    @Override
    public int encodedSize(GetChecklistRequest value) {
      // Each null field adds no bytes, so a request with both fields unset encodes to its unknown
      // fields alone.
      return Variant.ADAPTER.encodedSizeWithTag(1, value.variant)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChecklistRequest value) throws IOException {
      Variant.ADAPTER.encodeWithTag(writer, 1, value.variant);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_mobile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChecklistRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.variant(Variant.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps a variant number with no constant as a varint under tag 1, so re-encoding
              // preserves it, while variant itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later duplicate of either tag overwrites the earlier value through its setter.
          case 2: builder.is_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetChecklistRequest redact(GetChecklistRequest value) {
      Builder builder = value.newBuilder();
      // Both fields are kept, and only the unknown fields, whose content can't be inspected, are
      // removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetChecklistRequest, Builder> {
    public Variant variant;

    public Boolean is_mobile;

    public Builder() {
    }

    public Builder variant(Variant variant) {
      this.variant = variant;
      return this;
    }

    public Builder is_mobile(Boolean is_mobile) {
      this.is_mobile = is_mobile;
      return this;
    }

    @Override
    public GetChecklistRequest build() {
      return new GetChecklistRequest(variant, is_mobile, super.buildUnknownFields());
    }
  }
}
