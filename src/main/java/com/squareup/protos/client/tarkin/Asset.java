/*
 * Represents one firmware asset as an immutable Wire message of five optional fields and converts
 * it to and from protobuf through the static ADAPTER. A nested Reboot enum has its own adapter for
 * tag 4. Instances come from the six-argument constructor, either directly or through
 * Builder.build, and the shorter constructors fill in empty unknown fields and a null block index
 * table. ProtoAdapter_Asset.decode fills a Builder tag by tag and keeps an unrecognised reboot
 * number as an unknown varint, so it is written back unchanged. The hash is computed once and
 * cached.
 */
package com.squareup.protos.client.tarkin;

import java.io.IOException;
import java.util.List;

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
 * One firmware asset the server sends for a reader: its encrypted data and header, whether it
 * blocks payments until applied, which restart it needs and its block index table.
 * Field numbers are assigned in declaration order.
 */
public final class Asset extends Message<Asset, Asset.Builder> {
  /**
   * Set when the class is initialised, which happens before any constructor runs, so the
   * super(ADAPTER, unknownFields) call receives it.
   */
  public static final ProtoAdapter<Asset> ADAPTER = new ProtoAdapter_Asset();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is nullable. Null means the field was absent, and it is then neither written nor
   * printed.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString encrypted_data;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_blocking;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString header;

  /**
   * Holds only values that Reboot knows. A number it does not know is kept among the unknown
   * fields instead, and this field stays null unless an earlier tag 4 already set it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.tarkin.Asset$Reboot#ADAPTER"
  )
  public final Reboot requires_reboot;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable#ADAPTER"
  )
  public final AssetEncodedBlockIndexTable block_index_table;

  /**
   * Leaves unknownFields empty and, through the five-argument form, block_index_table null. Only
   * the six-argument constructor and the Builder can set the table.
   */
  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header, Reboot requires_reboot) {
    this(encrypted_data, is_blocking, header, requires_reboot, ByteString.EMPTY);
  }

  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header, Reboot requires_reboot, ByteString unknownFields) {
    this(encrypted_data, is_blocking, header, requires_reboot, null, unknownFields);
  }

  public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header, Reboot requires_reboot, AssetEncodedBlockIndexTable block_index_table, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.block_index_table = block_index_table;
    this.encrypted_data = encrypted_data;
    this.is_blocking = is_blocking;
    this.header = header;
    this.requires_reboot = requires_reboot;
  }

  /**
   * Copies each field and the unknown fields into a new Builder, so newBuilder().build() returns
   * an asset equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.encrypted_data = encrypted_data;
    builder.is_blocking = is_blocking;
    builder.header = header;
    builder.requires_reboot = requires_reboot;
    builder.block_index_table = block_index_table;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first and take part, so assets that differ only in an unread tag
   * or an unrecognised reboot number are not equal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Asset)) return false;
    Asset o = (Asset) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(encrypted_data, o.encrypted_data)
        && Internal.equals(is_blocking, o.is_blocking)
        && Internal.equals(header, o.header)
        && Internal.equals(requires_reboot, o.requires_reboot)
        && Internal.equals(block_index_table, o.block_index_table);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each earlier total is
   * multiplied by 37 before the next field is added, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
      result = result * 37 + (is_blocking != null ? is_blocking.hashCode() : 0);
      result = result * 37 + (header != null ? header.hashCode() : 0);
      result = result * 37 + (requires_reboot != null ? requires_reboot.hashCode() : 0);
      result = result * 37 + (block_index_table != null ? block_index_table.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended after a leading comma and space, and replace(0, 2, ...) swaps
   * the first of these for Asset{. With only is_blocking set to true, the buffer holds ",
   * is_blocking=true" and the result is Asset{is_blocking=true}. With nothing set, replace on the
   * empty buffer still gives Asset{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (encrypted_data != null) builder.append(", encrypted_data=").append(encrypted_data);
    if (is_blocking != null) builder.append(", is_blocking=").append(is_blocking);
    if (header != null) builder.append(", header=").append(header);
    if (requires_reboot != null) builder.append(", requires_reboot=").append(requires_reboot);
    if (block_index_table != null) builder.append(", block_index_table=").append(block_index_table);
    return builder.replace(0, 2, "Asset{").append('}').toString();
  }

  /**
   * Which restart an asset needs once the reader has applied it.
   */
  public enum Reboot implements WireEnum {
    NO(0),

    YES(1),

    AUDIO(2),

    BLE(3);

    /**
     * When decoding meets a number that fromValue maps to null, this adapter throws
     * EnumConstantNotFoundException, which the decode of Asset catches.
     */
    public static final ProtoAdapter<Reboot> ADAPTER = new ProtoAdapter_Reboot();

    private final int value;

    Reboot(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the wire value, or null for a value this build does not know.
     */
    public static Reboot fromValue(int value) {
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        case 2: return AUDIO;
        case 3: return BLE;
        default: return null;
      }
    }

    /**
     * The number written on the wire for this constant, for example 3 for BLE.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets EnumAdapter turn a decoded varint into a constant by delegating to Reboot.fromValue.
     */
    private static final class ProtoAdapter_Reboot extends EnumAdapter<Reboot> {
      ProtoAdapter_Reboot() {
        super(Reboot.class);
      }

      @Override
      protected Reboot fromValue(int value) {
        return Reboot.fromValue(value);
      }
    }
  }

  /**
   * Sizes, writes, reads and redacts Asset. encodedSize must add up to exactly what encode writes,
   * because that size becomes the length prefix when an asset is embedded in another message.
   */
  private static final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
    public ProtoAdapter_Asset() {
      super(FieldEncoding.LENGTH_DELIMITED, Asset.class);
    }

    @Override
    public int encodedSize(Asset value) {
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_data)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocking)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.header)
          + Reboot.ADAPTER.encodedSizeWithTag(4, value.requires_reboot)
          + AssetEncodedBlockIndexTable.ADAPTER.encodedSizeWithTag(5, value.block_index_table)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order, followed by the raw unknown fields, so any unknown tag
     * ends up after tag 5.
     */
    @Override
    public void encode(ProtoWriter writer, Asset value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header);
      Reboot.ADAPTER.encodeWithTag(writer, 4, value.requires_reboot);
      AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 5, value.block_index_table);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Asset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message starts. Its token is needed by
      // endMessageAndGetUnknownFields to collect the tags that readUnknownField skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.encrypted_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.is_blocking(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.header(ProtoAdapter.BYTES.decode(reader)); break;
          // An unknown reboot number does not fail the decode; it is stored as unknown tag 4 with
          // its number as a varint. For a wire value of 7, requires_reboot keeps its earlier value
          // (null if none was set), and re-encoding writes varint 7 under tag 4 again, after the
          // known fields.
          case 4: {
            try {
              builder.requires_reboot(Reboot.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.block_index_table(AssetEncodedBlockIndexTable.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields collected by the reader are appended after any reboot numbers added
      // above, so in the output the unrecognised reboot values come before the other unknown tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Drops only the unknown fields. The encrypted data, header and block index table are kept as
     * they are, and the table is not passed through its own adapter's redact.
     */
    @Override
    public Asset redact(Asset value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields start null, and each setter returns this for chaining. build hands all five fields plus
   * the collected unknown fields to the six-argument constructor.
   */
  public static final class Builder extends Message.Builder<Asset, Builder> {
    public ByteString encrypted_data;

    public Boolean is_blocking;

    public ByteString header;

    public Reboot requires_reboot;

    public AssetEncodedBlockIndexTable block_index_table;

    public Builder encrypted_data(ByteString encrypted_data) {
      this.encrypted_data = encrypted_data;
      return this;
    }

    public Builder is_blocking(Boolean is_blocking) {
      this.is_blocking = is_blocking;
      return this;
    }

    public Builder header(ByteString header) {
      this.header = header;
      return this;
    }

    public Builder requires_reboot(Reboot requires_reboot) {
      this.requires_reboot = requires_reboot;
      return this;
    }

    public Builder block_index_table(AssetEncodedBlockIndexTable block_index_table) {
      this.block_index_table = block_index_table;
      return this;
    }

    @Override
    public Asset build() {
      return new Asset(encrypted_data, is_blocking, header, requires_reboot, block_index_table, super.buildUnknownFields());
    }
  }
}
