/*
 * Decoding hands each tag of the message to the reader, which keeps it as an unknown field. The
 * builder then wraps the collected bytes, and the instance holds nothing else. Encoding writes
 * those bytes back and gives their length as the encoded size. equals and hashCode compare and
 * hash only that byte string.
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
public final class K21Manifest extends Message<K21Manifest, K21Manifest.Builder> {
  public static final ProtoAdapter<K21Manifest> ADAPTER = new ProtoAdapter_K21Manifest();

  private static final long serialVersionUID = 0L;

  public K21Manifest() {
    this(ByteString.EMPTY);
  }

  public K21Manifest(ByteString unknownFields) {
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
    if (!(other instanceof K21Manifest)) return false;
    return unknownFields().equals(((K21Manifest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike a cached hash, this is computed again on every call from the unknown-field bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A constant text, so two manifests with different bytes print alike.
    return "K21Manifest{}";
  }

  private static final class ProtoAdapter_K21Manifest extends ProtoAdapter<K21Manifest> {
    public ProtoAdapter_K21Manifest() {
      super(FieldEncoding.LENGTH_DELIMITED, K21Manifest.class);
    }

    @Override
    public int encodedSize(K21Manifest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, K21Manifest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public K21Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the length-delimited span is consumed. No tag number is
      // recognised, so each field goes straight to readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // The token from beginMessage must be handed back here. It closes the message and returns
      // every field read since, in order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public K21Manifest redact(K21Manifest value) {
      Builder builder = value.newBuilder();
      // Dropping the only content leaves an empty manifest, whose encoded size is 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<K21Manifest, Builder> {
    public Builder() {
    }

    @Override
    public K21Manifest build() {
      return new K21Manifest(super.buildUnknownFields());
    }
  }
}
