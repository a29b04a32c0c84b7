/*
 * Carries one optional int64 session id under tag 1, plus any unknown fields, and supplies its
 * builder and Wire codec. The adapter's decode reads tags into a Builder, and build creates the
 * immutable message. Encode writes the id, when non-null, before the unknown bytes. A null id
 * means the field was absent: decode leaves it null and encode omits it.
 */
package shadow.com.squareup.api.sync;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The id of the writable session that the sync service opened.
 */
public final class CreateSessionResponse extends Message<CreateSessionResponse, CreateSessionResponse.Builder> {
  public static final ProtoAdapter<CreateSessionResponse> ADAPTER = new ProtoAdapter_CreateSessionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode. A response without tag 1 keeps session_id null, so callers
   * wanting 0 must substitute this constant themselves.
   */
  public static final Long DEFAULT_SESSION_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long session_id;

  public CreateSessionResponse(Long session_id) {
    this(session_id, ByteString.EMPTY);
  }

  public CreateSessionResponse(Long session_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateSessionResponse)) return false;
    CreateSessionResponse o = (CreateSessionResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field step multiplies by 37 before adding. With unknown-field hash U and id 5, the
      // result is U * 37 + Long.valueOf(5).hashCode(), that is U * 37 + 5.
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. The leading ", " of the first appended field is then overwritten,
    // so id 5 prints as CreateSessionResponse{session_id=5}.
    if (session_id != null) builder.append(", session_id=").append(session_id);
    return builder.replace(0, 2, "CreateSessionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateSessionResponse, Builder> {
    public Long session_id;

    public Builder() {
    }

    public Builder session_id(Long session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public CreateSessionResponse build() {
      return new CreateSessionResponse(session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateSessionResponse extends ProtoAdapter<CreateSessionResponse> {
    public ProtoAdapter_CreateSessionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateSessionResponse.class);
    }

    @Override
    public int encodedSize(CreateSessionResponse value) {
      // For session_id 5 this is one key byte (tag 1, varint) plus one value byte, 2 in total. A
      // negative id needs a 10-byte varint, 11 in total. Null adds 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.session_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSessionResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSessionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one in the input wins.
          case 1: builder.session_id(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSessionResponse redact(CreateSessionResponse value) {
      // Only the unknown fields are dropped; session_id is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
