/*
 * Models a message with no known fields, so every tag it decodes lands in its unknown bytes. Those
 * bytes are its entire content for equality, hashing, size and encoding, and the Builder and
 * adapter only move them around.
 */
package shadow.com.squareup.protos.common.time;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A year and month (a card expiry in PrivateCardData). No field is set or read in the code: they pass as unknown fields.
 */
public final class YearMonth extends Message<YearMonth, YearMonth.Builder> {
  public static final ProtoAdapter<YearMonth> ADAPTER = new ProtoAdapter_YearMonth();

  private static final long serialVersionUID = 0L;

  public YearMonth() {
    this(ByteString.EMPTY);
  }

  public YearMonth(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof YearMonth)) return false;
    YearMonth o = (YearMonth) other;
    // Equality rests only on the unknown bytes, so two YearMonths are equal when they hold the
    // same field bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace just inserts the name, and every instance prints as
    // YearMonth{} whatever bytes it holds.
    return builder.replace(0, 2, "YearMonth{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<YearMonth, Builder> {
    public Builder() {
    }

    @Override
    public YearMonth build() {
      return new YearMonth(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_YearMonth extends ProtoAdapter<YearMonth> {
    ProtoAdapter_YearMonth() {
      super(FieldEncoding.LENGTH_DELIMITED, YearMonth.class);
    }

    @Override
    public int encodedSize(YearMonth value) {
      // Size and encoding are just the kept bytes, so with none, an embedded YearMonth is an empty
      // length-delimited field.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, YearMonth value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public YearMonth decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag takes the default branch, since no tag is known.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public YearMonth redact(YearMonth value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted YearMonth is empty and carries
      // none of the original fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
