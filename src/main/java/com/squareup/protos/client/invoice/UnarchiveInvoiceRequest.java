/*
 * Holds the two parts of an unarchive request, an IdPair under tag 1 and a version string under
 * tag 2. Any other tags are carried as unknown fields so they survive a round trip. Builder and
 * newBuilder copy the fields both ways, and the nested adapter encodes, decodes and redacts them
 * for the wire.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import com.squareup.protos.client.IdPair;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to unarchive an invoice: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class UnarchiveInvoiceRequest extends Message<UnarchiveInvoiceRequest, UnarchiveInvoiceRequest.Builder> {
  public static final ProtoAdapter<UnarchiveInvoiceRequest> ADAPTER = new ProtoAdapter_UnarchiveInvoiceRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The invoice to unarchive, encoded as a nested message; it may be null, in which case nothing
   * is written for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public UnarchiveInvoiceRequest(IdPair id_pair, String version) {
    this(id_pair, version, ByteString.EMPTY);
  }

  public UnarchiveInvoiceRequest(IdPair id_pair, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnarchiveInvoiceRequest)) return false;
    UnarchiveInvoiceRequest o = (UnarchiveInvoiceRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash happens to be 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    if (version != null) builder.append(", version=").append(version);
    // Each present field was appended with a leading comma and space, and replacing the first two
    // characters swaps that pair for the class prefix. So a request with only version "3" prints
    // UnarchiveInvoiceRequest{version=3}, and one with no fields prints UnarchiveInvoiceRequest{}.
    return builder.replace(0, 2, "UnarchiveInvoiceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnarchiveInvoiceRequest, Builder> {
    public IdPair id_pair;

    public String version;

    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public UnarchiveInvoiceRequest build() {
      return new UnarchiveInvoiceRequest(id_pair, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnarchiveInvoiceRequest extends ProtoAdapter<UnarchiveInvoiceRequest> {
    ProtoAdapter_UnarchiveInvoiceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UnarchiveInvoiceRequest.class);
    }

    @Override
    public int encodedSize(UnarchiveInvoiceRequest value) {
      // Must sum the same parts that encode writes, since an enclosing message uses this size as
      // the length prefix; null fields contribute zero.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnarchiveInvoiceRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      // Unknown bytes are written after the known tags, so a decoded message re-encodes with its
      // fields in tag order rather than the order they arrived.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnarchiveInvoiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the value set earlier, because the builder setter just
          // assigns.
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnarchiveInvoiceRequest redact(UnarchiveInvoiceRequest value) {
      Builder builder = value.newBuilder();
      // The nested id pair goes through its own redaction, while version is kept as is and unknown
      // fields are dropped.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
