/*
 * Wraps a protobuf message that declares no fields, so all of its content is the unknownFields
 * byte string held by the Message base class. The nested adapter decodes by passing every tag to
 * readUnknownField and encodes by writing those bytes back unchanged, so decoding and re-encoding
 * gives the same bytes. Builder carries the bytes from newBuilder to build, and equals, hashCode
 * and redact each work on that single value.
 */
package com.squareup.protos.client.settlements;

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
 * Answer with the deposits still pending. No code reads its fields: they pass through as unknown
 * fields.
 */
public final class PendingSettlementsResponse extends Message<PendingSettlementsResponse, PendingSettlementsResponse.Builder> {
  /**
   * One shared, stateless codec; each constructor hands this same instance to the Message base
   * class.
   */
  public static final ProtoAdapter<PendingSettlementsResponse> ADAPTER = new ProtoAdapter_PendingSettlementsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Builds a message with zero retained bytes, which encodes to nothing.
   */
  public PendingSettlementsResponse() {
    this(ByteString.EMPTY);
  }

  public PendingSettlementsResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the retained bytes so that build() on an untouched builder returns an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PendingSettlementsResponse)) return false;
    PendingSettlementsResponse o = (PendingSettlementsResponse) other;
    // With no declared fields, equality is byte-for-byte on the retained fields.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts the
    // prefix, giving "PendingSettlementsResponse{}"; retained bytes never show.
    return builder.replace(0, 2, "PendingSettlementsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PendingSettlementsResponse, Builder> {
    public Builder() {
    }

    @Override
    public PendingSettlementsResponse build() {
      return new PendingSettlementsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PendingSettlementsResponse extends ProtoAdapter<PendingSettlementsResponse> {
    ProtoAdapter_PendingSettlementsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PendingSettlementsResponse.class);
    }

    @Override
    public int encodedSize(PendingSettlementsResponse value) {
      // Has to equal the byte count that encode writes: 5 retained bytes give a size of 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PendingSettlementsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PendingSettlementsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields once
      // nextTag returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here and is recorded, so the end call returns the whole body.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PendingSettlementsResponse redact(PendingSettlementsResponse value) {
      Builder builder = value.newBuilder();
      // Dropping the retained bytes leaves nothing, so a redacted copy equals new
      // PendingSettlementsResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
