/*
 * Immutable protobuf message for list options, holding an opaque paging key, a page size and a
 * list of event types, with a Builder and a nested adapter for the wire format. Decode fills a
 * Builder tag by tag. An event type number that matches no enum constant is kept as an unknown
 * field, so it survives re-encoding. Encode and encodedSize walk tags 1 to 3 in order and then
 * append the unknown bytes.
 */
package com.squareup.protos.client.rolodex;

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

public final class ListOption extends Message<ListOption, ListOption.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ListOption> ADAPTER = new ProtoAdapter_ListOption();

  public static final String DEFAULT_PAGING_KEY = "";

  /**
   * Exposed only as a constant. An absent limit stays null in this class, so applying 50 is left
   * to whoever reads the message.
   */
  public static final Integer DEFAULT_LIMIT = 50;

  /**
   * Opaque field returned from backend service to paginate results across multiple requests
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  /**
   * Number of entries to fetch per page
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  /**
   * Each tag-3 record adds one value in wire order. Numbers that the enum does not recognise never
   * appear in this list.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.protos.client.rolodex.EventType#ADAPTER"
  )
  public final List<EventType> event_types;

  public ListOption(String paging_key, Integer limit, List<EventType> event_types) {
    this(paging_key, limit, event_types, ByteString.EMPTY);
  }

  public ListOption(String paging_key, Integer limit, List<EventType> event_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.paging_key = paging_key;
    this.limit = limit;
    // Stored as an unmodifiable copy, so later edits to the given list do not show up here.
    this.event_types = Internal.immutableCopyOf("event_types", event_types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.paging_key = paging_key;
    builder.limit = limit;
    builder.event_types = Internal.copyOf(this.event_types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListOption)) return false;
    ListOption o = (ListOption) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(limit, o.limit)
        && event_types.equals(o.event_types);
  }

  @Override
  public int hashCode() {
    // Cached while the inherited hashCode is nonzero. Each field is folded in as result*37 + hash,
    // with null counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + event_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (limit != null) builder.append(", limit=").append(limit);
    if (!event_types.isEmpty()) builder.append(", event_types=").append(event_types);
    // The first field's leading ", " is replaced by the prefix. For example, limit 10 alone prints
    // ListOption{limit=10}.
    return builder.replace(0, 2, "ListOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListOption, Builder> {
    public String paging_key;

    public Integer limit;

    public List<EventType> event_types;

    public Builder() {
      event_types = Internal.newMutableList();
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Rejects null elements but stores the caller's list itself until build copies it.
     */
    public Builder event_types(List<EventType> event_types) {
      Internal.checkElementsNotNull(event_types);
      this.event_types = event_types;
      return this;
    }

    @Override
    public ListOption build() {
      return new ListOption(paging_key, limit, event_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListOption extends ProtoAdapter<ListOption> {
    public ProtoAdapter_ListOption() {
      super(FieldEncoding.LENGTH_DELIMITED, ListOption.class);
    }

    @Override
    public int encodedSize(ListOption value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.paging_key)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
          + EventType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.event_types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paging_key);
      // UINT32 writes limit as an unsigned varint under tag 2, which is the type decode reads back
      // for that tag.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit);
      EventType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.event_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number with no matching EventType constant raises
          // EnumConstantNotFoundException. Catching it and storing the raw number as a varint
          // unknown field under the same tag keeps the value for re-encoding, instead of failing
          // the whole decode.
          case 3: {
            try {
              builder.event_types.add(EventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListOption redact(ListOption value) {
      // No field here is marked redacted, so redaction only strips the unknown bytes. That
      // includes any unrecognised event type numbers that decode kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
