/*
 * Immutable protobuf message pairing an int32 version (tag 1) with a signed_logged_in_user string
 * (tag 2), built through a nested Builder and encoded by a private ProtoAdapter. Neither field is
 * required, so decode and build accept input with either or both missing. populateDefaults fills
 * only a missing version, with 0, and overlay copies another instance's non-null fields over this
 * one. Both return this when nothing changes.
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

public final class StoreAndForwardUserCredential extends AndroidMessage<StoreAndForwardUserCredential, StoreAndForwardUserCredential.Builder>
        implements PopulatesDefaults<StoreAndForwardUserCredential>, OverlaysMessage<StoreAndForwardUserCredential> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<StoreAndForwardUserCredential> ADAPTER = new ProtoAdapter_StoreAndForwardUserCredential();

  public static final Parcelable.Creator<StoreAndForwardUserCredential> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied by populateDefaults; a missing signed_logged_in_user stays null.
   */
  public static final String DEFAULT_SIGNED_LOGGED_IN_USER = "";

  public static final Integer DEFAULT_VERSION = 0;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer version;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String signed_logged_in_user;

  /**
   * Starts with no unknown fields; either argument may be null.
   */
  public StoreAndForwardUserCredential(Integer version, String signed_logged_in_user) {
    this(version, signed_logged_in_user, ByteString.EMPTY);
  }

  public StoreAndForwardUserCredential(Integer version, String signed_logged_in_user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.signed_logged_in_user = signed_logged_in_user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.signed_logged_in_user = signed_logged_in_user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoreAndForwardUserCredential)) return false;
    StoreAndForwardUserCredential o = (StoreAndForwardUserCredential) other;
    // Unknown fields take part in equality, so equal version and user with different unrecognized
    // data still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(signed_logged_in_user, o.signed_logged_in_user);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not computed. Example: version 2 and a
    // null user give (u*37 + 2)*37, where u is the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (signed_logged_in_user != null ? signed_logged_in_user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (signed_logged_in_user != null) builder.append(", signed_logged_in_user=").append(signed_logged_in_user);
    // Strips the leading comma and space: version 1 alone prints
    // StoreAndForwardUserCredential{version=1}, and both fields null print
    // StoreAndForwardUserCredential{}.
    return builder.replace(0, 2, "StoreAndForwardUserCredential{").append('}').toString();
  }

  /**
   * Example: version null with user S becomes a copy with version 0, user S and the same unknown
   * fields; a message that already has a version is returned as is.
   */
  @Override public StoreAndForwardUserCredential populateDefaults() {
    Builder builder = null;
    if (version == null) {
      builder = requireBuilder(builder).version(DEFAULT_VERSION);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Each non-null field of onTopOf wins over this message's value, while this message's unknown
   * fields are kept. Overlaying {version=3} on {version=1, user=S} gives {version=3, user=S}.
   */
  @Override public StoreAndForwardUserCredential overlay(StoreAndForwardUserCredential onTopOf) {
    Builder builder = null;
    if (onTopOf.version != null) {
      builder = requireBuilder(builder).version(onTopOf.version);
    }
    if (onTopOf.signed_logged_in_user != null) {
      builder = requireBuilder(builder).signed_logged_in_user(onTopOf.signed_logged_in_user);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the copy only on the first changed field, so an unchanged call allocates nothing.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<StoreAndForwardUserCredential, Builder> {
    public Integer version;

    public String signed_logged_in_user;

    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder signed_logged_in_user(String signed_logged_in_user) {
      this.signed_logged_in_user = signed_logged_in_user;
      return this;
    }

    @Override
    public StoreAndForwardUserCredential build() {
      // No required-field check, so any combination of null fields builds.
      return new StoreAndForwardUserCredential(version, signed_logged_in_user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoreAndForwardUserCredential extends ProtoAdapter<StoreAndForwardUserCredential> {
    public ProtoAdapter_StoreAndForwardUserCredential() {
      super(FieldEncoding.LENGTH_DELIMITED, StoreAndForwardUserCredential.class);
    }

    @Override
    public int encodedSize(StoreAndForwardUserCredential value) {
      // Must equal what encode writes; a null field adds 0 bytes, and a negative version takes ten
      // bytes as an int32 varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signed_logged_in_user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoreAndForwardUserCredential value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signed_logged_in_user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoreAndForwardUserCredential decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, so the last
      // one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.signed_logged_in_user(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and attached to the builder when the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoreAndForwardUserCredential redact(StoreAndForwardUserCredential value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
