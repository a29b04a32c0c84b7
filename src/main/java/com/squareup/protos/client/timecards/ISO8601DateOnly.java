/*
 * Defines an immutable protobuf message with one optional string under tag 1, plus a Wire builder
 * and adapter that convert it to and from bytes. Callers create instances through Builder or the
 * constructors and serialize them through ADAPTER. newBuilder returns an editable copy. Tags the
 * adapter does not recognize are kept in unknownFields, so they survive a decode followed by a
 * re-encode.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ISO8601DateOnly extends Message<ISO8601DateOnly, ISO8601DateOnly.Builder> {

  public static final ProtoAdapter<ISO8601DateOnly> ADAPTER = new ProtoAdapter_ISO8601DateOnly();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts this value in place of null: decoding input that has no tag 1
   * leaves date_string null.
   */
  public static final String DEFAULT_DATE_STRING = "";

  /**
   * ISO8601-formatted date in YYYY-MM-DD format.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date_string;

  public ISO8601DateOnly(String date_string) {
    this(date_string, ByteString.EMPTY);
  }

  public ISO8601DateOnly(String date_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date_string = date_string;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date_string = date_string;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ISO8601DateOnly)) return false;
    ISO8601DateOnly o = (ISO8601DateOnly) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(date_string, o.date_string);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet, so a message whose hash really is 0 is recomputed on every call. For example,
    // unknown-field hash h with a null date_string gives h*37, and int overflow wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date_string != null ? date_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date_string != null) builder.append(", date_string=").append(date_string);
    // Each present field is appended behind a comma and space, and the first two characters are
    // then replaced by the prefix. A date_string of x therefore gives
    // ISO8601DateOnly{date_string=x}, and with no field set the replace acts on an empty buffer
    // and gives ISO8601DateOnly{}.
    return builder.replace(0, 2, "ISO8601DateOnly{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ISO8601DateOnly, Builder> {
    public String date_string;

    /**
     * ISO8601-formatted date in YYYY-MM-DD format.
     */
    public Builder date_string(String date_string) {
      this.date_string = date_string;
      return this;
    }

    @Override
    public ISO8601DateOnly build() {
      return new ISO8601DateOnly(date_string, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ISO8601DateOnly extends ProtoAdapter<ISO8601DateOnly> {
    public ProtoAdapter_ISO8601DateOnly() {
      super(FieldEncoding.LENGTH_DELIMITED, ISO8601DateOnly.class);
    }

    @Override
    public int encodedSize(ISO8601DateOnly value) {
      // This must count exactly the bytes encode writes, so both skip a null date_string in the
      // same way.
      return (value.date_string != null
          ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.date_string)
          : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ISO8601DateOnly value) throws IOException {
      if (value.date_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date_string);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ISO8601DateOnly decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ISO8601DateOnly redact(ISO8601DateOnly value) {
      // No field is marked for redaction, so the date string is kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
