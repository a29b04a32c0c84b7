/*
 * Defines the protobuf message that answers with a repeated list of Hours entries at tag 1 and an
 * optional time zone string at tag 2, keeping any unrecognised bytes as well. Callers fill the
 * mutable Builder and call build to get the immutable message, whose list goes through
 * Internal.immutableCopyOf. The nested adapter, exposed as ADAPTER, encodes the message and
 * decodes it by appending each Hours entry to the Builder's list. The adapter's redact sends every
 * entry through the Hours adapter.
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

public final class GetUnitDetailsResponse extends Message<GetUnitDetailsResponse, GetUnitDetailsResponse.Builder> {
  public static final ProtoAdapter<GetUnitDetailsResponse> ADAPTER = new ProtoAdapter_GetUnitDetailsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied anywhere in this class, so an unset time_zone stays null.
   */
  public static final String DEFAULT_TIME_ZONE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.retail.inventory.Hours#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Hours> hours;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone;

  public GetUnitDetailsResponse(List<Hours> hours, String time_zone) {
    this(hours, time_zone, ByteString.EMPTY);
  }

  /**
   * The list is stored through Internal.immutableCopyOf, so the message holds its own list, while
   * hours in a Builder stays editable.
   */
  public GetUnitDetailsResponse(List<Hours> hours, String time_zone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hours = Internal.immutableCopyOf("hours", hours);
    this.time_zone = time_zone;
  }

  /**
   * The list is copied with Internal.copyOf, so adding to or redacting the Builder's list does not
   * touch this message's list.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hours = Internal.copyOf(hours);
    builder.time_zone = time_zone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnitDetailsResponse)) return false;
    // The lists are compared with equals, so the same entries in a different order make two
    // responses unequal. Differing unknown bytes also make them unequal.
    GetUnitDetailsResponse o = (GetUnitDetailsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && hours.equals(o.hours)
        && Internal.equals(time_zone, o.time_zone);
  }

  /**
   * The hash is cached in the inherited field unless it computes to 0, in which case it is
   * recomputed. An empty list still adds its own list hash rather than being skipped.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + hours.hashCode();
      result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * An empty list is left out just like a null time_zone, so a response with neither prints
   * "GetUnitDetailsResponse{}" once the leading ", " is replaced.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!hours.isEmpty()) builder.append(", hours=").append(hours);
    if (time_zone != null) builder.append(", time_zone=").append(time_zone);
    return builder.replace(0, 2, "GetUnitDetailsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnitDetailsResponse, Builder> {
    public List<Hours> hours;

    public String time_zone;

    /**
     * The list starts out empty and mutable, so decode can append entries without a setter call.
     */
    public Builder() {
      hours = Internal.newMutableList();
    }

    /**
     * Null elements are checked for here, but the caller's list object itself is kept, so later
     * changes to it by the caller show up in the Builder.
     */
    public Builder hours(List<Hours> hours) {
      Internal.checkElementsNotNull(hours);
      this.hours = hours;
      return this;
    }

    public Builder time_zone(String time_zone) {
      this.time_zone = time_zone;
      return this;
    }

    @Override
    public GetUnitDetailsResponse build() {
      return new GetUnitDetailsResponse(hours, time_zone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnitDetailsResponse extends ProtoAdapter<GetUnitDetailsResponse> {
    public ProtoAdapter_GetUnitDetailsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnitDetailsResponse.class);
    }

    @Override
    public int encodedSize(GetUnitDetailsResponse value) {
      // A repeated field is sized and written as one tagged Hours record per entry, so an empty
      // list adds nothing; this sum has to match what encode writes.
      return Hours.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hours)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.time_zone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnitDetailsResponse value) throws IOException {
      Hours.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hours);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time_zone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnitDetailsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 1 found appends one more Hours entry, so three tag-1 records give a list of three
      // in the order read. A repeated tag 2 keeps only the last time zone.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hours.add(Hours.ADAPTER.decode(reader)); break;
          case 2: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Each Hours entry is replaced by the result of its own adapter's redact and the unknown
     * fields are dropped, while time_zone is kept as it was.
     */
    @Override
    public GetUnitDetailsResponse redact(GetUnitDetailsResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.hours, Hours.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
