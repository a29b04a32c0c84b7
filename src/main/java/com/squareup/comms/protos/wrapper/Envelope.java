/*
 * Holds a protobuf message with a name string, an opaque byte body and a uuid string, encoded
 * through the Wire library. The Builder collects field values and build() turns them into an
 * immutable Envelope. ADAPTER writes and reads the fields under tags 1, 2 and 3, and carries any
 * unrecognized tags along as unknown fields so they survive a decode and re-encode.
 */
package com.squareup.comms.protos.wrapper;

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

public final class Envelope extends Message<Envelope, Envelope.Builder> {
  /**
   * The constructor passes this adapter to the superclass, so every Envelope encodes through
   * ProtoAdapter_Envelope below.
   */
  public static final ProtoAdapter<Envelope> ADAPTER = new ProtoAdapter_Envelope();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the builder never apply these defaults, so a field left unset stays null
   * rather than taking these values.
   */
  public static final String DEFAULT_MESSAGE_NAME = "";

  public static final ByteString DEFAULT_MESSAGE_BODY = ByteString.EMPTY;

  public static final String DEFAULT_UUID = "";

  /**
   * The tag numbers here must match the ones used in encodedSize, both encode methods and decode,
   * or written bytes would read back into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString message_body;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  public Envelope(String message_name, ByteString message_body, String uuid) {
    this(message_name, message_body, uuid, ByteString.EMPTY);
  }

  public Envelope(String message_name, ByteString message_body, String uuid, ByteString unknownFields) {
    // Unknown fields are kept by the superclass and read back through unknownFields() in equals,
    // hashCode, newBuilder and the adapter.
    super(ADAPTER, unknownFields);
    this.message_name = message_name;
    this.message_body = message_body;
    this.uuid = uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message_name = message_name;
    builder.message_body = message_body;
    builder.uuid = uuid;
    // Copying the unknown fields as well means newBuilder().build() gives an Envelope equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Envelope)) return false;
    Envelope o = (Envelope) other;
    // Unknown fields count toward equality, so two envelopes with the same three fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message_name, o.message_name)
        && Internal.equals(message_body, o.message_body)
        && Internal.equals(uuid, o.uuid);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message where 0 means not yet computed; a hash that comes out
    // as 0 is simply recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (message_name != null ? message_name.hashCode() : 0);
      result = result * 37 + (message_body != null ? message_body.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (message_name != null) builder.append(", message_name=").append(Internal.sanitize(message_name));
    if (message_body != null) builder.append(", message_body=").append(message_body);
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix; with only message_name "A" set this gives "Envelope{message_name=A}", and with no
    // fields set it gives "Envelope{}".
    return builder.replace(0, 2, "Envelope{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Envelope, Builder> {
    public String message_name;

    public ByteString message_body;

    public String uuid;

    public Builder() {
    }

    public Builder message_name(String message_name) {
      this.message_name = message_name;
      return this;
    }

    public Builder message_body(ByteString message_body) {
      this.message_body = message_body;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public Envelope build() {
      // buildUnknownFields gathers whatever was added through addUnknownFields, such as the fields
      // decode collects.
      return new Envelope(message_name, message_body, uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Envelope extends ProtoAdapter<Envelope> {
    public ProtoAdapter_Envelope() {
      super(FieldEncoding.LENGTH_DELIMITED, Envelope.class, "type.googleapis.com/squareup.comms.Envelope", Syntax.PROTO_2, null, "wrapper.proto");
    }

    @Override
    public int encodedSize(Envelope value) {
      // Wire's tag methods give size 0 for a null value and write nothing for it, so unset fields
      // take no space in the encoding.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_name)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.message_body)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Envelope value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_name);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_body);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Envelope value) throws IOException {
      // ReverseProtoWriter builds the output from the end backwards, so writing the parts in the
      // reverse order of the forward encode gives the same byte order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_body);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_name);
    }

    @Override
    public Envelope decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader closes this message's bounds; nextTag returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one in the
          // builder.
          case 1: builder.message_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message_body(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and come back from
            // endMessageAndGetUnknownFields below instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Envelope redact(Envelope value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; all three declared fields pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
