/*
 * Carries its content only as unknown-field bytes. decode files every tag there, encode writes the
 * bytes back as they are, and equals, hashCode and encodedSize look at nothing else. redact drops
 * the bytes, leaving an empty message.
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
 * Request to put catalog objects (CatalogService.put). No field is set or read in the code: they pass as unknown fields.
 */
public final class PutRequest extends Message<PutRequest, PutRequest.Builder> {
  public static final ProtoAdapter<PutRequest> ADAPTER = new ProtoAdapter_PutRequest();

  private static final long serialVersionUID = 0L;

  public PutRequest() {
    // An empty message with zero bytes, equal to any other empty PutRequest.
    this(ByteString.EMPTY);
  }

  public PutRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts with this message's bytes, so calling build() on it right away yields an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PutRequest)) return false;
    PutRequest o = (PutRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message, where 0 means not yet computed. A message whose
    // bytes hash to 0 recomputes the hash on every call, with the same result.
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
    // The builder is empty, so replace(0, 2, ...) clamps its end to the length 0 and just inserts
    // the text. The result is always "PutRequest{}".
    return builder.replace(0, 2, "PutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PutRequest, Builder> {
    public Builder() {
    }

    @Override
    public PutRequest build() {
      return new PutRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PutRequest extends ProtoAdapter<PutRequest> {
    ProtoAdapter_PutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PutRequest.class);
    }

    @Override
    public int encodedSize(PutRequest value) {
      // Counts only the field bytes: 12 unknown bytes give 12. The tag and length prefix that
      // LENGTH_DELIMITED calls for are not included here.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PutRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag falls to default, so each field
      // is read into the unknown-field buffer.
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
    public PutRequest redact(PutRequest value) {
      Builder builder = value.newBuilder();
      // With the bytes cleared nothing remains, so a redacted PutRequest always equals new
      // PutRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
