/*
 * Defines the immutable protobuf request message for cloning an estimate, wrapping a single nested
 * Estimate under tag 1. Callers create it with the constructor or the Builder, and newBuilder
 * makes an editable copy that keeps unrecognised bytes. The private adapter encodes the estimate
 * and then the unknown bytes, decodes tags until the message ends, and redacts by redacting the
 * nested estimate and removing unknown bytes.
 */
package com.squareup.protos.client.estimate;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CloneEstimateRequest extends Message<CloneEstimateRequest, CloneEstimateRequest.Builder> {
  /**
   * The single codec for this type, used by Message and by the nested adapter's Builder-based
   * decode.
   */
  public static final ProtoAdapter<CloneEstimateRequest> ADAPTER = new ProtoAdapter_CloneEstimateRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.estimate.Estimate#ADAPTER"
  )
  public final Estimate estimate;

  public CloneEstimateRequest(Estimate estimate) {
    this(estimate, ByteString.EMPTY);
  }

  /**
   * A null estimate is allowed and means tag 1 is absent on the wire.
   */
  public CloneEstimateRequest(Estimate estimate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.estimate = estimate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.estimate = estimate;
    // Carries unknown bytes into the builder so they survive an edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CloneEstimateRequest)) return false;
    CloneEstimateRequest o = (CloneEstimateRequest) other;
    // Two requests are equal only if their estimates and their unrecognised bytes both match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(estimate, o.estimate);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached; a computed value of 0 is not cached and is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (estimate != null ? estimate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (estimate != null) builder.append(", estimate=").append(estimate);
    // With no estimate set, the builder is empty and the result is "CloneEstimateRequest{}".
    return builder.replace(0, 2, "CloneEstimateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CloneEstimateRequest, Builder> {
    public Estimate estimate;

    public Builder() {
    }

    public Builder estimate(Estimate estimate) {
      this.estimate = estimate;
      return this;
    }

    @Override
    public CloneEstimateRequest build() {
      return new CloneEstimateRequest(estimate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CloneEstimateRequest extends ProtoAdapter<CloneEstimateRequest> {
    public ProtoAdapter_CloneEstimateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CloneEstimateRequest.class);
    }

    @Override
    public int encodedSize(CloneEstimateRequest value) {
      // Must match encode byte for byte; a null estimate adds 0.
      return Estimate.ADAPTER.encodedSizeWithTag(1, value.estimate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloneEstimateRequest value) throws IOException {
      Estimate.ADAPTER.encodeWithTag(writer, 1, value.estimate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloneEstimateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1 at the message end; a repeated tag 1 keeps only the last
      // estimate read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.estimate(Estimate.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown bytes collected during the loop before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CloneEstimateRequest redact(CloneEstimateRequest value) {
      Builder builder = value.newBuilder();
      // The estimate is redacted by its own adapter, and the result replaces the copy in the
      // builder.
      if (builder.estimate != null) builder.estimate = Estimate.ADAPTER.redact(builder.estimate);
      // Dropping unknown bytes keeps unrecognised content out of the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
