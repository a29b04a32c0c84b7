/*
 * A Wire protobuf request message with an id message under tag 1, a repeated list of ledger
 * entries under tag 2 and a bytes field under tag 3, together with its Builder and ProtoAdapter.
 * The list is built up in a mutable Builder list, one element per decoded tag 2 record, and is
 * held in the built message through Internal.immutableCopyOf. Encode writes the fields in tag
 * order followed by any preserved unknown bytes, and each entry is encoded by
 * TransactionLedgerEntry.ADAPTER. Redact passes the id and every entry through their own adapters
 * and drops the unknown fields.
 */
package com.squareup.protos.client.transaction_ledger;

import com.squareup.protos.client.IdPair;
import java.util.List;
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
 * Uploads a transaction ledger: its id, its entries and the user's diagnostics data. Tags 1 and 2
 * are those the streamed body (ledger.UploadTransactionLedgerRequestBody) writes; the rest are
 * numbered in order.
 */
public final class UploadTransactionLedgerRequest extends Message<UploadTransactionLedgerRequest, UploadTransactionLedgerRequest.Builder> {
  public static final ProtoAdapter<UploadTransactionLedgerRequest> ADAPTER = new ProtoAdapter_UploadTransactionLedgerRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a nested message encoded with its own adapter; null means absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  /**
   * equals, hashCode and toString use this list with no null check, so it must be non-null; on the
   * wire each entry is a separate length-prefixed tag 2 record, in list order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.transaction_ledger.TransactionLedgerEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TransactionLedgerEntry> entries;

  /**
   * Tag 3, length-prefixed bytes; null is absent, while an empty ByteString is still written with
   * length 0.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString diagnostics_data;

  public UploadTransactionLedgerRequest(IdPair id_pair, List<TransactionLedgerEntry> entries, ByteString diagnostics_data) {
    this(id_pair, entries, diagnostics_data, ByteString.EMPTY);
  }

  public UploadTransactionLedgerRequest(IdPair id_pair, List<TransactionLedgerEntry> entries, ByteString diagnostics_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    // The message holds its own list through Internal.immutableCopyOf, so later edits to the
    // builder's list do not reach it.
    this.entries = Internal.immutableCopyOf("entries", entries);
    this.diagnostics_data = diagnostics_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    // The builder gets Internal.copyOf of the list, which it can add to or replace without
    // touching this request.
    builder.entries = Internal.copyOf(entries);
    builder.diagnostics_data = diagnostics_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadTransactionLedgerRequest)) return false;
    UploadTransactionLedgerRequest o = (UploadTransactionLedgerRequest) other;
    // The entries compare in order, so the same entries in another order make two requests
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && entries.equals(o.entries)
        && Internal.equals(diagnostics_data, o.diagnostics_data);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 37 plus its hash: an unknown-field hash of 0, a null id, an
    // empty list (hash 1) and null bytes give ((0*37+0)*37+1)*37+0 = 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + entries.hashCode();
      result = result * 37 + (diagnostics_data != null ? diagnostics_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // An empty entries list is left out of the text, just like a null field.
    if (!entries.isEmpty()) builder.append(", entries=").append(entries);
    if (diagnostics_data != null) builder.append(", diagnostics_data=").append(diagnostics_data);
    return builder.replace(0, 2, "UploadTransactionLedgerRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadTransactionLedgerRequest, Builder> {
    public IdPair id_pair;
    public List<TransactionLedgerEntry> entries;
    public ByteString diagnostics_data;

    public Builder() {
      // Starting with an empty list lets decode add entries at once and lets build work when
      // entries is never set.
      entries = Internal.newMutableList();
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder entries(List<TransactionLedgerEntry> entries) {
      // A list holding a null element is rejected; the list is then kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(entries);
      this.entries = entries;
      return this;
    }

    public Builder diagnostics_data(ByteString diagnostics_data) {
      this.diagnostics_data = diagnostics_data;
      return this;
    }

    @Override
    public UploadTransactionLedgerRequest build() {
      return new UploadTransactionLedgerRequest(id_pair, entries, diagnostics_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadTransactionLedgerRequest extends ProtoAdapter<UploadTransactionLedgerRequest> {
    public ProtoAdapter_UploadTransactionLedgerRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadTransactionLedgerRequest.class);
    }

    @Override
    public int encodedSize(UploadTransactionLedgerRequest value) {
      // asRepeated counts a tag and a length prefix for every entry, and this total must match
      // encode byte for byte.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + TransactionLedgerEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.entries)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.diagnostics_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadTransactionLedgerRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      // Entries are written one tag 2 record each, in list order, between the id and the bytes
      // field.
      TransactionLedgerEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.diagnostics_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadTransactionLedgerRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          // Each tag 2 record adds one entry, so entries keep their wire order; a repeated tag 1
          // or tag 3 instead overwrites, and the last value wins.
          case 2: builder.entries.add(TransactionLedgerEntry.ADAPTER.decode(reader)); break;
          case 3: builder.diagnostics_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UploadTransactionLedgerRequest redact(UploadTransactionLedgerRequest value) {
      Builder builder = value.newBuilder();
      // The id is replaced by its adapter's redacted form, and each entry is replaced in place in
      // the builder's copied list by TransactionLedgerEntry.ADAPTER.redact.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      Internal.redactElements(builder.entries, TransactionLedgerEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
