/*
 * Defines an immutable protobuf request message that holds one optional string, person_token,
 * under tag 1. Callers create instances through the constructors or the Builder. ADAPTER turns
 * instances into wire bytes and back. Tags the class does not recognise are kept as unknownFields,
 * so a decode followed by an encode preserves them.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListActiveSessionsRequest extends Message<ListActiveSessionsRequest, ListActiveSessionsRequest.Builder> {
  /**
   * The single codec for this type; each constructor hands it to the Message superclass, and the
   * encode, decode and redact methods below are reached through it.
   */
  public static final ProtoAdapter<ListActiveSessionsRequest> ADAPTER = new ProtoAdapter_ListActiveSessionsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply this default, so a request that was built or
   * decoded without tag 1 keeps person_token as null.
   */
  public static final String DEFAULT_PERSON_TOKEN = "";

  /**
   * Person token of the person for which to list active sessions.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  public ListActiveSessionsRequest(String person_token) {
    this(person_token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not model; the decode method below
   * fills it so that re-encoding can write them back.
   */
  public ListActiveSessionsRequest(String person_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_token = person_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.person_token = person_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListActiveSessionsRequest)) return false;
    ListActiveSessionsRequest o = (ListActiveSessionsRequest) other;
    // Unknown bytes take part in equality, so two requests with the same token but different
    // unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(person_token, o.person_token);
  }

  @Override
  public int hashCode() {
    // The cached hashCode from Message uses 0 to mean "not computed yet", so a message whose hash
    // really works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (person_token != null) builder.append(", person_token=").append(Internal.sanitize(person_token));
    // Each present field is prefixed with ", ", and the replace swaps those first two characters
    // for the class name. With a null token the buffer is empty, replace clips its end to length
    // 0, and the result is "ListActiveSessionsRequest{}".
    return builder.replace(0, 2, "ListActiveSessionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListActiveSessionsRequest, Builder> {
    public String person_token;

    public Builder() {
    }

    /**
     * Person token of the person for which to list active sessions.
     */
    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    @Override
    public ListActiveSessionsRequest build() {
      return new ListActiveSessionsRequest(person_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListActiveSessionsRequest extends ProtoAdapter<ListActiveSessionsRequest> {
    public ProtoAdapter_ListActiveSessionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListActiveSessionsRequest.class, "type.googleapis.com/squareup.multipass.service.ListActiveSessionsRequest", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    @Override
    public int encodedSize(ListActiveSessionsRequest value) {
      // A null person_token adds nothing to the size, so an empty request with no unknown bytes
      // encodes to 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListActiveSessionsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListActiveSessionsRequest value) throws IOException {
      // The reverse writer fills its buffer from the end backward, so the unknown bytes are
      // written first here and still come out last, the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
    }

    @Override
    public ListActiveSessionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields. The loop
      // ends when nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and buffered by the reader, and the whole buffer is
            // attached to the builder after the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListActiveSessionsRequest redact(ListActiveSessionsRequest value) {
      // Redaction keeps person_token unchanged and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
