/*
 * Carries one optional flag, should_send_tickets_to_kds (tag 1), as an immutable Wire message. It
 * has a Builder, a private adapter in ADAPTER and a Parcelable CREATOR built from that adapter.
 * Decoding keeps unknown tags as raw bytes so that re-encoding writes them back; redact() keeps
 * the flag and drops only those bytes.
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

public final class KdsPosSettings extends AndroidMessage<KdsPosSettings, KdsPosSettings.Builder> implements PopulatesDefaults<KdsPosSettings> {
  public static final ProtoAdapter<KdsPosSettings> ADAPTER = new ProtoAdapter_KdsPosSettings();

  /**
   * Built from ADAPTER, which has to stay declared above, since static fields initialize in text
   * order.
   */
  public static final Parcelable.Creator<KdsPosSettings> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Three states: true, false, or null when the field was absent.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_send_tickets_to_kds;

  public KdsPosSettings(Boolean should_send_tickets_to_kds) {
    this(should_send_tickets_to_kds, ByteString.EMPTY);
  }

  public KdsPosSettings(Boolean should_send_tickets_to_kds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.should_send_tickets_to_kds = should_send_tickets_to_kds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.should_send_tickets_to_kds = should_send_tickets_to_kds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KdsPosSettings)) return false;
    KdsPosSettings o = (KdsPosSettings) other;
    // A difference in unknown bytes alone makes two settings unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(should_send_tickets_to_kds, o.should_send_tickets_to_kds);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-byte hash
    // u, the result is u*37 + 1231 for true, u*37 + 1237 for false and u*37 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (should_send_tickets_to_kds != null ? should_send_tickets_to_kds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (should_send_tickets_to_kds != null) builder.append(", should_send_tickets_to_kds=").append(should_send_tickets_to_kds);
    // Unset prints "KdsPosSettings{}", and false prints
    // "KdsPosSettings{should_send_tickets_to_kds=false}", so absent and false stay
    // distinguishable.
    return builder.replace(0, Math.min(2, builder.length()), "KdsPosSettings{").append('}').toString();
  }

  @Override
  public KdsPosSettings populateDefaults() {
    // Returns this unchanged, so an absent flag stays null rather than becoming false.
    return this;
  }

  public static final class Builder extends Message.Builder<KdsPosSettings, Builder> {
    public Boolean should_send_tickets_to_kds;

    public Builder should_send_tickets_to_kds(Boolean should_send_tickets_to_kds) {
      this.should_send_tickets_to_kds = should_send_tickets_to_kds;
      return this;
    }

    @Override
    public KdsPosSettings build() {
      return new KdsPosSettings(should_send_tickets_to_kds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KdsPosSettings extends ProtoAdapter<KdsPosSettings> {
    public ProtoAdapter_KdsPosSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, KdsPosSettings.class);
    }

    @Override
    public int encodedSize(KdsPosSettings value) {
      // A set flag takes 2 bytes: tag byte (1 << 3) | 0 = 8 plus a one-byte varint 0 or 1; the
      // unknown bytes are added on top.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_send_tickets_to_kds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KdsPosSettings value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_send_tickets_to_kds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KdsPosSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 repeats, the last value wins; any other tag is buffered as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.should_send_tickets_to_kds(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public KdsPosSettings redact(KdsPosSettings value) {
      // The flag is not redacted, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
