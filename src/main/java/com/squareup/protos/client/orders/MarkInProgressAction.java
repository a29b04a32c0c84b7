/*
 * Immutable protobuf message for an in-progress action, carrying two optional strings:
 * in_progress_at as field 1 and pickup_at as field 2. Their text is neither checked nor parsed.
 * Builder and the constructors create it, and ADAPTER encodes both strings followed by any
 * preserved unknown bytes. decode collects fields into a Builder, so tags it does not know survive
 * re-encoding. equals and hashCode cover both strings and the unknown fields.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Represents an action to mark an order as in progress.
 */
public final class MarkInProgressAction extends Message<MarkInProgressAction, MarkInProgressAction.Builder> {
  /**
   * Shared adapter handed to the base class; all serialization and redaction for this type go
   * through it.
   */
  public static final ProtoAdapter<MarkInProgressAction> ADAPTER = new ProtoAdapter_MarkInProgressAction();

  private static final long serialVersionUID = 0L;

  /**
   * An absent value stays null in instances of this class; the constructor, builder and decoder do
   * not fill in these empty-string constants.
   */
  public static final String DEFAULT_IN_PROGRESS_AT = "";

  public static final String DEFAULT_PICKUP_AT = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String in_progress_at;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pickup_at;

  public MarkInProgressAction(String in_progress_at, String pickup_at) {
    // For callers with no unknown bytes to keep.
    this(in_progress_at, pickup_at, ByteString.EMPTY);
  }

  public MarkInProgressAction(String in_progress_at, String pickup_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.in_progress_at = in_progress_at;
    this.pickup_at = pickup_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new builder starts with this message's values and unknown bytes, so changing one field
    // and rebuilding keeps the rest.
    builder.in_progress_at = in_progress_at;
    builder.pickup_at = pickup_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkInProgressAction)) return false;
    MarkInProgressAction o = (MarkInProgressAction) other;
    // Unknown bytes take part, so messages with the same two strings can still be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(in_progress_at, o.in_progress_at)
        && Internal.equals(pickup_at, o.pickup_at);
  }

  @Override
  public int hashCode() {
    // Cached after the first call, with 0 meaning not computed. With both strings null and
    // unknown-field hash u, the result is u*37*37 = u*1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (in_progress_at != null ? in_progress_at.hashCode() : 0);
      result = result * 37 + (pickup_at != null ? pickup_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (in_progress_at != null) builder.append(", in_progress_at=").append(in_progress_at);
    if (pickup_at != null) builder.append(", pickup_at=").append(pickup_at);
    // The leading ", " of the first present field becomes the class name; with only pickup_at set
    // to "x" the output is MarkInProgressAction{pickup_at=x}.
    return builder.replace(0, 2, "MarkInProgressAction{").append('}').toString();
  }

  /**
   * Represents an action to mark an order as in progress.
   */
  public static final class Builder extends Message.Builder<MarkInProgressAction, Builder> {
    public String in_progress_at;

    public String pickup_at;

    public Builder() {
    }

    public Builder in_progress_at(String in_progress_at) {
      this.in_progress_at = in_progress_at;
      return this;
    }

    public Builder pickup_at(String pickup_at) {
      this.pickup_at = pickup_at;
      return this;
    }

    @Override
    public MarkInProgressAction build() {
      // build checks no fields, so either string may be null in the result.
      return new MarkInProgressAction(in_progress_at, pickup_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarkInProgressAction extends ProtoAdapter<MarkInProgressAction> {
    public ProtoAdapter_MarkInProgressAction() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkInProgressAction.class);
    }

    @Override
    public int encodedSize(MarkInProgressAction value) {
      // Has to match encode exactly. A null string adds nothing, and a 10-character ASCII value in
      // field 1 adds 1 tag byte + 1 length byte + 10 = 12.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.in_progress_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pickup_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkInProgressAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.in_progress_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pickup_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkInProgressAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.in_progress_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.pickup_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unknown fields are skipped but retained by the reader for the unknown-bytes result
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarkInProgressAction redact(MarkInProgressAction value) {
      Builder builder = value.newBuilder();
      // Both strings are kept unchanged; only the unknown bytes are removed from the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
