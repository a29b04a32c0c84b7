/*
 * Defines an immutable protobuf message holding an ordered list of named version counters, with
 * Builder and ProtoAdapter classes for it and for the nested Clock entry. Each Clock is written as
 * its own tag-1 record inside the outer message. Decoding appends entries in the order they
 * arrive, so list order survives a round trip. The message stores an immutable copy of its list
 * when built, while builders hold a mutable list that decode fills in place. At both levels,
 * unknown fields are kept through decode and encode and dropped by redact.
 */
package com.squareup.protos.client.tickets;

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

/**
 * The version clocks of a ticket, one per writer (the client's own clock first). No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class VectorClock extends Message<VectorClock, VectorClock.Builder> {
  public static final ProtoAdapter<VectorClock> ADAPTER = new ProtoAdapter_VectorClock();

  private static final long serialVersionUID = 0L;

  /**
   * A repeated field. An empty list writes nothing, and a list of three clocks writes three
   * separate tag-1 records.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tickets.VectorClock$Clock#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Clock> clock_list;

  public VectorClock(List<Clock> clock_list) {
    this(clock_list, ByteString.EMPTY);
  }

  public VectorClock(List<Clock> clock_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy taken here. Later changes to the caller's or the
    // builder's list do not reach this message.
    this.clock_list = Internal.immutableCopyOf("clock_list", clock_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding to builder.clock_list leaves this
    // message's list as it was.
    builder.clock_list = Internal.copyOf(clock_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VectorClock)) return false;
    VectorClock o = (VectorClock) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clock_list, o.clock_list);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clock_list != null ? clock_list.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a vector clock with no entries prints "VectorClock{}".
    if (!clock_list.isEmpty()) builder.append(", clock_list=").append(clock_list);
    return builder.replace(0, 2, "VectorClock{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VectorClock, Builder> {
    public List<Clock> clock_list;

    public Builder() {
      // Starts with an empty mutable list, so decode can call add on it directly without going
      // through the setter.
      clock_list = Internal.newMutableList();
    }

    public Builder clock_list(List<Clock> clock_list) {
      // Checks each element for null, then keeps the caller's list itself rather than a copy.
      // Build takes the copy, so edits to that list before build show up in the message and edits
      // after build do not.
      Internal.checkElementsNotNull(clock_list);
      this.clock_list = clock_list;
      return this;
    }

    @Override
    public VectorClock build() {
      return new VectorClock(clock_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VectorClock extends ProtoAdapter<VectorClock> {
    public ProtoAdapter_VectorClock() {
      super(FieldEncoding.LENGTH_DELIMITED, VectorClock.class);
    }

    @Override
    public int encodedSize(VectorClock value) {
      // asRepeated sizes each element as its own tagged, length-prefixed record; Clock's adapter
      // below has a worked size.
      return Clock.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clock_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VectorClock value) throws IOException {
      Clock.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clock_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VectorClock decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each entry is appended as it is read, so entries keep their wire order even when
          // unknown tags arrive between them.
          case 1: builder.clock_list.add(Clock.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VectorClock redact(VectorClock value) {
      Builder builder = value.newBuilder();
      // Replaces each clock in the builder's own list with its redacted form, which for Clock only
      // clears unknown bytes.
      Internal.redactElements(builder.clock_list, Clock.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A named writer's version.
   */
  public static final class Clock extends Message<Clock, Clock.Builder> {
    public static final ProtoAdapter<Clock> ADAPTER = new ProtoAdapter_Clock();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * INT64 writes version as a varint. Small positive versions take few bytes, but any negative
     * version takes ten.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long version;

    public Clock(String name, Long version) {
      this(name, version, ByteString.EMPTY);
    }

    public Clock(String name, Long version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.version = version;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.version = version;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Clock)) return false;
      Clock o = (Clock) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(version, o.version);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (version != null ? version.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (version != null) builder.append(", version=").append(version);
      return builder.replace(0, 2, "Clock{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Clock, Builder> {
      public String name;
      public Long version;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder version(Long version) {
        this.version = version;
        return this;
      }

      @Override
      public Clock build() {
        return new Clock(name, version, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Clock extends ProtoAdapter<Clock> {
      public ProtoAdapter_Clock() {
        super(FieldEncoding.LENGTH_DELIMITED, VectorClock.Clock.class);
      }

      @Override
      public int encodedSize(Clock value) {
        // Worked size for name "a" and version 300. Tag 1 costs a key byte, a length byte and one
        // data byte, making 3. Tag 2 costs a key byte and two varint bytes for 300, making 3. The
        // total is 6, and inside a VectorClock the entry costs 8 with its own key and length
        // bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Clock value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Clock decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.version(ProtoAdapter.INT64.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Clock redact(Clock value) {
        // Name and version are kept as they are; only the unknown bytes are cleared.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
