/*
 * Names a bill and one of its tenders with an immutable message of two optional IdPair fields.
 * Instances come from the constructors or the Builder. The single ADAPTER sizes, encodes, decodes
 * and redacts them, handing each nested pair to IdPair.ADAPTER. Encode writes tag 1, then tag 2,
 * then the unknown bytes kept from decoding. Decode accepts the tags in any order.
 */
package com.squareup.protos.client.paper_signature;

import com.squareup.protos.client.IdPair;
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
 * A tender named with its bill. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class BillAndTender extends Message<BillAndTender, BillAndTender.Builder> {
  public static final ProtoAdapter<BillAndTender> ADAPTER = new ProtoAdapter_BillAndTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  public BillAndTender(IdPair bill_id_pair, IdPair tender_id_pair) {
    // A message made this way starts with no unknown bytes.
    this(bill_id_pair, tender_id_pair, ByteString.EMPTY);
  }

  public BillAndTender(IdPair bill_id_pair, IdPair tender_id_pair, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.tender_id_pair = tender_id_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.tender_id_pair = tender_id_pair;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BillAndTender)) return false;
    BillAndTender o = (BillAndTender) other;
    // Leftover unknown bytes are compared along with both pairs, so otherwise equal messages that
    // were decoded from different extra data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender_id_pair, o.tender_id_pair);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, and 0 there means not yet computed. With unknown-bytes
    // hash u, bill pair hash b and tender pair hash t, the result is (u*37 + b)*37 + t, where a
    // null pair adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
    // Fields that are set get a leading comma and space, and the first of these becomes the class
    // name. With only the tender pair set the result is BillAndTender{tender_id_pair=...}, and
    // with neither set it is BillAndTender{}.
    return builder.replace(0, 2, "BillAndTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BillAndTender, Builder> {
    public IdPair bill_id_pair;
    public IdPair tender_id_pair;

    public Builder() {
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder tender_id_pair(IdPair tender_id_pair) {
      this.tender_id_pair = tender_id_pair;
      return this;
    }

    @Override
    public BillAndTender build() {
      return new BillAndTender(bill_id_pair, tender_id_pair, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BillAndTender extends ProtoAdapter<BillAndTender> {
    public ProtoAdapter_BillAndTender() {
      super(FieldEncoding.LENGTH_DELIMITED, BillAndTender.class);
    }

    @Override
    public int encodedSize(BillAndTender value) {
      // Each pair is sized as a nested, tagged message by IdPair.ADAPTER. This sum has to agree
      // with encode, because it becomes the length written ahead of this message when it is
      // nested.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.tender_id_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BillAndTender value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.tender_id_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BillAndTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are read in whatever order they arrive, and a second copy of a tag replaces the
      // first through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BillAndTender redact(BillAndTender value) {
      Builder builder = value.newBuilder();
      // Each present pair goes through IdPair.ADAPTER.redact, so whatever that adapter strips is
      // stripped here too. The null checks leave an absent pair absent.
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
      // The unknown bytes are cleared after the pairs, and both pairs are kept in the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
