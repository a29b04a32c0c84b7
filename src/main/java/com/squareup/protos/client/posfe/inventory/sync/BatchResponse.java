/*
 * Carries the result of a batch as an immutable protobuf message: an optional SyncError in tag 1
 * and a list of Response messages in tag 2. Decoding fills a Builder tag by tag, and build()
 * copies the list. Encoding writes the error, then the responses, then any unknown fields kept
 * from decode. An error number missing from SyncError is kept as an unknown varint instead of
 * being lost, so it survives a decode and re-encode.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class BatchResponse extends Message<BatchResponse, BatchResponse.Builder> {
  public static final ProtoAdapter<BatchResponse> ADAPTER = new ProtoAdapter_BatchResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A message built without an error holds null, not this value; neither decode nor build()
   * substitutes it.
   */
  public static final SyncError DEFAULT_ERROR = SyncError.DO_NOT_USE_SYNC_ERROR;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.SyncError#ADAPTER"
  )
  public final SyncError error;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.Response#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Response> response;

  public BatchResponse(SyncError error, List<Response> response) {
    this(error, response, ByteString.EMPTY);
  }

  public BatchResponse(SyncError error, List<Response> response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given. Null means absent, and encode, encodedSize and toString then skip the
    // field.
    this.error = error;
    this.response = Internal.immutableCopyOf("response", response);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.response = Internal.copyOf(response);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchResponse)) return false;
    BatchResponse o = (BatchResponse) other;
    // Internal.equals treats two null errors as equal, and unknown fields take part, so messages
    // differing only there are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && response.equals(o.response);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null error adds zero. With a null error and an empty list (whose hashCode is 1), the
      // result is unknownFields hash * 1369 + 1.
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + response.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (!response.isEmpty()) builder.append(", response=").append(response);
    return builder.replace(0, 2, "BatchResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_BatchResponse extends ProtoAdapter<BatchResponse> {
    public ProtoAdapter_BatchResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchResponse.class);
    }

    @Override
    public int encodedSize(BatchResponse value) {
      return SyncError.ADAPTER.encodedSizeWithTag(1, value.error)
          + Response.ADAPTER.asRepeated().encodedSizeWithTag(2, value.response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchResponse value) throws IOException {
      // Fields are written in the same order and set that encodedSize counts; a null error writes
      // no bytes.
      SyncError.ADAPTER.encodeWithTag(writer, 1, value.error);
      Response.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.error(SyncError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognized enum number is recorded under tag 1 as a varint unknown field. It
              // is added before the reader's other unknown fields and is emitted again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 2 occurrence holds one Response, and entries are appended in arrival order.
          case 2: builder.response.add(Response.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchResponse redact(BatchResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested responses are redacted; the error enum is carried over unchanged.
      Internal.redactElements(builder.response, Response.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchResponse, Builder> {
    public SyncError error;

    public List<Response> response;

    public Builder() {
      response = Internal.newMutableList();
    }

    public Builder error(SyncError error) {
      this.error = error;
      return this;
    }

    public Builder response(List<Response> response) {
      // Rejects null elements up front; the list itself is kept without copying until build().
      Internal.checkElementsNotNull(response);
      this.response = response;
      return this;
    }

    @Override
    public BatchResponse build() {
      return new BatchResponse(error, response, super.buildUnknownFields());
    }
  }
}
