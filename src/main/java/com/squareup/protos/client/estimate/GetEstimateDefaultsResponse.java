/*
 * Models the reply to the estimate-defaults request: a Status and an EstimateDefaults value, both
 * nested messages, plus any unknown fields. The adapter encodes tag 1 then tag 2 and then the
 * unknown bytes, decode fills a Builder one tag at a time, and redact redacts each present nested
 * message through that message's own adapter. Either field may be null, and encodedSize, encode,
 * equals, hashCode and toString all handle an absent field.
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

public final class GetEstimateDefaultsResponse extends Message<GetEstimateDefaultsResponse, GetEstimateDefaultsResponse.Builder> {
  public static final ProtoAdapter<GetEstimateDefaultsResponse> ADAPTER = new ProtoAdapter_GetEstimateDefaultsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Either field may be absent; the null checks in hashCode, toString and redact are there for
   * that case.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.estimate.EstimateDefaults#ADAPTER"
  )
  public final EstimateDefaults estimate_defaults;

  public GetEstimateDefaultsResponse(Status status, EstimateDefaults estimate_defaults) {
    this(status, estimate_defaults, ByteString.EMPTY);
  }

  public GetEstimateDefaultsResponse(Status status, EstimateDefaults estimate_defaults,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.estimate_defaults = estimate_defaults;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.estimate_defaults = estimate_defaults;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEstimateDefaultsResponse)) return false;
    GetEstimateDefaultsResponse o = (GetEstimateDefaultsResponse) other;
    // Unknown fields are compared first, so responses that differ only in tags this class does not
    // know are still unequal; Internal.equals is used because either field may be null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(estimate_defaults, o.estimate_defaults);
  }

  @Override
  public int hashCode() {
    // Built by folding each field into the running total with a factor of 37, with a null field
    // counting as 0; for example, with status null the result is (unknownHash * 37 + 0) * 37 +
    // defaultsHash. The value is then cached, and 0 means "not yet computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (estimate_defaults != null ? estimate_defaults.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (estimate_defaults != null) builder.append(", estimate_defaults=").append(estimate_defaults);
    // Cutting off the first two characters removes the ", " before the first field present; with
    // neither field set the output is "GetEstimateDefaultsResponse{}".
    return builder.replace(0, 2, "GetEstimateDefaultsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEstimateDefaultsResponse extends ProtoAdapter<GetEstimateDefaultsResponse> {
    public ProtoAdapter_GetEstimateDefaultsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEstimateDefaultsResponse.class);
    }

    @Override
    public int encodedSize(GetEstimateDefaultsResponse value) {
      // Must count the same tags as encode so the length prefix written ahead of this message
      // matches its body.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + EstimateDefaults.ADAPTER.encodedSizeWithTag(2, value.estimate_defaults)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEstimateDefaultsResponse value) throws IOException {
      // Written in ascending tag order, with the unknown bytes added last so they survive a decode
      // and encode round trip.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      EstimateDefaults.ADAPTER.encodeWithTag(writer, 2, value.estimate_defaults);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEstimateDefaultsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one through the setter.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.estimate_defaults(EstimateDefaults.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and added to the builder once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEstimateDefaultsResponse redact(GetEstimateDefaultsResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted only when present, since calling the adapter on a null
      // would have nothing to redact; unknown fields are then cleared because their contents are
      // not known.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.estimate_defaults != null) builder.estimate_defaults = EstimateDefaults.ADAPTER.redact(builder.estimate_defaults);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetEstimateDefaultsResponse, Builder> {
    public Status status;

    public EstimateDefaults estimate_defaults;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder estimate_defaults(EstimateDefaults estimate_defaults) {
      this.estimate_defaults = estimate_defaults;
      return this;
    }

    @Override
    public GetEstimateDefaultsResponse build() {
      // Pairs the two field values with the collected unknown-field bytes; fields never set stay
      // null.
      return new GetEstimateDefaultsResponse(status, estimate_defaults, super.buildUnknownFields());
    }
  }
}
