/*
 * Collects a message's fields as raw bytes: decoding hands each tag to the reader, which stores it
 * as an unknown field, and the builder wraps what was stored. Encoding writes those bytes back,
 * with their length as the encoded size. newBuilder copies them into a new builder, while equals
 * and hashCode look only at that byte string.
 */
package squareup.spe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Manifest message of one chip of a reader. It declares no fields: every field is kept as an
 * unknown field, so a decoded manifest encodes back to the same bytes.
 */
public final class STM32F2Manifest extends Message<STM32F2Manifest, STM32F2Manifest.Builder> {
  public static final ProtoAdapter<STM32F2Manifest> ADAPTER = new ProtoAdapter_STM32F2Manifest();

  private static final long serialVersionUID = 0L;

  public STM32F2Manifest() {
    this(ByteString.EMPTY);
  }

  public STM32F2Manifest(ByteString unknownFields) {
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
    if (!(other instanceof STM32F2Manifest)) return false;
    return unknownFields().equals(((STM32F2Manifest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed afresh on every call from the unknown-field bytes; nothing is cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A constant, so the text form shows none of the field bytes, and differing manifests print
    // alike.
    return "STM32F2Manifest{}";
  }

  private static final class ProtoAdapter_STM32F2Manifest extends ProtoAdapter<STM32F2Manifest> {
    public ProtoAdapter_STM32F2Manifest() {
      super(FieldEncoding.LENGTH_DELIMITED, STM32F2Manifest.class);
    }

    @Override
    public int encodedSize(STM32F2Manifest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, STM32F2Manifest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public STM32F2Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once the message's length-delimited span is exhausted. With no tag number
      // matched, every field is stored by readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // The token from beginMessage closes the message, and the bytes read since become the
      // manifest's whole content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public STM32F2Manifest redact(STM32F2Manifest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, leaving an empty manifest with encoded
      // size 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<STM32F2Manifest, Builder> {
    public Builder() {
    }

    @Override
    public STM32F2Manifest build() {
      return new STM32F2Manifest(super.buildUnknownFields());
    }
  }
}
