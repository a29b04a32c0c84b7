/*
 * A Wire protobuf message with no declared fields, together with its Builder and ProtoAdapter.
 * Every tag it decodes is held as raw unknown-field bytes and written back verbatim on encode, so
 * the bytes survive a round trip. Those bytes alone drive equals, hashCode and encodedSize, while
 * redact and toString give the empty form.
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
 * A timecard: one clocked-in stretch of an employee's work, as the timecards service returns it.
 */
public final class Timecard extends Message<Timecard, Timecard.Builder> {
  public static final ProtoAdapter<Timecard> ADAPTER = new ProtoAdapter_Timecard();

  private static final long serialVersionUID = 0L;

  /**
   * Only unknown fields make up the state; pass ByteString.EMPTY for an empty timecard.
   */
  public Timecard(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields into the builder lets build reproduce the same encoded bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Timecard)) return false;
    Timecard o = (Timecard) other;
    // Equality rests entirely on the preserved unknown-field bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed, so a real hash of 0 is
    // simply computed again.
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
    // The builder is empty, so replace(0, 2, ...) clamps to length 0 and the result is always
    // "Timecard{}".
    return builder.replace(0, 2, "Timecard{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Timecard, Builder> {
    public Builder() {
    }

    @Override
    public Timecard build() {
      return new Timecard(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Timecard extends ProtoAdapter<Timecard> {
    public ProtoAdapter_Timecard() {
      super(FieldEncoding.LENGTH_DELIMITED, Timecard.class);
    }

    @Override
    public int encodedSize(Timecard value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Timecard value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Timecard decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No case matches a known tag, so every field is read as unknown and kept.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Timecard redact(Timecard value) {
      Builder builder = value.newBuilder();
      // Redacting removes every preserved byte, leaving an empty timecard.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
