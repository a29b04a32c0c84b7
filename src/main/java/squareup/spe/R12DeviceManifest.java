/*
 * Defines an immutable protocol-buffer message describing an R12 device: its identifiers, nested
 * subsystem manifests and two version numbers. It comes with a mutable Builder and a ProtoAdapter
 * that reads and writes the wire format. Decoding walks the tags into a Builder, keeps
 * unrecognised tags as raw unknown-field bytes, and then builds the message. Encoding writes each
 * known field by tag and then appends those bytes, so unknown data survives a round trip.
 * newBuilder and build copy field references in both directions, and redact rebuilds a copy with
 * nested messages redacted and unknown fields dropped.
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

public final class R12DeviceManifest extends Message<R12DeviceManifest, R12DeviceManifest.Builder> {
  /**
   * Shared codec handed to the Message superclass in the constructor; the WireField annotations
   * below name other messages' codecs the same way, as Class#ADAPTER strings.
   */
  public static final ProtoAdapter<R12DeviceManifest> ADAPTER = new ProtoAdapter_R12DeviceManifest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: a field missing from the
   * encoded bytes stays null in the Builder and in the built message, so readers must treat null
   * as the proto default themselves.
   */
  public static final ByteString DEFAULT_HWID = ByteString.EMPTY;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_MAX_COMPRESSION_VERSION = 0;

  /**
   * Initialised from DEFAULT_MAX_COMPRESSION_VERSION, so both defaults are the same boxed 0, and
   * changing the max-compression default would also change this one.
   */
  public static final Integer DEFAULT_PTS_VERSION = DEFAULT_MAX_COMPRESSION_VERSION;

  public static final String DEFAULT_MLB_SERIAL_NUMBER = "";

  /**
   * Tags run from 101 to 110, and each tag here must match its case in decode and its call in
   * encode and encodedSize, or the field lands in the wrong slot on the wire.
   */
  @WireField(
      tag = 101,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString hwid;

  /**
   * R12 device serial number.
   */
  @WireField(
      tag = 102,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  /**
   * Communication protocol versions of the R12.
   */
  @WireField(
      tag = 103,
      adapter = "squareup.spe.CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion comms_protocol_version;

  /**
   * Manifest for K400 subsystem
   */
  @WireField(
      tag = 104,
      adapter = "squareup.spe.K400Manifest#ADAPTER"
  )
  public final K400Manifest k400_manifest;

  /**
   * Manifest for K21 subsystem
   */
  @WireField(
      tag = 105,
      adapter = "squareup.spe.K21Manifest#ADAPTER"
  )
  public final K21Manifest k21_manifest;

  /**
   * Manifest for TICC2640 subsystem
   */
  @WireField(
      tag = 106,
      adapter = "squareup.spe.TICC2640Manifest#ADAPTER"
  )
  public final TICC2640Manifest ble_manifest;

  /**
   * Maximum compression version
   */
  @WireField(
      tag = 107,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_compression_version;

  /**
   * PTS version
   */
  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pts_version;

  /**
   * R12 MLB serial number.
   */
  @WireField(
      tag = 109,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mlb_serial_number;

  /**
   * Manifest for CRQGT4 subsystem
   */
  @WireField(
      tag = 110,
      adapter = "squareup.spe.CRQGT4Manifest#ADAPTER"
  )
  public final CRQGT4Manifest crq_gt4_manifest;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY to
   * the full constructor.
   */
  public R12DeviceManifest(ByteString hwid, String serial_number,
      CommsProtocolVersion comms_protocol_version, K400Manifest k400_manifest,
      K21Manifest k21_manifest, TICC2640Manifest ble_manifest, Integer max_compression_version,
      Integer pts_version, String mlb_serial_number, CRQGT4Manifest crq_gt4_manifest) {
    this(hwid, serial_number, comms_protocol_version, k400_manifest, k21_manifest, ble_manifest, max_compression_version, pts_version, mlb_serial_number, crq_gt4_manifest, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no null checks or defaults, so any field may be null; the
   * unknown-field bytes go to the superclass and are read back through unknownFields().
   */
  public R12DeviceManifest(ByteString hwid, String serial_number,
      CommsProtocolVersion comms_protocol_version, K400Manifest k400_manifest,
      K21Manifest k21_manifest, TICC2640Manifest ble_manifest, Integer max_compression_version,
      Integer pts_version, String mlb_serial_number, CRQGT4Manifest crq_gt4_manifest,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hwid = hwid;
    this.serial_number = serial_number;
    this.comms_protocol_version = comms_protocol_version;
    this.k400_manifest = k400_manifest;
    this.k21_manifest = k21_manifest;
    this.ble_manifest = ble_manifest;
    this.max_compression_version = max_compression_version;
    this.pts_version = pts_version;
    this.mlb_serial_number = mlb_serial_number;
    this.crq_gt4_manifest = crq_gt4_manifest;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown-field bytes into a fresh Builder, so calling
    // build() on it without changes yields a message equal to this one.
    Builder builder = new Builder();
    builder.hwid = hwid;
    builder.serial_number = serial_number;
    builder.comms_protocol_version = comms_protocol_version;
    builder.k400_manifest = k400_manifest;
    builder.k21_manifest = k21_manifest;
    builder.ble_manifest = ble_manifest;
    builder.max_compression_version = max_compression_version;
    builder.pts_version = pts_version;
    builder.mlb_serial_number = mlb_serial_number;
    builder.crq_gt4_manifest = crq_gt4_manifest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof R12DeviceManifest)) return false;
    R12DeviceManifest o = (R12DeviceManifest) other;
    // Unknown fields take part in equality, so two manifests with identical known fields but
    // different unrecognised tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hwid, o.hwid)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(comms_protocol_version, o.comms_protocol_version)
        && Internal.equals(k400_manifest, o.k400_manifest)
        && Internal.equals(k21_manifest, o.k21_manifest)
        && Internal.equals(ble_manifest, o.ble_manifest)
        && Internal.equals(max_compression_version, o.max_compression_version)
        && Internal.equals(pts_version, o.pts_version)
        && Internal.equals(mlb_serial_number, o.mlb_serial_number)
        && Internal.equals(crq_gt4_manifest, o.crq_gt4_manifest);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache, with 0 meaning not yet computed; a hash that works out to
    // exactly 0 is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, covering the same
      // fields as equals, so equal messages hash equally.
      result = result * 37 + (hwid != null ? hwid.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (comms_protocol_version != null ? comms_protocol_version.hashCode() : 0);
      result = result * 37 + (k400_manifest != null ? k400_manifest.hashCode() : 0);
      result = result * 37 + (k21_manifest != null ? k21_manifest.hashCode() : 0);
      result = result * 37 + (ble_manifest != null ? ble_manifest.hashCode() : 0);
      result = result * 37 + (max_compression_version != null ? max_compression_version.hashCode() : 0);
      result = result * 37 + (pts_version != null ? pts_version.hashCode() : 0);
      result = result * 37 + (mlb_serial_number != null ? mlb_serial_number.hashCode() : 0);
      result = result * 37 + (crq_gt4_manifest != null ? crq_gt4_manifest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and null fields are left out entirely.
    if (hwid != null) builder.append(", hwid=").append(hwid);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (comms_protocol_version != null) builder.append(", comms_protocol_version=").append(comms_protocol_version);
    if (k400_manifest != null) builder.append(", k400_manifest=").append(k400_manifest);
    if (k21_manifest != null) builder.append(", k21_manifest=").append(k21_manifest);
    if (ble_manifest != null) builder.append(", ble_manifest=").append(ble_manifest);
    if (max_compression_version != null) builder.append(", max_compression_version=").append(max_compression_version);
    if (pts_version != null) builder.append(", pts_version=").append(pts_version);
    if (mlb_serial_number != null) builder.append(", mlb_serial_number=").append(mlb_serial_number);
    if (crq_gt4_manifest != null) builder.append(", crq_gt4_manifest=").append(crq_gt4_manifest);
    // Replacing the first two characters swaps the leading ", " for the class name. For example,
    // with only serial_number "A1" set, ", serial_number=A1" becomes
    // "R12DeviceManifest{serial_number=A1}". With every field null the builder is empty, replace
    // only inserts the prefix, and the result is "R12DeviceManifest{}".
    return builder.replace(0, 2, "R12DeviceManifest{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * neither the setters nor build() check values, so a built message may have any field null.
   */
  public static final class Builder extends Message.Builder<R12DeviceManifest, Builder> {
    public ByteString hwid;

    public String serial_number;

    public CommsProtocolVersion comms_protocol_version;

    public K400Manifest k400_manifest;

    public K21Manifest k21_manifest;

    public TICC2640Manifest ble_manifest;

    public Integer max_compression_version;

    public Integer pts_version;

    public String mlb_serial_number;

    public CRQGT4Manifest crq_gt4_manifest;

    public Builder() {
    }

    public Builder hwid(ByteString hwid) {
      this.hwid = hwid;
      return this;
    }

    /**
     * R12 device serial number.
     */
    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    /**
     * Communication protocol versions of the R12.
     */
    public Builder comms_protocol_version(CommsProtocolVersion comms_protocol_version) {
      this.comms_protocol_version = comms_protocol_version;
      return this;
    }

    /**
     * Manifest for K400 subsystem
     */
    public Builder k400_manifest(K400Manifest k400_manifest) {
      this.k400_manifest = k400_manifest;
      return this;
    }

    /**
     * Manifest for K21 subsystem
     */
    public Builder k21_manifest(K21Manifest k21_manifest) {
      this.k21_manifest = k21_manifest;
      return this;
    }

    /**
     * Manifest for TICC2640 subsystem
     */
    public Builder ble_manifest(TICC2640Manifest ble_manifest) {
      this.ble_manifest = ble_manifest;
      return this;
    }

    /**
     * Maximum compression version
     */
    public Builder max_compression_version(Integer max_compression_version) {
      this.max_compression_version = max_compression_version;
      return this;
    }

    /**
     * PTS version
     */
    public Builder pts_version(Integer pts_version) {
      this.pts_version = pts_version;
      return this;
    }

    /**
     * R12 MLB serial number.
     */
    public Builder mlb_serial_number(String mlb_serial_number) {
      this.mlb_serial_number = mlb_serial_number;
      return this;
    }

    /**
     * Manifest for CRQGT4 subsystem
     */
    public Builder crq_gt4_manifest(CRQGT4Manifest crq_gt4_manifest) {
      this.crq_gt4_manifest = crq_gt4_manifest;
      return this;
    }

    @Override
    public R12DeviceManifest build() {
      // super.buildUnknownFields() collects the bytes added through addUnknownFields, from decode
      // or newBuilder, so they carry into the new message.
      return new R12DeviceManifest(hwid, serial_number, comms_protocol_version, k400_manifest, k21_manifest, ble_manifest, max_compression_version, pts_version, mlb_serial_number, crq_gt4_manifest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_R12DeviceManifest extends ProtoAdapter<R12DeviceManifest> {
    public ProtoAdapter_R12DeviceManifest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, R12DeviceManifest.class);
    }

    @Override
    public int encodedSize(R12DeviceManifest value) {
      // The sum must equal exactly what encode writes, field for field. A null field counts as 0
      // bytes, matching encodeWithTag writing nothing for null. Unknown fields count at their raw
      // size because encode copies them verbatim.
      return ProtoAdapter.BYTES.encodedSizeWithTag(101, value.hwid)
          + ProtoAdapter.STRING.encodedSizeWithTag(102, value.serial_number)
          + CommsProtocolVersion.ADAPTER.encodedSizeWithTag(103, value.comms_protocol_version)
          + K400Manifest.ADAPTER.encodedSizeWithTag(104, value.k400_manifest)
          + K21Manifest.ADAPTER.encodedSizeWithTag(105, value.k21_manifest)
          + TICC2640Manifest.ADAPTER.encodedSizeWithTag(106, value.ble_manifest)
          + ProtoAdapter.UINT32.encodedSizeWithTag(107, value.max_compression_version)
          + ProtoAdapter.UINT32.encodedSizeWithTag(108, value.pts_version)
          + ProtoAdapter.STRING.encodedSizeWithTag(109, value.mlb_serial_number)
          + CRQGT4Manifest.ADAPTER.encodedSizeWithTag(110, value.crq_gt4_manifest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, R12DeviceManifest value) throws IOException {
      // Fields are written in ascending tag order, and encodeWithTag skips any that are null.
      ProtoAdapter.BYTES.encodeWithTag(writer, 101, value.hwid);
      ProtoAdapter.STRING.encodeWithTag(writer, 102, value.serial_number);
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 103, value.comms_protocol_version);
      K400Manifest.ADAPTER.encodeWithTag(writer, 104, value.k400_manifest);
      K21Manifest.ADAPTER.encodeWithTag(writer, 105, value.k21_manifest);
      TICC2640Manifest.ADAPTER.encodeWithTag(writer, 106, value.ble_manifest);
      ProtoAdapter.UINT32.encodeWithTag(writer, 107, value.max_compression_version);
      ProtoAdapter.UINT32.encodeWithTag(writer, 108, value.pts_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 109, value.mlb_serial_number);
      CRQGT4Manifest.ADAPTER.encodeWithTag(writer, 110, value.crq_gt4_manifest);
      // Unknown fields are appended last, as the exact bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public R12DeviceManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
      // loop, so the reader can close this message's bounds and return the unknown-field bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, its setter runs again and
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 101: builder.hwid(ProtoAdapter.BYTES.decode(reader)); break;
          case 102: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 103: builder.comms_protocol_version(CommsProtocolVersion.ADAPTER.decode(reader)); break;
          case 104: builder.k400_manifest(K400Manifest.ADAPTER.decode(reader)); break;
          case 105: builder.k21_manifest(K21Manifest.ADAPTER.decode(reader)); break;
          case 106: builder.ble_manifest(TICC2640Manifest.ADAPTER.decode(reader)); break;
          // UINT32 holds the value in a Java Integer, so a wire value above 2147483647 shows up
          // here as a negative number.
          case 107: builder.max_compression_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 108: builder.pts_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 109: builder.mlb_serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 110: builder.crq_gt4_manifest(CRQGT4Manifest.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader rather than skipped silently, so
            // fields this class does not know survive re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public R12DeviceManifest redact(R12DeviceManifest value) {
      // Starts from a full copy; hwid, the serial numbers and the version numbers are kept
      // unchanged, since none of them is marked redacted.
      Builder builder = value.newBuilder();
      // Each nested manifest is replaced by its own adapter's redacted copy, and the null checks
      // leave absent manifests absent.
      if (builder.comms_protocol_version != null) builder.comms_protocol_version = CommsProtocolVersion.ADAPTER.redact(builder.comms_protocol_version);
      if (builder.k400_manifest != null) builder.k400_manifest = K400Manifest.ADAPTER.redact(builder.k400_manifest);
      if (builder.k21_manifest != null) builder.k21_manifest = K21Manifest.ADAPTER.redact(builder.k21_manifest);
      if (builder.ble_manifest != null) builder.ble_manifest = TICC2640Manifest.ADAPTER.redact(builder.ble_manifest);
      if (builder.crq_gt4_manifest != null) builder.crq_gt4_manifest = CRQGT4Manifest.ADAPTER.redact(builder.crq_gt4_manifest);
      // Unknown fields are dropped, so the redacted copy holds only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
