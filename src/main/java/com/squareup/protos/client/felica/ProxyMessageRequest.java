/*
 * Defines an immutable protobuf message carrying connection_id, transaction_id, a packet_data byte
 * payload and client_id, plus a mutable Builder and a ProtoAdapter for the proto2 wire format.
 * Messages come either from the Builder or from ADAPTER.decode, which fills a fresh Builder tag by
 * tag and then calls build(). Encoding writes tags 1 to 4 and then any preserved unknown fields,
 * so bytes this class does not recognise survive a decode-and-encode round trip. packet_data is
 * marked redacted: toString masks it and redact() returns a copy without it.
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

public final class ProxyMessageRequest extends Message<ProxyMessageRequest, ProxyMessageRequest.Builder> {
  /**
   * The single adapter is handed to the base class in the constructor, and all size, encode,
   * decode and redact work goes through it.
   */
  public static final ProtoAdapter<ProxyMessageRequest> ADAPTER = new ProtoAdapter_ProxyMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so a field that was never set stays null rather
   * than taking the value declared here.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

  public static final String DEFAULT_CLIENT_ID = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id) {
    this(connection_id, transaction_id, packet_data, client_id, ByteString.EMPTY);
  }

  /**
   * Arguments are stored as given, nulls included; no field is validated or defaulted here.
   */
  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.client_id = client_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on an unchanged builder gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageRequest)) return false;
    ProxyMessageRequest o = (ProxyMessageRequest) other;
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0, so field order changes the result.
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // Only the presence of the payload is shown, never its bytes.
    if (packet_data != null) builder.append(", packet_data=██");
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // Each appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the type name; when every field is null the builder is empty and the result is
    // "ProxyMessageRequest{}".
    return builder.replace(0, 2, "ProxyMessageRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProxyMessageRequest, Builder> {
    public String connection_id;

    public String transaction_id;

    public ByteString packet_data;

    public String client_id;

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

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    @Override
    public ProxyMessageRequest build() {
      // Any field may still be null here, because build() checks nothing.
      return new ProxyMessageRequest(connection_id, transaction_id, packet_data, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProxyMessageRequest extends ProtoAdapter<ProxyMessageRequest> {
    public ProtoAdapter_ProxyMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ProxyMessageRequest.class, "type.googleapis.com/squareup.client.felica.ProxyMessageRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(ProxyMessageRequest value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, matching encode, which writes
      // nothing for a null field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.packet_data)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProxyMessageRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProxyMessageRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so fields go in the reverse of the
      // forward encoder's order: unknown fields first, then tags 4 down to 1, giving the same
      // final byte layout.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public ProxyMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice on the wire, the
      // setter overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packet_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and returned by
            // endMessageAndGetUnknownFields, so they are not lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProxyMessageRequest redact(ProxyMessageRequest value) {
      // Keeps the three string fields, clears the payload and also drops unknown fields, so no
      // unparsed bytes carry over into the redacted copy.
      Builder builder = value.newBuilder();
      builder.packet_data = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
