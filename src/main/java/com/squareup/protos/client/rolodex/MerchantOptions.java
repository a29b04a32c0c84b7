/*
 * Carries three optional boolean flags as a Wire protobuf message with tags 1 to 3. The boolean
 * field names suggest a caller uses them to pick which extra merchant data to include. Instances
 * are immutable, and the public Builder collects flags before build() passes them, with any
 * preserved unknown bytes, to the full constructor. ProtoAdapter_MerchantOptions encodes the flags
 * by tag, decodes them back through the same Builder, and keeps unrecognised tags as raw bytes.
 * Redaction only drops those unknown bytes and keeps all flags.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class MerchantOptions extends Message<MerchantOptions, MerchantOptions.Builder> {
  public static final ProtoAdapter<MerchantOptions> ADAPTER = new ProtoAdapter_MerchantOptions();

  private static final long serialVersionUID = 0L;

  /**
   * These false defaults are not applied by the constructors or build(). An unset flag stays null,
   * which is distinct from an explicit false in equals(), hashCode() and encoding.
   */
  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  public static final Boolean DEFAULT_INCLUDE_MESSAGES_COUNTS = false;

  public static final Boolean DEFAULT_INCLUDE_DEFAULT_ATTRIBUTE_DEFINITIONS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_messages_counts;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_default_attribute_definitions;

  public MerchantOptions(Boolean include_counts, Boolean include_messages_counts,
      Boolean include_default_attribute_definitions) {
    // Convenience form with no unknown fields. The encoded output then contains only the flags
    // that are non-null.
    this(include_counts, include_messages_counts, include_default_attribute_definitions, ByteString.EMPTY);
  }

  public MerchantOptions(Boolean include_counts, Boolean include_messages_counts,
      Boolean include_default_attribute_definitions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.include_counts = include_counts;
    this.include_messages_counts = include_messages_counts;
    this.include_default_attribute_definitions = include_default_attribute_definitions;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.include_counts = include_counts;
    builder.include_messages_counts = include_messages_counts;
    builder.include_default_attribute_definitions = include_default_attribute_definitions;
    // Unknown bytes travel into the builder, so a decode, modify and re-encode cycle preserves
    // tags this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantOptions)) return false;
    MerchantOptions o = (MerchantOptions) other;
    // The check is null-aware per flag, so null and false compare unequal. Differing unknown bytes
    // alone also make two values unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(include_counts, o.include_counts)
        && Internal.equals(include_messages_counts, o.include_messages_counts)
        && Internal.equals(include_default_attribute_definitions, o.include_default_attribute_definitions);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Boolean hashes are 1231 for true and 1237 for false, so with unknown-field hash u and only
    // include_counts = true set, the result is ((u*37+1231)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      result = result * 37 + (include_messages_counts != null ? include_messages_counts.hashCode() : 0);
      result = result * 37 + (include_default_attribute_definitions != null ? include_default_attribute_definitions.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    if (include_messages_counts != null) builder.append(", include_messages_counts=").append(include_messages_counts);
    if (include_default_attribute_definitions != null) builder.append(", include_default_attribute_definitions=").append(include_default_attribute_definitions);
    // If only include_counts is true, the buffer holds ", include_counts=true", and the replace
    // turns it into "MerchantOptions{include_counts=true}".
    return builder.replace(0, 2, "MerchantOptions{").append('}').toString();
  }

  /**
   * Holds no state beyond the three flags and the inherited unknown-field buffer. It can be
   * reused, and each build() takes a snapshot of the current values.
   */
  public static final class Builder extends Message.Builder<MerchantOptions, Builder> {
    public Boolean include_counts;

    public Boolean include_messages_counts;

    public Boolean include_default_attribute_definitions;

    public Builder() {
    }

    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    public Builder include_messages_counts(Boolean include_messages_counts) {
      this.include_messages_counts = include_messages_counts;
      return this;
    }

    public Builder include_default_attribute_definitions(
        Boolean include_default_attribute_definitions) {
      this.include_default_attribute_definitions = include_default_attribute_definitions;
      return this;
    }

    @Override
    public MerchantOptions build() {
      // super.buildUnknownFields() supplies any bytes added through addUnknownFields, which comes
      // from either newBuilder() or decode().
      return new MerchantOptions(include_counts, include_messages_counts, include_default_attribute_definitions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantOptions extends ProtoAdapter<MerchantOptions> {
    public ProtoAdapter_MerchantOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantOptions.class);
    }

    @Override
    public int encodedSize(MerchantOptions value) {
      // Each non-null bool costs 2 bytes, a one-byte key plus a one-byte value, so all three flags
      // set give 6 bytes plus the unknown-field length. Null flags cost 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_counts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_messages_counts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_default_attribute_definitions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantOptions value) throws IOException {
      // Write order matches encodedSize(). The unknown bytes are appended after the known tags.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_counts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_messages_counts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_default_attribute_definitions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() signals the end of this message with -1. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.include_messages_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.include_default_attribute_definitions(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The unrecognised field is consumed and buffered by the reader, then returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantOptions redact(MerchantOptions value) {
      Builder builder = value.newBuilder();
      // No flag is treated as sensitive, so redaction only removes the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
