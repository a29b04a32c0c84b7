/*
 * A protobuf message with no declared fields; its only content is whatever unknown fields were
 * read or added, which it keeps so they survive re-encoding. Equality, hashing, size and both
 * encoders all work on those bytes alone, and newBuilder and build carry them between message and
 * Builder.
 */
package com.squareup.protos.multipass.external;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class AppLogoutResponse
    extends Message<AppLogoutResponse, AppLogoutResponse.Builder> {
  public static final ProtoAdapter<AppLogoutResponse> ADAPTER = new ProtoAdapter_AppLogoutResponse();

  private static final long serialVersionUID = 0L;

  public AppLogoutResponse() {
    this(ByteString.EMPTY);
  }

  public AppLogoutResponse(ByteString unknownFields) {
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
    if (!(other instanceof AppLogoutResponse)) return false;
    AppLogoutResponse o = (AppLogoutResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is recomputed from the unknown bytes on every call rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, and replace on an empty buffer just inserts the prefix, so
    // the result is always AppLogoutResponse{}, even when unknown fields are present.
    return builder.replace(0, 2, "AppLogoutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppLogoutResponse, Builder> {
    public Builder() {
    }

    @Override
    public AppLogoutResponse build() {
      return new AppLogoutResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppLogoutResponse extends ProtoAdapter<AppLogoutResponse> {
    public ProtoAdapter_AppLogoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AppLogoutResponse.class, "type.googleapis.com/squareup.multipass.external.AppLogoutResponse", Syntax.PROTO_2, null, "squareup/multipass/app.proto");
    }

    @Override
    public int encodedSize(AppLogoutResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppLogoutResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppLogoutResponse value) throws IOException {
      // With only one block to write, order does not matter for the reverse writer.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppLogoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so each field read is recorded as unknown and
      // returned by endMessageAndGetUnknownFields below.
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
    public AppLogoutResponse redact(AppLogoutResponse value) {
      // Clearing the unknown fields leaves nothing, so the redacted message always equals a new
      // AppLogoutResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
