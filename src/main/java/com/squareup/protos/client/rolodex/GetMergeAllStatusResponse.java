/*
 * Holds a status and a completion flag as an immutable protobuf message, together with the adapter
 * that turns it into bytes and back. Reading goes through the adapter's decode, which fills a
 * Builder tag by tag and calls build. Writing goes through encode, and encodedSize reports the
 * matching byte count. The fields are final, so a change means newBuilder, set, build. Tags this
 * class does not know survive a round trip as unknown fields, and redact drops them.
 */
package com.squareup.protos.client.rolodex;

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
 * Response to get-merge-all-status: the status and whether the merge job is complete.
 */
public final class GetMergeAllStatusResponse extends Message<GetMergeAllStatusResponse, GetMergeAllStatusResponse.Builder> {
  /**
   * One adapter shared by every instance; each constructor passes it to the superclass.
   */
  public static final ProtoAdapter<GetMergeAllStatusResponse> ADAPTER = new ProtoAdapter_GetMergeAllStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean complete;

  /**
   * Leaves unknown fields empty, as for a message made in code rather than read from bytes.
   */
  public GetMergeAllStatusResponse(Status status, Boolean complete) {
    this(status, complete, ByteString.EMPTY);
  }

  public GetMergeAllStatusResponse(Status status, Boolean complete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.complete = complete;
  }

  /**
   * Moves the values and unknown fields into a fresh Builder; the Status object itself is shared
   * by reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.complete = complete;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMergeAllStatusResponse)) return false;
    GetMergeAllStatusResponse o = (GetMergeAllStatusResponse) other;
    // Unknown-field bytes count too, so a message read with an extra tag is not equal to one built
    // in code with the same two fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(complete, o.complete);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, with 0 meaning not yet computed, so a hash that really
    // is 0 is recomputed on every call. Example: if the unknown fields hash to h, status is null
    // and complete is true, the result is (h*37 + 0)*37 + 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (complete != null ? complete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the final replace swaps those first two
    // characters for the class name and brace, so complete=true alone prints
    // GetMergeAllStatusResponse{complete=true}; with both fields null the buffer is empty and the
    // result is GetMergeAllStatusResponse{}.
    if (status != null) builder.append(", status=").append(status);
    if (complete != null) builder.append(", complete=").append(complete);
    return builder.replace(0, 2, "GetMergeAllStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMergeAllStatusResponse, Builder> {
    public Status status;

    public Boolean complete;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder complete(Boolean complete) {
      this.complete = complete;
      return this;
    }

    @Override
    public GetMergeAllStatusResponse build() {
      return new GetMergeAllStatusResponse(status, complete, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMergeAllStatusResponse extends ProtoAdapter<GetMergeAllStatusResponse> {
    public ProtoAdapter_GetMergeAllStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMergeAllStatusResponse.class);
    }

    @Override
    public int encodedSize(GetMergeAllStatusResponse value) {
      // Must match what encode writes byte for byte; a null field adds 0.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.complete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMergeAllStatusResponse value) throws IOException {
      // Fields are written in tag order, with unknown fields last; a null field writes nothing.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.complete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMergeAllStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the level of this message so that endMessageAndGetUnknownFields closes
      // that same level; nextTag returns -1 when it is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or 2 appears twice, the later value replaces the earlier, because the setter
          // simply overwrites.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.complete(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped but buffered by the reader, then attached after the
            // loop, so re-encoding keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMergeAllStatusResponse redact(GetMergeAllStatusResponse value) {
      // Works on a copy, so the original is unchanged; status goes through its own adapter's
      // redact, complete is kept as is, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
