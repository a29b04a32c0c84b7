/*
 * Defines an immutable protocol-buffer message for a device pairing code, made of eleven optional
 * fields plus any unknown fields carried over from the wire. Callers create messages with the
 * Builder or by copying an existing one through newBuilder. The nested ProtoAdapter handles
 * encoding, decoding and redaction. Decoding reads tags into a fresh Builder and calls build().
 * Encoding writes each non-null field, then appends the preserved unknown bytes. The nested Status
 * enum has its own adapter, and decode keeps any status number the enum does not list so that it
 * is not lost.
 */
package com.squareup.protos.devicesettings.external;

import com.squareup.protos.devicesettings.ProductType;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * All fields are final, so an instance never changes after construction. Equality and hashing
 * include the unknown-field bytes as well as the eleven declared fields.
 */
public final class DeviceCode extends Message<DeviceCode, DeviceCode.Builder> {
  /**
   * This single adapter instance is handed to every DeviceCode through super. Other messages also
   * reach it by name in their WireField annotations, as GetDeviceCodeResponse does for its
   * device_code field.
   */
  public static final ProtoAdapter<DeviceCode> ADAPTER = new ProtoAdapter_DeviceCode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final ProductType DEFAULT_PRODUCT_TYPE = ProductType.UNKNOWN;

  public static final String DEFAULT_LOCATION_ID = "";

  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  public static final String DEFAULT_PAIR_BY = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_STATUS_CHANGED_AT = "";

  public static final String DEFAULT_PAIRED_AT = "";

  /**
   * Device code's ID
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Device code's display name
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Pairing code; redacted from output
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String code;

  /**
   * Device code created devices ID
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * Square device type
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.devicesettings.ProductType#ADAPTER"
  )
  public final ProductType product_type;

  /**
   * Device code's location ID
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * Status uses tag 9 although it is declared before pair_by, which uses tag 7. On the wire,
   * fields are identified only by tag number, so declaration order does not matter here, but a tag
   * number must not be changed once data has been written with it.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pair_by;

  /**
   * When the device pairing code was created
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * When the device pairing code status was last updated
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status_changed_at;

  /**
   * When the device pairing code was redeemed
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paired_at;

  /**
   * Convenience form for messages built in code; it starts with no unknown fields.
   */
  public DeviceCode(String id, String name, String code, String device_id, ProductType product_type,
      String location_id, Status status, String pair_by, String created_at,
      String status_changed_at, String paired_at) {
    this(id, name, code, device_id, product_type, location_id, status, pair_by, created_at, status_changed_at, paired_at, ByteString.EMPTY);
  }

  /**
   * Every field is stored as given, and any of them may be null. The unknownFields bytes are kept
   * so that re-encoding reproduces fields this class does not declare.
   */
  public DeviceCode(String id, String name, String code, String device_id, ProductType product_type,
      String location_id, Status status, String pair_by, String created_at,
      String status_changed_at, String paired_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.code = code;
    this.device_id = device_id;
    this.product_type = product_type;
    this.location_id = location_id;
    this.status = status;
    this.pair_by = pair_by;
    this.created_at = created_at;
    this.status_changed_at = status_changed_at;
    this.paired_at = paired_at;
  }

  /**
   * Copies every field and the unknown bytes. Calling build() on an unchanged builder therefore
   * gives an equal message, and redact relies on this to start from a full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.code = code;
    builder.device_id = device_id;
    builder.product_type = product_type;
    builder.location_id = location_id;
    builder.status = status;
    builder.pair_by = pair_by;
    builder.created_at = created_at;
    builder.status_changed_at = status_changed_at;
    builder.paired_at = paired_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCode)) return false;
    DeviceCode o = (DeviceCode) other;
    // Unknown fields are compared first. Two messages with identical declared fields but different
    // unknown bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(code, o.code)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(product_type, o.product_type)
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(status, o.status)
        && Internal.equals(pair_by, o.pair_by)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(status_changed_at, o.status_changed_at)
        && Internal.equals(paired_at, o.paired_at);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed. A
    // hash that genuinely comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with the multiplier 37, and a null field adds 0. This keeps the
      // hash consistent with equals, which also treats two nulls as equal.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (pair_by != null ? pair_by.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (status_changed_at != null ? status_changed_at.hashCode() : 0);
      result = result * 37 + (paired_at != null ? paired_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field adds ", name=value", and null fields are left out entirely.
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    // The pairing code is replaced by a fixed mask, so its value never appears in logs or debug
    // output.
    if (code != null) builder.append(", code=\u2588\u2588");
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (product_type != null) builder.append(", product_type=").append(product_type);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    if (status != null) builder.append(", status=").append(status);
    if (pair_by != null) builder.append(", pair_by=").append(pair_by);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (status_changed_at != null) builder.append(", status_changed_at=").append(status_changed_at);
    if (paired_at != null) builder.append(", paired_at=").append(paired_at);
    // The leading ", " is swapped for the class name. For example, with only id "a" set, ", id=a"
    // becomes "DeviceCode{id=a}". With no fields set, the empty builder becomes "DeviceCode{}".
    return builder.replace(0, 2, "DeviceCode{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire. These numbers, not the constant names or
   * order, must stay stable.
   */
  public enum Status implements WireEnum {
    UNKNOWN(0),

    UNPAIRED(1),

    PAIRED(2),

    EXPIRED(3);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Any number outside 0 to 3 yields null. The enum adapter reports that as an unknown constant,
     * which decode catches so it can keep the raw number.
     */
    public static Status fromValue(int value) {
      switch(value) {
        case 0: return UNKNOWN;
        case 1: return UNPAIRED;
        case 2: return PAIRED;
        case 3: return EXPIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects the generic enum adapter to fromValue above. Encoding uses getValue, and decoding
     * maps the number back to a constant.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_DeviceCode extends ProtoAdapter<DeviceCode> {
    public ProtoAdapter_DeviceCode() {
      // LENGTH_DELIMITED means that when a DeviceCode is nested inside another message, it is
      // written as a length-prefixed block, as GetDeviceCodeResponse does with tag 2.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceCode.class);
    }

    @Override
    public int encodedSize(DeviceCode value) {
      // This must add up exactly the bytes that encode writes, field by field. A null field
      // contributes 0, matching encode, which skips nulls. The unknown bytes are counted as their
      // raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.code)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_id)
          + ProductType.ADAPTER.encodedSizeWithTag(5, value.product_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.location_id)
          + Status.ADAPTER.encodedSizeWithTag(9, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.pair_by)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.status_changed_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.paired_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceCode value) throws IOException {
      // Fields are written in declaration order, so tag 9 comes before tag 7. That is valid
      // because decode accepts tags in any order. Unknown bytes are appended last and unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_id);
      ProductType.ADAPTER.encodeWithTag(writer, 5, value.product_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_id);
      Status.ADAPTER.encodeWithTag(writer, 9, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pair_by);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.status_changed_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.paired_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unlisted product type number makes the adapter throw EnumConstantNotFoundException.
          // The number is then kept as an unknown varint under tag 5, product_type stays null, and
          // encode writes the number back out.
          case 5: {
            try {
              builder.product_type(ProductType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling as product_type. For example, a status of 7 leaves status null and
          // stores 7 as an unknown varint under tag 9.
          case 9: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.pair_by(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.status_changed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.paired_at(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag not listed above is read past and collected by the reader, so it reappears in
          // the unknown fields attached below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields are attached only after the loop ends, because the reader hands them over
      // only when the message is closed with the token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeviceCode redact(DeviceCode value) {
      // Starts from a full copy, then clears the pairing code, the only field marked redacted.
      Builder builder = value.newBuilder();
      builder.code = null;
      // Unknown fields are dropped as well, because their contents cannot be checked for sensitive
      // values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * All fields are public and mutable, and each setter returns this so calls can be chained. No
   * field is required, so build never rejects a builder.
   */
  public static final class Builder extends Message.Builder<DeviceCode, Builder> {
    public String id;

    public String name;

    public String code;

    public String device_id;

    public ProductType product_type;

    public String location_id;

    public Status status;

    public String pair_by;

    public String created_at;

    public String status_changed_at;

    public String paired_at;

    public Builder() {
    }

    /**
     * Device code's ID
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Device code's display name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * A value set here is masked by toString and removed by redact.
     */
    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * Device code created devices ID
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * Square device type
     */
    public Builder product_type(ProductType product_type) {
      this.product_type = product_type;
      return this;
    }

    /**
     * Device code's location ID
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * Null is allowed. Decode leaves this null when the wire carries a status number the enum does
     * not list.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder pair_by(String pair_by) {
      this.pair_by = pair_by;
      return this;
    }

    /**
     * When the device pairing code was created
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * When the device pairing code status was last updated
     */
    public Builder status_changed_at(String status_changed_at) {
      this.status_changed_at = status_changed_at;
      return this;
    }

    /**
     * When the device pairing code was redeemed
     */
    public Builder paired_at(String paired_at) {
      this.paired_at = paired_at;
      return this;
    }

    @Override
    public DeviceCode build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields or addUnknownField,
      // such as unlisted enum numbers from decode.
      return new DeviceCode(id, name, code, device_id, product_type, location_id, status, pair_by, created_at, status_changed_at, paired_at, super.buildUnknownFields());
    }
  }
}
