/*
 * Represents the reply to converting an estimate into an invoice: an immutable protobuf message
 * with a status and the estimate's display details, plus the adapter that reads and writes it.
 * Decoding walks tags into a Builder and ends with build. Encoding writes tag 1 then tag 2 and
 * appends the unknown fields gathered while decoding, which keeps unrecognised data intact across
 * a decode and re-encode. Callers change a message by taking newBuilder, setting fields and
 * calling build, the same path redact follows.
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

public final class ConvertEstimateToInvoiceResponse extends Message<ConvertEstimateToInvoiceResponse, ConvertEstimateToInvoiceResponse.Builder> {
  /**
   * Single shared codec; the WireField annotations below name the adapter each field is encoded
   * with.
   */
  public static final ProtoAdapter<ConvertEstimateToInvoiceResponse> ADAPTER = new ProtoAdapter_ConvertEstimateToInvoiceResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Tag 2. Like status, it is null when absent, since no default is supplied for either field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.estimate.EstimateDisplayDetails#ADAPTER"
  )
  public final EstimateDisplayDetails estimate_display_details;

  public ConvertEstimateToInvoiceResponse(Status status, EstimateDisplayDetails estimate_display_details) {
    this(status, estimate_display_details, ByteString.EMPTY);
  }

  public ConvertEstimateToInvoiceResponse(Status status, EstimateDisplayDetails estimate_display_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.estimate_display_details = estimate_display_details;
  }

  @Override
  public Builder newBuilder() {
    // Copies references and the unknown fields, so building the untouched builder gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.status = status;
    builder.estimate_display_details = estimate_display_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConvertEstimateToInvoiceResponse)) return false;
    ConvertEstimateToInvoiceResponse o = (ConvertEstimateToInvoiceResponse) other;
    // Unknown fields take part in equality alongside the two known fields, which are compared
    // null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate_display_details, o.estimate_display_details);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field with zero as the empty marker; for unknown-field hash
    // u and field hashes s and e the value is (u*37+s)*37+e.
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
    // With only status set the buffer reads ", status=..." and replace turns its first two
    // characters into the class name and brace.
    return builder.replace(0, 2, "ConvertEstimateToInvoiceResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ConvertEstimateToInvoiceResponse extends ProtoAdapter<ConvertEstimateToInvoiceResponse> {
    public ProtoAdapter_ConvertEstimateToInvoiceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ConvertEstimateToInvoiceResponse.class);
    }

    @Override
    public int encodedSize(ConvertEstimateToInvoiceResponse value) {
      // Kept in step with encode so the length prefix written for this message matches its body.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.estimate_display_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConvertEstimateToInvoiceResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.estimate_display_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConvertEstimateToInvoiceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case replaces the field, so if a tag appears twice the last decoded value wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate_display_details(EstimateDisplayDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // Collects the tags skipped by readUnknownField; the token from beginMessage marks where
      // this message ends.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConvertEstimateToInvoiceResponse redact(ConvertEstimateToInvoiceResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate_display_details != null) builder.estimate_display_details = EstimateDisplayDetails.ADAPTER.redact(builder.estimate_display_details);
      // Unknown fields are cleared because they cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConvertEstimateToInvoiceResponse, Builder> {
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
    public ConvertEstimateToInvoiceResponse build() {
      return new ConvertEstimateToInvoiceResponse(status, estimate_display_details, super.buildUnknownFields());
    }
  }
}
