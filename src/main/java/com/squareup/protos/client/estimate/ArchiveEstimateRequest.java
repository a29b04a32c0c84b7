/*
 * Holds an immutable request naming an estimate by IdPair together with a version number, and
 * converts it to and from the protobuf wire format. The nested Builder collects the two fields and
 * any unknown bytes before build creates the message. The private adapter writes id_pair under tag
 * 1 and version under tag 2, then any unknown bytes, and decoding reverses this through a Builder.
 */
package com.squareup.protos.client.estimate;

import com.squareup.protos.client.IdPair;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ArchiveEstimateRequest extends Message<ArchiveEstimateRequest, ArchiveEstimateRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ArchiveEstimateRequest> ADAPTER = new ProtoAdapter_ArchiveEstimateRequest();

  /**
   * This constant is not used by the constructors or the builder; an unset version remains null.
   */
  public static final Integer DEFAULT_VERSION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  public ArchiveEstimateRequest(IdPair id_pair, Integer version) {
    this(id_pair, version, ByteString.EMPTY);
  }

  public ArchiveEstimateRequest(IdPair id_pair, Integer version, ByteString unknownFields) {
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
    if (!(other instanceof ArchiveEstimateRequest)) return false;
    ArchiveEstimateRequest o = (ArchiveEstimateRequest) other;
    // Equality needs matching unknown bytes as well as matching id_pair and version.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored, with 0 meaning not yet computed. For example, with
    // unknown-field hash u, no id_pair and version 2, the result is u*37*37+2.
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
    // The leading ", " of the first present field becomes the class prefix. With only version 2
    // set, the text is ArchiveEstimateRequest{version=2}.
    return builder.replace(0, 2, "ArchiveEstimateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArchiveEstimateRequest, Builder> {
    public IdPair id_pair;

    public Integer version;

    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public ArchiveEstimateRequest build() {
      // Both fields may be null here; build applies no checks.
      return new ArchiveEstimateRequest(id_pair, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArchiveEstimateRequest extends ProtoAdapter<ArchiveEstimateRequest> {
    public ProtoAdapter_ArchiveEstimateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ArchiveEstimateRequest.class);
    }

    @Override
    public int encodedSize(ArchiveEstimateRequest value) {
      // This must agree with encode byte for byte: the tagged id_pair, the tagged version and the
      // raw unknown bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArchiveEstimateRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArchiveEstimateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag signals the message end with -1. Tags other than 1 and 2 are
      // read past and kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArchiveEstimateRequest redact(ArchiveEstimateRequest value) {
      Builder builder = value.newBuilder();
      // The nested id_pair is redacted by its adapter, version is kept as is, and unknown bytes
      // are cleared.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
