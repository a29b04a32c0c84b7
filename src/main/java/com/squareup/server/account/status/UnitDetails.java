/*
 * Defines a protobuf message with no declared fields, so everything decode reads is kept as
 * unknown bytes and encode writes those bytes back unchanged; a decode and re-encode returns the
 * input. Equality, hashing and encoded size all rest on those bytes alone, and the Parcelable
 * CREATOR passes them through ADAPTER.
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

public final class UnitDetails extends AndroidMessage<UnitDetails, UnitDetails.Builder> implements PopulatesDefaults<UnitDetails> {
  public static final ProtoAdapter<UnitDetails> ADAPTER = new ProtoAdapter_UnitDetails();

  public static final Parcelable.Creator<UnitDetails> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public UnitDetails() {
    this(ByteString.EMPTY);
  }

  public UnitDetails(ByteString unknownFields) {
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
    if (!(other instanceof UnitDetails)) return false;
    UnitDetails o = (UnitDetails) other;
    // Equal exactly when the unknown bytes match, so two instances built with no bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Same cached scheme as other messages, but the hash is just that of the unknown bytes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The buffer is never written to, so the result is always UnitDetails{}, whatever bytes the
    // message holds.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, Math.min(2, builder.length()), "UnitDetails{").append('}').toString();
  }

  @Override
  public UnitDetails populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<UnitDetails, Builder> {

    @Override
    public UnitDetails build() {
      return new UnitDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnitDetails extends ProtoAdapter<UnitDetails> {
    public ProtoAdapter_UnitDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, UnitDetails.class);
    }

    @Override
    public int encodedSize(UnitDetails value) {
      // The size is the unknown byte count alone; an instance with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnitDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnitDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default, so the loop only records each field, and
      // endMessageAndGetUnknownFields then returns them all.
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
    public UnitDetails redact(UnitDetails value) {
      // Clearing unknown fields leaves nothing, so every redacted UnitDetails equals new
      // UnitDetails().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
