/*
 * An immutable Wire message that describes a resource availability search filter: a list of time
 * ranges plus three optional strings. The constructor stores the list through
 * Internal.immutableCopyOf, and newBuilder hands the builder a list from Internal.copyOf, so a
 * builder can append to its own list. The adapter writes every time range under tag 1 through
 * ShadowWire4Adapter.TIME_RANGE, then the strings under tags 2 to 4, then the unknown bytes.
 * decode reverses this, appending one range for each tag-1 record. redact keeps the strings,
 * redacts each time range and drops the unknown bytes.
 */
package com.squareup.protos.appointments.api;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.common.TimeRange;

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

public final class SearchResourceAvailabilitiesQuery extends Message<SearchResourceAvailabilitiesQuery, SearchResourceAvailabilitiesQuery.Builder> {
  public static final ProtoAdapter<SearchResourceAvailabilitiesQuery> ADAPTER = new ProtoAdapter_SearchResourceAvailabilitiesQuery();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied anywhere in this class; an absent string field
   * stays null, which is how toString and equals tell it apart from a present empty string.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_ITEM_VARIATION_TOKEN = "";

  public static final String DEFAULT_IGNORED_RESERVATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#TIME_RANGE",
      label = WireField.Label.REPEATED
  )
  public final List<TimeRange> available_between;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_token;

  /**
   * Identifies a reservation that should be ignored in the context of this search inquiry.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ignored_reservation_id;

  public SearchResourceAvailabilitiesQuery(List<TimeRange> available_between, String unit_token, String item_variation_token, String ignored_reservation_id) {
    this(available_between, unit_token, item_variation_token, ignored_reservation_id, ByteString.EMPTY);
  }

  public SearchResourceAvailabilitiesQuery(List<TimeRange> available_between, String unit_token, String item_variation_token, String ignored_reservation_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on this list without null checks, so they rely on
    // this field never being null.
    this.available_between = Internal.immutableCopyOf("available_between", available_between);
    this.unit_token = unit_token;
    this.item_variation_token = item_variation_token;
    this.ignored_reservation_id = ignored_reservation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a list that accepts add, because decode and callers append to
    // builder.available_between directly, while this message's own list comes from
    // immutableCopyOf.
    builder.available_between = Internal.copyOf(available_between);
    builder.unit_token = unit_token;
    builder.item_variation_token = item_variation_token;
    builder.ignored_reservation_id = ignored_reservation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchResourceAvailabilitiesQuery)) return false;
    SearchResourceAvailabilitiesQuery o = (SearchResourceAvailabilitiesQuery) other;
    return unknownFields().equals(o.unknownFields())
        && available_between.equals(o.available_between)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(item_variation_token, o.item_variation_token)
        && Internal.equals(ignored_reservation_id, o.ignored_reservation_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Unlike the strings, the list needs no null guard; an empty list still contributes its own
      // hash.
      result = result * 37 + available_between.hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (item_variation_token != null ? item_variation_token.hashCode() : 0);
      result = result * 37 + (ignored_reservation_id != null ? ignored_reservation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a query that only sets unit_token prints as
    // "SearchResourceAvailabilitiesQuery{unit_token=...}".
    if (!available_between.isEmpty()) builder.append(", available_between=").append(available_between);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (item_variation_token != null) builder.append(", item_variation_token=").append(item_variation_token);
    if (ignored_reservation_id != null) builder.append(", ignored_reservation_id=").append(ignored_reservation_id);
    return builder.replace(0, 2, "SearchResourceAvailabilitiesQuery{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchResourceAvailabilitiesQuery, Builder> {
    public List<TimeRange> available_between;

    public String unit_token;

    public String item_variation_token;

    public String ignored_reservation_id;

    public Builder() {
      // The list starts out non-null and mutable, so decode can add ranges at tag 1 without
      // creating it first.
      available_between = Internal.newMutableList();
    }

    public Builder available_between(List<TimeRange> available_between) {
      // Null entries are rejected before the list is stored, and the list is kept as given, so
      // changes the caller makes to it before build are still picked up.
      Internal.checkElementsNotNull(available_between);
      this.available_between = available_between;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder item_variation_token(String item_variation_token) {
      this.item_variation_token = item_variation_token;
      return this;
    }

    /**
     * Identifies a reservation that should be ignored in the context of this search inquiry.
     */
    public Builder ignored_reservation_id(String ignored_reservation_id) {
      this.ignored_reservation_id = ignored_reservation_id;
      return this;
    }

    @Override
    public SearchResourceAvailabilitiesQuery build() {
      // The builder's list goes through immutableCopyOf in the constructor, so editing the builder
      // after build does not alter the message.
      return new SearchResourceAvailabilitiesQuery(available_between, unit_token, item_variation_token, ignored_reservation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchResourceAvailabilitiesQuery extends ProtoAdapter<SearchResourceAvailabilitiesQuery> {
    public ProtoAdapter_SearchResourceAvailabilitiesQuery() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchResourceAvailabilitiesQuery.class);
    }

    @Override
    public int encodedSize(SearchResourceAvailabilitiesQuery value) {
      // asRepeated sizes each range as its own tag-1 record and sums them; an empty list adds 0,
      // and a null string also adds 0.
      return ShadowWire4Adapter.TIME_RANGE.asRepeated().encodedSizeWithTag(1, value.available_between)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_variation_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ignored_reservation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchResourceAvailabilitiesQuery value) throws IOException {
      // Ranges are written one record at a time in list order, and decode rebuilds the list in
      // that same order.
      ShadowWire4Adapter.TIME_RANGE.asRepeated().encodeWithTag(writer, 1, value.available_between);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_variation_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ignored_reservation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchResourceAvailabilitiesQuery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one range, so repeated records build up the list; the string
          // cases below overwrite instead, so for them the last value read wins.
          case 1: builder.available_between.add(ShadowWire4Adapter.TIME_RANGE.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_variation_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ignored_reservation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchResourceAvailabilitiesQuery redact(SearchResourceAvailabilitiesQuery value) {
      Builder builder = value.newBuilder();
      // Each range in the builder's list is redacted through the TimeRange adapter, while the
      // three strings are left as they are.
      Internal.redactElements(builder.available_between, ShadowWire4Adapter.TIME_RANGE);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
