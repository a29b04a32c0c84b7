/*
 * Immutable protobuf message with one optional boolean at tag 1; every other field it receives is
 * kept as raw unknown bytes. Instances come from the constructors or from Builder, and ADAPTER
 * converts them to and from wire bytes. When decoding, ADAPTER fills a Builder tag by tag and
 * finishes with build; when encoding, it writes tag 1 and then the saved unknown bytes. newBuilder
 * and redact both start from a copy of the current values, so a round trip through either keeps
 * success unchanged.
 */
package com.squareup.protos.jedi.service;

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
 * Response to getting a help panel: success, what JediServiceStandardResponse reads; the rest passes as unknown fields. Tags in field order.
 */
public final class PanelResponse extends Message<PanelResponse, PanelResponse.Builder> {
  /**
   * Shared codec for this type; the Message base class uses it to serialize instances.
   */
  public static final ProtoAdapter<PanelResponse> ADAPTER = new ProtoAdapter_PanelResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * Shortcut for a message with no unknown fields.
   */
  public PanelResponse(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public PanelResponse(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PanelResponse)) return false;
    PanelResponse o = (PanelResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; with
    // success true the result is 37 times the unknown-field hash plus 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // Replaces the ", " before the first field with the prefix; when success is null nothing was
    // appended, so the output is just PanelResponse{}.
    return builder.replace(0, 2, "PanelResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PanelResponse, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public PanelResponse build() {
      return new PanelResponse(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PanelResponse extends ProtoAdapter<PanelResponse> {
    ProtoAdapter_PanelResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PanelResponse.class);
    }

    @Override
    public int encodedSize(PanelResponse value) {
      // A null success adds nothing; true or false costs two bytes, one for the tag-1 key and one
      // for the value.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PanelResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PanelResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Keeps the raw field so that encoding the message again still carries it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PanelResponse redact(PanelResponse value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown bytes; success is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
