/*
 * Event is an immutable protobuf message with six optional fields describing one contact-activity
 * event, plus a Wire ProtoAdapter that sizes, writes, reads and redacts it. Values are assembled
 * in the nested Builder, and build() copies the builder's fields and collected unknown bytes into
 * a new Event; newBuilder() goes the other way so an existing value can be edited. Decoding feeds
 * each tagged field into a Builder and builds at the end. Encoding writes tags 1 to 6 in order,
 * then any retained unknown bytes. Unknown bytes take part in equals, hashCode and re-encoding,
 * but redaction drops them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;
import shadow.com.squareup.protos.common.time.DateTime;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * An event in a contact's activity: its token and type, title and subtitle, when it occurred and a link to its page.
 */
public final class Event extends Message<Event, Event.Builder> {
  /**
   * One adapter shared by every instance; each constructor hands it to the superclass, and all
   * encoding, decoding and redaction go through it.
   */
  public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String event_token;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.EventType#ADAPTER",
      tag = 2
  )
  public final EventType type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String title;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String subtitle;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 5
  )
  public final DateTime occurred_at;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String link_relative_url;

  public Event(String event_token, EventType type, String title, String subtitle, DateTime occurred_at, String link_relative_url) {
    // Use this for values made in code: there are no unknown bytes to carry, so ByteString.EMPTY
    // is passed.
    this(event_token, type, title, subtitle, occurred_at, link_relative_url, ByteString.EMPTY);
  }

  public Event(String event_token, EventType type, String title, String subtitle, DateTime occurred_at, String link_relative_url, ByteString unknownFields) {
    // Every field may be null, and null means absent: it is skipped when sizing, encoding and
    // printing, and in equals it matches only another null.
    super(ADAPTER, unknownFields);
    this.event_token = event_token;
    this.type = type;
    this.title = title;
    this.subtitle = subtitle;
    this.occurred_at = occurred_at;
    this.link_relative_url = link_relative_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_token = event_token;
    builder.type = type;
    builder.title = title;
    builder.subtitle = subtitle;
    builder.occurred_at = occurred_at;
    builder.link_relative_url = link_relative_url;
    // Copying the unknown bytes lets an edited copy re-encode fields this class does not model,
    // unless the builder clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    // Unknown bytes count toward equality, so two Events with the same known fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_token, o.event_token)
        && Internal.equals(type, o.type)
        && Internal.equals(title, o.title)
        && Internal.equals(subtitle, o.subtitle)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(link_relative_url, o.link_relative_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0. For
      // example, if the unknown-byte hash is h and only type is set, the result is h·37^6 +
      // type.hashCode()·37^4, with int overflow wrapping.
      result = result * 37 + (event_token != null ? event_token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (link_relative_url != null ? link_relative_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the final replace swaps those first
    // two characters for "Event{". For example, event_token "a" and title "b" give ",
    // event_token=a, title=b", which becomes "Event{event_token=a, title=b}". With nothing set the
    // buffer is empty, replace clamps its end to the length, and the result is "Event{}".
    if (event_token != null) builder.append(", event_token=").append(event_token);
    if (type != null) builder.append(", type=").append(type);
    if (title != null) builder.append(", title=").append(title);
    if (subtitle != null) builder.append(", subtitle=").append(subtitle);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (link_relative_url != null) builder.append(", link_relative_url=").append(link_relative_url);
    return builder.replace(0, 2, "Event{").append('}').toString();
  }

  /**
   * Setters return this so calls can chain. None of them checks its argument, so passing null just
   * leaves that field absent in the built Event.
   */
  public static final class Builder extends Message.Builder<Event, Builder> {
    public String event_token;

    public EventType type;

    public String title;

    public String subtitle;

    public DateTime occurred_at;

    public String link_relative_url;

    public Builder() {
    }

    public Builder event_token(String event_token) {
      this.event_token = event_token;
      return this;
    }

    public Builder type(EventType type) {
      this.type = type;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder occurred_at(DateTime occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    public Builder link_relative_url(String link_relative_url) {
      this.link_relative_url = link_relative_url;
      return this;
    }

    @Override
    public Event build() {
      // buildUnknownFields returns whatever unknown bytes were added through newBuilder or decode.
      return new Event(event_token, type, title, subtitle, occurred_at, link_relative_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
    public ProtoAdapter_Event() {
      // LENGTH_DELIMITED is the wire type used when an Event is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, Event.class);
    }

    @Override
    public int encodedSize(Event value) {
      // The total is each field's tag-plus-value size, where a null field adds 0, plus the raw
      // unknown bytes. This must count exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_token)
          + EventType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.occurred_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.link_relative_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Event value) throws IOException {
      // Fields go out in tag order 1 to 6, and the unknown bytes are appended verbatim so they
      // survive a decode–encode round trip.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_token);
      EventType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.occurred_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.link_relative_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs later, and nextTag
      // returns -1 once this message's bytes are used up. If a tag appears twice the last value
      // wins, because each setter overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An enum number that has no EventType, such as 7, raises
              // EnumConstantNotFoundException. Instead of failing, the raw number is kept as a
              // varint unknown field under tag 2, so type stays null while re-encoding still emits
              // 7.
              builder.type(EventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.subtitle(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.occurred_at(DateTime.ADAPTER.decode(reader)); break;
          case 6: builder.link_relative_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read and buffered by the reader, not dropped; it comes back
            // from endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Event redact(Event value) {
      Builder builder = value.newBuilder();
      // Only the nested timestamp is passed through its own adapter's redact; the string fields
      // are kept as they are, and clearing unknown fields drops data whose meaning is not known
      // here.
      if (builder.occurred_at != null) builder.occurred_at = DateTime.ADAPTER.redact(builder.occurred_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
