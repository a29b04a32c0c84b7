/*
 * Holds a ticket template as an immutable protobuf message with four optional fields, and ADAPTER
 * converts it to and from the wire. Decoding fills a Builder tag by tag and then calls build.
 * newBuilder works the other way, copying every field and the unknown bytes so that a changed copy
 * can be rebuilt. Tags this class does not know are kept as raw bytes, written back after the
 * known fields, and counted in equals and hashCode, so a round trip keeps them.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A template of an open ticket, in a ticket group. Tags numbered in order.
 */
public final class TicketTemplate extends Message<TicketTemplate, TicketTemplate.Builder> {
  public static final ProtoAdapter<TicketTemplate> ADAPTER = new ProtoAdapter_TicketTemplate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * This is the field's proto default, but a decoded message without tag 3 still holds null, not
   * this value.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId ticket_group;

  public TicketTemplate(String id, String name, Integer ordinal, ObjectId ticket_group) {
    this(id, name, ordinal, ticket_group, ByteString.EMPTY);
  }

  public TicketTemplate(String id, String name, Integer ordinal, ObjectId ticket_group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.ticket_group = ticket_group;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.ticket_group = ticket_group;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketTemplate)) return false;
    TicketTemplate o = (TicketTemplate) other;
    // Unknown bytes count, so two templates with the same four fields but different unknown tags
    // are unequal; Internal.equals lets null match only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(ticket_group, o.ticket_group);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (ticket_group != null ? ticket_group.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (ticket_group != null) builder.append(", ticket_group=").append(ticket_group);
    // Each present field adds ", name=value", then replace swaps the leading two characters for
    // the prefix: id "a" with ordinal 2 gives "TicketTemplate{id=a, ordinal=2}". With every field
    // null the builder is empty, replace clamps its end to the length, and the result is
    // "TicketTemplate{}".
    return builder.replace(0, 2, "TicketTemplate{").append('}').toString();
  }

  private static final class ProtoAdapter_TicketTemplate extends ProtoAdapter<TicketTemplate> {
    public ProtoAdapter_TicketTemplate() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketTemplate.class);
    }

    @Override
    public int encodedSize(TicketTemplate value) {
      // This must match exactly what encode writes, since it sizes the length prefix when this
      // message is nested in another; a null field adds 0.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + ObjectId.ADAPTER.encodedSizeWithTag(4, value.ticket_group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketTemplate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      ObjectId.ADAPTER.encodeWithTag(writer, 4, value.ticket_group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessageAndGetUnknownFields after the loop, which closes this
      // message and returns the bytes gathered by readUnknownField.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; a tag seen twice replaces the earlier value,
      // ticket_group included, with no merge.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.ticket_group(ObjectId.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketTemplate redact(TicketTemplate value) {
      Builder builder = value.newBuilder();
      // The nested ObjectId goes through its own redact, while the strings and the ordinal are
      // kept; unknown bytes are dropped because their content is unknown.
      if (builder.ticket_group != null) builder.ticket_group = ObjectId.ADAPTER.redact(builder.ticket_group);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and may be set directly, as newBuilder does, and nothing is checked, so
   * any field may stay null.
   */
  public static final class Builder extends Message.Builder<TicketTemplate, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public ObjectId ticket_group;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder ticket_group(ObjectId ticket_group) {
      this.ticket_group = ticket_group;
      return this;
    }

    @Override
    public TicketTemplate build() {
      return new TicketTemplate(id, name, ordinal, ticket_group, super.buildUnknownFields());
    }
  }
}
