/*
 * Holds a single optional 64-bit applied_server_version as an immutable protobuf message. A
 * Builder collects the value, and build() wraps it together with any unknown fields. ADAPTER
 * writes the value as tag 1 and reads it back, keeping unrecognized tags so encode writes them out
 * again.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetRequest extends Message<GetRequest, GetRequest.Builder> {
  public static final ProtoAdapter<GetRequest> ADAPTER = new ProtoAdapter_GetRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Published default only: a message built without the field holds null, not 0, and encode writes
   * nothing for null.
   */
  public static final Long DEFAULT_APPLIED_SERVER_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long applied_server_version;

  public GetRequest(Long applied_server_version) {
    this(applied_server_version, ByteString.EMPTY);
  }

  public GetRequest(Long applied_server_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null stays null here; it is not replaced by the default.
    this.applied_server_version = applied_server_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applied_server_version = applied_server_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRequest)) return false;
    GetRequest o = (GetRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applied_server_version, o.applied_server_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode folds the high and low 32 bits, so a version of 5 contributes 5, and the
      // result is unknownFields hash * 37 + 5.
      result = result * 37 + (applied_server_version != null ? applied_server_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null version prints nothing, giving GetRequest{}; a version of 5 gives
    // GetRequest{applied_server_version=5}.
    if (applied_server_version != null) builder.append(", applied_server_version=").append(applied_server_version);
    return builder.replace(0, 2, "GetRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRequest extends ProtoAdapter<GetRequest> {
    public ProtoAdapter_GetRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRequest.class);
    }

    @Override
    public int encodedSize(GetRequest value) {
      // INT64 is a varint. A version of 0 costs 2 bytes (tag plus one byte), 300 costs 3, and any
      // negative value costs 11 because it always takes ten varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.applied_server_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRequest value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.applied_server_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the previous one, so the last
          // value wins.
          case 1: builder.applied_server_version(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetRequest redact(GetRequest value) {
      Builder builder = value.newBuilder();
      // No field here has redaction applied, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRequest, Builder> {
    public Long applied_server_version;

    public Builder() {
    }

    public Builder applied_server_version(Long applied_server_version) {
      this.applied_server_version = applied_server_version;
      return this;
    }

    @Override
    public GetRequest build() {
      return new GetRequest(applied_server_version, super.buildUnknownFields());
    }
  }
}
