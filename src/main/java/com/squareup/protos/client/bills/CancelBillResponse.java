/*
 * Wraps a single Status on tag 1 as the immutable Wire reply to a bill cancel, using the same
 * Builder, equality, hashing and codec layout as the request. Status.ADAPTER sizes, writes and
 * reads the field. Any other tag is kept as unknown bytes on decode and written back after the
 * status on encode. Redaction runs the status through Status's own redact and drops the unknown
 * bytes.
 */
package com.squareup.protos.client.bills;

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

public final class CancelBillResponse extends Message<CancelBillResponse, CancelBillResponse.Builder> {
  public static final ProtoAdapter<CancelBillResponse> ADAPTER = new ProtoAdapter_CancelBillResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The status of the attempt to cancel the bill.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public CancelBillResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps unmapped tags from a decode so they are written again on encode.
   */
  public CancelBillResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelBillResponse)) return false;
    CancelBillResponse o = (CancelBillResponse) other;
    // Unknown bytes count toward equality, so equal statuses with different extra tags compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // 0 in the cached field means not yet computed; e.g. unknown-fields hash 4 with a null status
    // gives 4*37+0 = 148.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With status null the empty buffer becomes CancelBillResponse{}; otherwise the leading ", "
    // is replaced by the class prefix.
    return builder.replace(0, 2, "CancelBillResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelBillResponse, Builder> {
    public Status status;

    public Builder() {
    }

    /**
     * The status of the attempt to cancel the bill.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public CancelBillResponse build() {
      return new CancelBillResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelBillResponse extends ProtoAdapter<CancelBillResponse> {
    public ProtoAdapter_CancelBillResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelBillResponse.class);
    }

    @Override
    public int encodedSize(CancelBillResponse value) {
      // Must agree with encode; a null status adds 0 because Wire writes nothing for it.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelBillResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelBillResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; tags other than 1 stay buffered in the reader until
      // endMessageAndGetUnknownFields after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelBillResponse redact(CancelBillResponse value) {
      Builder builder = value.newBuilder();
      // The null check skips nested redaction when there is no status; unknown bytes are cleared
      // either way.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
