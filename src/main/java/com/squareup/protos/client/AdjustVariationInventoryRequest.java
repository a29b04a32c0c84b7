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
 * Request to adjust the stock of one variation. Only the adjustment is written here (a recount's
 * count is not); tags in field order.
 */
public final class AdjustVariationInventoryRequest extends Message<AdjustVariationInventoryRequest, AdjustVariationInventoryRequest.Builder> {
  public static final ProtoAdapter<AdjustVariationInventoryRequest> ADAPTER = new ProtoAdapter_AdjustVariationInventoryRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.InventoryAdjustment#ADAPTER"
  )
  public final InventoryAdjustment adjustment;

  public AdjustVariationInventoryRequest(InventoryAdjustment adjustment) {
    this(adjustment, ByteString.EMPTY);
  }

  public AdjustVariationInventoryRequest(InventoryAdjustment adjustment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adjustment = adjustment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adjustment = adjustment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustVariationInventoryRequest)) return false;
    AdjustVariationInventoryRequest o = (AdjustVariationInventoryRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(adjustment, o.adjustment);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (adjustment != null ? adjustment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (adjustment != null) builder.append(", adjustment=").append(adjustment);
    return builder.replace(0, 2, "AdjustVariationInventoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdjustVariationInventoryRequest, Builder> {
    public InventoryAdjustment adjustment;

    public Builder() {
    }

    public Builder adjustment(InventoryAdjustment adjustment) {
      this.adjustment = adjustment;
      return this;
    }

    @Override
    public AdjustVariationInventoryRequest build() {
      return new AdjustVariationInventoryRequest(adjustment, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustVariationInventoryRequest extends ProtoAdapter<AdjustVariationInventoryRequest> {
    ProtoAdapter_AdjustVariationInventoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustVariationInventoryRequest.class);
    }

    @Override
    public int encodedSize(AdjustVariationInventoryRequest value) {
      return InventoryAdjustment.ADAPTER.encodedSizeWithTag(1, value.adjustment)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustVariationInventoryRequest value) throws IOException {
      InventoryAdjustment.ADAPTER.encodeWithTag(writer, 1, value.adjustment);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustVariationInventoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.adjustment(InventoryAdjustment.ADAPTER.decode(reader)); break;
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
      if (builder.adjustment != null) builder.adjustment = InventoryAdjustment.ADAPTER.redact(builder.adjustment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
