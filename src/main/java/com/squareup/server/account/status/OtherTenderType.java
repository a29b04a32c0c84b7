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

public final class OtherTenderType extends AndroidMessage<OtherTenderType, OtherTenderType.Builder> implements PopulatesDefaults<OtherTenderType> {
  public static final ProtoAdapter<OtherTenderType> ADAPTER = new ProtoAdapter_OtherTenderType();

  public static final Parcelable.Creator<OtherTenderType> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tender_type;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accepts_tips;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tender_opens_cash_drawer;

  public OtherTenderType(Integer tender_type, String tender_name) {
    this(tender_type, tender_name, null, ByteString.EMPTY);
  }

  public OtherTenderType(Integer tender_type, String tender_name, ByteString unknownFields) {
    this(tender_type, tender_name, null, unknownFields);
  }

  public OtherTenderType(Integer tender_type, String tender_name, Boolean accepts_tips) {
    this(tender_type, tender_name, accepts_tips, ByteString.EMPTY);
  }

  public OtherTenderType(Integer tender_type, String tender_name, Boolean accepts_tips, ByteString unknownFields) {
    this(tender_type, tender_name, accepts_tips, null, unknownFields);
  }

  public OtherTenderType(Integer tender_type, String tender_name, Boolean accepts_tips, Boolean tender_opens_cash_drawer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender_type = tender_type;
    this.tender_name = tender_name;
    this.accepts_tips = accepts_tips;
    this.tender_opens_cash_drawer = tender_opens_cash_drawer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender_type = tender_type;
    builder.tender_name = tender_name;
    builder.accepts_tips = accepts_tips;
    builder.tender_opens_cash_drawer = tender_opens_cash_drawer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OtherTenderType)) return false;
    OtherTenderType o = (OtherTenderType) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender_type, o.tender_type)
        && Internal.equals(tender_name, o.tender_name)
        && Internal.equals(accepts_tips, o.accepts_tips)
        && Internal.equals(tender_opens_cash_drawer, o.tender_opens_cash_drawer);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
      result = result * 37 + (tender_name != null ? tender_name.hashCode() : 0);
      result = result * 37 + (accepts_tips != null ? accepts_tips.hashCode() : 0);
      result = result * 37 + (tender_opens_cash_drawer != null ? tender_opens_cash_drawer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tender_type != null) builder.append(", tender_type=").append(tender_type);
    if (tender_name != null) builder.append(", tender_name=").append(tender_name);
    if (accepts_tips != null) builder.append(", accepts_tips=").append(accepts_tips);
    if (tender_opens_cash_drawer != null) builder.append(", tender_opens_cash_drawer=").append(tender_opens_cash_drawer);
    return builder.replace(0, Math.min(2, builder.length()), "OtherTenderType{").append('}').toString();
  }

  @Override
  public OtherTenderType populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<OtherTenderType, Builder> {
    public Integer tender_type;
    public String tender_name;
    public Boolean accepts_tips;
    public Boolean tender_opens_cash_drawer;

    public Builder tender_type(Integer tender_type) {
      this.tender_type = tender_type;
      return this;
    }

    public Builder tender_name(String tender_name) {
      this.tender_name = tender_name;
      return this;
    }

    public Builder accepts_tips(Boolean accepts_tips) {
      this.accepts_tips = accepts_tips;
      return this;
    }

    public Builder tender_opens_cash_drawer(Boolean tender_opens_cash_drawer) {
      this.tender_opens_cash_drawer = tender_opens_cash_drawer;
      return this;
    }

    @Override
    public OtherTenderType build() {
      return new OtherTenderType(tender_type, tender_name, accepts_tips, tender_opens_cash_drawer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OtherTenderType extends ProtoAdapter<OtherTenderType> {
    public ProtoAdapter_OtherTenderType() {
      super(FieldEncoding.LENGTH_DELIMITED, OtherTenderType.class);
    }

    @Override
    public int encodedSize(OtherTenderType value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tender_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tender_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.accepts_tips)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.tender_opens_cash_drawer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OtherTenderType value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tender_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.accepts_tips);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.tender_opens_cash_drawer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OtherTenderType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tender_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.tender_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.accepts_tips(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.tender_opens_cash_drawer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OtherTenderType redact(OtherTenderType value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
