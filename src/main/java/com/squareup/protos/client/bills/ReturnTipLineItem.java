/*
 * Pairs a TipLineItem (tag 1) with the IdPair of the tip line item it returns (tag 2) as a Wire
 * message. Values reach the immutable message either from a Builder through build() or from bytes
 * through the adapter's decode, which fills the same Builder. encode and encodedSize walk the
 * fields in tag order and add the unknown-field bytes last, so both must change together when a
 * field is added. Redaction redacts both nested messages and drops unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A tip being returned: the tip line item of the return and the id pair of the tip that it returns.
 * It holds the fields that the code in the build reads or builds; no schema gives the tags: they
 * are numbered in field order.
 */
public final class ReturnTipLineItem extends Message<ReturnTipLineItem, ReturnTipLineItem.Builder> {
  public static final ProtoAdapter<ReturnTipLineItem> ADAPTER = new ProtoAdapter_ReturnTipLineItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.TipLineItem#ADAPTER"
  )
  public final TipLineItem tip_line_item;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair source_tip_line_item_id_pair;

  public ReturnTipLineItem(TipLineItem tip_line_item, IdPair source_tip_line_item_id_pair) {
    this(tip_line_item, source_tip_line_item_id_pair, ByteString.EMPTY);
  }

  /**
   * Either field may be null; encode skips a null field and toString omits it.
   */
  public ReturnTipLineItem(TipLineItem tip_line_item, IdPair source_tip_line_item_id_pair, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tip_line_item = tip_line_item;
    this.source_tip_line_item_id_pair = source_tip_line_item_id_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tip_line_item = tip_line_item;
    builder.source_tip_line_item_id_pair = source_tip_line_item_id_pair;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnTipLineItem)) return false;
    ReturnTipLineItem o = (ReturnTipLineItem) other;
    // Internal.equals treats two nulls as equal, so two messages with nothing set and no unknown
    // fields are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tip_line_item, o.tip_line_item)
        && Internal.equals(source_tip_line_item_id_pair, o.source_tip_line_item_id_pair);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tip_line_item != null ? tip_line_item.hashCode() : 0);
      // Fields fold in tag order: with unknown-field hash h and field hashes t and s, the result
      // is (h*37+t)*37+s, with nulls counting 0.
      result = result * 37 + (source_tip_line_item_id_pair != null ? source_tip_line_item_id_pair.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tip_line_item != null) builder.append(", tip_line_item=").append(tip_line_item);
    if (source_tip_line_item_id_pair != null) builder.append(", source_tip_line_item_id_pair=").append(source_tip_line_item_id_pair);
    // A message with only the source id pair set prints as
    // ReturnTipLineItem{source_tip_line_item_id_pair=…}, because replace drops the leading ", ".
    return builder.replace(0, 2, "ReturnTipLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnTipLineItem, Builder> {
    public TipLineItem tip_line_item;

    public IdPair source_tip_line_item_id_pair;

    public Builder() {
    }

    public Builder tip_line_item(TipLineItem tip_line_item) {
      this.tip_line_item = tip_line_item;
      return this;
    }

    public Builder source_tip_line_item_id_pair(IdPair source_tip_line_item_id_pair) {
      this.source_tip_line_item_id_pair = source_tip_line_item_id_pair;
      return this;
    }

    @Override
    public ReturnTipLineItem build() {
      return new ReturnTipLineItem(tip_line_item, source_tip_line_item_id_pair, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnTipLineItem extends ProtoAdapter<ReturnTipLineItem> {
    public ProtoAdapter_ReturnTipLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnTipLineItem.class);
    }

    @Override
    public int encodedSize(ReturnTipLineItem value) {
      // The sum must equal the bytes encode writes, in the same field order, with each null field
      // counting 0.
      return TipLineItem.ADAPTER.encodedSizeWithTag(1, value.tip_line_item)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.source_tip_line_item_id_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnTipLineItem value) throws IOException {
      TipLineItem.ADAPTER.encodeWithTag(writer, 1, value.tip_line_item);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.source_tip_line_item_id_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnTipLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tip_line_item(TipLineItem.ADAPTER.decode(reader)); break;
          // Both cases overwrite, so a tag repeated in the input keeps only its last value.
          case 2: builder.source_tip_line_item_id_pair(IdPair.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The tags skipped in the loop are attached here so that build() keeps them and encode
      // writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReturnTipLineItem redact(ReturnTipLineItem value) {
      Builder builder = value.newBuilder();
      if (builder.tip_line_item != null) builder.tip_line_item = TipLineItem.ADAPTER.redact(builder.tip_line_item);
      // Both nested messages go through their own adapters, and the copy keeps no unknown fields.
      if (builder.source_tip_line_item_id_pair != null) builder.source_tip_line_item_id_pair = IdPair.ADAPTER.redact(builder.source_tip_line_item_id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
