/*
 * A Wire protobuf message holding one optional boolean at tag 1, with a builder, a ProtoAdapter
 * and an Android Parcelable creator. Decoding fills a Builder field by field and build() produces
 * the immutable message. Unknown tags are kept as raw bytes, so they survive re-encoding. overlay
 * merges only the fields a diff sets, and equality and hashing take those raw bytes into account.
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

/**
 * Instances are immutable. Changes go through newBuilder(), then build(), which returns a new
 * object.
 */
public final class AppointmentSettings extends AndroidMessage<AppointmentSettings, AppointmentSettings.Builder> implements PopulatesDefaults<AppointmentSettings>, OverlaysMessage<AppointmentSettings> {
  public static final ProtoAdapter<AppointmentSettings> ADAPTER = new ProtoAdapter_AppointmentSettings();

  /**
   * Parceling goes through ADAPTER, so a parcel carries the same protobuf bytes that encode
   * writes.
   */
  public static final Parcelable.Creator<AppointmentSettings> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by populateDefaults, which leaves a null field null.
   */
  public static final Boolean DEFAULT_RECENTLY_JOINED_APPOINTMENTS = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean recently_joined_appointments;

  /**
   * Creates a message with no unknown fields.
   */
  public AppointmentSettings(Boolean recently_joined_appointments) {
    this(recently_joined_appointments, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not declare, as collected by decode.
   */
  public AppointmentSettings(Boolean recently_joined_appointments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recently_joined_appointments = recently_joined_appointments;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown bytes, so build() on an unchanged builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.recently_joined_appointments = recently_joined_appointments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppointmentSettings)) return false;
    AppointmentSettings o = (AppointmentSettings) other;
    // Unknown bytes are compared too, so two messages with the same flag but different unknown
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recently_joined_appointments, o.recently_joined_appointments);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and zero means it has not been
    // computed yet. A hash that really equals zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0. For a set value, Boolean.hashCode gives 1231 for true and 1237
      // for false.
      result = result * 37 + (recently_joined_appointments != null ? recently_joined_appointments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is later overwritten by the prefix. With true this becomes
    // "AppointmentSettings{recently_joined_appointments=true}".
    if (recently_joined_appointments != null) builder.append(", recently_joined_appointments=").append(recently_joined_appointments);
    // When the field is null the builder is empty, and replace clamps its end to the length, which
    // gives "AppointmentSettings{}".
    return builder.replace(0, 2, "AppointmentSettings{").append('}').toString();
  }

  @Override
  public AppointmentSettings overlay(AppointmentSettings diff) {
    Builder result = null;
    if (diff.recently_joined_appointments != null) result = requireBuilder(result).recently_joined_appointments(diff.recently_joined_appointments);
    return result == null ? this : result.build();
  }

  /**
   * Creates the builder lazily, so no copy is made unless some field actually differs.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  @Override
  public AppointmentSettings populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<AppointmentSettings, Builder> {
    public Boolean recently_joined_appointments;

    public Builder recently_joined_appointments(Boolean recently_joined_appointments) {
      this.recently_joined_appointments = recently_joined_appointments;
      return this;
    }

    @Override
    public AppointmentSettings build() {
      return new AppointmentSettings(recently_joined_appointments, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited protobuf record.
   */
  private static final class ProtoAdapter_AppointmentSettings extends ProtoAdapter<AppointmentSettings> {
    public ProtoAdapter_AppointmentSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, AppointmentSettings.class);
    }

    @Override
    public int encodedSize(AppointmentSettings value) {
      // A null field adds no bytes. A set value adds two bytes, one for the tag and one for the
      // varint.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.recently_joined_appointments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppointmentSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.recently_joined_appointments);
      // Unknown bytes are written after the known field, which keeps them across a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppointmentSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recently_joined_appointments(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered instead of dropped, and are collected by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppointmentSettings redact(AppointmentSettings value) {
      // Only the unknown bytes are removed. The boolean itself is kept, since it is not marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
