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
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class TaxId extends AndroidMessage<TaxId, TaxId.Builder> implements PopulatesDefaults<TaxId> {
  public static final ProtoAdapter<TaxId> ADAPTER = new ProtoAdapter_TaxId();

  public static final Parcelable.Creator<TaxId> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  public TaxId(String name, String number) {
    this(name, number, ByteString.EMPTY);
  }

  public TaxId(String name, String number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.number = number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaxId)) return false;
    TaxId o = (TaxId) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (number != null) builder.append(", number=").append(number);
    return builder.replace(0, Math.min(2, builder.length()), "TaxId{").append('}').toString();
  }

  @Override
  public TaxId populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<TaxId, Builder> {
    public String name;
    public String number;

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    @Override
    public TaxId build() {
      return new TaxId(name, number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaxId extends ProtoAdapter<TaxId> {
    public ProtoAdapter_TaxId() {
      super(FieldEncoding.LENGTH_DELIMITED, TaxId.class);
    }

    @Override
    public int encodedSize(TaxId value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaxId value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaxId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TaxId redact(TaxId value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
