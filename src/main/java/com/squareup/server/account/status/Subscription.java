/*
 * Immutable protobuf message pairing two optional strings, with a Builder and a private
 * ProtoAdapter that size, encode, decode and redact it. Decoding sends tags 1 and 2 to Builder
 * setters, keeps any other tag as unknown bytes and ends in build(). newBuilder() copies both
 * strings and those bytes back into a fresh Builder. status is carried as free text; nothing here
 * checks its value against a fixed set.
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
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class Subscription extends AndroidMessage<Subscription, Subscription.Builder> implements PopulatesDefaults<Subscription> {
  public static final ProtoAdapter<Subscription> ADAPTER = new ProtoAdapter_Subscription();

  public static final Parcelable.Creator<Subscription> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  public Subscription(String product_key, String status) {
    this(product_key, status, ByteString.EMPTY);
  }

  public Subscription(String product_key, String status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_key = product_key;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_key = product_key;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Subscription)) return false;
    Subscription o = (Subscription) other;
    // Strings compare by content, null only matches null, and the unknown bytes must match as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_key, o.product_key)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A computed hash of 0 is indistinguishable from the empty cache and is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_key != null ? product_key.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_key != null) builder.append(", product_key=").append(product_key);
    if (status != null) builder.append(", status=").append(status);
    // Example: product_key "a" and a null status give "Subscription{product_key=a}"; values are
    // appended unquoted, and a value with both fields null prints "Subscription{}".
    return builder.replace(0, Math.min(2, builder.length()), "Subscription{").append('}').toString();
  }

  @Override
  public Subscription populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<Subscription, Builder> {
    public String product_key;
    public String status;

    public Builder product_key(String product_key) {
      this.product_key = product_key;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public Subscription build() {
      return new Subscription(product_key, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Subscription extends ProtoAdapter<Subscription> {
    public ProtoAdapter_Subscription() {
      super(FieldEncoding.LENGTH_DELIMITED, Subscription.class);
    }

    @Override
    public int encodedSize(Subscription value) {
      // Must equal what encode() writes: each present string costs one key byte, a varint length
      // and its UTF-8 bytes. Example: product_key "abc" costs 1 + 1 + 3 = 5; a string of 128 UTF-8
      // bytes needs a two-byte length, so 1 + 2 + 128 = 131.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Subscription value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Subscription decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier string, so the last one read is kept.
          case 1: builder.product_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Runs once the loop has consumed the message; the token pairs it with beginMessage() and
      // yields the bytes recorded by readUnknownField().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Subscription redact(Subscription value) {
      // Neither string is marked redacted, so both survive and only unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
