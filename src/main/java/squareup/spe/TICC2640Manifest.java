/*
 * Decoding stores every tag through the reader as an unknown field, and the builder wraps the
 * collected bytes in an instance that holds only them. Encoding writes that byte string back with
 * its length as the encoded size. newBuilder copies the bytes forward, and equals and hashCode
 * read nothing but them, so equal bytes mean equal manifests.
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
public final class TICC2640Manifest extends Message<TICC2640Manifest, TICC2640Manifest.Builder> {
  public static final ProtoAdapter<TICC2640Manifest> ADAPTER = new ProtoAdapter_TICC2640Manifest();

  private static final long serialVersionUID = 0L;

  public TICC2640Manifest() {
    this(ByteString.EMPTY);
  }

  public TICC2640Manifest(ByteString unknownFields) {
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
    if (!(other instanceof TICC2640Manifest)) return false;
    return unknownFields().equals(((TICC2640Manifest) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // No caching: each call hashes the unknown-field bytes anew.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Constant text, so none of the stored fields show, and different manifests print the same.
    return "TICC2640Manifest{}";
  }

  private static final class ProtoAdapter_TICC2640Manifest extends ProtoAdapter<TICC2640Manifest> {
    public ProtoAdapter_TICC2640Manifest() {
      super(FieldEncoding.LENGTH_DELIMITED, TICC2640Manifest.class);
    }

    @Override
    public int encodedSize(TICC2640Manifest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TICC2640Manifest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TICC2640Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the length-delimited span. Every tag before that, matched
      // by no case, is kept verbatim by readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // Handing back beginMessage's token closes the message and returns each field read since, in
      // order, as the manifest's content.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TICC2640Manifest redact(TICC2640Manifest value) {
      Builder builder = value.newBuilder();
      // The unknown fields are the only content, so the redacted manifest is empty and encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TICC2640Manifest, Builder> {
    public Builder() {
    }

    @Override
    public TICC2640Manifest build() {
      return new TICC2640Manifest(super.buildUnknownFields());
    }
  }
}
