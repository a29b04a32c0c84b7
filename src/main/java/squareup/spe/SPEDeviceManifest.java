/*
 * Holds one protobuf message with bytes hwid, strings serial_number and mlb_serial_number, and at
 * most one nested manifest: an R12CManifest under tag 303 or an S1DeviceManifest under tag 299.
 * The constructor rejects having both nested manifests set, and the Builder setters for them each
 * clear the other, so decoding or building through the setters yields at most one. Conversion to
 * and from the wire format goes through the nested ADAPTER, which decodes tag by tag into a
 * Builder and keeps unrecognised fields as raw bytes. Redaction redacts whichever nested manifest
 * is present and drops the unknown fields.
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

public final class SPEDeviceManifest extends Message<SPEDeviceManifest, SPEDeviceManifest.Builder> {
  public static final ProtoAdapter<SPEDeviceManifest> ADAPTER = new ProtoAdapter_SPEDeviceManifest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies this value; a message without tag 301 leaves
   * hwid null.
   */
  public static final ByteString DEFAULT_HWID = ByteString.EMPTY;

  /**
   * Only a constant for callers: a missing tag 302 decodes to a null serial_number, not to this
   * value.
   */
  public static final String DEFAULT_SERIAL_NUMBER = "";

  /**
   * A missing tag 304 likewise leaves mlb_serial_number null instead of taking this value.
   */
  public static final String DEFAULT_MLB_SERIAL_NUMBER = "";

  @WireField(
      tag = 301,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString hwid;

  @WireField(
      tag = 302,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  /**
   * Tag 304 is declared before tag 303, and the adapter writes fields in declaration order, so
   * mlb_serial_number precedes r12c_manifest in the output. The decoder accepts the tags in any
   * order.
   */
  @WireField(
      tag = 304,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mlb_serial_number;

  @WireField(
      tag = 303,
      adapter = "squareup.spe.R12CManifest#ADAPTER"
  )
  public final R12CManifest r12c_manifest;

  /**
   * Tag 299 is numbered below the other fields but is declared last, so encode() writes it after
   * them.
   */
  @WireField(
      tag = 299,
      adapter = "squareup.spe.S1DeviceManifest#ADAPTER"
  )
  public final S1DeviceManifest s1_manifest;

  public SPEDeviceManifest(ByteString hwid, String serial_number, String mlb_serial_number,
      R12CManifest r12c_manifest, S1DeviceManifest s1_manifest) {
    this(hwid, serial_number, mlb_serial_number, r12c_manifest, s1_manifest, ByteString.EMPTY);
  }

  public SPEDeviceManifest(ByteString hwid, String serial_number, String mlb_serial_number,
      R12CManifest r12c_manifest, S1DeviceManifest s1_manifest, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.countNonNull counts the non-null arguments: with both manifests given it returns 2
    // and construction fails, while zero or one passes.
    if (Internal.countNonNull(r12c_manifest, s1_manifest) > 1) {
      throw new IllegalArgumentException("at most one of r12c_manifest, s1_manifest may be non-null");
    }
    this.hwid = hwid;
    this.serial_number = serial_number;
    this.mlb_serial_number = mlb_serial_number;
    this.r12c_manifest = r12c_manifest;
    this.s1_manifest = s1_manifest;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hwid = hwid;
    builder.serial_number = serial_number;
    builder.mlb_serial_number = mlb_serial_number;
    builder.r12c_manifest = r12c_manifest;
    builder.s1_manifest = s1_manifest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SPEDeviceManifest)) return false;
    SPEDeviceManifest o = (SPEDeviceManifest) other;
    // Unknown fields are compared too, so manifests that differ only in unrecognised bytes from
    // the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hwid, o.hwid)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(mlb_serial_number, o.mlb_serial_number)
        && Internal.equals(r12c_manifest, o.r12c_manifest)
        && Internal.equals(s1_manifest, o.s1_manifest);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each of the
    // five fields is folded in by multiplying by 37 and adding its hash, or 0 when the field is
    // null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hwid != null ? hwid.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (mlb_serial_number != null ? mlb_serial_number.hashCode() : 0);
      result = result * 37 + (r12c_manifest != null ? r12c_manifest.hashCode() : 0);
      result = result * 37 + (s1_manifest != null ? s1_manifest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hwid != null) builder.append(", hwid=").append(hwid);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (mlb_serial_number != null) builder.append(", mlb_serial_number=").append(mlb_serial_number);
    if (r12c_manifest != null) builder.append(", r12c_manifest=").append(r12c_manifest);
    if (s1_manifest != null) builder.append(", s1_manifest=").append(s1_manifest);
    // If no field is set the buffer is empty, replace(0, 2, ...) clamps to that empty range, and
    // the result is SPEDeviceManifest{}.
    return builder.replace(0, 2, "SPEDeviceManifest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SPEDeviceManifest, Builder> {
    public ByteString hwid;

    public String serial_number;

    public String mlb_serial_number;

    /**
     * Assigning this public field directly bypasses the clearing done by the setters. Setting both
     * r12c_manifest and s1_manifest this way makes build() throw IllegalArgumentException.
     */
    public R12CManifest r12c_manifest;

    public S1DeviceManifest s1_manifest;

    public Builder() {
    }

    public Builder hwid(ByteString hwid) {
      this.hwid = hwid;
      return this;
    }

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder mlb_serial_number(String mlb_serial_number) {
      this.mlb_serial_number = mlb_serial_number;
      return this;
    }

    public Builder r12c_manifest(R12CManifest r12c_manifest) {
      this.r12c_manifest = r12c_manifest;
      // Clearing the other manifest keeps the builder within the at-most-one rule the constructor
      // enforces, so whichever of the two setters is called last wins.
      this.s1_manifest = null;
      return this;
    }

    public Builder s1_manifest(S1DeviceManifest s1_manifest) {
      this.s1_manifest = s1_manifest;
      this.r12c_manifest = null;
      return this;
    }

    @Override
    public SPEDeviceManifest build() {
      return new SPEDeviceManifest(hwid, serial_number, mlb_serial_number, r12c_manifest, s1_manifest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SPEDeviceManifest extends ProtoAdapter<SPEDeviceManifest> {
    public ProtoAdapter_SPEDeviceManifest() {
      super(FieldEncoding.LENGTH_DELIMITED, SPEDeviceManifest.class);
    }

    @Override
    public int encodedSize(SPEDeviceManifest value) {
      // Must cover the same fields encode() writes plus the unknown bytes, since the result
      // becomes the length prefix when this message is nested elsewhere.
      return ProtoAdapter.BYTES.encodedSizeWithTag(301, value.hwid)
          + ProtoAdapter.STRING.encodedSizeWithTag(302, value.serial_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(304, value.mlb_serial_number)
          + R12CManifest.ADAPTER.encodedSizeWithTag(303, value.r12c_manifest)
          + S1DeviceManifest.ADAPTER.encodedSizeWithTag(299, value.s1_manifest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SPEDeviceManifest value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 301, value.hwid);
      ProtoAdapter.STRING.encodeWithTag(writer, 302, value.serial_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 304, value.mlb_serial_number);
      R12CManifest.ADAPTER.encodeWithTag(writer, 303, value.r12c_manifest);
      S1DeviceManifest.ADAPTER.encodeWithTag(writer, 299, value.s1_manifest);
      // Unknown bytes go out last, as they were read with their own tags, so fields not declared
      // here survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SPEDeviceManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessageAndGetUnknownFields, which ends the message's
      // bounds and hands back the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 301: builder.hwid(ProtoAdapter.BYTES.decode(reader)); break;
          case 302: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 304: builder.mlb_serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 303: builder.r12c_manifest(R12CManifest.ADAPTER.decode(reader)); break;
          // Because each nested-manifest setter clears the other, input that carries both tag 303
          // and tag 299 decodes to whichever came last. For example, 303 followed by 299 leaves
          // only s1_manifest, so the constructor check never fails on decode.
          case 299: builder.s1_manifest(S1DeviceManifest.ADAPTER.decode(reader)); break;
          default: {
            // The reader skips the field but records it, so it returns from
            // endMessageAndGetUnknownFields instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SPEDeviceManifest redact(SPEDeviceManifest value) {
      Builder builder = value.newBuilder();
      // Only the nested manifest that is set is redacted, through its own adapter. hwid and the
      // two serial strings pass through unchanged, and the unknown fields are dropped.
      if (builder.r12c_manifest != null) builder.r12c_manifest = R12CManifest.ADAPTER.redact(builder.r12c_manifest);
      if (builder.s1_manifest != null) builder.s1_manifest = S1DeviceManifest.ADAPTER.redact(builder.s1_manifest);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
