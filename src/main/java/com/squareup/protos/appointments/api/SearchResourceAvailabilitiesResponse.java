/*
 * Holds one immutable response message with a repeated list of Error values, a repeated list of
 * ResourceAvailability values and an optional cursor string, and converts it to and from the
 * protocol buffer wire format. The nested Builder collects field values, and build() passes them
 * to the four-argument constructor. newBuilder() goes the other way, so a message is changed by
 * filling a builder from it and building again. The private adapter behind ADAPTER writes tags 1,
 * 2 and 3 followed by any unknown field bytes, and decodes back through a Builder. Unknown fields
 * kept from decoding take part in equality, hashing and re-encoding.
 */
package com.squareup.protos.appointments.api;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

public final class SearchResourceAvailabilitiesResponse extends Message<SearchResourceAvailabilitiesResponse, SearchResourceAvailabilitiesResponse.Builder> {
  /**
   * Every instance passes this adapter to the superclass in the constructor, and the builder and
   * adapter code use the same static instance.
   */
  public static final ProtoAdapter<SearchResourceAvailabilitiesResponse> ADAPTER = new ProtoAdapter_SearchResourceAvailabilitiesResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.appointments.api.ResourceAvailability#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ResourceAvailability> resource_availabilities;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Form for messages built in code, which carry no unknown fields.
   */
  public SearchResourceAvailabilitiesResponse(List<Error> errors,
      List<ResourceAvailability> resource_availabilities, String cursor) {
    this(errors, resource_availabilities, cursor, ByteString.EMPTY);
  }

  /**
   * Both lists go through Internal.immutableCopyOf with their field names, while cursor is stored
   * as given and may be null.
   */
  public SearchResourceAvailabilitiesResponse(List<Error> errors,
      List<ResourceAvailability> resource_availabilities, String cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.resource_availabilities = Internal.immutableCopyOf("resource_availabilities", resource_availabilities);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // redact relies on this builder to edit the element lists before it builds a new message.
    builder.errors = Internal.copyOf(this.errors);
    builder.resource_availabilities = Internal.copyOf(this.resource_availabilities);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchResourceAvailabilitiesResponse)) return false;
    SearchResourceAvailabilitiesResponse o = (SearchResourceAvailabilitiesResponse) other;
    // Unknown field bytes are compared first, so two responses with the same errors,
    // availabilities and cursor but different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && this.errors.equals(o.errors)
        && this.resource_availabilities.equals(o.resource_availabilities)
        && Internal.equals(this.cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really works out to 0 recomputes it on every call. Each step multiplies
    // by 37 and adds the next field's hash, and a null cursor adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.errors.hashCode();
      result = result * 37 + this.resource_availabilities.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!resource_availabilities.isEmpty()) builder.append(", resource_availabilities=").append(resource_availabilities);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With empty lists and cursor "abc" the buffer is ",
    // cursor=abc", giving "SearchResourceAvailabilitiesResponse{cursor=abc}". With nothing set the
    // buffer is empty and the result is "SearchResourceAvailabilitiesResponse{}".
    return builder.replace(0, 2, "SearchResourceAvailabilitiesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchResourceAvailabilitiesResponse, Builder> {
    public List<Error> errors;

    public List<ResourceAvailability> resource_availabilities;

    public String cursor;

    public Builder() {
      // Both lists start mutable and empty because decode adds elements to them directly; cursor
      // starts null.
      errors = Internal.newMutableList();
      resource_availabilities = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending to it. The elements pass
     * Internal.checkElementsNotNull before the list object is kept until build().
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder resource_availabilities(List<ResourceAvailability> resource_availabilities) {
      Internal.checkElementsNotNull(resource_availabilities);
      this.resource_availabilities = resource_availabilities;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchResourceAvailabilitiesResponse build() {
      return new SearchResourceAvailabilitiesResponse(errors, resource_availabilities, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchResourceAvailabilitiesResponse extends ProtoAdapter<SearchResourceAvailabilitiesResponse> {
    public ProtoAdapter_SearchResourceAvailabilitiesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchResourceAvailabilitiesResponse.class);
    }

    @Override
    public int encodedSize(SearchResourceAvailabilitiesResponse value) {
      // Must equal the byte count encode writes: each tagged field plus the raw unknown field
      // bytes.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + ResourceAvailability.ADAPTER.asRepeated().encodedSizeWithTag(2, value.resource_availabilities)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchResourceAvailabilitiesResponse value) throws IOException {
      // Fields are written in tag order 1, 2, 3, and the unknown field bytes are appended last as
      // they are.
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      ResourceAvailability.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.resource_availabilities);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchResourceAvailabilitiesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Tags 1 and 2 add one element per occurrence,
      // while a repeated tag 3 overwrites, so the last cursor wins. Any other tag goes through
      // readUnknownField and is gathered by endMessageAndGetUnknownFields, which needs the token
      // from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.resource_availabilities.add(ResourceAvailability.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchResourceAvailabilitiesResponse redact(SearchResourceAvailabilitiesResponse value) {
      // Each element of both lists is redacted with its own adapter and the unknown fields are
      // dropped. The cursor is kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      Internal.redactElements(builder.resource_availabilities, ResourceAvailability.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
