/*
 * Models a label that is either a plain string name (tag 1) or a TranslationType constant (tag 2);
 * both fields are nullable and nothing in the code stops both, or neither, from being set. Decode
 * fills a Builder tag by tag, keeping unrecognised tags and unrecognised enum numbers as unknown
 * fields. Encode writes field 1, field 2 and then those unknown bytes. equals and hashCode combine
 * both fields with the unknown bytes.
 */
package com.squareup.protos.beemo.translation_types;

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
 * A report row label: either an explicit name or a translation type that stands for a placeholder
 * the app translates. Tags in field order.
 */
public final class NameOrTranslationType extends Message<NameOrTranslationType, NameOrTranslationType.Builder> {
  public static final ProtoAdapter<NameOrTranslationType> ADAPTER = new ProtoAdapter_NameOrTranslationType();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent; a null field adds no bytes when encoded.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Null when tag 2 was absent or carried a number TranslationType does not know; in the latter
   * case the number sits in the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.translation_types.TranslationType#ADAPTER"
  )
  public final TranslationType translation_type;

  public NameOrTranslationType(String name, TranslationType translation_type) {
    this(name, translation_type, ByteString.EMPTY);
  }

  public NameOrTranslationType(String name, TranslationType translation_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.translation_type = translation_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.translation_type = translation_type;
    // Carrying the unknown fields over keeps an unrecognised enum number alive through
    // newBuilder().build().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NameOrTranslationType)) return false;
    NameOrTranslationType o = (NameOrTranslationType) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(translation_type, o.translation_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // Example: with unknown-field hash h and both fields null the result is h*37*37. An enum's
      // hashCode is identity-based, so this value can differ between JVM runs and should not be
      // stored.
      result = result * 37 + (translation_type != null ? translation_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (translation_type != null) builder.append(", translation_type=").append(translation_type);
    // Example: name "Tips" alone gives ", name=Tips"; replacing its first two characters yields
    // NameOrTranslationType{name=Tips}.
    return builder.replace(0, 2, "NameOrTranslationType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NameOrTranslationType, Builder> {
    public String name;

    public TranslationType translation_type;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder translation_type(TranslationType translation_type) {
      this.translation_type = translation_type;
      return this;
    }

    @Override
    public NameOrTranslationType build() {
      return new NameOrTranslationType(name, translation_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NameOrTranslationType extends ProtoAdapter<NameOrTranslationType> {
    ProtoAdapter_NameOrTranslationType() {
      super(FieldEncoding.LENGTH_DELIMITED, NameOrTranslationType.class);
    }

    @Override
    public int encodedSize(NameOrTranslationType value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + TranslationType.ADAPTER.encodedSizeWithTag(2, value.translation_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NameOrTranslationType value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      TranslationType.ADAPTER.encodeWithTag(writer, 2, value.translation_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NameOrTranslationType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier name, so the last one read wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.translation_type(TranslationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the raw number as a varint under tag 2; for example, value 99 leaves
              // translation_type null, and encode writes 99 back through the unknown bytes.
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
    public NameOrTranslationType redact(NameOrTranslationType value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; name and translation_type stay, but an unrecognised
      // enum number kept there is lost.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
