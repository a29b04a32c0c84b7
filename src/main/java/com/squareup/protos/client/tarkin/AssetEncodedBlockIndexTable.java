/*
 * Does all its work on the single unknownFields ByteString it inherits. decode fills it, encode
 * and encodedSize emit it as it is, equals and hashCode compare it, and redact empties it. An
 * instance with no content encodes to zero bytes.
 */
package com.squareup.protos.client.tarkin;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The encoded block index table of a firmware {@link Asset}. Its callers only pass it through
 * (decoded from the server's asset and encoded again for the reader), so it declares no fields:
 * every field it is sent is kept as an unknown field and written back unchanged.
 */
public final class AssetEncodedBlockIndexTable
    extends Message<AssetEncodedBlockIndexTable, AssetEncodedBlockIndexTable.Builder> {
  public static final ProtoAdapter<AssetEncodedBlockIndexTable> ADAPTER =
      new ProtoAdapter_AssetEncodedBlockIndexTable();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an empty table, which encodes to zero bytes and equals any other empty table.
   */
  public AssetEncodedBlockIndexTable() {
    this(ByteString.EMPTY);
  }

  public AssetEncodedBlockIndexTable(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetEncodedBlockIndexTable)) return false;
    return unknownFields().equals(((AssetEncodedBlockIndexTable) other).unknownFields());
  }

  /**
   * Not cached, unlike the messages with fields; it is just the hash of the unknown-fields
   * ByteString.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  /**
   * Prints no content even when unknown fields are present, so two tables that are not equal print
   * the same.
   */
  @Override
  public String toString() {
    return "AssetEncodedBlockIndexTable{}";
  }

  private static final class ProtoAdapter_AssetEncodedBlockIndexTable
      extends ProtoAdapter<AssetEncodedBlockIndexTable> {
    public ProtoAdapter_AssetEncodedBlockIndexTable() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexTable.class);
    }

    @Override
    public int encodedSize(AssetEncodedBlockIndexTable value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetEncodedBlockIndexTable value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetEncodedBlockIndexTable decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is recognised, so every tag goes through readUnknownField and is returned by
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clearing the unknown fields removes all of the table's content, which leaves an empty table
     * that encodes to zero bytes.
     */
    @Override
    public AssetEncodedBlockIndexTable redact(AssetEncodedBlockIndexTable value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder
      extends Message.Builder<AssetEncodedBlockIndexTable, Builder> {
    @Override
    public AssetEncodedBlockIndexTable build() {
      return new AssetEncodedBlockIndexTable(super.buildUnknownFields());
    }
  }
}
