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

public final class Subscription extends AndroidMessage<Subscription, Subscription.Builder> implements PopulatesDefaults<Subscription> {
  public static final ProtoAdapter<Subscription> ADAPTER = new ProtoAdapter_Subscription();

  public static final Parcelable.Creator<Subscription> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Subscription() {
    this(ByteString.EMPTY);
  }

  public Subscription(ByteString unknownFields) {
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
    if (!(other instanceof Subscription)) return false;
    Subscription o = (Subscription) other;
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
    return builder.replace(0, Math.min(2, builder.length()), "Subscription{").append('}').toString();
  }

  @Override
  public Subscription populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<Subscription, Builder> {

    @Override
    public Subscription build() {
      return new Subscription(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Subscription extends ProtoAdapter<Subscription> {
    public ProtoAdapter_Subscription() {
      super(FieldEncoding.LENGTH_DELIMITED, Subscription.class);
    }

    @Override
    public int encodedSize(Subscription value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Subscription value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Subscription decode(ProtoReader reader) throws IOException {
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
    public Subscription redact(Subscription value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
