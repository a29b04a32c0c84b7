/*
 * Defines the immutable protobuf reply message for archiving an estimate, carrying a status (tag
 * 1) and the estimate's display details (tag 2) as nested messages. Instances are built through
 * the nested Builder, or through the constructor, and newBuilder copies a message back into a
 * Builder. The private adapter turns a message into wire bytes, reads it back and produces
 * redacted copies. Any fields the decoder doesn't recognise are kept as raw bytes and written out
 * again on encoding.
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

public final class ArchiveEstimateResponse extends Message<ArchiveEstimateResponse, ArchiveEstimateResponse.Builder> {
  /**
   * The one codec for this type; the constructor hands it to Message, and the decode and redact
   * paths below rebuild instances through the Builder.
   */
  public static final ProtoAdapter<ArchiveEstimateResponse> ADAPTER = new ProtoAdapter_ArchiveEstimateResponse();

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
  public final EstimateDisplayDetails estimate;

  /**
   * Use this when there are no unrecognised bytes to carry; both fields may be null, meaning
   * absent on the wire.
   */
  public ArchiveEstimateResponse(Status status, EstimateDisplayDetails estimate) {
    this(status, estimate, ByteString.EMPTY);
  }

  public ArchiveEstimateResponse(Status status, EstimateDisplayDetails estimate,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.estimate = estimate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.estimate = estimate;
    // Copying the unknown bytes as well means that building an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArchiveEstimateResponse)) return false;
    ArchiveEstimateResponse o = (ArchiveEstimateResponse) other;
    // Unknown bytes are part of equality, so two responses with the same status and estimate but
    // different unrecognised fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate, o.estimate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a result that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (estimate != null ? estimate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (estimate != null) builder.append(", estimate=").append(estimate);
    // Each present field is prefixed with ", ", and the first two characters are swapped for the
    // class name; with both fields null the result is just "ArchiveEstimateResponse{}".
    return builder.replace(0, 2, "ArchiveEstimateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArchiveEstimateResponse, Builder> {
    public Status status;

    public EstimateDisplayDetails estimate;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder estimate(EstimateDisplayDetails estimate) {
      this.estimate = estimate;
      return this;
    }

    @Override
    public ArchiveEstimateResponse build() {
      // Nothing is validated here; either field may still be null.
      return new ArchiveEstimateResponse(status, estimate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArchiveEstimateResponse extends ProtoAdapter<ArchiveEstimateResponse> {
    public ProtoAdapter_ArchiveEstimateResponse() {
      // Length-delimited, so that when this message is nested in another it is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ArchiveEstimateResponse.class);
    }

    @Override
    public int encodedSize(ArchiveEstimateResponse value) {
      // This must equal exactly what encode writes; null fields add nothing, and the unknown bytes
      // count at their raw size.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.estimate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArchiveEstimateResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.estimate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArchiveEstimateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of this message (-1); if a tag appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate(EstimateDisplayDetails.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised fields are skipped here but collected by the reader, so they survive
            // being decoded and encoded again.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArchiveEstimateResponse redact(ArchiveEstimateResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters rather than dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate != null) builder.estimate = EstimateDisplayDetails.ADAPTER.redact(builder.estimate);
      // Unknown bytes are dropped, since their content can't be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
