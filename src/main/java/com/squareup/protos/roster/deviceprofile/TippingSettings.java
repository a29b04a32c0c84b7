/*
 * A Wire protobuf message with no declared fields, so it acts as a container for whatever tagged
 * bytes it is given. Decoding keeps every tag as unknown bytes, and encoding writes exactly those
 * bytes back. The same ByteString drives size, equality and hashing, so content survives a decode
 * and encode round trip unchanged, while redaction empties it.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The tipping settings of a device profile. No field is set or read in the code: they pass as unknown fields.
 */
public final class TippingSettings extends Message<TippingSettings, TippingSettings.Builder> {
  public static final ProtoAdapter<TippingSettings> ADAPTER = new ProtoAdapter_TippingSettings();

  private static final long serialVersionUID = 0L;

  public TippingSettings() {
    this(ByteString.EMPTY);
  }

  public TippingSettings(ByteString unknownFields) {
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
    if (!(other instanceof TippingSettings)) return false;
    TippingSettings o = (TippingSettings) other;
    // ByteString equality compares content, so two instances decoded from identical bytes are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a stored-bytes hash of 0 is recomputed on each
    // call.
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
    // Nothing is appended before replace, so the text is always TippingSettings{} and reveals none
    // of the held bytes.
    return builder.replace(0, 2, "TippingSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TippingSettings, Builder> {
    public Builder() {
    }

    @Override
    public TippingSettings build() {
      return new TippingSettings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TippingSettings extends ProtoAdapter<TippingSettings> {
    ProtoAdapter_TippingSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, TippingSettings.class);
    }

    @Override
    public int encodedSize(TippingSettings value) {
      // The unknown bytes are written as they were read, so their length is the whole encoded
      // size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TippingSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TippingSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch and is kept through readUnknownField until nextTag
      // returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TippingSettings redact(TippingSettings value) {
      // Since all content lives in the unknown bytes, the redacted copy is empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
