/*
 * Defines a protobuf response holding a list of per-unit item counts, each pairing a count string
 * with a unit profile, along with the Wire adapters that encode, decode and redact both message
 * levels. Decoding walks the tags into a mutable Builder, and build() turns it into an immutable
 * message. newBuilder() goes the other way by copying fields back into a fresh Builder. The outer
 * adapter hands each list element to UnitItemCount.ADAPTER. Both levels keep the bytes of
 * unrecognised tags as unknownFields, so those bytes survive a decode-encode round trip.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetUnitItemCountsResponse extends Message<GetUnitItemCountsResponse, GetUnitItemCountsResponse.Builder> {
  /**
   * Shared codec passed to the superclass by every constructor, so every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<GetUnitItemCountsResponse> ADAPTER = new ProtoAdapter_GetUnitItemCountsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated: on the wire each element is its own tag-1 record, and decode appends the
   * elements in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.retail.inventory.GetUnitItemCountsResponse$UnitItemCount#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UnitItemCount> unit_item_counts;

  public GetUnitItemCountsResponse(List<UnitItemCount> unit_item_counts) {
    this(unit_item_counts, ByteString.EMPTY);
  }

  public GetUnitItemCountsResponse(List<UnitItemCount> unit_item_counts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's list
    // cannot alter this message.
    this.unit_item_counts = Internal.immutableCopyOf("unit_item_counts", unit_item_counts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy; editing the builder's list leaves this message
    // unchanged.
    builder.unit_item_counts = Internal.copyOf(this.unit_item_counts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnitItemCountsResponse)) return false;
    GetUnitItemCountsResponse o = (GetUnitItemCountsResponse) other;
    // Unknown fields take part in equality, so two responses with identical counts but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && unit_item_counts.equals(o.unit_item_counts);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed; a hash that really
    // comes out as 0 is recomputed on each call, which gives the same value because the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + unit_item_counts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!unit_item_counts.isEmpty()) builder.append(", unit_item_counts=").append(unit_item_counts);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that first
    // separator for the class prefix; one element gives
    // GetUnitItemCountsResponse{unit_item_counts=[...]}, and an empty list leaves an empty buffer,
    // giving GetUnitItemCountsResponse{}.
    return builder.replace(0, 2, "GetUnitItemCountsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnitItemCountsResponse, Builder> {
    public List<UnitItemCount> unit_item_counts;

    public Builder() {
      unit_item_counts = Internal.newMutableList();
    }

    /**
     * Rejects null elements but keeps a reference to the caller's list, so edits to that list
     * before build() still show up; build() then takes the immutable copy.
     */
    public Builder unit_item_counts(List<UnitItemCount> unit_item_counts) {
      Internal.checkElementsNotNull(unit_item_counts);
      this.unit_item_counts = unit_item_counts;
      return this;
    }

    @Override
    public GetUnitItemCountsResponse build() {
      // buildUnknownFields returns whatever bytes addUnknownFields gathered, for example during
      // decode or newBuilder.
      return new GetUnitItemCountsResponse(unit_item_counts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnitItemCountsResponse extends ProtoAdapter<GetUnitItemCountsResponse> {
    public ProtoAdapter_GetUnitItemCountsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnitItemCountsResponse.class);
    }

    @Override
    public int encodedSize(GetUnitItemCountsResponse value) {
      // Sums each element's tag, length prefix and body, plus the raw unknown bytes; this must
      // match exactly what encode writes.
      return UnitItemCount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unit_item_counts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnitItemCountsResponse value) throws IOException {
      UnitItemCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unit_item_counts);
      // Unknown bytes are written after the declared fields exactly as they were read, so tags not
      // declared here are passed through.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnitItemCountsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close this
      // message and collect the bytes of any skipped tags.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tag 1 may repeat, and each
      // occurrence adds one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_item_counts.add(UnitItemCount.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read and kept rather than rejected.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnitItemCountsResponse redact(GetUnitItemCountsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form through the nested adapter, then drops
      // unknown fields so the result holds only declared data.
      Internal.redactElements(builder.unit_item_counts, UnitItemCount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the list: a count held as a string together with its unit profile; either field
   * is null when it was not set.
   */
  public static final class UnitItemCount extends Message<UnitItemCount, UnitItemCount.Builder> {
    public static final ProtoAdapter<UnitItemCount> ADAPTER = new ProtoAdapter_UnitItemCount();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ITEM_COUNT = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String item_count;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.retail.inventory.UnitProfile#ADAPTER"
    )
    public final UnitProfile unit;

    public UnitItemCount(String item_count, UnitProfile unit) {
      this(item_count, unit, ByteString.EMPTY);
    }

    public UnitItemCount(String item_count, UnitProfile unit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Unlike the list field, these are stored as given with no null check; null means the field
      // is absent.
      this.item_count = item_count;
      this.unit = unit;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item_count = item_count;
      builder.unit = unit;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UnitItemCount)) return false;
      UnitItemCount o = (UnitItemCount) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(item_count, o.item_count)
          && Internal.equals(unit, o.unit);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field contributes 0, which keeps hashing consistent with Internal.equals treating
        // two nulls as equal.
        result = result * 37 + (item_count != null ? item_count.hashCode() : 0);
        result = result * 37 + (unit != null ? unit.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (item_count != null) builder.append(", item_count=").append(item_count);
      if (unit != null) builder.append(", unit=").append(unit);
      return builder.replace(0, 2, "UnitItemCount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UnitItemCount, Builder> {
      public String item_count;

      public UnitProfile unit;

      public Builder() {
      }

      public Builder item_count(String item_count) {
        this.item_count = item_count;
        return this;
      }

      public Builder unit(UnitProfile unit) {
        this.unit = unit;
        return this;
      }

      @Override
      public UnitItemCount build() {
        return new UnitItemCount(item_count, unit, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UnitItemCount extends ProtoAdapter<UnitItemCount> {
      public ProtoAdapter_UnitItemCount() {
        super(FieldEncoding.LENGTH_DELIMITED, UnitItemCount.class);
      }

      @Override
      public int encodedSize(UnitItemCount value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_count)
            + UnitProfile.ADAPTER.encodedSizeWithTag(2, value.unit)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UnitItemCount value) throws IOException {
        // encodeWithTag writes nothing for a null value, so absent fields take no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_count);
        UnitProfile.ADAPTER.encodeWithTag(writer, 2, value.unit);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UnitItemCount decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.item_count(ProtoAdapter.STRING.decode(reader)); break;
            // If tag 1 or tag 2 appears more than once, the later value overwrites the earlier one
            // in the builder.
            case 2: builder.unit(UnitProfile.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public UnitItemCount redact(UnitItemCount value) {
        Builder builder = value.newBuilder();
        // Only the nested unit is redacted, by its own adapter; item_count is kept as is.
        if (builder.unit != null) builder.unit = UnitProfile.ADAPTER.redact(builder.unit);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
