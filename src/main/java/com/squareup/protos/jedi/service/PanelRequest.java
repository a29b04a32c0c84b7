/*
 * Defines a request message with no declared fields; whatever it holds arrives and leaves as raw
 * unknown bytes. The builder only gathers those bytes and the adapter copies them in and out
 * unchanged. equals and hashCode compare them directly, so the empty default instance is the usual
 * value.
 */
package com.squareup.protos.jedi.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to get a help panel. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class PanelRequest extends Message<PanelRequest, PanelRequest.Builder> {
  public static final ProtoAdapter<PanelRequest> ADAPTER = new ProtoAdapter_PanelRequest();

  private static final long serialVersionUID = 0L;

  public PanelRequest() {
    this(ByteString.EMPTY);
  }

  public PanelRequest(ByteString unknownFields) {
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
    if (!(other instanceof PanelRequest)) return false;
    PanelRequest o = (PanelRequest) other;
    // Since no declared field exists, two requests are equal exactly when their unknown bytes are
    // identical.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash comes from the unknown bytes alone and is cached in the inherited field after the
      // first call, unless it works out to zero.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before the replace, so the empty builder's clamped range yields
    // PanelRequest{} in every case, bytes or not.
    return builder.replace(0, 2, "PanelRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PanelRequest, Builder> {
    public Builder() {
    }

    @Override
    public PanelRequest build() {
      return new PanelRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PanelRequest extends ProtoAdapter<PanelRequest> {
    ProtoAdapter_PanelRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PanelRequest.class);
    }

    @Override
    public int encodedSize(PanelRequest value) {
      // Size equals the raw byte count, so the default request adds zero bytes to any message or
      // stream it is written into.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PanelRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PanelRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is recognised here; the default branch preserves each one so that re-encoding keeps
      // it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PanelRequest redact(PanelRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes empties the message, so redaction always returns a value equal
      // to new PanelRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
