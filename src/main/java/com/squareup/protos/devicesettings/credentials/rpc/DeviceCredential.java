/*
 * Defines an immutable protobuf message for a device credential, made up of string tokens, a name,
 * three timestamps, a redacted password and a product type, together with its mutable Builder and
 * its wire adapter. The adapter's decode fills a Builder tag by tag, and build() produces the
 * immutable instance. newBuilder() copies an instance back into a Builder, which redact() uses to
 * strip the password and unknown fields. Unrecognised tags and out-of-range enum values are kept
 * as unknown fields, so a decode followed by an encode keeps them.
 */
package com.squareup.protos.devicesettings.credentials.rpc;

import com.squareup.protos.devicesettings.ProductType;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class DeviceCredential extends Message<DeviceCredential, DeviceCredential.Builder> {
  /**
   * The single adapter instance is passed to every instance through the superclass constructor,
   * and it is used for encoding, decoding and redaction.
   */
  public static final ProtoAdapter<DeviceCredential> ADAPTER = new ProtoAdapter_DeviceCredential();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and the decoder leave absent fields as null and never fill in these defaults,
   * so a caller has to treat null as "use the default".
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_DEVICE_PROFILE_TOKEN = "";

  public static final String DEFAULT_SHARED_DEVICE_PROFILE_TOKEN = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final ProductType DEFAULT_TYPE = ProductType.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_profile_token;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shared_device_profile_token;

  /**
   * The timestamps use tags 4 to 6, while the two profile tokens declared above use tags 9 and 10,
   * so declaration order differs from tag order.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime deleted_at;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime updated_at;

  /**
   * Marked redacted: toString masks this value and the adapter's redact() sets it to null.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String password;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.devicesettings.ProductType#ADAPTER"
  )
  public final ProductType type;

  public DeviceCredential(String token, String name, String unit_token, String device_profile_token,
      String shared_device_profile_token, DateTime deleted_at, DateTime created_at,
      DateTime updated_at, String password, ProductType type) {
    // A message built without unknown fields gets ByteString.EMPTY, so unknownFields() on it is an
    // empty byte string rather than null.
    this(token, name, unit_token, device_profile_token, shared_device_profile_token, deleted_at, created_at, updated_at, password, type, ByteString.EMPTY);
  }

  public DeviceCredential(String token, String name, String unit_token, String device_profile_token,
      String shared_device_profile_token, DateTime deleted_at, DateTime created_at,
      DateTime updated_at, String password, ProductType type, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown field bytes; the fields are plain
    // assignments with no null checks or copying.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.name = name;
    this.unit_token = unit_token;
    this.device_profile_token = device_profile_token;
    this.shared_device_profile_token = shared_device_profile_token;
    this.deleted_at = deleted_at;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.password = password;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.name = name;
    builder.unit_token = unit_token;
    builder.device_profile_token = device_profile_token;
    builder.shared_device_profile_token = shared_device_profile_token;
    builder.deleted_at = deleted_at;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.password = password;
    builder.type = type;
    // Carries the unknown fields over, so that build() on an unchanged copy gives a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCredential)) return false;
    DeviceCredential o = (DeviceCredential) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(name, o.name)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(device_profile_token, o.device_profile_token)
        && Internal.equals(shared_device_profile_token, o.shared_device_profile_token)
        && Internal.equals(deleted_at, o.deleted_at)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(password, o.password)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, but the result is the
    // same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so the
      // field order here fixes the result.
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (device_profile_token != null ? device_profile_token.hashCode() : 0);
      result = result * 37 + (shared_device_profile_token != null ? shared_device_profile_token.hashCode() : 0);
      result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is written with a leading ", ", and absent fields are skipped entirely.
    if (token != null) builder.append(", token=").append(token);
    if (name != null) builder.append(", name=").append(name);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (device_profile_token != null) builder.append(", device_profile_token=").append(device_profile_token);
    if (shared_device_profile_token != null) builder.append(", shared_device_profile_token=").append(shared_device_profile_token);
    if (deleted_at != null) builder.append(", deleted_at=").append(deleted_at);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Only the presence of the password is shown, never its value.
    if (password != null) builder.append(", password=██");
    if (type != null) builder.append(", type=").append(type);
    // Overwrites the first two characters, the leading ", ", with the type name. For example,
    // token "t" alone gives ", token=t", which becomes "DeviceCredential{token=t}". When no field
    // is set, the range is clamped on the empty buffer and the result is "DeviceCredential{}".
    return builder.replace(0, 2, "DeviceCredential{").append('}').toString();
  }

  /**
   * A mutable, unsynchronised holder whose public fields may be set directly or through the
   * chained setters. build() performs no validation, so any field may remain null.
   */
  public static final class Builder extends Message.Builder<DeviceCredential, Builder> {
    public String token;

    public String name;

    public String unit_token;

    public String device_profile_token;

    public String shared_device_profile_token;

    public DateTime deleted_at;

    public DateTime created_at;

    public DateTime updated_at;

    public String password;

    public ProductType type;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder device_profile_token(String device_profile_token) {
      this.device_profile_token = device_profile_token;
      return this;
    }

    public Builder shared_device_profile_token(String shared_device_profile_token) {
      this.shared_device_profile_token = shared_device_profile_token;
      return this;
    }

    public Builder deleted_at(DateTime deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(DateTime updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder type(ProductType type) {
      this.type = type;
      return this;
    }

    @Override
    public DeviceCredential build() {
      // buildUnknownFields() gathers whatever was added through addUnknownField or
      // addUnknownFields, including the leftovers from decode.
      return new DeviceCredential(token, name, unit_token, device_profile_token, shared_device_profile_token, deleted_at, created_at, updated_at, password, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceCredential extends ProtoAdapter<DeviceCredential> {
    public ProtoAdapter_DeviceCredential() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceCredential.class);
    }

    @Override
    public int encodedSize(DeviceCredential value) {
      // Must list the same fields and tags as encode() below, because a writer can size a nested
      // message from this value before writing it. Unknown fields count by their raw byte length.
      return STRING.encodedSizeWithTag(1, value.token)
          + STRING.encodedSizeWithTag(2, value.name)
          + STRING.encodedSizeWithTag(3, value.unit_token)
          + STRING.encodedSizeWithTag(9, value.device_profile_token)
          + STRING.encodedSizeWithTag(10, value.shared_device_profile_token)
          + DateTime.ADAPTER.encodedSizeWithTag(4, value.deleted_at)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.created_at)
          + DateTime.ADAPTER.encodedSizeWithTag(6, value.updated_at)
          + STRING.encodedSizeWithTag(7, value.password)
          + ProductType.ADAPTER.encodedSizeWithTag(8, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceCredential value) throws IOException {
      // Fields are written in declaration order rather than tag order, for example tag 9 before
      // tag 4. The unknown field bytes are appended last, exactly as they were received.
      STRING.encodeWithTag(writer, 1, value.token);
      STRING.encodeWithTag(writer, 2, value.name);
      STRING.encodeWithTag(writer, 3, value.unit_token);
      STRING.encodeWithTag(writer, 9, value.device_profile_token);
      STRING.encodeWithTag(writer, 10, value.shared_device_profile_token);
      DateTime.ADAPTER.encodeWithTag(writer, 4, value.deleted_at);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.created_at);
      DateTime.ADAPTER.encodeWithTag(writer, 6, value.updated_at);
      STRING.encodeWithTag(writer, 7, value.password);
      ProductType.ADAPTER.encodeWithTag(writer, 8, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceCredential decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned value marks the enclosing message's bounds and must be passed to
      // endMessageAndGetUnknownFields once nextTag() returns -1.
      long token = reader.beginMessage();
      // Tags can arrive in any order or be repeated; a repeated tag calls the setter again, so the
      // last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(STRING.decode(reader)); break;
          case 2: builder.name(STRING.decode(reader)); break;
          case 3: builder.unit_token(STRING.decode(reader)); break;
          case 9: builder.device_profile_token(STRING.decode(reader)); break;
          case 10: builder.shared_device_profile_token(STRING.decode(reader)); break;
          case 4: builder.deleted_at(DateTime.ADAPTER.decode(reader)); break;
          case 5: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          case 6: builder.updated_at(DateTime.ADAPTER.decode(reader)); break;
          case 7: builder.password(STRING.decode(reader)); break;
          case 8: {
            try {
              builder.type(ProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any tag not listed above is read and held by the reader, so the loop continues
            // without losing it.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the unknown fields collected by the reader after the loop, adding to any enum
      // values already added for tag 8.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeviceCredential redact(DeviceCredential value) {
      // Works on a copy, so the message passed in is left as it is.
      Builder builder = value.newBuilder();
      // Nested timestamps are redacted through their own adapter, and a null timestamp stays null.
      if (builder.deleted_at != null) builder.deleted_at = DateTime.ADAPTER.redact(builder.deleted_at);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
      // Clears the password, the field marked redacted, so the redacted copy does not carry it
      // when encoded.
      builder.password = null;
      // Unknown fields are removed as well, because their content cannot be inspected for
      // sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
