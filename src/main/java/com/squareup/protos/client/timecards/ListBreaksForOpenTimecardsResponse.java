/*
 * Defines an immutable protobuf message holding a repeated list of TimecardBreak messages under
 * tag 1 and an optional string under tag 2, with a Wire builder and adapter. Decoding appends each
 * tag-1 record to the builder's list in wire order, and encoding writes the list back one element
 * per record. Unrecognized tags are kept in unknownFields and re-emitted. Redaction also passes
 * through each break using TimecardBreak's own adapter.
 */
package com.squareup.protos.client.timecards;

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

public final class ListBreaksForOpenTimecardsResponse extends Message<ListBreaksForOpenTimecardsResponse, ListBreaksForOpenTimecardsResponse.Builder> {

  public static final ProtoAdapter<ListBreaksForOpenTimecardsResponse> ADAPTER = new ProtoAdapter_ListBreaksForOpenTimecardsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.timecards.TimecardBreak#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TimecardBreak> timecard_break;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListBreaksForOpenTimecardsResponse(List<TimecardBreak> timecard_break, String pagination_token) {
    this(timecard_break, pagination_token, ByteString.EMPTY);
  }

  public ListBreaksForOpenTimecardsResponse(List<TimecardBreak> timecard_break, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores whatever Internal.immutableCopyOf returns rather than the caller's list.
    // equals, hashCode and toString call methods on this field without a null test.
    this.timecard_break = Internal.immutableCopyOf("timecard_break", timecard_break);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the result of Internal.copyOf, not the message's own list field.
    builder.timecard_break = Internal.copyOf(timecard_break);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListBreaksForOpenTimecardsResponse)) return false;
    ListBreaksForOpenTimecardsResponse o = (ListBreaksForOpenTimecardsResponse) other;
    // List equality depends on order, so the same breaks in a different order make two responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && timecard_break.equals(o.timecard_break)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + timecard_break.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, unlike a null check for the string field.
    if (!timecard_break.isEmpty()) builder.append(", timecard_break=").append(timecard_break);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListBreaksForOpenTimecardsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListBreaksForOpenTimecardsResponse, Builder> {
    public List<TimecardBreak> timecard_break;

    public String pagination_token;

    /**
     * The list is created empty here so decode can append to it directly, and a builder with no
     * breaks still builds a message.
     */
    public Builder() {
      timecard_break = Internal.newMutableList();
    }

    /**
     * The list is checked with Internal.checkElementsNotNull and then stored by reference. It
     * replaces anything added before, and later changes to the caller's list show in this builder
     * until build.
     */
    public Builder timecard_break(List<TimecardBreak> timecard_break) {
      Internal.checkElementsNotNull(timecard_break);
      this.timecard_break = timecard_break;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListBreaksForOpenTimecardsResponse build() {
      return new ListBreaksForOpenTimecardsResponse(timecard_break, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListBreaksForOpenTimecardsResponse extends ProtoAdapter<ListBreaksForOpenTimecardsResponse> {
    public ProtoAdapter_ListBreaksForOpenTimecardsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListBreaksForOpenTimecardsResponse.class);
    }

    @Override
    public int encodedSize(ListBreaksForOpenTimecardsResponse value) {
      // The repeated adapter sizes the whole list as tag-1 records, and this must agree with the
      // bytes encode writes.
      return TimecardBreak.ADAPTER.asRepeated().encodedSizeWithTag(1, value.timecard_break)
          + (value.pagination_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListBreaksForOpenTimecardsResponse value) throws IOException {
      TimecardBreak.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.timecard_break);
      if (value.pagination_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListBreaksForOpenTimecardsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one break and appends it, so the list keeps the order of the
          // input.
          case 1: builder.timecard_break.add(TimecardBreak.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListBreaksForOpenTimecardsResponse redact(ListBreaksForOpenTimecardsResponse value) {
      Builder builder = value.newBuilder();
      // Each break is replaced by its redacted form through TimecardBreak.ADAPTER before the
      // unknown fields are cleared. pagination_token is kept as is.
      Internal.redactElements(builder.timecard_break, TimecardBreak.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
