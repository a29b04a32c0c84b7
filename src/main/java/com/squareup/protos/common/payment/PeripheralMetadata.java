/*
 * Defines an immutable protobuf message linking a transaction's app release and version, remote
 * and local ids, and a device installation id to two lists of ConnectedPeripheral entries. The
 * string fields use tags 1 to 4 and 7. Each list is a repeated field, tag 5 or 6, whose elements
 * ConnectedPeripheral.ADAPTER encodes and decodes one occurrence at a time. Decoding appends to
 * lists that the Builder creates in its constructor, and build() hands them to the constructor,
 * which stores them through Internal.immutableCopyOf. Unknown tags are kept as raw bytes and
 * written back after the known fields, while redact strips them from this message and from every
 * list element.
 */
package com.squareup.protos.common.payment;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Metadata about a transaction and the peripherals involved in it.
 */
public final class PeripheralMetadata extends Message<PeripheralMetadata, PeripheralMetadata.Builder> {
  /**
   * Shared adapter handed to Message by the constructor; all encoding, decoding and redaction of
   * this type runs through it.
   */
  public static final ProtoAdapter<PeripheralMetadata> ADAPTER = new ProtoAdapter_PeripheralMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here: a string field that is never set stays null.
   */
  public static final String DEFAULT_APP_RELEASE = "";

  public static final String DEFAULT_APP_VERSION = "";

  public static final String DEFAULT_TRANSACTION_REMOTE_ID = "";

  public static final String DEFAULT_TRANSACTION_LOCAL_ID = "";

  public static final String DEFAULT_SOURCE_DEVICE_INSTALLATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_release;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_remote_id;

  /**
   * Its tag is 7 even though it is declared fourth. encode, encodedSize and decode all use 7 for
   * it, and any change must keep all three in step with this annotation.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_local_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_device_installation_id;

  /**
   * Repeated field in which each element is written as its own tag-5 record. For example, a list
   * of three peripherals produces three tag-5 records, and decoding them appends three elements in
   * the same order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.payment.ConnectedPeripheral#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ConnectedPeripheral> connected_peripherals;

  /**
   * Uses the same element type and layout as connected_peripherals but under tag 6. The two lists
   * are encoded, compared and redacted independently.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.payment.ConnectedPeripheral#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ConnectedPeripheral> unknown_peripherals;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates using
   * ByteString.EMPTY.
   */
  public PeripheralMetadata(String app_release, String app_version, String transaction_remote_id,
      String transaction_local_id, String source_device_installation_id,
      List<ConnectedPeripheral> connected_peripherals,
      List<ConnectedPeripheral> unknown_peripherals) {
    this(app_release, app_version, transaction_remote_id, transaction_local_id, source_device_installation_id, connected_peripherals, unknown_peripherals, ByteString.EMPTY);
  }

  public PeripheralMetadata(String app_release, String app_version, String transaction_remote_id,
      String transaction_local_id, String source_device_installation_id,
      List<ConnectedPeripheral> connected_peripherals,
      List<ConnectedPeripheral> unknown_peripherals, ByteString unknownFields) {
    // The lists are stored through Internal.immutableCopyOf under their field names. equals,
    // hashCode and toString below call methods on both lists without null checks, so they rely on
    // both lists being present after construction.
    super(ADAPTER, unknownFields);
    this.app_release = app_release;
    this.app_version = app_version;
    this.transaction_remote_id = transaction_remote_id;
    this.transaction_local_id = transaction_local_id;
    this.source_device_installation_id = source_device_installation_id;
    this.connected_peripherals = Internal.immutableCopyOf("connected_peripherals", connected_peripherals);
    this.unknown_peripherals = Internal.immutableCopyOf("unknown_peripherals", unknown_peripherals);
  }

  @Override
  public Builder newBuilder() {
    // The lists reach the builder through Internal.copyOf rather than as this message's own list
    // fields. This matters because redact edits the builder's lists in place.
    Builder builder = new Builder();
    builder.app_release = app_release;
    builder.app_version = app_version;
    builder.transaction_remote_id = transaction_remote_id;
    builder.transaction_local_id = transaction_local_id;
    builder.source_device_installation_id = source_device_installation_id;
    builder.connected_peripherals = Internal.copyOf(connected_peripherals);
    builder.unknown_peripherals = Internal.copyOf(unknown_peripherals);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PeripheralMetadata)) return false;
    PeripheralMetadata o = (PeripheralMetadata) other;
    // The lists are compared with List.equals, so element order matters: the same peripherals in a
    // different order make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_release, o.app_release)
        && Internal.equals(app_version, o.app_version)
        && Internal.equals(transaction_remote_id, o.transaction_remote_id)
        && Internal.equals(transaction_local_id, o.transaction_local_id)
        && Internal.equals(source_device_installation_id, o.source_device_installation_id)
        && connected_peripherals.equals(o.connected_peripherals)
        && unknown_peripherals.equals(o.unknown_peripherals);
  }

  @Override
  public int hashCode() {
    // Uses the same cached scheme as ConnectedPeripheral: seven multiply-by-37-and-add steps
    // starting from the unknown-bytes hash. A null string adds 0, and each list adds its
    // List.hashCode. An empty list still adds 1, the hash that the List contract gives an empty
    // list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_release != null ? app_release.hashCode() : 0);
      result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
      result = result * 37 + (transaction_remote_id != null ? transaction_remote_id.hashCode() : 0);
      result = result * 37 + (transaction_local_id != null ? transaction_local_id.hashCode() : 0);
      result = result * 37 + (source_device_installation_id != null ? source_device_installation_id.hashCode() : 0);
      result = result * 37 + connected_peripherals.hashCode();
      result = result * 37 + unknown_peripherals.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Strings appear only when non-null and lists only when non-empty. The final replace swaps the
    // leading ", " for the class name, giving PeripheralMetadata{} when nothing is printed.
    StringBuilder builder = new StringBuilder();
    if (app_release != null) builder.append(", app_release=").append(app_release);
    if (app_version != null) builder.append(", app_version=").append(app_version);
    if (transaction_remote_id != null) builder.append(", transaction_remote_id=").append(transaction_remote_id);
    if (transaction_local_id != null) builder.append(", transaction_local_id=").append(transaction_local_id);
    if (source_device_installation_id != null) builder.append(", source_device_installation_id=").append(source_device_installation_id);
    if (!connected_peripherals.isEmpty()) builder.append(", connected_peripherals=").append(connected_peripherals);
    if (!unknown_peripherals.isEmpty()) builder.append(", unknown_peripherals=").append(unknown_peripherals);
    return builder.replace(0, 2, "PeripheralMetadata{").append('}').toString();
  }

  private static final class ProtoAdapter_PeripheralMetadata extends ProtoAdapter<PeripheralMetadata> {
    public ProtoAdapter_PeripheralMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, PeripheralMetadata.class);
    }

    @Override
    public int encodedSize(PeripheralMetadata value) {
      // asRepeated counts every element with its own tag and length prefix. The total must match
      // encode byte for byte because it can serve as this message's length prefix inside an outer
      // message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_release)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_remote_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.transaction_local_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.source_device_installation_id)
          + ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(5, value.connected_peripherals)
          + ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(6, value.unknown_peripherals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PeripheralMetadata value) throws IOException {
      // Fields are written in the order 1, 2, 3, 7, 4, 5, 6 and then the unknown bytes. decode
      // dispatches on the tag value, not on position, so it can read them back in any order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_release);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_remote_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.transaction_local_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_device_installation_id);
      ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.connected_peripherals);
      ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.unknown_peripherals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PeripheralMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // A repeated string tag replaces the earlier value, while each tag-5 or tag-6 occurrence
      // adds one element. Those adds call the builder's lists directly and rely on the Builder
      // constructor having created them.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_release(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.transaction_remote_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.transaction_local_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.source_device_installation_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.connected_peripherals.add(ConnectedPeripheral.ADAPTER.decode(reader)); break;
          case 6: builder.unknown_peripherals.add(ConnectedPeripheral.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are skipped here. Their bytes come back from
            // endMessageAndGetUnknownFields and are written again on encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PeripheralMetadata redact(PeripheralMetadata value) {
      // Internal.redactElements replaces each element in the builder's lists with its
      // ConnectedPeripheral.ADAPTER redaction, which drops that element's unknown bytes. This
      // message's own unknown bytes are cleared next, and the string fields are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.connected_peripherals, ConnectedPeripheral.ADAPTER);
      Internal.redactElements(builder.unknown_peripherals, ConnectedPeripheral.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds mutable state until build(). Both lists start empty, so decode and callers can add
   * elements without assigning a list first.
   */
  public static final class Builder extends Message.Builder<PeripheralMetadata, Builder> {
    public String app_release;

    public String app_version;

    public String transaction_remote_id;

    public String transaction_local_id;

    public String source_device_installation_id;

    public List<ConnectedPeripheral> connected_peripherals;

    public List<ConnectedPeripheral> unknown_peripherals;

    public Builder() {
      // Created here rather than left null because decode calls add on these lists directly.
      connected_peripherals = Internal.newMutableList();
      unknown_peripherals = Internal.newMutableList();
    }

    public Builder app_release(String app_release) {
      this.app_release = app_release;
      return this;
    }

    public Builder app_version(String app_version) {
      this.app_version = app_version;
      return this;
    }

    public Builder transaction_remote_id(String transaction_remote_id) {
      this.transaction_remote_id = transaction_remote_id;
      return this;
    }

    public Builder transaction_local_id(String transaction_local_id) {
      this.transaction_local_id = transaction_local_id;
      return this;
    }

    public Builder source_device_installation_id(String source_device_installation_id) {
      this.source_device_installation_id = source_device_installation_id;
      return this;
    }

    public Builder connected_peripherals(List<ConnectedPeripheral> connected_peripherals) {
      // Checks for null elements through Internal.checkElementsNotNull and then keeps the caller's
      // list itself. Changes the caller makes to that list before build() are therefore seen by
      // build().
      Internal.checkElementsNotNull(connected_peripherals);
      this.connected_peripherals = connected_peripherals;
      return this;
    }

    public Builder unknown_peripherals(List<ConnectedPeripheral> unknown_peripherals) {
      // Handled the same way as connected_peripherals(List), for the tag-6 list.
      Internal.checkElementsNotNull(unknown_peripherals);
      this.unknown_peripherals = unknown_peripherals;
      return this;
    }

    @Override
    public PeripheralMetadata build() {
      // Each call passes the current lists to the constructor, which stores them through
      // Internal.immutableCopyOf, along with the unknown fields the builder has collected.
      return new PeripheralMetadata(app_release, app_version, transaction_remote_id, transaction_local_id, source_device_installation_id, connected_peripherals, unknown_peripherals, super.buildUnknownFields());
    }
  }
}
