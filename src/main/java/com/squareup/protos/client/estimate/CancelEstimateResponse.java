/*
 * Defines the immutable protobuf reply message for cancelling an estimate, holding a status (tag
 * 1) and the estimate's display details (tag 2), both as nested messages. Values come from the
 * constructors or the Builder, and newBuilder goes the other way, copying the fields and
 * unrecognised bytes. The private adapter's encodedSize and encode walk the same tags in the same
 * order, so the sizes they report and the bytes they write agree. Decode rebuilds a message
 * through the Builder, and redact returns a copy with nested messages redacted and unknown bytes
 * removed.
 */
package com.squareup.protos.client.estimate;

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

public final class CancelEstimateResponse extends Message<CancelEstimateResponse, CancelEstimateResponse.Builder> {
  /**
   * Shared codec passed to Message in the constructor; every instance of this type uses it for
   * serialisation.
   */
  public static final ProtoAdapter<CancelEstimateResponse> ADAPTER = new ProtoAdapter_CancelEstimateResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.estimate.EstimateDisplayDetails#ADAPTER"
  )
  public final EstimateDisplayDetails estimate_display_details;

  /**
   * Starts with no unknown bytes; use the four-argument form when rebuilding from decoded data.
   */
  public CancelEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details) {
    this(status, estimate_display_details, ByteString.EMPTY);
  }

  public CancelEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.estimate_display_details = estimate_display_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.estimate_display_details = estimate_display_details;
    // Copies the unknown bytes too, so that an unmodified builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelEstimateResponse)) return false;
    CancelEstimateResponse o = (CancelEstimateResponse) other;
    // Equality includes the raw unknown bytes, as well as both nested messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate_display_details, o.estimate_display_details);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache; each field's hash is folded in with multiplier
    // 37, and null contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (estimate_display_details != null ? estimate_display_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (estimate_display_details != null) builder.append(", estimate_display_details=").append(estimate_display_details);
    // Fields that are absent are omitted; replace(0, 2, ...) overwrites the first ", " separator,
    // or adds the prefix to an empty builder.
    return builder.replace(0, 2, "CancelEstimateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelEstimateResponse, Builder> {
    public Status status;

    public EstimateDisplayDetails estimate_display_details;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder estimate_display_details(EstimateDisplayDetails estimate_display_details) {
      this.estimate_display_details = estimate_display_details;
      return this;
    }

    @Override
    public CancelEstimateResponse build() {
      // Gathers any unknown bytes added to the builder; the fields themselves are not checked.
      return new CancelEstimateResponse(status, estimate_display_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelEstimateResponse extends ProtoAdapter<CancelEstimateResponse> {
    public ProtoAdapter_CancelEstimateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelEstimateResponse.class);
    }

    @Override
    public int encodedSize(CancelEstimateResponse value) {
      // Null fields contribute 0 bytes, so an empty response's size is just its unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.estimate_display_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelEstimateResponse value) throws IOException {
      // Tag order here matches encodedSize, so the length prefix written for a nested copy of this
      // message agrees with the bytes that follow.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.estimate_display_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelEstimateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each known tag is handed to the matching nested adapter, which reads exactly that field's
      // bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate_display_details(EstimateDisplayDetails.ADAPTER.decode(reader)); break;
          default: {
            // Keeps fields this version of the type doesn't know about, so that re-encoding passes
            // them along.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelEstimateResponse redact(CancelEstimateResponse value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to each nested type, which decides which of its own fields to
      // clear.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate_display_details != null) builder.estimate_display_details = EstimateDisplayDetails.ADAPTER.redact(builder.estimate_display_details);
      // Unknown bytes are removed outright, since they can't be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
