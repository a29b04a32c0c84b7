/*
 * Represents a date range for time-worked calculations as a message with no declared fields;
 * everything it holds is the unknown-field bytes kept from decode or from
 * Builder.addUnknownFields. ADAPTER reads every tag into those bytes and writes them back
 * verbatim, and equality, hashing and redaction all act on them alone.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The calendar days a time-worked calculation covers.
 */
public final class DateRange extends Message<DateRange, DateRange.Builder> {
  /**
   * Codec handed to Message by the constructor, and the entry point for reading and writing this
   * type.
   */
  public static final ProtoAdapter<DateRange> ADAPTER = new ProtoAdapter_DateRange();

  private static final long serialVersionUID = 0L;

  /**
   * The only constructor needs the bytes, so a Builder is the way to make an instance from
   * nothing.
   */
  public DateRange(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares raw bytes only, so re-ordered but otherwise identical fields make the ranges unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DateRange)) return false;
    DateRange o = (DateRange) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * Uses the inherited cached hash, where 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * The empty StringBuilder makes replace clamp, so the text is always "DateRange{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "DateRange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DateRange, Builder> {
    public Builder() {
    }

    @Override
    public DateRange build() {
      return new DateRange(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DateRange extends ProtoAdapter<DateRange> {
    public ProtoAdapter_DateRange() {
      super(FieldEncoding.LENGTH_DELIMITED, DateRange.class);
    }

    @Override
    public int encodedSize(DateRange value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DateRange value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DateRange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown here, so the loop only stores raw fields until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage closes this message and returns the bytes the loop collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears all bytes, so every redacted range equals every other redacted range.
     */
    @Override
    public DateRange redact(DateRange value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
