/*
 * Immutable protobuf message that holds one optional tracking opt-out flag and keeps any
 * unrecognised fields read from the wire. Instances are made through Builder, serialised and
 * parsed by the nested ProtoAdapter, and passed between Android processes through CREATOR, which
 * reuses that adapter. populateDefaults turns an unset flag into false, and overlay applies a
 * partial update in which a null field in the delta leaves the current value alone.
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

public final class PrivacyFeatures extends AndroidMessage<PrivacyFeatures, PrivacyFeatures.Builder>
    implements OverlaysMessage<PrivacyFeatures>,
               PopulatesDefaults<PrivacyFeatures> {

  /**
   * Declared before CREATOR, which is built from it; static fields initialise in textual order, so
   * moving this below CREATOR would pass newCreator a null adapter.
   */
  public static final ProtoAdapter<PrivacyFeatures> ADAPTER = new ProtoAdapter_PrivacyFeatures();

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
  public final Boolean opted_out_of_tracking;

  public PrivacyFeatures(Boolean opted_out_of_tracking) {
    this(opted_out_of_tracking, ByteString.EMPTY);
  }

  public PrivacyFeatures(Boolean opted_out_of_tracking, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.opted_out_of_tracking = opted_out_of_tracking;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.opted_out_of_tracking = opted_out_of_tracking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivacyFeatures)) return false;
    PrivacyFeatures o = (PrivacyFeatures) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(opted_out_of_tracking, o.opted_out_of_tracking);
  }

  @Override public int hashCode() {
    // Cached in the inherited hashCode field; a computed result of 0 looks the same as not yet
    // computed, so it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (opted_out_of_tracking != null ? opted_out_of_tracking.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    if (opted_out_of_tracking != null) builder.append(", opted_out_of_tracking=").append(opted_out_of_tracking);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix: a true flag gives "PrivacyFeatures{opted_out_of_tracking=true}", and
    // with nothing set the replace acts on an empty buffer and yields "PrivacyFeatures{}".
    return builder.replace(0, 2, "PrivacyFeatures{").append('}').toString();
  }

  @Override public PrivacyFeatures populateDefaults() {
    Builder builder = null;
    if (opted_out_of_tracking == null) {
      builder = requireBuilder(builder);
      builder.opted_out_of_tracking = DEFAULT_OPTED_OUT_OF_TRACKING;
    }
    // Returns this same instance when the flag was already set, so no copy is made.
    return builder == null ? this : builder.build();
  }

  @Override public PrivacyFeatures overlay(PrivacyFeatures delta) {
    Builder builder = null;
    // Only a non-null delta value replaces the current one; the result keeps this instance's
    // unknown fields, not the delta's.
    if (delta.opted_out_of_tracking != null) {
      builder = requireBuilder(builder);
      builder.opted_out_of_tracking = delta.opted_out_of_tracking;
    }
    return builder == null ? this : builder.build();
  }

  private Builder requireBuilder(Builder builder) {
    // Copies this message lazily on the first field that changes, so later changes in the same
    // call reuse that builder.
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<PrivacyFeatures, Builder> {

    public Boolean opted_out_of_tracking;

    public Builder opted_out_of_tracking(Boolean opted_out_of_tracking) {
      this.opted_out_of_tracking = opted_out_of_tracking;
      return this;
    }

    @Override public PrivacyFeatures build() {
      return new PrivacyFeatures(opted_out_of_tracking, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PrivacyFeatures extends ProtoAdapter<PrivacyFeatures> {
    public ProtoAdapter_PrivacyFeatures() {
      super(FieldEncoding.LENGTH_DELIMITED, PrivacyFeatures.class);
    }

    @Override public int encodedSize(PrivacyFeatures value) {
      return BOOL.encodedSizeWithTag(1, value.opted_out_of_tracking)
          + value.unknownFields().size();
    }

    @Override public void encode(ProtoWriter writer, PrivacyFeatures value) throws IOException {
      BOOL.encodeWithTag(writer, 1, value.opted_out_of_tracking);
      writer.writeBytes(value.unknownFields());
    }

    @Override public PrivacyFeatures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.opted_out_of_tracking = BOOL.decode(reader); break;
          default: {
            // Unrecognised tags are read and buffered, so they are written back out by encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public PrivacyFeatures redact(PrivacyFeatures value) {
      // Keeps the flag and drops only the unknown fields, since the field is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final Parcelable.Creator<PrivacyFeatures> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_OPTED_OUT_OF_TRACKING = false;
}
