/*
 * A protobuf message type with no declared fields, serialized through the Wire runtime. All of its
 * content is unrecognized fields: decode keeps every tag as raw bytes, encode writes those bytes
 * back unchanged, and equals and hashCode look only at them. An instance without unknown bytes
 * encodes to zero bytes.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class ConnectedTerminalPollSettingsRequest extends Message<ConnectedTerminalPollSettingsRequest, ConnectedTerminalPollSettingsRequest.Builder> {
  /**
   * One shared codec, handed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<ConnectedTerminalPollSettingsRequest> ADAPTER = new ProtoAdapter_ConnectedTerminalPollSettingsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Creates the empty message, which encodes to zero bytes.
   */
  public ConnectedTerminalPollSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public ConnectedTerminalPollSettingsRequest(ByteString unknownFields) {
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
    if (!(other instanceof ConnectedTerminalPollSettingsRequest)) return false;
    ConnectedTerminalPollSettingsRequest o = (ConnectedTerminalPollSettingsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached; it simply returns the unknown bytes' hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The builder is always empty here, so replace(0, 2, ...) only inserts the type name and the
    // result is always ConnectedTerminalPollSettingsRequest{}, even when unknown bytes are
    // present.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ConnectedTerminalPollSettingsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ConnectedTerminalPollSettingsRequest extends ProtoAdapter<ConnectedTerminalPollSettingsRequest> {
    public ProtoAdapter_ConnectedTerminalPollSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnectedTerminalPollSettingsRequest.class, "type.googleapis.com/squareup.clientnotifier.service.ConnectedTerminalPollSettingsRequest", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(ConnectedTerminalPollSettingsRequest value) {
      // The size is just the length of the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectedTerminalPollSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConnectedTerminalPollSettingsRequest value) throws IOException {
      // There is a single block of bytes, so the reverse writer needs no reordering and gives the
      // same output as the forward encoder.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnectedTerminalPollSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags the switch has only a default branch, so every tag up to -1 is kept by
      // the reader and returned by endMessageAndGetUnknownFields.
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
    public ConnectedTerminalPollSettingsRequest redact(ConnectedTerminalPollSettingsRequest value) {
      // Dropping the unknown bytes leaves nothing, so the result equals new
      // ConnectedTerminalPollSettingsRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConnectedTerminalPollSettingsRequest, Builder> {
    public Builder() {
    }

    @Override
    public ConnectedTerminalPollSettingsRequest build() {
      // The only state passed on is the unknown bytes gathered by the builder.
      return new ConnectedTerminalPollSettingsRequest(super.buildUnknownFields());
    }
  }
}
