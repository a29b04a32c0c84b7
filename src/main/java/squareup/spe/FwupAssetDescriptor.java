/*
 * Holds a file name string, an unsigned 32-bit version and a country code string as an immutable
 * Wire protobuf message with fields 1 to 3. Callers fill a Builder and call build, or copy an
 * instance with newBuilder, change fields and build again. The private adapter sizes, writes and
 * reads the wire form, keeping unrecognized tags as unknown bytes that equals and hashCode also
 * compare.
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

public final class FwupAssetDescriptor extends Message<FwupAssetDescriptor, FwupAssetDescriptor.Builder> {
  public static final ProtoAdapter<FwupAssetDescriptor> ADAPTER = new ProtoAdapter_FwupAssetDescriptor();

  private static final long serialVersionUID = 0L;

  /**
   * build does not fill in these defaults. An unset filename, version or country_code stays null,
   * and encode then omits it from the output.
   */
  public static final String DEFAULT_FILENAME = "";

  public static final Integer DEFAULT_VERSION = 0;

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filename;

  /**
   * Values above 2147483647 on the wire come back negative here; for example, 3000000000 decodes
   * as -1294967296.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public FwupAssetDescriptor(String filename, Integer version, String country_code) {
    this(filename, version, country_code, ByteString.EMPTY);
  }

  public FwupAssetDescriptor(String filename, Integer version, String country_code,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filename = filename;
    this.version = version;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filename = filename;
    builder.version = version;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FwupAssetDescriptor)) return false;
    FwupAssetDescriptor o = (FwupAssetDescriptor) other;
    // Each field is compared null-safely through Internal.equals. A null filename equals only
    // another null, not an empty string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(filename, o.filename)
        && Internal.equals(version, o.version)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, but a computed value of 0 is indistinguishable
    // from uncached and gets recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filename != null ? filename.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filename != null) builder.append(", filename=").append(filename);
    if (version != null) builder.append(", version=").append(version);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // filename fw.bin with version 3 gives FwupAssetDescriptor{filename=fw.bin, version=3}.
    // Strings appear without quotes, and an all-null instance prints FwupAssetDescriptor{}.
    return builder.replace(0, 2, "FwupAssetDescriptor{").append('}').toString();
  }

  private static final class ProtoAdapter_FwupAssetDescriptor extends ProtoAdapter<FwupAssetDescriptor> {
    public ProtoAdapter_FwupAssetDescriptor() {
      super(FieldEncoding.LENGTH_DELIMITED, FwupAssetDescriptor.class);
    }

    @Override
    public int encodedSize(FwupAssetDescriptor value) {
      // A STRING field costs a tag byte, a length varint and the UTF-8 byte count. For example,
      // filename fw.bin adds 1+1+6=8 bytes, and a null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.filename)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FwupAssetDescriptor value) throws IOException {
      // Known fields are written in tag order 1, 2, 3, so the unknown bytes re-emitted afterwards
      // always trail them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FwupAssetDescriptor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1. When a tag appears twice, the later value
      // overwrites the Builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filename(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are collected by the reader and reattached through
            // endMessageAndGetUnknownFields, so they round-trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FwupAssetDescriptor redact(FwupAssetDescriptor value) {
      Builder builder = value.newBuilder();
      // filename, version and country_code pass through unchanged; only the unknown bytes are
      // stripped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FwupAssetDescriptor, Builder> {
    public String filename;

    public Integer version;

    public String country_code;

    public Builder() {
    }

    public Builder filename(String filename) {
      this.filename = filename;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public FwupAssetDescriptor build() {
      // The setters never validate their input, so any combination, including all-null, builds
      // successfully, carrying the accumulated unknown bytes.
      return new FwupAssetDescriptor(filename, version, country_code, super.buildUnknownFields());
    }
  }
}
