/*
 * Holds one optional boolean outcome flag under tag 1, plus any unrecognised fields kept as raw
 * bytes. A Builder collects the value and build() freezes it into an immutable message, while
 * newBuilder() copies a message back for editing. The private adapter turns messages into protobuf
 * bytes and back, writing tag 1 first and then the kept unknown bytes, so a decoded message
 * re-encodes with nothing it did not understand lost.
 */
package com.squareup.protos.invoice.v2.common;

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
 * Outcome of an invoices v2 call: whether it succeeded. Only the field the code reads; tags in
 * field order.
 */
public final class Status extends Message<Status, Status.Builder> {
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private static final long serialVersionUID = 0L;

  /**
   * A null value means the flag was absent on the wire. It is then skipped when encoding and left
   * out of toString, and equals treats it as different from false.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public Status(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public Status(Boolean success, ByteString unknownFields) {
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
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached hash lives in the Wire base message, where zero means not yet computed. A message
    // whose hash really is zero is therefore recomputed on every call. For success=true the result
    // is 37 times the unknown-fields hash plus 1231.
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
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that first
    // separator for the type name, giving Status{success=true}. With no field set, the end index
    // is clamped on the empty builder and the result is Status{}.
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Status, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public Status build() {
      return new Status(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class);
    }

    @Override
    public int encodedSize(Status value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins, and any other tag is copied into the reader's unknown-field
      // buffer that endMessageAndGetUnknownFields hands back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; the success flag is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
