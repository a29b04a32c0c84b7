/*
 * Carries a bill's IdPair together with a Tender as a Wire protobuf message. Field tag 1 holds the
 * id pair, tag 2 holds the tender, and any other tag read from the wire is kept as unknown fields.
 * The static ADAPTER does all wire work: decode fills a Builder tag by tag and calls build, encode
 * writes tags 1 and 2 and then the unknown bytes, and redact goes through newBuilder. Instances
 * are immutable, so a change means newBuilder, the setters, then build.
 */
package com.squareup.protos.client.paper_signature;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Tender;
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
 * A tender with the id of its bill. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class TenderWithBillId extends Message<TenderWithBillId, TenderWithBillId.Builder> {
  /**
   * Each constructor passes this to the superclass, so every instance sizes, encodes and redacts
   * through ProtoAdapter_TenderWithBillId.
   */
  public static final ProtoAdapter<TenderWithBillId> ADAPTER = new ProtoAdapter_TenderWithBillId();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER"
  )
  public final Tender tender;

  /**
   * Starts with no unknown fields, so encoding such a message writes only tags 1 and 2.
   */
  public TenderWithBillId(IdPair bill_id_pair, Tender tender) {
    this(bill_id_pair, tender, ByteString.EMPTY);
  }

  public TenderWithBillId(IdPair bill_id_pair, Tender tender, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.tender = tender;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.tender = tender;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenderWithBillId)) return false;
    TenderWithBillId o = (TenderWithBillId) other;
    // Unknown fields count toward equality, so the same id pair and tender with different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender, o.tender);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on each call, with the same result each time
    // since every field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (tender != null) builder.append(", tender=").append(tender);
    // Each present field is appended with a leading ", " and replace turns the first two
    // characters into the prefix: only a tender set gives "TenderWithBillId{tender=...}", and with
    // nothing set the empty builder becomes "TenderWithBillId{}".
    return builder.replace(0, 2, "TenderWithBillId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TenderWithBillId, Builder> {
    public IdPair bill_id_pair;
    public Tender tender;

    public Builder() {
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder tender(Tender tender) {
      this.tender = tender;
      return this;
    }

    @Override
    public TenderWithBillId build() {
      return new TenderWithBillId(bill_id_pair, tender, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TenderWithBillId extends ProtoAdapter<TenderWithBillId> {
    public ProtoAdapter_TenderWithBillId() {
      super(FieldEncoding.LENGTH_DELIMITED, TenderWithBillId.class);
    }

    @Override
    public int encodedSize(TenderWithBillId value) {
      // A null field adds no bytes, so this total matches exactly what encode writes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Tender.ADAPTER.encodedSizeWithTag(2, value.tender)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TenderWithBillId value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Tender.ADAPTER.encodeWithTag(writer, 2, value.tender);
      // Unknown bytes go after the known tags, so tags this class does not recognise survive a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TenderWithBillId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice calls the setter
      // again, so the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender(Tender.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must be handed back here; the call returns the bytes of every
      // tag that went through readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TenderWithBillId redact(TenderWithBillId value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.tender != null) builder.tender = Tender.ADAPTER.redact(builder.tender);
      // The nested messages are redacted by their own adapters, and the unknown fields are dropped
      // so no unrecognised data is left after redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
