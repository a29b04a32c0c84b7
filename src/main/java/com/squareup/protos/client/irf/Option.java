/*
 * Holds one option, a value string paired with a display label string, and converts it to and from
 * protobuf bytes under tags 1 and 2. Builder collects the two strings and build() makes an
 * immutable Option, while newBuilder() copies them back for editing. The nested adapter encodes,
 * decodes and redacts, and keeps unrecognised bytes so they are written back out.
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

public final class Option extends Message<Option, Option.Builder> {
  public static final ProtoAdapter<Option> ADAPTER = new ProtoAdapter_Option();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults; an unset value or label stays null.
   */
  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_OPTION_LABEL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String option_label;

  public Option(String value, String option_label) {
    this(value, option_label, ByteString.EMPTY);
  }

  public Option(String value, String option_label, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
    this.option_label = option_label;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.option_label = option_label;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Option)) return false;
    Option o = (Option) other;
    // Unknown fields take part in equality, so two options with equal strings but different
    // unrecognised bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value)
        && Internal.equals(option_label, o.option_label);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not computed; a true hash of 0 is
    // just recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (option_label != null ? option_label.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    if (option_label != null) builder.append(", option_label=").append(option_label);
    // With value "a" and label "A", the text ", value=a, option_label=A" loses its leading ", "
    // and becomes "Option{value=a, option_label=A}"; with both null the result is "Option{}".
    return builder.replace(0, 2, "Option{").append('}').toString();
  }

  private static final class ProtoAdapter_Option extends ProtoAdapter<Option> {
    public ProtoAdapter_Option() {
      super(FieldEncoding.LENGTH_DELIMITED, Option.class);
    }

    @Override
    public int encodedSize(Option value) {
      // Must match encode exactly: the same two tags plus the raw unknown bytes, since this size
      // frames the option when it is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.value)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.option_label)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Option value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.option_label);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Option decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier string, so the last
      // one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.option_label(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Option redact(Option value) {
      // Both strings are kept as they are, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining and do no checks; either string may stay null.
   */
  public static final class Builder extends Message.Builder<Option, Builder> {
    public String value;

    public String option_label;

    public Builder() {
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder option_label(String option_label) {
      this.option_label = option_label;
      return this;
    }

    @Override
    public Option build() {
      // Unknown fields added to this builder, such as from decode, are carried into the new
      // option.
      return new Option(value, option_label, super.buildUnknownFields());
    }
  }
}
