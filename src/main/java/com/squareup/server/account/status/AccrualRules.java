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

public final class AccrualRules extends AndroidMessage<AccrualRules, AccrualRules.Builder> implements PopulatesDefaults<AccrualRules> {
  public static final ProtoAdapter<AccrualRules> ADAPTER = new ProtoAdapter_AccrualRules();

  public static final Parcelable.Creator<AccrualRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public AccrualRules() {
    this(ByteString.EMPTY);
  }

  public AccrualRules(ByteString unknownFields) {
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
    if (!(other instanceof AccrualRules)) return false;
    AccrualRules o = (AccrualRules) other;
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
    return builder.replace(0, Math.min(2, builder.length()), "AccrualRules{").append('}').toString();
  }

  @Override
  public AccrualRules populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<AccrualRules, Builder> {

    @Override
    public AccrualRules build() {
      return new AccrualRules(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccrualRules extends ProtoAdapter<AccrualRules> {
    public ProtoAdapter_AccrualRules() {
      super(FieldEncoding.LENGTH_DELIMITED, AccrualRules.class);
    }

    @Override
    public int encodedSize(AccrualRules value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccrualRules value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccrualRules decode(ProtoReader reader) throws IOException {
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
    public AccrualRules redact(AccrualRules value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
