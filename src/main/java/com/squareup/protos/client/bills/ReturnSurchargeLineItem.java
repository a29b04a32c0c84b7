/*
 * Wraps one SurchargeLineItem under tag 1 as a Wire message. The constructor, newBuilder, equals,
 * hashCode and the adapter each handle that single field together with the unknown-field bytes.
 * Decoding keeps unrecognized tags so that re-encoding preserves them. Redaction redacts the
 * nested line item and drops those tags.
 */
package com.squareup.protos.client.bills;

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
 * A surcharge given back by a refund or an exchange.
 * No schema gives the tags: they are numbered in order.
 */
public final class ReturnSurchargeLineItem extends Message<ReturnSurchargeLineItem, ReturnSurchargeLineItem.Builder> {
  public static final ProtoAdapter<ReturnSurchargeLineItem> ADAPTER = new ProtoAdapter_ReturnSurchargeLineItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.SurchargeLineItem#ADAPTER"
  )
  public final SurchargeLineItem surcharge_line_item;

  public ReturnSurchargeLineItem(SurchargeLineItem surcharge_line_item) {
    this(surcharge_line_item, ByteString.EMPTY);
  }

  /**
   * surcharge_line_item may be null, in which case the message encodes to its unknown-field bytes
   * alone.
   */
  public ReturnSurchargeLineItem(SurchargeLineItem surcharge_line_item, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.surcharge_line_item = surcharge_line_item;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.surcharge_line_item = surcharge_line_item;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnSurchargeLineItem)) return false;
    ReturnSurchargeLineItem o = (ReturnSurchargeLineItem) other;
    // Equal only when both the unknown-field bytes and the nested line items match; two null line
    // items count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(surcharge_line_item, o.surcharge_line_item);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h the result is h*37 plus the line item's hash, or h*37 for null.
      // It is cached in super.hashCode unless the result is 0.
      result = result * 37 + (surcharge_line_item != null ? surcharge_line_item.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (surcharge_line_item != null) builder.append(", surcharge_line_item=").append(surcharge_line_item);
    // Replacing the leading ", " gives ReturnSurchargeLineItem{surcharge_line_item=…}, or
    // ReturnSurchargeLineItem{} when the field is null.
    return builder.replace(0, 2, "ReturnSurchargeLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnSurchargeLineItem, Builder> {
    public SurchargeLineItem surcharge_line_item;

    public Builder() {
    }

    public Builder surcharge_line_item(SurchargeLineItem surcharge_line_item) {
      this.surcharge_line_item = surcharge_line_item;
      return this;
    }

    @Override
    public ReturnSurchargeLineItem build() {
      return new ReturnSurchargeLineItem(surcharge_line_item, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnSurchargeLineItem extends ProtoAdapter<ReturnSurchargeLineItem> {
    public ProtoAdapter_ReturnSurchargeLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnSurchargeLineItem.class);
    }

    @Override
    public int encodedSize(ReturnSurchargeLineItem value) {
      // Sizes what encode writes: tag 1 with the nested message's length-delimited bytes, then the
      // unknown fields.
      return SurchargeLineItem.ADAPTER.encodedSizeWithTag(1, value.surcharge_line_item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnSurchargeLineItem value) throws IOException {
      SurchargeLineItem.ADAPTER.encodeWithTag(writer, 1, value.surcharge_line_item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnSurchargeLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.surcharge_line_item(SurchargeLineItem.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Collects the tags skipped in the loop so a later encode writes them back after tag 1.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReturnSurchargeLineItem redact(ReturnSurchargeLineItem value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to SurchargeLineItem's adapter, and all unknown fields are cleared
      // from the copy.
      if (builder.surcharge_line_item != null) builder.surcharge_line_item = SurchargeLineItem.ADAPTER.redact(builder.surcharge_line_item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
