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

public final class InstantDeposits extends AndroidMessage<InstantDeposits, InstantDeposits.Builder> implements PopulatesDefaults<InstantDeposits> {
  public static final ProtoAdapter<InstantDeposits> ADAPTER = new ProtoAdapter_InstantDeposits();

  public static final Parcelable.Creator<InstantDeposits> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public InstantDeposits() {
    this(ByteString.EMPTY);
  }

  public InstantDeposits(ByteString unknownFields) {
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
    if (!(other instanceof InstantDeposits)) return false;
    InstantDeposits o = (InstantDeposits) other;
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
    return builder.replace(0, Math.min(2, builder.length()), "InstantDeposits{").append('}').toString();
  }

  @Override
  public InstantDeposits populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<InstantDeposits, Builder> {

    @Override
    public InstantDeposits build() {
      return new InstantDeposits(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstantDeposits extends ProtoAdapter<InstantDeposits> {
    public ProtoAdapter_InstantDeposits() {
      super(FieldEncoding.LENGTH_DELIMITED, InstantDeposits.class);
    }

    @Override
    public int encodedSize(InstantDeposits value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstantDeposits value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstantDeposits decode(ProtoReader reader) throws IOException {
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
    public InstantDeposits redact(InstantDeposits value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
