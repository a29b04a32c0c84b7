/*
 * Wraps a single optional display-name string as an immutable protocol buffer message under tag 1,
 * with a Builder for assembly and a nested adapter, exposed as ADAPTER, that writes, reads, sizes
 * and redacts it. On decode, bytes for tags it does not know are kept in unknownFields, and on
 * encode they are written back after tag 1.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Channel extends Message<Channel, Channel.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Channel> ADAPTER = new ProtoAdapter_Channel();

  public static final String DEFAULT_DISPLAY_NAME = "";

  /**
   * String identifying the channel
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  public Channel(String display_name) {
    this(display_name, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form to attach preserved unknown bytes; the one-argument form
   * passes none.
   */
  public Channel(String display_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.display_name = display_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.display_name = display_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Channel)) return false;
    Channel o = (Channel) other;
    // Unrecognised bytes take part in equality, so matching names alone do not make two messages
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(display_name, o.display_name);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. The
    // name adds as result * 37 + its hash, or 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (display_name != null) builder.append(", display_name=").append(display_name);
    // The first two characters, the leading ", " of the first field, are replaced by the prefix.
    // display_name "Web" yields "Channel{display_name=Web}", and a null name yields "Channel{}".
    return builder.replace(0, 2, "Channel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Channel, Builder> {
    public String display_name;

    /**
     * String identifying the channel
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    @Override
    public Channel build() {
      return new Channel(display_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Channel extends ProtoAdapter<Channel> {
    public ProtoAdapter_Channel() {
      super(FieldEncoding.LENGTH_DELIMITED, Channel.class);
    }

    @Override
    public int encodedSize(Channel value) {
      // This size must equal what encode writes: tag 1 plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Channel value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Channel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 in the same message replaces the first value.
          case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This closes the message opened by beginMessage and attaches the unknown bytes the loop
      // skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Channel redact(Channel value) {
      // Only the unknown bytes are removed; display_name is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
