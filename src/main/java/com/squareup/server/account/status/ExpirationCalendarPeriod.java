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

public final class ExpirationCalendarPeriod extends AndroidMessage<ExpirationCalendarPeriod, ExpirationCalendarPeriod.Builder> implements PopulatesDefaults<ExpirationCalendarPeriod> {
  public static final ProtoAdapter<ExpirationCalendarPeriod> ADAPTER = new ProtoAdapter_ExpirationCalendarPeriod();

  public static final Parcelable.Creator<ExpirationCalendarPeriod> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ExpirationCalendarPeriod() {
    this(ByteString.EMPTY);
  }

  public ExpirationCalendarPeriod(ByteString unknownFields) {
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
    if (!(other instanceof ExpirationCalendarPeriod)) return false;
    ExpirationCalendarPeriod o = (ExpirationCalendarPeriod) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, Math.min(2, builder.length()), "ExpirationCalendarPeriod{").append('}').toString();
  }

  @Override
  public ExpirationCalendarPeriod populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<ExpirationCalendarPeriod, Builder> {

    @Override
    public ExpirationCalendarPeriod build() {
      return new ExpirationCalendarPeriod(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExpirationCalendarPeriod extends ProtoAdapter<ExpirationCalendarPeriod> {
    public ProtoAdapter_ExpirationCalendarPeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, ExpirationCalendarPeriod.class);
    }

    @Override
    public int encodedSize(ExpirationCalendarPeriod value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExpirationCalendarPeriod value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExpirationCalendarPeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public ExpirationCalendarPeriod redact(ExpirationCalendarPeriod value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
