/*
 * An empty protobuf message: it declares no fields, so any bytes it decodes are kept as unknown
 * fields and written back unchanged. The static adapter does the encoding and decoding, and
 * equality and hashing depend only on those kept bytes. Redacting gives an instance with no
 * unknown fields, which equals new GetSeriesPreviewRequest().
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to preview a recurring series. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class GetSeriesPreviewRequest extends Message<GetSeriesPreviewRequest, GetSeriesPreviewRequest.Builder> {
  /**
   * Created once at class load and passed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<GetSeriesPreviewRequest> ADAPTER = new ProtoAdapter_GetSeriesPreviewRequest();

  private static final long serialVersionUID = 0L;

  public GetSeriesPreviewRequest() {
    this(ByteString.EMPTY);
  }

  public GetSeriesPreviewRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetSeriesPreviewRequest)) return false;
    GetSeriesPreviewRequest o = (GetSeriesPreviewRequest) other;
    // Only unknown fields are compared, so any two instances built with the no-argument
    // constructor are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed yet; the value is the
    // unknown-field hash.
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
    // The builder is always empty, so replace clamps its end index and the text is always
    // "GetSeriesPreviewRequest{}".
    return builder.replace(0, 2, "GetSeriesPreviewRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSeriesPreviewRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetSeriesPreviewRequest build() {
      return new GetSeriesPreviewRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSeriesPreviewRequest extends ProtoAdapter<GetSeriesPreviewRequest> {
    ProtoAdapter_GetSeriesPreviewRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSeriesPreviewRequest.class);
    }

    @Override
    public int encodedSize(GetSeriesPreviewRequest value) {
      // The encoded size is just the unknown-byte length, 0 for an instance built with no bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSeriesPreviewRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSeriesPreviewRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With only a default branch, every tag read here becomes an unknown field; the loop stops
      // when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must come back here to close the message and collect the
      // buffered tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSeriesPreviewRequest redact(GetSeriesPreviewRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
