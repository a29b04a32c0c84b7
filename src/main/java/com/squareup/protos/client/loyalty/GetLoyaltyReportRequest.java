/*
 * An immutable protobuf message carrying one optional field, the time range for a loyalty report,
 * together with any unknown fields it receives. The Builder collects values, and build() freezes
 * them into a new instance. The nested adapter writes the field under tag 1, then appends the
 * preserved unknown bytes. Decoding fills a Builder tag by tag. Redaction returns a copy whose
 * range has been redacted in turn and whose unknown fields are dropped.
 */
package com.squareup.protos.client.loyalty;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTimeInterval;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetLoyaltyReportRequest extends Message<GetLoyaltyReportRequest, GetLoyaltyReportRequest.Builder> {
  public static final ProtoAdapter<GetLoyaltyReportRequest> ADAPTER = new ProtoAdapter_GetLoyaltyReportRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 must match the tag used in encodedSize, encode and the decode switch, or the field would
   * be written under one number and read back as unknown.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
  )
  /**
   * The time range to use when gathering report data.
   */
  public final DateTimeInterval dateRange;

  public GetLoyaltyReportRequest(DateTimeInterval dateRange) {
    // With no captured unknown fields, the message is treated as carrying none.
    this(dateRange, ByteString.EMPTY);
  }

  public GetLoyaltyReportRequest(DateTimeInterval dateRange, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dateRange = dateRange;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dateRange = dateRange;
    // Copying the unknown fields lets a message rebuilt through its Builder keep data from fields
    // it does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLoyaltyReportRequest)) return false;
    GetLoyaltyReportRequest o = (GetLoyaltyReportRequest) other;
    // Unknown fields take part in equality, so two requests with equal ranges but different
    // unrecognised bytes are not equal; Internal.equals compares the two ranges even when either
    // is null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dateRange, o.dateRange);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with zero meaning not yet computed, so a hash
    // that happens to be zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dateRange != null ? dateRange.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dateRange != null) builder.append(", dateRange=").append(dateRange);
    // Each field appends a leading ", " and replace(0, 2, ...) overwrites it with the class
    // prefix; with a null range the buffer is empty, the end index is clamped to the length, and
    // the result is "GetLoyaltyReportRequest{}".
    return builder.replace(0, 2, "GetLoyaltyReportRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyReportRequest, Builder> {
    public DateTimeInterval dateRange;

    public Builder() {
    }

    /**
     * The time range to use when gathering report data.
     */
    public Builder dateRange(DateTimeInterval dateRange) {
      this.dateRange = dateRange;
      return this;
    }

    @Override
    public GetLoyaltyReportRequest build() {
      // The unknown fields gathered by addUnknownFields on this Builder become part of the built
      // message.
      return new GetLoyaltyReportRequest(dateRange, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyReportRequest extends ProtoAdapter<GetLoyaltyReportRequest> {
    public ProtoAdapter_GetLoyaltyReportRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyReportRequest.class);
    }

    @Override
    public int encodedSize(GetLoyaltyReportRequest value) {
      // A null range adds no bytes, because the tagged size is zero for a null value, so an empty
      // request is just its unknown bytes.
      return DateTimeInterval.ADAPTER.encodedSizeWithTag(1, value.dateRange)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyReportRequest value) throws IOException {
      DateTimeInterval.ADAPTER.encodeWithTag(writer, 1, value.dateRange);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dateRange(DateTimeInterval.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 are kept rather than discarded, and endMessageAndGetUnknownFields
            // hands them back for re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyReportRequest redact(GetLoyaltyReportRequest value) {
      Builder builder = value.newBuilder();
      // The nested range is redacted by its own adapter instead of being kept unchanged, and
      // unknown fields are cleared because their contents cannot be inspected.
      if (builder.dateRange != null) builder.dateRange = DateTimeInterval.ADAPTER.redact(builder.dateRange);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
