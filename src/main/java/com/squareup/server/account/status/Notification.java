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

public final class Notification extends AndroidMessage<Notification, Notification.Builder> implements PopulatesDefaults<Notification> {
  public static final ProtoAdapter<Notification> ADAPTER = new ProtoAdapter_Notification();

  public static final Parcelable.Creator<Notification> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean lock_out;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String delivery_id;

  public Notification(String title, String message, Boolean lock_out, String delivery_id) {
    this(title, message, lock_out, delivery_id, ByteString.EMPTY);
  }

  public Notification(String title, String message, Boolean lock_out, String delivery_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.message = message;
    this.lock_out = lock_out;
    this.delivery_id = delivery_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.message = message;
    builder.lock_out = lock_out;
    builder.delivery_id = delivery_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Notification)) return false;
    Notification o = (Notification) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(message, o.message)
        && Internal.equals(lock_out, o.lock_out)
        && Internal.equals(delivery_id, o.delivery_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (lock_out != null ? lock_out.hashCode() : 0);
      result = result * 37 + (delivery_id != null ? delivery_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (message != null) builder.append(", message=").append(message);
    if (lock_out != null) builder.append(", lock_out=").append(lock_out);
    if (delivery_id != null) builder.append(", delivery_id=").append(delivery_id);
    return builder.replace(0, Math.min(2, builder.length()), "Notification{").append('}').toString();
  }

  @Override
  public Notification populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<Notification, Builder> {
    public String title;
    public String message;
    public Boolean lock_out;
    public String delivery_id;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder lock_out(Boolean lock_out) {
      this.lock_out = lock_out;
      return this;
    }

    public Builder delivery_id(String delivery_id) {
      this.delivery_id = delivery_id;
      return this;
    }

    @Override
    public Notification build() {
      return new Notification(title, message, lock_out, delivery_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Notification extends ProtoAdapter<Notification> {
    public ProtoAdapter_Notification() {
      super(FieldEncoding.LENGTH_DELIMITED, Notification.class);
    }

    @Override
    public int encodedSize(Notification value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.lock_out)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.delivery_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Notification value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.lock_out);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.delivery_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Notification decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lock_out(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.delivery_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Notification redact(Notification value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
