/*
 * Holds one protobuf message with two nested messages under tags 101 and 102 and two uint32 values
 * under tags 103 and 104, all optional, and converts it to and from the wire format through the
 * Wire library. Instances are immutable: changes go through newBuilder(), which loads the fields
 * and unknown bytes into a Builder whose build() makes a new instance. The nested ADAPTER encodes
 * the fields in tag order followed by any unknown bytes. It decodes by dispatching each tag into a
 * Builder, and it redacts by redacting the two nested messages and dropping unknown fields.
 */
package squareup.spe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class S1DeviceManifest extends Message<S1DeviceManifest, S1DeviceManifest.Builder> {
  /**
   * The same adapter instance is handed to Message in the constructor, and SPEDeviceManifest calls
   * it for its tag 299 field.
   */
  public static final ProtoAdapter<S1DeviceManifest> ADAPTER = new ProtoAdapter_S1DeviceManifest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies this value: a message without tag 103 leaves
   * max_compression_version null, so code that needs the proto default must substitute this
   * constant itself.
   */
  public static final Integer DEFAULT_MAX_COMPRESSION_VERSION = 0;

  /**
   * Like the constant above, this is never filled in automatically; an absent tag 104 leaves
   * pts_version null.
   */
  public static final Integer DEFAULT_PTS_VERSION = 0;

  @WireField(
      tag = 101,
      adapter = "squareup.spe.CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion comms_protocol_version;

  @WireField(
      tag = 102,
      adapter = "squareup.spe.STM32F2Manifest#ADAPTER"
  )
  public final STM32F2Manifest stm32f2_manifest;

  /**
   * The UINT32 adapter reads the value into a signed Java Integer, so a wire value above
   * 2147483647 appears negative; for example, 4294967295 reads as -1.
   */
  @WireField(
      tag = 103,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_compression_version;

  @WireField(
      tag = 104,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pts_version;

  public S1DeviceManifest(CommsProtocolVersion comms_protocol_version,
      STM32F2Manifest stm32f2_manifest, Integer max_compression_version, Integer pts_version) {
    // Passes ByteString.EMPTY so that unknownFields() is an empty value rather than null when no
    // unrecognised bytes exist.
    this(comms_protocol_version, stm32f2_manifest, max_compression_version, pts_version, ByteString.EMPTY);
  }

  public S1DeviceManifest(CommsProtocolVersion comms_protocol_version,
      STM32F2Manifest stm32f2_manifest, Integer max_compression_version, Integer pts_version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comms_protocol_version = comms_protocol_version;
    this.stm32f2_manifest = stm32f2_manifest;
    this.max_compression_version = max_compression_version;
    this.pts_version = pts_version;
  }

  @Override
  public Builder newBuilder() {
    // The message fields are final, so later edits to this builder leave the current instance
    // untouched. The unknown bytes are carried over so that a rebuilt message re-encodes them.
    Builder builder = new Builder();
    builder.comms_protocol_version = comms_protocol_version;
    builder.stm32f2_manifest = stm32f2_manifest;
    builder.max_compression_version = max_compression_version;
    builder.pts_version = pts_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S1DeviceManifest)) return false;
    S1DeviceManifest o = (S1DeviceManifest) other;
    // Unknown fields take part in equality, so two manifests with the same four values but
    // different unrecognised bytes from the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(comms_protocol_version, o.comms_protocol_version)
        && Internal.equals(stm32f2_manifest, o.stm32f2_manifest)
        && Internal.equals(max_compression_version, o.max_compression_version)
        && Internal.equals(pts_version, o.pts_version);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // combination that truly comes to 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comms_protocol_version != null ? comms_protocol_version.hashCode() : 0);
      result = result * 37 + (stm32f2_manifest != null ? stm32f2_manifest.hashCode() : 0);
      result = result * 37 + (max_compression_version != null ? max_compression_version.hashCode() : 0);
      result = result * 37 + (pts_version != null ? pts_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", and the replace below swaps the first two
    // characters for the opening text. For example, with only pts_version=3 the buffer ",
    // pts_version=3" becomes S1DeviceManifest{pts_version=3}.
    if (comms_protocol_version != null) builder.append(", comms_protocol_version=").append(comms_protocol_version);
    if (stm32f2_manifest != null) builder.append(", stm32f2_manifest=").append(stm32f2_manifest);
    if (max_compression_version != null) builder.append(", max_compression_version=").append(max_compression_version);
    if (pts_version != null) builder.append(", pts_version=").append(pts_version);
    return builder.replace(0, 2, "S1DeviceManifest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<S1DeviceManifest, Builder> {
    public CommsProtocolVersion comms_protocol_version;

    public STM32F2Manifest stm32f2_manifest;

    public Integer max_compression_version;

    public Integer pts_version;

    public Builder() {
    }

    public Builder comms_protocol_version(CommsProtocolVersion comms_protocol_version) {
      this.comms_protocol_version = comms_protocol_version;
      return this;
    }

    public Builder stm32f2_manifest(STM32F2Manifest stm32f2_manifest) {
      this.stm32f2_manifest = stm32f2_manifest;
      return this;
    }

    public Builder max_compression_version(Integer max_compression_version) {
      this.max_compression_version = max_compression_version;
      return this;
    }

    public Builder pts_version(Integer pts_version) {
      this.pts_version = pts_version;
      return this;
    }

    @Override
    public S1DeviceManifest build() {
      return new S1DeviceManifest(comms_protocol_version, stm32f2_manifest, max_compression_version, pts_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_S1DeviceManifest extends ProtoAdapter<S1DeviceManifest> {
    public ProtoAdapter_S1DeviceManifest() {
      super(FieldEncoding.LENGTH_DELIMITED, S1DeviceManifest.class);
    }

    @Override
    public int encodedSize(S1DeviceManifest value) {
      // Must count exactly what encode() writes, tag prefixes included, plus the raw unknown
      // bytes. The adapter is LENGTH_DELIMITED, so this size becomes the length prefix when the
      // message is nested in another.
      return CommsProtocolVersion.ADAPTER.encodedSizeWithTag(101, value.comms_protocol_version)
          + STM32F2Manifest.ADAPTER.encodedSizeWithTag(102, value.stm32f2_manifest)
          + ProtoAdapter.UINT32.encodedSizeWithTag(103, value.max_compression_version)
          + ProtoAdapter.UINT32.encodedSizeWithTag(104, value.pts_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, S1DeviceManifest value) throws IOException {
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 101, value.comms_protocol_version);
      STM32F2Manifest.ADAPTER.encodeWithTag(writer, 102, value.stm32f2_manifest);
      ProtoAdapter.UINT32.encodeWithTag(writer, 103, value.max_compression_version);
      ProtoAdapter.UINT32.encodeWithTag(writer, 104, value.pts_version);
      // Unknown bytes are appended as they were read, tags included, so fields not declared here
      // survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public S1DeviceManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessageAndGetUnknownFields, which closes this
      // message's bounds in the stream and returns the unknown fields collected along the way.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one, because each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 101: builder.comms_protocol_version(CommsProtocolVersion.ADAPTER.decode(reader)); break;
          case 102: builder.stm32f2_manifest(STM32F2Manifest.ADAPTER.decode(reader)); break;
          case 103: builder.max_compression_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 104: builder.pts_version(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The reader keeps the skipped field so that endMessageAndGetUnknownFields can return
            // it rather than lose it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public S1DeviceManifest redact(S1DeviceManifest value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter, and the two uint32 fields are
      // kept unchanged. Clearing the unknown fields removes bytes whose contents the adapter
      // cannot inspect.
      if (builder.comms_protocol_version != null) builder.comms_protocol_version = CommsProtocolVersion.ADAPTER.redact(builder.comms_protocol_version);
      if (builder.stm32f2_manifest != null) builder.stm32f2_manifest = STM32F2Manifest.ADAPTER.redact(builder.stm32f2_manifest);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
