/*
 * Holds an optional title and description as an immutable protobuf message and converts it to and
 * from the wire format through the Wire runtime. ADAPTER's decode fills a Builder tag by tag. Its
 * encode writes tag 1, then tag 2, then any retained unknown bytes, so unrecognized tags survive a
 * decode followed by a re-encode. redact returns a copy with only those unknown fields dropped.
 */
package com.squareup.protos.deposits;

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
 * Status message with an optional title and description.
 */
public final class LocalizedStatusMessage extends Message<LocalizedStatusMessage, LocalizedStatusMessage.Builder> {
  public static final ProtoAdapter<LocalizedStatusMessage> ADAPTER = new ProtoAdapter_LocalizedStatusMessage();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are not applied by the constructor or the builder; an unset field stays null and
   * is left out when encoding.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public LocalizedStatusMessage(String title, String description) {
    this(title, description, ByteString.EMPTY);
  }

  public LocalizedStatusMessage(String title, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocalizedStatusMessage)) return false;
    LocalizedStatusMessage o = (LocalizedStatusMessage) other;
    // Unknown fields count toward equality, so two messages with the same title and description
    // but different unrecognized data are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a real
    // result of 0 is simply recomputed on each call. Example: unknown-field hash 0, title hash 2
    // and no description give (0*37+2)*37+0 = 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value", and replace(0, 2, ...) turns the first leading ", "
    // into the class prefix, so title "A" alone gives LocalizedStatusMessage{title=A}. With
    // neither field set the builder is empty, replace clamps its end to length 0, and the result
    // is LocalizedStatusMessage{}.
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    return builder.replace(0, 2, "LocalizedStatusMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocalizedStatusMessage, Builder> {
    public String title;

    public String description;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public LocalizedStatusMessage build() {
      return new LocalizedStatusMessage(title, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocalizedStatusMessage extends ProtoAdapter<LocalizedStatusMessage> {
    public ProtoAdapter_LocalizedStatusMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalizedStatusMessage.class);
    }

    @Override
    public int encodedSize(LocalizedStatusMessage value) {
      // A null field adds 0 bytes, so the total matches exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalizedStatusMessage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalizedStatusMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields once nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LocalizedStatusMessage redact(LocalizedStatusMessage value) {
      // Neither field is marked redacted, so both are kept and only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
