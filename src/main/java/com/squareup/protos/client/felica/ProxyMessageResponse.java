/*
 * Defines an immutable protobuf message sent in reply to a proxied request, carrying
 * connection_id, transaction_id, a redacted packet_data payload, an Error value, server_id and an
 * EncryptionMode value. The Builder collects fields, and the nested ProtoAdapter sizes, encodes,
 * decodes and redacts instances in the proto2 wire format. Decoding fills a Builder tag by tag.
 * Enum numbers that the Error or EncryptionMode adapters reject are not dropped: they are stored
 * as unknown varint fields and written back out on the next encode. equals, hashCode and toString
 * cover all six fields, and toString masks the payload.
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

public final class ProxyMessageResponse extends Message<ProxyMessageResponse, ProxyMessageResponse.Builder> {
  public static final ProtoAdapter<ProxyMessageResponse> ADAPTER = new ProtoAdapter_ProxyMessageResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

  /**
   * These defaults are only declarations; the constructors leave an unset field null, so error and
   * encryption_mode are null, not the constants here, unless they are set explicitly.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  public static final String DEFAULT_SERVER_ID = "";

  public static final EncryptionMode DEFAULT_ENCRYPTION_MODE = EncryptionMode.ALWAYS;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * Redacted: hidden in toString() and cleared by redact().
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true
  )
  public final ByteString packet_data;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER"
  )
  public final Error error;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.felica.EncryptionMode#ADAPTER"
  )
  public final EncryptionMode encryption_mode;

  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode) {
    this(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no defaulting or validation; unknownFields holds the raw
   * bytes of tags not mapped to a field.
   */
  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.error = error;
    this.server_id = server_id;
    this.encryption_mode = encryption_mode;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown fields, so a value decoded into the unknown fields is
    // kept when the message is rebuilt.
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.error = error;
    builder.server_id = server_id;
    builder.encryption_mode = encryption_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageResponse)) return false;
    ProxyMessageResponse o = (ProxyMessageResponse) other;
    // The unknown fields take part in equality, so an unrecognised enum number stored there makes
    // two otherwise identical messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(error, o.error)
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(encryption_mode, o.encryption_mode);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a true hash of 0
    // is recomputed on each call; each field multiplies the running value by 37 and adds its own
    // hash, or 0 if null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (encryption_mode != null ? encryption_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // The payload is never printed, only the fact that it is set.
    if (packet_data != null) builder.append(", packet_data=██");
    if (error != null) builder.append(", error=").append(error);
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (encryption_mode != null) builder.append(", encryption_mode=").append(encryption_mode);
    // Every part begins with ", ", so replacing characters 0 to 2 turns the first separator into
    // the type name; with all fields null the output is "ProxyMessageResponse{}".
    return builder.replace(0, 2, "ProxyMessageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProxyMessageResponse, Builder> {
    public String connection_id;

    public String transaction_id;

    public ByteString packet_data;

    public Error error;

    public String server_id;

    public EncryptionMode encryption_mode;

    public Builder() {
    }

    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder packet_data(ByteString packet_data) {
      this.packet_data = packet_data;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder server_id(String server_id) {
      this.server_id = server_id;
      return this;
    }

    public Builder encryption_mode(EncryptionMode encryption_mode) {
      this.encryption_mode = encryption_mode;
      return this;
    }

    @Override
    public ProxyMessageResponse build() {
      // build() performs no checks, so the result may have any field null.
      return new ProxyMessageResponse(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProxyMessageResponse extends ProtoAdapter<ProxyMessageResponse> {
    public ProtoAdapter_ProxyMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ProxyMessageResponse.class, "type.googleapis.com/squareup.client.felica.ProxyMessageResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(ProxyMessageResponse value) {
      // A null field adds 0 bytes, because encode skips it; the unknown-field bytes are counted as
      // they are, since they are copied verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.packet_data)
          + Error.ADAPTER.encodedSizeWithTag(4, value.error)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.server_id)
          + EncryptionMode.ADAPTER.encodedSizeWithTag(6, value.encryption_mode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProxyMessageResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      Error.ADAPTER.encodeWithTag(writer, 4, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.server_id);
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, value.encryption_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProxyMessageResponse value) throws IOException {
      // The reverse writer prepends, so fields are emitted from the last to the first (unknown
      // fields, then tag 6 down to 1), producing the same byte order as the forward encode above.
      writer.writeBytes(value.unknownFields());
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, value.encryption_mode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.server_id);
      Error.ADAPTER.encodeWithTag(writer, 4, value.error);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public ProxyMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packet_data(ProtoAdapter.BYTES.decode(reader)); break;
          // If the Error adapter rejects the number, error stays unset and the raw number is
          // stored as an unknown varint under tag 4. Encoding then writes it back unchanged; for
          // example, a number the adapter rejects is written back as the same number.
          case 4:
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 5: builder.server_id(ProtoAdapter.STRING.decode(reader)); break;
          // EncryptionMode gets the same treatment as tag 4: an unrecognised number leaves
          // encryption_mode unset but is kept under tag 6 in the unknown fields.
          case 6:
            try {
              builder.encryption_mode(EncryptionMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          default: {
            // Other tags are read by the reader and kept in the unknown fields returned at the end
            // of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProxyMessageResponse redact(ProxyMessageResponse value) {
      // Clears only the payload among the declared fields and drops every unknown field, including
      // any unrecognised enum numbers stored there; error, encryption_mode and the identifiers are
      // kept.
      Builder builder = value.newBuilder();
      builder.packet_data = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
