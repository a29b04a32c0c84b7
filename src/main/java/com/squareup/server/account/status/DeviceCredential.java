/*
 * Represents a protobuf message with no declared fields, so every field it carries is kept as raw
 * unknown bytes. The nested adapter decodes by sending every tag into the unknown-field buffer and
 * encodes by writing that buffer back, which lets a value round-trip unchanged. The builder and
 * newBuilder carry the same bytes between instances, and redact drops them.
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
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class DeviceCredential extends AndroidMessage<DeviceCredential, DeviceCredential.Builder> implements PopulatesDefaults<DeviceCredential> {
  public static final ProtoAdapter<DeviceCredential> ADAPTER = new ProtoAdapter_DeviceCredential();

  /**
   * Parcels are written and read through ADAPTER, so a parceled value carries the same bytes as
   * its protobuf encoding.
   */
  public static final Parcelable.Creator<DeviceCredential> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DeviceCredential() {
    this(ByteString.EMPTY);
  }

  public DeviceCredential(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCredential)) return false;
    DeviceCredential o = (DeviceCredential) other;
    // With no declared fields, equality rests only on the unknown bytes, so two instances decoded
    // from different input are unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, where 0 means not yet computed,
    // so a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the length is 0, min gives 0, and replace inserts the prefix, giving
    // DeviceCredential{}.
    return builder.replace(0, Math.min(2, builder.length()), "DeviceCredential{").append('}').toString();
  }

  @Override
  public DeviceCredential populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<DeviceCredential, Builder> {

    @Override
    public DeviceCredential build() {
      return new DeviceCredential(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceCredential extends ProtoAdapter<DeviceCredential> {
    public ProtoAdapter_DeviceCredential() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceCredential.class);
    }

    @Override
    public int encodedSize(DeviceCredential value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceCredential value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceCredential decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and every tag falls to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeviceCredential redact(DeviceCredential value) {
      Builder builder = value.newBuilder();
      // Redaction leaves an empty message, since the unknown bytes are its only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
