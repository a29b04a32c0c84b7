/*
 * Defines an immutable protobuf message for one peripheral, holding an identifier, a device type,
 * maker and model names and a connection kind, on the Wire runtime. Instances come from Builder or
 * the constructors. ProtoAdapter_ConnectedPeripheral encodes fields 1 to 5 followed by any
 * retained unknown bytes. It decodes by filling a Builder tag by tag and then calling build().
 * Bytes under unknown tags, and connection numbers the enum cannot map, are kept as unknown
 * fields, so a decode followed by an encode writes them back out.
 */
package com.squareup.protos.common.payment;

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

public final class ConnectedPeripheral extends Message<ConnectedPeripheral, ConnectedPeripheral.Builder> {
  /**
   * Single shared adapter that the constructor hands to Message, so every instance is serialized
   * through ProtoAdapter_ConnectedPeripheral. The WireField strings in PeripheralMetadata refer to
   * it by the name ADAPTER, so renaming it means updating those strings.
   */
  public static final ProtoAdapter<ConnectedPeripheral> ADAPTER = new ProtoAdapter_ConnectedPeripheral();

  private static final long serialVersionUID = 0L;

  /**
   * A field that is never set stays null in the message; neither the Builder nor decode copies
   * these default values into it.
   */
  public static final String DEFAULT_UNIQUE_IDENTIFIER = "";

  public static final String DEFAULT_DEVICE_TYPE = "";

  public static final ConnectionType DEFAULT_CONNECTION_TYPE = ConnectionType.NETWORK;

  public static final String DEFAULT_MANUFACTURER_NAME = "";

  public static final String DEFAULT_MODEL_NAME = "";

  /**
   * A unique identifier for this peripheral.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_identifier;

  /**
   * Type of the device.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_type;

  /**
   * Connection type of this peripheral.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.payment.ConnectedPeripheral$ConnectionType#ADAPTER"
  )
  public final ConnectionType connection_type;

  /**
   * The wire format depends on tag numbers, not on declaration order. Changing a tag here also
   * means changing the matching case in decode and the numbers used in encode and encodedSize.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer_name;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model_name;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates using
   * ByteString.EMPTY.
   */
  public ConnectedPeripheral(String unique_identifier, String device_type,
      ConnectionType connection_type, String manufacturer_name, String model_name) {
    this(unique_identifier, device_type, connection_type, manufacturer_name, model_name, ByteString.EMPTY);
  }

  /**
   * Assigns every field exactly as given, nulls included; unknownFields is held by Message and
   * read back through unknownFields().
   */
  public ConnectedPeripheral(String unique_identifier, String device_type,
      ConnectionType connection_type, String manufacturer_name, String model_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unique_identifier = unique_identifier;
    this.device_type = device_type;
    this.connection_type = connection_type;
    this.manufacturer_name = manufacturer_name;
    this.model_name = model_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh Builder. An unedited builder therefore
    // builds a message equal to this one, and redact starts from these values.
    Builder builder = new Builder();
    builder.unique_identifier = unique_identifier;
    builder.device_type = device_type;
    builder.connection_type = connection_type;
    builder.manufacturer_name = manufacturer_name;
    builder.model_name = model_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Compares the unknown bytes first and then each field through Internal.equals. Two messages
    // that differ only in their preserved unknown fields are therefore unequal.
    if (other == this) return true;
    if (!(other instanceof ConnectedPeripheral)) return false;
    ConnectedPeripheral o = (ConnectedPeripheral) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unique_identifier, o.unique_identifier)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(connection_type, o.connection_type)
        && Internal.equals(manufacturer_name, o.manufacturer_name)
        && Internal.equals(model_name, o.model_name);
  }

  @Override
  public int hashCode() {
    // Caches the result in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a message whose hash works out to 0 recomputes it on every call. Example: with
    // unknown-bytes hash H and only model_name set to a string with hash M, the five steps give
    // H*37^5 + M, because each null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unique_identifier != null ? unique_identifier.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (connection_type != null ? connection_type.hashCode() : 0);
      result = result * 37 + (manufacturer_name != null ? manufacturer_name.hashCode() : 0);
      result = result * 37 + (model_name != null ? model_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for the class name and an opening brace. With no fields set the builder is
    // empty, replace clamps its end to length 0, and the result is ConnectedPeripheral{}.
    StringBuilder builder = new StringBuilder();
    if (unique_identifier != null) builder.append(", unique_identifier=").append(unique_identifier);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (connection_type != null) builder.append(", connection_type=").append(connection_type);
    if (manufacturer_name != null) builder.append(", manufacturer_name=").append(manufacturer_name);
    if (model_name != null) builder.append(", model_name=").append(model_name);
    return builder.replace(0, 2, "ConnectedPeripheral{").append('}').toString();
  }

  /**
   * Maps connection kinds to their wire numbers. The numbers jump from 4 to 100, so the values 5
   * through 99 have no constant.
   */
  public enum ConnectionType implements WireEnum {
    NETWORK(0),

    USB(1),

    BLUETOOTH(2),

    BLE(3),

    AUDIO(4),

    UNKNOWN(100);

    public static final ProtoAdapter<ConnectionType> ADAPTER = new ProtoAdapter_ConnectionType();

    private final int value;

    ConnectionType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number without a constant, for example 7 or -1. Decode then stores such
     * a value as an unknown field instead of as connection_type.
     */
    public static ConnectionType fromValue(int value) {
      switch (value) {
        case 0: return NETWORK;
        case 1: return USB;
        case 2: return BLUETOOTH;
        case 3: return BLE;
        case 4: return AUDIO;
        case 100: return UNKNOWN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Resolves wire numbers through fromValue. For a number that maps to null, decode in
     * ProtoAdapter_ConnectedPeripheral catches EnumConstantNotFoundException.
     */
    private static final class ProtoAdapter_ConnectionType extends EnumAdapter<ConnectionType> {
      ProtoAdapter_ConnectionType() {
        super(ConnectionType.class);
      }

      @Override
      protected ConnectionType fromValue(int value) {
        return ConnectionType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ConnectedPeripheral extends ProtoAdapter<ConnectedPeripheral> {
    public ProtoAdapter_ConnectedPeripheral() {
      // LENGTH_DELIMITED makes this message length-prefixed when it is nested, as it is in each
      // entry of PeripheralMetadata's repeated fields.
      super(FieldEncoding.LENGTH_DELIMITED, ConnectedPeripheral.class);
    }

    @Override
    public int encodedSize(ConnectedPeripheral value) {
      // Must add up exactly what encode writes, tag for tag and including the unknown bytes,
      // because an enclosing message uses this size as the length prefix. A field added to encode
      // but not here would make that prefix wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unique_identifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_type)
          + ConnectionType.ADAPTER.encodedSizeWithTag(3, value.connection_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.manufacturer_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.model_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnectedPeripheral value) throws IOException {
      // Writes the known fields in tag order and then appends the retained unknown bytes
      // unchanged, so fields this code does not recognize are passed along.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unique_identifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_type);
      ConnectionType.ADAPTER.encodeWithTag(writer, 3, value.connection_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.manufacturer_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnectedPeripheral decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
      // message, and nextTag returns -1 once that message's bytes are used up. If a tag occurs
      // twice, the builder setter overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unique_identifier(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_type(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number without a constant, say 7, is stored as an unknown varint field under
          // tag 3. Re-encoding then writes 3=7 again, while connection_type stays null.
          case 3: {
            try {
              builder.connection_type(ConnectionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.manufacturer_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.model_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips a field whose tag is outside 1 to 5. The reader keeps its bytes, which
            // endMessageAndGetUnknownFields later returns for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConnectedPeripheral redact(ConnectedPeripheral value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining. build() can be called more than once, and each call makes a
   * new message from the current values.
   */
  public static final class Builder extends Message.Builder<ConnectedPeripheral, Builder> {
    public String unique_identifier;

    public String device_type;

    public ConnectionType connection_type;

    public String manufacturer_name;

    public String model_name;

    public Builder() {
    }

    /**
     * A unique identifier for this peripheral.
     */
    public Builder unique_identifier(String unique_identifier) {
      this.unique_identifier = unique_identifier;
      return this;
    }

    /**
     * Type of the device.
     */
    public Builder device_type(String device_type) {
      this.device_type = device_type;
      return this;
    }

    /**
     * Connection type of this peripheral.
     */
    public Builder connection_type(ConnectionType connection_type) {
      this.connection_type = connection_type;
      return this;
    }

    public Builder manufacturer_name(String manufacturer_name) {
      this.manufacturer_name = manufacturer_name;
      return this;
    }

    public Builder model_name(String model_name) {
      this.model_name = model_name;
      return this;
    }

    @Override
    public ConnectedPeripheral build() {
      // Passes the fields as they are, nulls included, together with the unknown fields gathered
      // through addUnknownField or addUnknownFields.
      return new ConnectedPeripheral(unique_identifier, device_type, connection_type, manufacturer_name, model_name, super.buildUnknownFields());
    }
  }
}
