/*
 * Holds an immutable response with an ordered list of MessageUnit values under repeated tag 1,
 * along with a Builder and a nested adapter. The constructor stores the list through
 * Internal.immutableCopyOf, newBuilder gives the builder a list made by Internal.copyOf, and the
 * decoder appends one element per tag-1 occurrence in wire order. Because the builder starts with
 * an empty list, a response decoded with no units has an empty list rather than null.
 */
package com.squareup.protos.messageservice.service;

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

public final class GetMessageUnitsResponse extends Message<GetMessageUnitsResponse, GetMessageUnitsResponse.Builder> {
  public static final ProtoAdapter<GetMessageUnitsResponse> ADAPTER = new ProtoAdapter_GetMessageUnitsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.messageservice.service.MessageUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MessageUnit> message_units;

  public GetMessageUnitsResponse(List<MessageUnit> message_units) {
    this(message_units, ByteString.EMPTY);
  }

  public GetMessageUnitsResponse(List<MessageUnit> message_units, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on this field without a null check, so they
    // depend on it never being null.
    this.message_units = Internal.immutableCopyOf("message_units", message_units);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message_units = Internal.copyOf(this.message_units);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMessageUnitsResponse)) return false;
    GetMessageUnitsResponse o = (GetMessageUnitsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && message_units.equals(o.message_units);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash depends on its elements in order, so the same units in a different order
      // hash differently.
      result = result * 37 + message_units.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a response with no units prints
    // GetMessageUnitsResponse{}.
    if (!message_units.isEmpty()) builder.append(", message_units=").append(message_units);
    return builder.replace(0, 2, "GetMessageUnitsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMessageUnitsResponse, Builder> {
    public List<MessageUnit> message_units;

    /**
     * Starting with a mutable list lets decode append elements directly, without going through the
     * setter.
     */
    public Builder() {
      message_units = Internal.newMutableList();
    }

    /**
     * Null elements are rejected before the list is stored, and the list is kept as passed in, so
     * later additions through the builder go into the caller's list.
     */
    public Builder message_units(List<MessageUnit> message_units) {
      Internal.checkElementsNotNull(message_units);
      this.message_units = message_units;
      return this;
    }

    @Override
    public GetMessageUnitsResponse build() {
      return new GetMessageUnitsResponse(message_units, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMessageUnitsResponse extends ProtoAdapter<GetMessageUnitsResponse> {
    public ProtoAdapter_GetMessageUnitsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMessageUnitsResponse.class);
    }

    @Override
    public int encodedSize(GetMessageUnitsResponse value) {
      // asRepeated sizes each element with its own tag-1 header, and an empty list adds nothing.
      return MessageUnit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.message_units)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMessageUnitsResponse value) throws IOException {
      MessageUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.message_units);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMessageUnitsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is decoded as a whole MessageUnit and appended, which keeps the
          // wire order.
          case 1: builder.message_units.add(MessageUnit.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMessageUnitsResponse redact(GetMessageUnitsResponse value) {
      Builder builder = value.newBuilder();
      // Every element is passed through MessageUnit's own redaction before the unknown fields are
      // dropped.
      Internal.redactElements(builder.message_units, MessageUnit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
