/*
 * Holds an immutable protobuf message with one deprecated boolean, auto_gratuity_enabled, plus any
 * unknown fields carried over from decoding. The Builder gathers the value, build() creates the
 * message, and newBuilder() copies it back for editing. The nested adapter writes the boolean
 * under tag 1 followed by the unknown bytes, and decoding reads tags into a Builder until the
 * message ends.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AutoGratuitySettings extends Message<AutoGratuitySettings, AutoGratuitySettings.Builder> {
  public static final ProtoAdapter<AutoGratuitySettings> ADAPTER = new ProtoAdapter_AutoGratuitySettings();

  private static final long serialVersionUID = 0L;

  /**
   * False is only a published default; a message built without a value stores null, which differs
   * from false in equality and encoding.
   */
  public static final Boolean DEFAULT_AUTO_GRATUITY_ENABLED = false;

  @Deprecated
  @WireField(

      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_gratuity_enabled;

  public AutoGratuitySettings(Boolean auto_gratuity_enabled) {
    this(auto_gratuity_enabled, ByteString.EMPTY);
  }

  public AutoGratuitySettings(Boolean auto_gratuity_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auto_gratuity_enabled = auto_gratuity_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auto_gratuity_enabled = auto_gratuity_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AutoGratuitySettings)) return false;
    AutoGratuitySettings o = (AutoGratuitySettings) other;
    // Unknown bytes count toward equality alongside the boolean.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auto_gratuity_enabled, o.auto_gratuity_enabled);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning unset, so a hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auto_gratuity_enabled != null ? auto_gratuity_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auto_gratuity_enabled != null) builder.append(", auto_gratuity_enabled=").append(auto_gratuity_enabled);
    // With the flag null nothing is appended, and the replace turns the empty builder into
    // AutoGratuitySettings{}.
    return builder.replace(0, 2, "AutoGratuitySettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AutoGratuitySettings, Builder> {
    public Boolean auto_gratuity_enabled;

    public Builder() {
    }

    @Deprecated
    public Builder auto_gratuity_enabled(Boolean auto_gratuity_enabled) {
      this.auto_gratuity_enabled = auto_gratuity_enabled;
      return this;
    }

    @Override
    public AutoGratuitySettings build() {
      return new AutoGratuitySettings(auto_gratuity_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AutoGratuitySettings extends ProtoAdapter<AutoGratuitySettings> {
    public ProtoAdapter_AutoGratuitySettings() {
      super(FieldEncoding.LENGTH_DELIMITED, AutoGratuitySettings.class);
    }

    @Override
    public int encodedSize(AutoGratuitySettings value) {
      // A null flag yields 0 bytes here and is skipped by encode, so absent and false encode
      // differently: false still writes tag 1 with value 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.auto_gratuity_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AutoGratuitySettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_gratuity_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AutoGratuitySettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one on the wire wins.
          case 1: builder.auto_gratuity_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered and reattached after the loop, so re-encoding keeps
            // them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AutoGratuitySettings redact(AutoGratuitySettings value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the flag and drops only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
