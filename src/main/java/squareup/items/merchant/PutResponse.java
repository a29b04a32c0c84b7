/*
 * Holds a put response purely as unknown-field bytes. The adapter decodes every tag into those
 * bytes and writes them back verbatim. equals, hashCode and the encoded size depend only on them,
 * and redaction strips them all.
 */
package squareup.items.merchant;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Response to putting catalog objects (CatalogService.put). No field is set or read in the code: they pass as unknown fields.
 */
public final class PutResponse extends Message<PutResponse, PutResponse.Builder> {
  public static final ProtoAdapter<PutResponse> ADAPTER = new ProtoAdapter_PutResponse();

  private static final long serialVersionUID = 0L;

  public PutResponse() {
    // Zero unknown bytes; every PutResponse built this way is equal to every other.
    this(ByteString.EMPTY);
  }

  public PutResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies this message's bytes into the builder, so an untouched builder rebuilds an equal
    // PutResponse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PutResponse)) return false;
    PutResponse o = (PutResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A result of 0 in the inherited hashCode field means the hash has not been cached yet. If the
    // bytes really hash to 0, the hash is recomputed on each call and stays 0.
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
    // Replacing range 0..2 of an empty builder clamps to 0..0 and just inserts the prefix, so the
    // output is always "PutResponse{}".
    return builder.replace(0, 2, "PutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PutResponse, Builder> {
    public Builder() {
    }

    @Override
    public PutResponse build() {
      return new PutResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PutResponse extends ProtoAdapter<PutResponse> {
    ProtoAdapter_PutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PutResponse.class);
    }

    @Override
    public int encodedSize(PutResponse value) {
      // The size equals the number of unknown bytes, so 5 bytes report 5. The caller adds the tag
      // and length for the LENGTH_DELIMITED encoding.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PutResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. With no named fields, each tag goes to
      // readUnknownField and is kept.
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
    public PutResponse redact(PutResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the bytes leaves no content, so any redacted response equals new PutResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
