/*
 * Immutable protobuf message pairing two optional strings, field_name under tag 1 and value under
 * tag 2, with a builder and binary adapter. Decoding fills a Builder field by field and build()
 * creates the message, while newBuilder() copies both strings and the unknown fields back out for
 * edits. Unknown fields are preserved through decode and encode, and they take part in equals,
 * hashCode and the encoded size.
 */
package com.squareup.protos.client.irf;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Answer extends Message<Answer, Answer.Builder> {
  public static final ProtoAdapter<Answer> ADAPTER = new ProtoAdapter_Answer();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() do not apply the declared defaults, so an unset field stays null
   * rather than becoming this empty string.
   */
  public static final String DEFAULT_FIELD_NAME = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public Answer(String field_name, String value) {
    this(field_name, value, ByteString.EMPTY);
  }

  /**
   * Argument order matches tag order, with field_name as tag 1 and value as tag 2.
   */
  public Answer(String field_name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.field_name = field_name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.field_name = field_name;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Answer)) return false;
    Answer o = (Answer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field_name, o.field_name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed cache, so the fields are folded in with multiplier 37, starting
    // from the unknown-field hash, and the result is stored for later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (field_name != null ? field_name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (field_name != null) builder.append(", field_name=").append(field_name);
    if (value != null) builder.append(", value=").append(value);
    // For field_name "q1" and value null the buffer holds ", field_name=q1", and swapping its
    // first two characters gives Answer{field_name=q1}.
    return builder.replace(0, 2, "Answer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Answer, Builder> {
    public String field_name;

    public String value;

    public Builder() {
    }

    public Builder field_name(String field_name) {
      this.field_name = field_name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Answer build() {
      return new Answer(field_name, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Answer extends ProtoAdapter<Answer> {
    public ProtoAdapter_Answer() {
      super(FieldEncoding.LENGTH_DELIMITED, Answer.class);
    }

    @Override
    public int encodedSize(Answer value) {
      // Has to agree with encode below, which writes tag 1, then tag 2, then the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.field_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Answer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.field_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Answer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag replaces the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.field_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags other than 1 and 2 were skipped by readUnknownField and are recovered here, so
      // re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Answer redact(Answer value) {
      // Both strings are kept unchanged, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
