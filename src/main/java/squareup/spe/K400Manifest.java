/*
 * Decoding passes every tag to the reader's unknown-field store, and the builder turns the
 * collected bytes into an instance carrying only them. Encoding writes the same byte string out
 * and reports its length as the size. Equality and hash are taken from those bytes alone, so
 * manifests with identical bytes are equal.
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
public final class K400Manifest extends Message<K400Manifest, K400Manifest.Builder> {
  public static final ProtoAdapter<K400Manifest> ADAPTER = new ProtoAdapter_K400Manifest();

  private static final long serialVersionUID = 0L;

  public K400Manifest() {
    this(ByteString.EMPTY);
  }

  public K400Manifest(ByteString unknownFields) {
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
    if (!(other instanceof K400Manifest)) return false;
    return unknownFields().equals(((K400Manifest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached: each call hashes the unknown-field bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Fixed text, so the field bytes never show and different manifests print the same.
    return "K400Manifest{}";
  }

  private static final class ProtoAdapter_K400Manifest extends ProtoAdapter<K400Manifest> {
    public ProtoAdapter_K400Manifest() {
      super(FieldEncoding.LENGTH_DELIMITED, K400Manifest.class);
    }

    @Override
    public int encodedSize(K400Manifest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, K400Manifest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public K400Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the length-delimited span. Each tag
      // before that, whatever its number, is stored by readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // Closing with beginMessage's token returns every field read since, which become the whole
      // content of the built manifest.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public K400Manifest redact(K400Manifest value) {
      Builder builder = value.newBuilder();
      // With unknown fields as its only content, the redacted manifest is empty and encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<K400Manifest, Builder> {
    public Builder() {
    }

    @Override
    public K400Manifest build() {
      return new K400Manifest(super.buildUnknownFields());
    }
  }
}
