/*
 * Carries one optional boolean flag, field 1, as a protobuf message that keeps any fields it does
 * not declare. The adapter decodes tag 1 into the builder and keeps any other tag as unknown
 * bytes. Encode writes the flag and then those bytes, and encodedSize must add up the same two
 * parts. newBuilder copies the flag and the unknown bytes, so an edited copy keeps both.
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

public final class Disputes extends AndroidMessage<Disputes, Disputes.Builder> implements PopulatesDefaults<Disputes> {
  public static final ProtoAdapter<Disputes> ADAPTER = new ProtoAdapter_Disputes();

  public static final Parcelable.Creator<Disputes> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field was absent. It is then left out of encoding, equality treats two nulls as
   * equal, and toString omits it.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_active_disputes;

  public Disputes(Boolean has_active_disputes) {
    this(has_active_disputes, ByteString.EMPTY);
  }

  public Disputes(Boolean has_active_disputes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_active_disputes = has_active_disputes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_active_disputes = has_active_disputes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Disputes)) return false;
    Disputes o = (Disputes) other;
    // Unknown bytes count toward equality, so a message with extra fields differs from one without
    // them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(has_active_disputes, o.has_active_disputes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-bytes hash is multiplied by 37 before the flag's hash is added, and a null
      // flag contributes 0.
      result = result * 37 + (has_active_disputes != null ? has_active_disputes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (has_active_disputes != null) builder.append(", has_active_disputes=").append(has_active_disputes);
    // Each field is appended with a leading comma and space, and replace swaps those first two
    // characters for the prefix, so ', has_active_disputes=true' becomes
    // 'Disputes{has_active_disputes=true}'. With no flag set, min gives 0 and the result is
    // 'Disputes{}'.
    return builder.replace(0, Math.min(2, builder.length()), "Disputes{").append('}').toString();
  }

  @Override
  public Disputes populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<Disputes, Builder> {
    public Boolean has_active_disputes;

    public Builder has_active_disputes(Boolean has_active_disputes) {
      this.has_active_disputes = has_active_disputes;
      return this;
    }

    @Override
    public Disputes build() {
      return new Disputes(has_active_disputes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Disputes extends ProtoAdapter<Disputes> {
    public ProtoAdapter_Disputes() {
      super(FieldEncoding.LENGTH_DELIMITED, Disputes.class);
    }

    @Override
    public int encodedSize(Disputes value) {
      // A null flag adds 0 bytes here, just as encodeWithTag writes nothing for it, which keeps
      // size and encoding in step.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_active_disputes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Disputes value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_active_disputes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Disputes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.has_active_disputes(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Disputes redact(Disputes value) {
      // Redaction removes only the unknown bytes, and the flag is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
