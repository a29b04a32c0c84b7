/*
 * Holds an immutable response pairing a Status with estimate display details, and converts it to
 * and from the protobuf wire format. Both fields are nested messages, each encoded, decoded and
 * redacted by that message's own ADAPTER. The private adapter here writes tag 1 and then tag 2,
 * followed by any retained unknown bytes. Decoding fills a Builder tag by tag and then builds the
 * immutable message.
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

public final class AcceptEstimateResponse extends Message<AcceptEstimateResponse, AcceptEstimateResponse.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The full constructor passes this codec to the Message superclass, which ties each instance to
   * its wire format.
   */
  public static final ProtoAdapter<AcceptEstimateResponse> ADAPTER = new ProtoAdapter_AcceptEstimateResponse();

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

  public AcceptEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details) {
    this(status, estimate_display_details, ByteString.EMPTY);
  }

  public AcceptEstimateResponse(Status status, EstimateDisplayDetails estimate_display_details, ByteString unknownFields) {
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
    if (!(other instanceof AcceptEstimateResponse)) return false;
    AcceptEstimateResponse o = (AcceptEstimateResponse) other;
    // Retained unknown bytes take part in the comparison, in addition to both nested messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate_display_details, o.estimate_display_details);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not computed, so a message whose real hash is 0 is recomputed on
    // each call. Otherwise the result is u*37+s, then times 37 plus d, where u, s and d are the
    // hashes of the unknown bytes, the status and the details, and null counts as 0.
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
    // Each part starts with ", ", and the replace turns the leading separator into the class
    // prefix, so status alone prints as AcceptEstimateResponse{status=...}.
    return builder.replace(0, 2, "AcceptEstimateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptEstimateResponse, Builder> {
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
    public AcceptEstimateResponse build() {
      // Nothing is validated; either nested message may still be null in the result.
      return new AcceptEstimateResponse(status, estimate_display_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptEstimateResponse extends ProtoAdapter<AcceptEstimateResponse> {
    public ProtoAdapter_AcceptEstimateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptEstimateResponse.class);
    }

    @Override
    public int encodedSize(AcceptEstimateResponse value) {
      // This mirrors encode exactly: the two tagged nested messages plus the unknown byte count,
      // so the size a caller reserves matches what is written.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.estimate_display_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptEstimateResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.estimate_display_details);
      // Unknown bytes are appended after the known fields, which preserves data this class does
      // not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptEstimateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Each nested message is decoded by its own adapter,
      // and a second occurrence of a tag replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate_display_details(EstimateDisplayDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Closes the message opened with the token and attaches its unknown bytes before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptEstimateResponse redact(AcceptEstimateResponse value) {
      Builder builder = value.newBuilder();
      // Both nested messages are redacted through their own adapters rather than cleared, so the
      // response keeps its shape.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate_display_details != null) builder.estimate_display_details = EstimateDisplayDetails.ADAPTER.redact(builder.estimate_display_details);
      // Unknown bytes cannot be inspected for sensitive content, so the redacted copy drops them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
