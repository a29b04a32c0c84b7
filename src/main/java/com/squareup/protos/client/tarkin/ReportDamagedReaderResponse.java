/*
 * Holds a response with an optional Status message under tag 1 and an optional string under tag 2,
 * and converts it to and from the protobuf wire format through ADAPTER. The decoder reads tags
 * into a Builder and calls build(), and newBuilder() copies a message back for editing. Tags other
 * than 1 and 2 survive a decode and encode round trip as unknown fields.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.protos.client.Status;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

import java.io.IOException;

import shadow.okio.ByteString;

/**
 * The server's answer to a damaged-reader report: its status, with the localized title and
 * description to show, and the warranty flow's URL.
 */
public final class ReportDamagedReaderResponse extends Message<ReportDamagedReaderResponse, ReportDamagedReaderResponse.Builder> {
  public static final ProtoAdapter<ReportDamagedReaderResponse> ADAPTER = new ProtoAdapter_ReportDamagedReaderResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String warranty_url;

  public ReportDamagedReaderResponse(Status status, String warranty_url) {
    // Uses empty unknown fields; either argument may be null, which leaves that field off the
    // wire.
    this(status, warranty_url, ByteString.EMPTY);
  }

  public ReportDamagedReaderResponse(Status status, String warranty_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.warranty_url = warranty_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both references and the unknown fields, so edits on the builder never reach this
    // message.
    builder.status = status;
    builder.warranty_url = warranty_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportDamagedReaderResponse)) return false;
    ReportDamagedReaderResponse o = (ReportDamagedReaderResponse) other;
    // Unknown fields count toward equality, so two messages that differ only in unread data are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(warranty_url, o.warranty_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message, with 0 meaning not yet computed. It equals
    // (unknownFields().hashCode()*37 + statusHash)*37 + urlHash, using 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (warranty_url != null ? warranty_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The replace swaps the leading ", " for the class name. For example, setting only
    // warranty_url "u" gives "ReportDamagedReaderResponse{warranty_url=u}", and with nothing set
    // the result is "ReportDamagedReaderResponse{}".
    if (status != null) builder.append(", status=").append(status);
    if (warranty_url != null) builder.append(", warranty_url=").append(warranty_url);
    return builder.replace(0, 2, "ReportDamagedReaderResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportDamagedReaderResponse, Builder> {
    public Status status;

    public String warranty_url;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder warranty_url(String warranty_url) {
      this.warranty_url = warranty_url;
      return this;
    }

    @Override
    public ReportDamagedReaderResponse build() {
      // Joins both fields with any unknown fields added to this builder.
      return new ReportDamagedReaderResponse(status, warranty_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportDamagedReaderResponse extends ProtoAdapter<ReportDamagedReaderResponse> {
    public ProtoAdapter_ReportDamagedReaderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportDamagedReaderResponse.class);
    }

    @Override
    public int encodedSize(ReportDamagedReaderResponse value) {
      // Must match encode(): the tagged sizes of both fields, zero for a null one, plus the
      // unknown-field bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.warranty_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportDamagedReaderResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.warranty_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportDamagedReaderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields once nextTag
      // returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value instead of merging with it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.warranty_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unhandled tags are buffered by the reader and come back as unknown fields after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportDamagedReaderResponse redact(ReportDamagedReaderResponse value) {
      Builder builder = value.newBuilder();
      // The nested status is redacted through Status.ADAPTER, warranty_url is kept, and the
      // unknown fields are dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
