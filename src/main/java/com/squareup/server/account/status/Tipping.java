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

public final class Tipping extends AndroidMessage<Tipping, Tipping.Builder> implements PopulatesDefaults<Tipping> {
  public static final ProtoAdapter<Tipping> ADAPTER = new ProtoAdapter_Tipping();

  public static final Parcelable.Creator<Tipping> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double manual_tip_entry_max_percentage;

  public Tipping(Double manual_tip_entry_max_percentage) {
    this(manual_tip_entry_max_percentage, ByteString.EMPTY);
  }

  public Tipping(Double manual_tip_entry_max_percentage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tipping)) return false;
    Tipping o = (Tipping) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manual_tip_entry_max_percentage, o.manual_tip_entry_max_percentage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manual_tip_entry_max_percentage != null ? manual_tip_entry_max_percentage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manual_tip_entry_max_percentage != null) builder.append(", manual_tip_entry_max_percentage=").append(manual_tip_entry_max_percentage);
    return builder.replace(0, Math.min(2, builder.length()), "Tipping{").append('}').toString();
  }

  @Override
  public Tipping populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<Tipping, Builder> {
    public Double manual_tip_entry_max_percentage;

    public Builder manual_tip_entry_max_percentage(Double manual_tip_entry_max_percentage) {
      this.manual_tip_entry_max_percentage = manual_tip_entry_max_percentage;
      return this;
    }

    @Override
    public Tipping build() {
      return new Tipping(manual_tip_entry_max_percentage, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Tipping extends ProtoAdapter<Tipping> {
    public ProtoAdapter_Tipping() {
      super(FieldEncoding.LENGTH_DELIMITED, Tipping.class);
    }

    @Override
    public int encodedSize(Tipping value) {
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.manual_tip_entry_max_percentage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tipping value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.manual_tip_entry_max_percentage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tipping decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manual_tip_entry_max_percentage(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Tipping redact(Tipping value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
