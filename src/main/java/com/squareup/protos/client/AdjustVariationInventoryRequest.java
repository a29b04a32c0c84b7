/*
 * Carries two optional nested messages, an InventoryAdjustment at tag 1 and an InventoryCount at
 * tag 2, along with any unknown fields. Builder gathers them and build() makes the immutable
 * message. ADAPTER encodes the set fields in tag order and then the unknown bytes, and it decodes
 * by handing each known tag to the nested type's own ADAPTER. Either field may be null, and
 * nothing here requires that one or both be set; every method treats null as not set.
 */
package com.squareup.protos.client;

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
 * Request to adjust the stock of one variation: an adjustment, or for a recount the count; tags in
 * field order.
 */
public final class AdjustVariationInventoryRequest extends Message<AdjustVariationInventoryRequest, AdjustVariationInventoryRequest.Builder> {
  public static final ProtoAdapter<AdjustVariationInventoryRequest> ADAPTER = new ProtoAdapter_AdjustVariationInventoryRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.InventoryAdjustment#ADAPTER"
  )
  public final InventoryAdjustment adjustment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.InventoryCount#ADAPTER"
  )
  public final InventoryCount count;

  public AdjustVariationInventoryRequest(InventoryAdjustment adjustment, InventoryCount count) {
    // Either argument may be null, and no unknown fields are attached.
    this(adjustment, count, ByteString.EMPTY);
  }

  public AdjustVariationInventoryRequest(InventoryAdjustment adjustment, InventoryCount count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adjustment = adjustment;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adjustment = adjustment;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustVariationInventoryRequest)) return false;
    AdjustVariationInventoryRequest o = (AdjustVariationInventoryRequest) other;
    // Internal.equals treats two nulls as equal, so two requests with neither field set and the
    // same unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(adjustment, o.adjustment)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With u, a and c as the hashes of the unknown fields, the adjustment and the count, the
      // result is (u*37 + a)*37 + c, using 0 for a null field; int overflow simply wraps.
      result = result * 37 + (adjustment != null ? adjustment.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is present adds ", name=value". The final replace swaps the leading ", " for
    // the class prefix, so a request with only a count prints as
    // "AdjustVariationInventoryRequest{count=...}".
    if (adjustment != null) builder.append(", adjustment=").append(adjustment);
    if (count != null) builder.append(", count=").append(count);
    return builder.replace(0, 2, "AdjustVariationInventoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdjustVariationInventoryRequest, Builder> {
    public InventoryAdjustment adjustment;

    public InventoryCount count;

    public Builder() {
    }

    public Builder adjustment(InventoryAdjustment adjustment) {
      this.adjustment = adjustment;
      return this;
    }

    public Builder count(InventoryCount count) {
      this.count = count;
      return this;
    }

    @Override
    public AdjustVariationInventoryRequest build() {
      // The fields are passed as they are, so a builder with nothing set builds a request with
      // both fields null.
      return new AdjustVariationInventoryRequest(adjustment, count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustVariationInventoryRequest extends ProtoAdapter<AdjustVariationInventoryRequest> {
    ProtoAdapter_AdjustVariationInventoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustVariationInventoryRequest.class);
    }

    @Override
    public int encodedSize(AdjustVariationInventoryRequest value) {
      // A null field adds 0 here and encode skips it, so the total matches the bytes that encode
      // writes.
      return InventoryAdjustment.ADAPTER.encodedSizeWithTag(1, value.adjustment)
          + InventoryCount.ADAPTER.encodedSizeWithTag(2, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustVariationInventoryRequest value) throws IOException {
      // The known fields are written in tag order, 1 then 2, followed by the unknown bytes as they
      // were read.
      InventoryAdjustment.ADAPTER.encodeWithTag(writer, 1, value.adjustment);
      InventoryCount.ADAPTER.encodeWithTag(writer, 2, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustVariationInventoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the value decoded later replaces the earlier one in the builder.
          case 1: builder.adjustment(InventoryAdjustment.ADAPTER.decode(reader)); break;
          case 2: builder.count(InventoryCount.ADAPTER.decode(reader)); break;
          // Any tag other than 1 or 2 is kept as unknown, so extra fields survive a decode
          // followed by an encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdjustVariationInventoryRequest redact(AdjustVariationInventoryRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter before the unknown fields are
      // dropped, and a null field stays null.
      if (builder.adjustment != null) builder.adjustment = InventoryAdjustment.ADAPTER.redact(builder.adjustment);
      if (builder.count != null) builder.count = InventoryCount.ADAPTER.redact(builder.count);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
