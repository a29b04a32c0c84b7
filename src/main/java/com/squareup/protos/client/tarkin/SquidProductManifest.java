/*
 * Immutable protobuf message holding a unit serial number, two opaque byte payloads and a country
 * code. It comes with a nested adapter that sizes, encodes, decodes and redacts it, and a mutable
 * Builder that creates instances. Decoding fills a Builder from tags 1 to 4, keeps every other tag
 * as unknown fields, then builds. newBuilder copies an instance back into a Builder, unknown
 * fields included, so the two round-trip.
 */
package com.squareup.protos.client.tarkin;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Wrapper for the Squid product manifest encoding the Squid's serial number along with Squid and
 * SPE Manifest.
 */
public final class SquidProductManifest extends Message<SquidProductManifest, SquidProductManifest.Builder> {
  /**
   * Single shared adapter instance, passed to the superclass by the constructor and used by the
   * Builder-based decode path.
   */
  public static final ProtoAdapter<SquidProductManifest> ADAPTER = new ProtoAdapter_SquidProductManifest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_SERIAL_NUMBER = "";

  public static final ByteString DEFAULT_SQUID_MANIFEST = ByteString.EMPTY;

  public static final ByteString DEFAULT_SPE_MANIFEST = ByteString.EMPTY;

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_serial_number;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString squid_manifest;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString spe_manifest;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public SquidProductManifest(String unit_serial_number, ByteString squid_manifest, ByteString spe_manifest, String country_code) {
    // Convenience form with no unknown fields; delegates with ByteString.EMPTY.
    this(unit_serial_number, squid_manifest, spe_manifest, country_code, ByteString.EMPTY);
  }

  public SquidProductManifest(String unit_serial_number, ByteString squid_manifest, ByteString spe_manifest, String country_code, ByteString unknownFields) {
    // No field is null-checked, so any of the four may be null; the hash, toString and encoding
    // code below all handle null fields.
    super(ADAPTER, unknownFields);
    this.unit_serial_number = unit_serial_number;
    this.squid_manifest = squid_manifest;
    this.spe_manifest = spe_manifest;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_serial_number = unit_serial_number;
    builder.squid_manifest = squid_manifest;
    builder.spe_manifest = spe_manifest;
    builder.country_code = country_code;
    // Carries unknown fields over so that rebuilding from this Builder keeps bytes this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SquidProductManifest)) return false;
    SquidProductManifest o = (SquidProductManifest) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_serial_number, o.unit_serial_number)
        && Internal.equals(squid_manifest, o.squid_manifest)
        && Internal.equals(spe_manifest, o.spe_manifest)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed. A message
    // whose hash really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37 in a fixed order. Null contributes 0, so a
      // null field and an absent one hash the same.
      result = result * 37 + (unit_serial_number != null ? unit_serial_number.hashCode() : 0);
      result = result * 37 + (squid_manifest != null ? squid_manifest.hashCode() : 0);
      result = result * 37 + (spe_manifest != null ? spe_manifest.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_serial_number != null) builder.append(", unit_serial_number=").append(unit_serial_number);
    if (squid_manifest != null) builder.append(", squid_manifest=").append(squid_manifest);
    if (spe_manifest != null) builder.append(", spe_manifest=").append(spe_manifest);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // Each appended part starts with ", ". Replacing the first two characters turns the leading
    // separator into the class prefix. Example: only unit_serial_number="A1" gives
    // "SquidProductManifest{unit_serial_number=A1}". With all fields null the buffer is empty, and
    // the result is "SquidProductManifest{}".
    return builder.replace(0, 2, "SquidProductManifest{").append('}').toString();
  }

  private static final class ProtoAdapter_SquidProductManifest extends ProtoAdapter<SquidProductManifest> {
    public ProtoAdapter_SquidProductManifest() {
      super(FieldEncoding.LENGTH_DELIMITED, SquidProductManifest.class);
    }

    @Override
    public int encodedSize(SquidProductManifest value) {
      // Must count exactly what encode writes, with the same tags, the same adapters and the raw
      // unknown-field bytes, or length prefixes written by the caller would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_serial_number)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.squid_manifest)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.spe_manifest)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SquidProductManifest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_serial_number);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.squid_manifest);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.spe_manifest);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country_code);
      // Unknown fields are written back verbatim after the known ones, so data from newer schemas
      // survives a decode-encode cycle.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SquidProductManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the tag
      // loop ends at -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one in the Builder.
          case 1: builder.unit_serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.squid_manifest(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.spe_manifest(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here so the reader stays aligned, and they are
            // collected for the unknown-field bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SquidProductManifest redact(SquidProductManifest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all four declared fields are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SquidProductManifest, Builder> {
    public String unit_serial_number;

    public ByteString squid_manifest;

    public ByteString spe_manifest;

    public String country_code;

    public Builder unit_serial_number(String unit_serial_number) {
      this.unit_serial_number = unit_serial_number;
      return this;
    }

    public Builder squid_manifest(ByteString squid_manifest) {
      this.squid_manifest = squid_manifest;
      return this;
    }

    public Builder spe_manifest(ByteString spe_manifest) {
      this.spe_manifest = spe_manifest;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public SquidProductManifest build() {
      // There is no required-field check, so unset fields stay null in the built message.
      return new SquidProductManifest(unit_serial_number, squid_manifest, spe_manifest, country_code, super.buildUnknownFields());
    }
  }
}
