/*
 * Immutable protobuf message with three optional string fields, bletchley_key_id, expiration and
 * raw_certificate, under tags 1 to 3, built through a nested Builder and encoded by a private
 * ProtoAdapter. decode parses into a Builder and builds it, and newBuilder, overlay and redact
 * also copy through the Builder. No field is required, so build never rejects input and any field
 * may be null. equals, hashCode and toString each handle that null case explicitly.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class StoreAndForwardKey
        extends AndroidMessage<StoreAndForwardKey, StoreAndForwardKey.Builder>
        implements PopulatesDefaults<StoreAndForwardKey>, OverlaysMessage<StoreAndForwardKey> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<StoreAndForwardKey> ADAPTER = new ProtoAdapter_StoreAndForwardKey();

  public static final Parcelable.Creator<StoreAndForwardKey> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * None of the three DEFAULT_ constants is applied by populateDefaults, which leaves null fields
   * null.
   */
  public static final String DEFAULT_BLETCHLEY_KEY_ID = "";

  public static final String DEFAULT_EXPIRATION = "";

  public static final String DEFAULT_RAW_CERTIFICATE = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String bletchley_key_id;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String expiration;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String raw_certificate;

  /**
   * Builds a message with no unknown fields; every argument may be null.
   */
  public StoreAndForwardKey(String bletchley_key_id, String expiration, String raw_certificate) {
    this(bletchley_key_id, expiration, raw_certificate, ByteString.EMPTY);
  }

  public StoreAndForwardKey(String bletchley_key_id, String expiration, String raw_certificate,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bletchley_key_id = bletchley_key_id;
    this.expiration = expiration;
    this.raw_certificate = raw_certificate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bletchley_key_id = bletchley_key_id;
    builder.expiration = expiration;
    builder.raw_certificate = raw_certificate;
    // Unknown fields are copied too, so overlay and redact start from the full content of this
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoreAndForwardKey)) return false;
    StoreAndForwardKey o = (StoreAndForwardKey) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bletchley_key_id, o.bletchley_key_id)
        && Internal.equals(expiration, o.expiration)
        && Internal.equals(raw_certificate, o.raw_certificate);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; a null string
    // contributes 0 at its step. With all three fields null the result is ((u*37)*37)*37, u being
    // the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bletchley_key_id != null ? bletchley_key_id.hashCode() : 0);
      result = result * 37 + (expiration != null ? expiration.hashCode() : 0);
      result = result * 37 + (raw_certificate != null ? raw_certificate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bletchley_key_id != null) builder.append(", bletchley_key_id=").append(bletchley_key_id);
    if (expiration != null) builder.append(", expiration=").append(expiration);
    if (raw_certificate != null) builder.append(", raw_certificate=").append(raw_certificate);
    // Drops the leading comma and space of the first entry. When every field is null the buffer is
    // empty, replace clamps its end to the length, and the result is StoreAndForwardKey{}.
    return builder.replace(0, 2, "StoreAndForwardKey{").append('}').toString();
  }

  /**
   * Returns this unchanged because no field here gets a default filled in.
   */
  @Override public StoreAndForwardKey populateDefaults() {
    return this;
  }

  /**
   * Each non-null field of onTopOf replaces the matching field here, null ones keep this message's
   * values, and this message's unknown fields are kept. Example: overlaying {expiration=X} on
   * {bletchley_key_id=K} yields a message with both fields set. With nothing set in onTopOf the
   * same instance comes back.
   */
  @Override public StoreAndForwardKey overlay(StoreAndForwardKey onTopOf) {
    Builder builder = null;
    if (onTopOf.bletchley_key_id != null) {
      builder = requireBuilder(builder).bletchley_key_id(onTopOf.bletchley_key_id);
    }
    if (onTopOf.expiration != null) {
      builder = requireBuilder(builder).expiration(onTopOf.expiration);
    }
    if (onTopOf.raw_certificate != null) {
      builder = requireBuilder(builder).raw_certificate(onTopOf.raw_certificate);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the builder on first use only, so overlay copies this message at most once.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<StoreAndForwardKey, Builder> {
    public String bletchley_key_id;

    public String expiration;

    public String raw_certificate;

    public Builder() {
    }

    public Builder bletchley_key_id(String bletchley_key_id) {
      this.bletchley_key_id = bletchley_key_id;
      return this;
    }

    public Builder expiration(String expiration) {
      this.expiration = expiration;
      return this;
    }

    public Builder raw_certificate(String raw_certificate) {
      this.raw_certificate = raw_certificate;
      return this;
    }

    @Override
    public StoreAndForwardKey build() {
      // No required-field check, so a builder with every field null still builds an empty message.
      return new StoreAndForwardKey(bletchley_key_id, expiration, raw_certificate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoreAndForwardKey extends ProtoAdapter<StoreAndForwardKey> {
    public ProtoAdapter_StoreAndForwardKey() {
      super(FieldEncoding.LENGTH_DELIMITED, StoreAndForwardKey.class);
    }

    @Override
    public int encodedSize(StoreAndForwardKey value) {
      // Mirrors encode field by field; a null string is skipped and adds 0 bytes, so the size
      // matches what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bletchley_key_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.expiration)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.raw_certificate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoreAndForwardKey value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bletchley_key_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expiration);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.raw_certificate);
      // Unknown fields are written after the declared ones, keeping data this class cannot
      // interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoreAndForwardKey decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; a repeated tag overwrites, so its last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bletchley_key_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.expiration(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.raw_certificate(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and attached below through
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoreAndForwardKey redact(StoreAndForwardKey value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
