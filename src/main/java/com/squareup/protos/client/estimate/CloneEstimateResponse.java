/*
 * Represents the reply to a clone-estimate call as an immutable protobuf message holding a status
 * and the estimate's display details, and converts it to and from the wire format. Decoding fills
 * a Builder tag by tag and then calls build. Encoding writes the same tags in order and then
 * appends the unknown fields kept while decoding, so tags this class does not know survive a round
 * trip. newBuilder copies an instance back into a Builder, which redact uses to return a copy with
 * nested messages redacted and unknown fields dropped.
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

public final class CloneEstimateResponse extends Message<CloneEstimateResponse, CloneEstimateResponse.Builder> {
  public static final ProtoAdapter<CloneEstimateResponse> ADAPTER = new ProtoAdapter_CloneEstimateResponse();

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

  public CloneEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details) {
    this(status, estimate_display_details, ByteString.EMPTY);
  }

  public CloneEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.estimate_display_details = estimate_display_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.estimate_display_details = estimate_display_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CloneEstimateResponse)) return false;
    CloneEstimateResponse o = (CloneEstimateResponse) other;
    // Unknown fields count toward equality, so messages that differ only in extra tags are not
    // equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate_display_details, o.estimate_display_details);
  }

  @Override
  public int hashCode() {
    // The cached value from the base class uses zero to mean not yet computed, so a hash that
    // really is zero is recomputed on each call. With unknown-field hash u and field hashes s and
    // e, the result is (u*37+s)*37+e, with a null field counting as 0.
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
    // Each present field was appended with a leading comma and space, which replace swaps for the
    // class name. With no field set the buffer is empty, end 2 is clamped to length 0, and the
    // result is CloneEstimateResponse{}.
    return builder.replace(0, 2, "CloneEstimateResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CloneEstimateResponse extends ProtoAdapter<CloneEstimateResponse> {
    public ProtoAdapter_CloneEstimateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CloneEstimateResponse.class);
    }

    @Override
    public int encodedSize(CloneEstimateResponse value) {
      // Must match exactly what encode writes: each field with its tag, zero for a null field,
      // plus the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.estimate_display_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloneEstimateResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.estimate_display_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloneEstimateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps the last value
      // because the setter overwrites it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate_display_details(EstimateDisplayDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // Returns the unrecognised tags the reader kept, which needs the token from beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CloneEstimateResponse redact(CloneEstimateResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate_display_details != null) builder.estimate_display_details = EstimateDisplayDetails.ADAPTER.redact(builder.estimate_display_details);
      // Unknown fields are dropped since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CloneEstimateResponse, Builder> {
    public Status status;

    public EstimateDisplayDetails estimate_display_details;

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder estimate_display_details(EstimateDisplayDetails estimate_display_details) {
      this.estimate_display_details = estimate_display_details;
      return this;
    }

    @Override
    public CloneEstimateResponse build() {
      return new CloneEstimateResponse(status, estimate_display_details, super.buildUnknownFields());
    }
  }
}
