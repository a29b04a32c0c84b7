/*
 * Defines a response message that holds an ordered list of points-expiry deadlines, and a nested
 * message for one deadline that pairs a 64-bit point count with a YearMonthDay date. It also has
 * the Wire adapters that turn both types into protobuf bytes and back. Instances never change
 * after they are built: newBuilder() copies the known fields and unknown-field bytes into a
 * Builder, and build() makes a new instance. Decoding appends each tag-1 entry to the list in wire
 * order and keeps unrecognised tags as unknown bytes, which encode() writes back after the known
 * fields. redact() rebuilds the message with every deadline redacted and no unknown fields.
 */
package com.squareup.protos.client.loyalty;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The loyalty account's points that will expire, one deadline per date.
 */
public final class GetExpiringPointsStatusResponse extends Message<GetExpiringPointsStatusResponse, GetExpiringPointsStatusResponse.Builder> {
  public static final ProtoAdapter<GetExpiringPointsStatusResponse> ADAPTER = new ProtoAdapter_GetExpiringPointsStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A repeated field goes on the wire as one tag-1 record per element, so three deadlines become
   * three tag-1 records in list order.
   */
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.GetExpiringPointsStatusResponse$ExpiringPointsDeadline#ADAPTER", label = WireField.Label.REPEATED)
  public final List<ExpiringPointsDeadline> upcoming_deadlines;

  public GetExpiringPointsStatusResponse(List<ExpiringPointsDeadline> upcoming_deadlines) {
    this(upcoming_deadlines, ByteString.EMPTY);
  }

  public GetExpiringPointsStatusResponse(List<ExpiringPointsDeadline> upcoming_deadlines, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.upcoming_deadlines = Internal.immutableCopyOf("upcoming_deadlines", upcoming_deadlines);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.upcoming_deadlines = Internal.copyOf(upcoming_deadlines);
    // Unknown-field bytes are carried into the builder, so newBuilder().build() keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExpiringPointsStatusResponse)) return false;
    GetExpiringPointsStatusResponse o = (GetExpiringPointsStatusResponse) other;
    // Unknown bytes are part of equality, so two responses with the same deadlines but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && upcoming_deadlines.equals(o.upcoming_deadlines);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means "not yet computed". A message whose
    // hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + upcoming_deadlines.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part that is present starts with ", ". An empty list adds nothing, so no
    // upcoming_deadlines entry appears.
    if (!upcoming_deadlines.isEmpty()) builder.append(", upcoming_deadlines=").append(upcoming_deadlines);
    // Replaces the leading ", " with the type name and a brace, so ", upcoming_deadlines=[x]"
    // becomes "GetExpiringPointsStatusResponse{upcoming_deadlines=[x]}". When nothing was
    // appended, Math.min(2, 0) is 0, so the name is only inserted and the result is
    // "GetExpiringPointsStatusResponse{}".
    return builder.replace(0, Math.min(2, builder.length()), "GetExpiringPointsStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetExpiringPointsStatusResponse, Builder> {
    public List<ExpiringPointsDeadline> upcoming_deadlines;

    public Builder() {
      // Starts with an empty mutable list so that decode() can add entries one at a time without a
      // null check.
      upcoming_deadlines = Internal.newMutableList();
    }

    public Builder upcoming_deadlines(List<ExpiringPointsDeadline> upcoming_deadlines) {
      // Null elements are rejected before the list is stored. The builder then keeps the caller's
      // list object itself, so edits the caller makes to it before build() change what gets built.
      Internal.checkElementsNotNull(upcoming_deadlines);
      this.upcoming_deadlines = upcoming_deadlines;
      return this;
    }

    @Override
    public GetExpiringPointsStatusResponse build() {
      // buildUnknownFields() gathers the bytes added through addUnknownFields, so unknown tags
      // that were decoded reach the new message.
      return new GetExpiringPointsStatusResponse(upcoming_deadlines, super.buildUnknownFields());
    }
  }

  /**
   * How many points expire, and on which day.
   */
  public static final class ExpiringPointsDeadline extends Message<ExpiringPointsDeadline, ExpiringPointsDeadline.Builder> {
    public static final ProtoAdapter<ExpiringPointsDeadline> ADAPTER = new ProtoAdapter_ExpiringPointsDeadline();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EXPIRING_POINTS_AMOUNT = 0L;

    /**
     * This is a signed 64-bit varint at tag 1. Like expires_at, it stays null when its tag is
     * absent, because the constructor, the builder and decode() only store what they are given.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long expiring_points_amount;

    /**
     * A nested message at tag 2, which is sized, encoded, decoded and redacted through
     * YearMonthDay.ADAPTER.
     */
    @WireField(tag = 2, adapter = "com.squareup.protos.common.time.YearMonthDay#ADAPTER")
    public final YearMonthDay expires_at;

    public ExpiringPointsDeadline(Long expiring_points_amount, YearMonthDay expires_at) {
      this(expiring_points_amount, expires_at, ByteString.EMPTY);
    }

    public ExpiringPointsDeadline(Long expiring_points_amount, YearMonthDay expires_at, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.expiring_points_amount = expiring_points_amount;
      this.expires_at = expires_at;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.expiring_points_amount = expiring_points_amount;
      builder.expires_at = expires_at;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ExpiringPointsDeadline)) return false;
      ExpiringPointsDeadline o = (ExpiringPointsDeadline) other;
      // Compares the unknown bytes first, then each field in tag order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(expiring_points_amount, o.expiring_points_amount)
          && Internal.equals(expires_at, o.expires_at);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null amount adds 0 here, and so does an amount of 0L, because Long.hashCode of 0 is 0.
        result = result * 37 + (expiring_points_amount != null ? expiring_points_amount.hashCode() : 0);
        result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (expiring_points_amount != null) builder.append(", expiring_points_amount=").append(expiring_points_amount);
      if (expires_at != null) builder.append(", expires_at=").append(expires_at);
      // Uses the same leading-", " replacement as above. When both fields are null, the output is
      // "ExpiringPointsDeadline{}".
      return builder.replace(0, Math.min(2, builder.length()), "ExpiringPointsDeadline{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ExpiringPointsDeadline, Builder> {
      public Long expiring_points_amount;

      public YearMonthDay expires_at;

      public Builder() {
      }

      public Builder expiring_points_amount(Long expiring_points_amount) {
        this.expiring_points_amount = expiring_points_amount;
        return this;
      }

      public Builder expires_at(YearMonthDay expires_at) {
        this.expires_at = expires_at;
        return this;
      }

      @Override
      public ExpiringPointsDeadline build() {
        return new ExpiringPointsDeadline(expiring_points_amount, expires_at, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ExpiringPointsDeadline extends ProtoAdapter<ExpiringPointsDeadline> {
      ProtoAdapter_ExpiringPointsDeadline() {
        // Messages are length-delimited because each one is nested inside its parent as a
        // length-prefixed block of bytes.
        super(FieldEncoding.LENGTH_DELIMITED, ExpiringPointsDeadline.class);
      }

      @Override
      public int encodedSize(ExpiringPointsDeadline value) {
        // This must equal exactly the bytes that encode() writes: the same two tagged fields plus
        // the raw unknown bytes. The enclosing message writes this number as the length prefix.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.expiring_points_amount)
            + YearMonthDay.ADAPTER.encodedSizeWithTag(2, value.expires_at)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ExpiringPointsDeadline value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.expiring_points_amount);
        YearMonthDay.ADAPTER.encodeWithTag(writer, 2, value.expires_at);
        // Unknown bytes are written after the known fields, so a message that is decoded and then
        // encoded again keeps the tags it did not recognise.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ExpiringPointsDeadline decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this message began. It must be passed back to
        // endMessageAndGetUnknownFields to close this same message and collect its unknown bytes.
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message. If a tag repeats, the later value wins,
        // because the builder setters overwrite.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.expiring_points_amount(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.expires_at(YearMonthDay.ADAPTER.decode(reader)); break;
            // Unrecognised tags are read and buffered by the reader, not skipped, so they come
            // back through endMessageAndGetUnknownFields.
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ExpiringPointsDeadline redact(ExpiringPointsDeadline value) {
        Builder builder = value.newBuilder();
        // The amount is a plain number and is left as it is. Only the nested date goes through its
        // own adapter's redaction.
        if (builder.expires_at != null) builder.expires_at = YearMonthDay.ADAPTER.redact(builder.expires_at);
        // The redacted copy has no unknown bytes, so encoding it writes only the two known fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetExpiringPointsStatusResponse extends ProtoAdapter<GetExpiringPointsStatusResponse> {
    ProtoAdapter_GetExpiringPointsStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExpiringPointsStatusResponse.class);
    }

    @Override
    public int encodedSize(GetExpiringPointsStatusResponse value) {
      // asRepeated() sizes the list as one tag-1 record per deadline, which is how encode() writes
      // it.
      return ExpiringPointsDeadline.ADAPTER.asRepeated().encodedSizeWithTag(1, value.upcoming_deadlines)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExpiringPointsStatusResponse value) throws IOException {
      ExpiringPointsDeadline.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.upcoming_deadlines);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExpiringPointsStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one deadline and appends it, so the list keeps wire order.
          // An empty list is what results when there are no tag-1 records.
          case 1: builder.upcoming_deadlines.add(ExpiringPointsDeadline.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetExpiringPointsStatusResponse redact(GetExpiringPointsStatusResponse value) {
      Builder builder = value.newBuilder();
      // Runs every element of the builder's list through the redaction of
      // ExpiringPointsDeadline.ADAPTER.
      Internal.redactElements(builder.upcoming_deadlines, ExpiringPointsDeadline.ADAPTER);
      // Unknown bytes of the outer message are removed as well as those inside each deadline.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
