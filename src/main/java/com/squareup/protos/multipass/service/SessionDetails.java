/*
 * Defines an immutable protobuf message describing one session. It has three optional fields: a
 * DeviceDetails.Type enum under tag 1, an int64 create_timestamp under tag 2 and a
 * loggable_session_token string under tag 3. A field that is missing on the wire stays null, and
 * the DEFAULT_ constants are never filled in automatically. The forward encoder writes tags in the
 * order 1, 2, 3 and then the unknown bytes. The decoder accepts the tags in any order and keeps a
 * type number it does not recognise as an unknown varint.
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

public final class SessionDetails extends Message<SessionDetails, SessionDetails.Builder> {
  public static final ProtoAdapter<SessionDetails> ADAPTER = new ProtoAdapter_SessionDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Like the other two defaults, this is only a reference value; nothing in this class assigns it
   * when tag 1 is absent.
   */
  public static final DeviceDetails.Type DEFAULT_TYPE = DeviceDetails.Type.WEB;

  public static final Long DEFAULT_CREATE_TIMESTAMP = 0L;

  public static final String DEFAULT_LOGGABLE_SESSION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.service.DeviceDetails$Type#ADAPTER"
  )
  public final DeviceDetails.Type type;

  /**
   * A boxed Long lets a missing timestamp (null) be told apart from an explicit 0, which
   * DEFAULT_CREATE_TIMESTAMP also holds.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loggable_session_token;

  public SessionDetails(DeviceDetails.Type type, Long create_timestamp, String loggable_session_token) {
    this(type, create_timestamp, loggable_session_token, ByteString.EMPTY);
  }

  public SessionDetails(DeviceDetails.Type type, Long create_timestamp, String loggable_session_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The values are stored without any checks; each of the three may be null.
    this.type = type;
    this.create_timestamp = create_timestamp;
    this.loggable_session_token = loggable_session_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.create_timestamp = create_timestamp;
    builder.loggable_session_token = loggable_session_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SessionDetails)) return false;
    SessionDetails o = (SessionDetails) other;
    // A field that is null on one side and set on the other makes the two messages unequal, even
    // if the set value equals its default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(create_timestamp, o.create_timestamp)
        && Internal.equals(loggable_session_token, o.loggable_session_token);
  }

  @Override
  public int hashCode() {
    // The hash folds the fields in declaration order as ((u*37 + type)*37 + ts)*37 + token, where
    // u is the unknown-bytes hash and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (create_timestamp != null ? create_timestamp.hashCode() : 0);
      result = result * 37 + (loggable_session_token != null ? loggable_session_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (create_timestamp != null) builder.append(", create_timestamp=").append(create_timestamp);
    // Only the token goes through Internal.sanitize. type and create_timestamp are appended as
    // they are.
    if (loggable_session_token != null) builder.append(", loggable_session_token=").append(Internal.sanitize(loggable_session_token));
    return builder.replace(0, 2, "SessionDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SessionDetails, Builder> {
    public DeviceDetails.Type type;

    public Long create_timestamp;

    public String loggable_session_token;

    public Builder() {
    }

    /**
     * The setters below only assign the value and return this for chaining; they do no validation.
     */
    public Builder type(DeviceDetails.Type type) {
      this.type = type;
      return this;
    }

    public Builder create_timestamp(Long create_timestamp) {
      this.create_timestamp = create_timestamp;
      return this;
    }

    public Builder loggable_session_token(String loggable_session_token) {
      this.loggable_session_token = loggable_session_token;
      return this;
    }

    @Override
    public SessionDetails build() {
      // The unknown fields gathered in the builder, for example by decode or newBuilder, are
      // carried into the new message.
      return new SessionDetails(type, create_timestamp, loggable_session_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SessionDetails extends ProtoAdapter<SessionDetails> {
    public ProtoAdapter_SessionDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SessionDetails.class, "type.googleapis.com/squareup.multipass.service.SessionDetails", Syntax.PROTO_2, null, "squareup/multipass/service/common.proto");
    }

    @Override
    public int encodedSize(SessionDetails value) {
      // A null field adds 0 bytes. For example, a message with only type set is sized as the tag-1
      // enum varint plus the length of the unknown bytes.
      return DeviceDetails.Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_timestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.loggable_session_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SessionDetails value) throws IOException {
      // Tags are written in ascending order and the unknown bytes come last. The reverse encoder
      // below must produce the same layout.
      DeviceDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.loggable_session_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SessionDetails value) throws IOException {
      // The reverse writer puts bytes in front of what it has already written, so calling it in
      // the order unknown, 3, 2, 1 yields 1, 2, 3, unknown in the output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.loggable_session_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_timestamp);
      DeviceDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    @Override
    public SessionDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number has no matching DeviceDetails.Type constant, the catch saves it
              // under tag 1 as a varint in the unknown fields, and type keeps its earlier value,
              // which is null if nothing was set before.
              builder.type(DeviceDetails.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once, each value overwrites the last, so the final
          // occurrence wins.
          case 2: builder.create_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.loggable_session_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 4 and higher, or any other unrecognised tag, are skipped here and returned by
            // endMessageAndGetUnknownFields once the loop finishes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SessionDetails redact(SessionDetails value) {
      // Redaction keeps type, create_timestamp and loggable_session_token unchanged and only
      // clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
