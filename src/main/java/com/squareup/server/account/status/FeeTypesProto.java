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

public final class FeeTypesProto extends AndroidMessage<FeeTypesProto, FeeTypesProto.Builder> implements PopulatesDefaults<FeeTypesProto> {
  public static final ProtoAdapter<FeeTypesProto> ADAPTER = new ProtoAdapter_FeeTypesProto();

  public static final Parcelable.Creator<FeeTypesProto> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public FeeTypesProto() {
    this(ByteString.EMPTY);
  }

  public FeeTypesProto(ByteString unknownFields) {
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
    if (!(other instanceof FeeTypesProto)) return false;
    FeeTypesProto o = (FeeTypesProto) other;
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
    return builder.replace(0, Math.min(2, builder.length()), "FeeTypesProto{").append('}').toString();
  }

  @Override
  public FeeTypesProto populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<FeeTypesProto, Builder> {

    @Override
    public FeeTypesProto build() {
      return new FeeTypesProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeeTypesProto extends ProtoAdapter<FeeTypesProto> {
    public ProtoAdapter_FeeTypesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, FeeTypesProto.class);
    }

    @Override
    public int encodedSize(FeeTypesProto value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeeTypesProto value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeeTypesProto decode(ProtoReader reader) throws IOException {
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
    public FeeTypesProto redact(FeeTypesProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
