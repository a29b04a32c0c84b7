/*
 * Holds an immutable response message with a Status and the linked InstrumentSummary, plus the
 * Wire adapter that sizes, writes, reads and redacts it. Decoding hands tag 1 to Status.ADAPTER
 * and tag 2 to InstrumentSummary.ADAPTER, which in turn decodes its CardSummary, so one call reads
 * the whole nested tree. Redaction walks the same chain: the instrument is redacted by
 * InstrumentSummary's adapter, which redacts its card through CardSummary's adapter.
 */
package com.squareup.protos.client.instruments;

import com.squareup.protos.client.Status;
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
 * Response to verify-and-link-instrument: the status and the instrument linked.
 */
public final class VerifyAndLinkInstrumentResponse extends Message<VerifyAndLinkInstrumentResponse, VerifyAndLinkInstrumentResponse.Builder> {
  /**
   * This adapter is shared by all responses and handed to Message by each constructor.
   */
  public static final ProtoAdapter<VerifyAndLinkInstrumentResponse> ADAPTER = new ProtoAdapter_VerifyAndLinkInstrumentResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.protos.client.instruments.InstrumentSummary#ADAPTER",
      tag = 2
  )
  public final InstrumentSummary instrument;

  public VerifyAndLinkInstrumentResponse(Status status, InstrumentSummary instrument) {
    this(status, instrument, ByteString.EMPTY);
  }

  /**
   * Neither field is required. When instrument is null, encode writes only the status and the
   * unknown bytes.
   */
  public VerifyAndLinkInstrumentResponse(Status status, InstrumentSummary instrument, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.instrument = instrument;
  }

  @Override
  public Builder newBuilder() {
    // The builder copies the status and instrument references along with the unknown bytes. redact
    // edits this copy.
    Builder builder = new Builder();
    builder.status = status;
    builder.instrument = instrument;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyAndLinkInstrumentResponse)) return false;
    VerifyAndLinkInstrumentResponse o = (VerifyAndLinkInstrumentResponse) other;
    // Comparison recurses into the nested messages' equals. Two responses are equal only if the
    // status, the whole instrument tree and the unknown bytes all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(instrument, o.instrument);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after the first call, where 0 means unset. It
    // equals (u*37 + s)*37 + i, with each field hash 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (instrument != null ? instrument.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Nested messages print through their own toString, so the instrument appears as
    // InstrumentSummary{...} inside this text. With both fields null the result is
    // VerifyAndLinkInstrumentResponse{}.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (instrument != null) builder.append(", instrument=").append(instrument);
    return builder.replace(0, 2, "VerifyAndLinkInstrumentResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyAndLinkInstrumentResponse, Builder> {
    public Status status;

    public InstrumentSummary instrument;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder instrument(InstrumentSummary instrument) {
      this.instrument = instrument;
      return this;
    }

    @Override
    public VerifyAndLinkInstrumentResponse build() {
      return new VerifyAndLinkInstrumentResponse(status, instrument, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyAndLinkInstrumentResponse extends ProtoAdapter<VerifyAndLinkInstrumentResponse> {
    public ProtoAdapter_VerifyAndLinkInstrumentResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyAndLinkInstrumentResponse.class);
    }

    @Override
    public int encodedSize(VerifyAndLinkInstrumentResponse value) {
      // The size is the sum of each nested message's tagged, length-prefixed size plus the raw
      // unknown bytes. It must match encode exactly.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + InstrumentSummary.ADAPTER.encodedSizeWithTag(2, value.instrument)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyAndLinkInstrumentResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      InstrumentSummary.ADAPTER.encodeWithTag(writer, 2, value.instrument);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyAndLinkInstrumentResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1. A repeated tag replaces the earlier value, and
      // other tags are kept as unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.instrument(InstrumentSummary.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyAndLinkInstrumentResponse redact(VerifyAndLinkInstrumentResponse value) {
      // Both nested fields are redacted here, while the request redacts only card_data. Unknown
      // fields at this level are cleared, and the nested adapters clear their own.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.instrument != null) builder.instrument = InstrumentSummary.ADAPTER.redact(builder.instrument);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
