/*
 * Models a message carried entirely as raw bytes, with a Java-style builder and a nested adapter
 * class. ADAPTER is a static singleton created at class load, and the constructors pass it to the
 * base Message, which encodes through it. Decoding, sizing and encoding reduce to copying the raw
 * bytes, and redaction rebuilds the message with none of them.
 */
package com.squareup.protos.multipass.service;

import java.io.IOException;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.ByteString;

/**
 * A test override sent with a multipass request. No field is set or read in the code: they pass as unknown fields.
 */
public final class TestOverride extends Message<TestOverride, TestOverride.Builder> {
  public static final ProtoAdapter<TestOverride> ADAPTER = new ProtoAdapter_TestOverride();

  private static final long serialVersionUID = 0L;

  public TestOverride() {
    this(ByteString.EMPTY);
  }

  public TestOverride(ByteString unknownFields) {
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
    if (!(other instanceof TestOverride)) return false;
    TestOverride o = (TestOverride) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cached field. 0 means uncomputed, so a zero hash is recomputed
    // on each call.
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
    // The builder is empty, so replace clamps its end to 0 and inserts the prefix, giving
    // TestOverride{} for every instance.
    return builder.replace(0, 2, "TestOverride{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestOverride, Builder> {
    public Builder() {
    }

    @Override
    public TestOverride build() {
      return new TestOverride(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TestOverride extends ProtoAdapter<TestOverride> {
    ProtoAdapter_TestOverride() {
      super(FieldEncoding.LENGTH_DELIMITED, TestOverride.class);
    }

    @Override
    public int encodedSize(TestOverride value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestOverride value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestOverride decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks the start of this message's span, and the token ties
      // endMessageAndGetUnknownFields to that span. nextTag returns -1 at the span's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Each tag read by readUnknownField is gathered here and attached to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TestOverride redact(TestOverride value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
