/*
 * Protobuf response message carrying a connection id string and an Error code, plus any unknown
 * fields, on the Wire runtime. Values are set through Builder or the constructors. The adapter
 * encodes with either a forward or a reverse writer and decodes back into a Builder. An error
 * number the enum does not know is kept as an unknown field, so the decode does not fail.
 */
package com.squareup.protos.client.felica;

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

public final class OpenConnectionResponse extends Message<OpenConnectionResponse, OpenConnectionResponse.Builder> {
  public static final ProtoAdapter<OpenConnectionResponse> ADAPTER = new ProtoAdapter_OpenConnectionResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  /**
   * Defaults exist only as constants: an absent error stays null rather than DO_NOT_USE.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER"
  )
  public final Error error;

  public OpenConnectionResponse(String connection_id, Error error) {
    this(connection_id, error, ByteString.EMPTY);
  }

  /**
   * Stores both fields as given, null included; unknownFields holds the bytes of undeclared or
   * unrecognized tags.
   */
  public OpenConnectionResponse(String connection_id, Error error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenConnectionResponse)) return false;
    OpenConnectionResponse o = (OpenConnectionResponse) other;
    // Unknown fields count, so a response holding an unrecognized error number differs from one
    // without it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      // A Java enum's hashCode is identity-based, so this value is stable within one JVM run but
      // can differ between runs.
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (error != null) builder.append(", error=").append(error);
    // For example, error GATEWAY_TIMEOUT alone gives ", error=GATEWAY_TIMEOUT", and replacing the
    // leading ", " yields "OpenConnectionResponse{error=GATEWAY_TIMEOUT}".
    return builder.replace(0, 2, "OpenConnectionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenConnectionResponse, Builder> {
    public String connection_id;

    public Error error;

    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    @Override
    public OpenConnectionResponse build() {
      return new OpenConnectionResponse(connection_id, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenConnectionResponse extends ProtoAdapter<OpenConnectionResponse> {
    public ProtoAdapter_OpenConnectionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenConnectionResponse.class, "type.googleapis.com/squareup.client.felica.OpenConnectionResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(OpenConnectionResponse value) {
      // Null fields add nothing, and the size of the error depends on its number written as a
      // varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenConnectionResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OpenConnectionResponse value) throws IOException {
      // The reverse writer builds its output from the end backwards, so fields go in the opposite
      // order to encode above. The final bytes still read tag 1, then tag 2, then the unknown
      // fields.
      writer.writeBytes(value.unknownFields());
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public OpenConnectionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // Error.ADAPTER throws EnumConstantNotFoundException for a number fromValue does not
              // map. For example, a value of 7 leaves error unset and is stored as an unknown
              // varint field with tag 2, so re-encoding writes the 7 back.
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Appended after any unknown error numbers added in the loop, so those come first in the
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenConnectionResponse redact(OpenConnectionResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; connection_id and error are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
