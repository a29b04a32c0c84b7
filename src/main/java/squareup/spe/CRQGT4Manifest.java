/*
 * Wraps one optional nested manifest, field 1, as an immutable Wire protobuf message. The Builder
 * collects the field and any unknown bytes, and build creates the instance; newBuilder copies an
 * instance back so edits go through build. The private adapter frames the nested value under tag 1
 * and leaves its contents to AssetManifestV2.ADAPTER.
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

public final class CRQGT4Manifest extends Message<CRQGT4Manifest, CRQGT4Manifest.Builder> {
  /**
   * This is initialized statically before any instance can exist, since each constructor hands it
   * to Message as the codec.
   */
  public static final ProtoAdapter<CRQGT4Manifest> ADAPTER = new ProtoAdapter_CRQGT4Manifest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "squareup.spe.AssetManifestV2#ADAPTER"
  )
  public final AssetManifestV2 firmware;

  public CRQGT4Manifest(AssetManifestV2 firmware) {
    this(firmware, ByteString.EMPTY);
  }

  public CRQGT4Manifest(AssetManifestV2 firmware, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.firmware = firmware;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.firmware = firmware;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CRQGT4Manifest)) return false;
    CRQGT4Manifest o = (CRQGT4Manifest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(firmware, o.firmware);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field. A computed hash of 0 looks uncached, so
    // it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (firmware != null ? firmware.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (firmware != null) builder.append(", firmware=").append(firmware);
    // Each part starts with ", ", so replacing the first two characters installs the prefix. With
    // firmware null the builder is empty, replace clamps the end to 0, and the result is
    // CRQGT4Manifest{}.
    return builder.replace(0, 2, "CRQGT4Manifest{").append('}').toString();
  }

  private static final class ProtoAdapter_CRQGT4Manifest extends ProtoAdapter<CRQGT4Manifest> {
    public ProtoAdapter_CRQGT4Manifest() {
      super(FieldEncoding.LENGTH_DELIMITED, CRQGT4Manifest.class);
    }

    @Override
    public int encodedSize(CRQGT4Manifest value) {
      // A null firmware adds 0 bytes because encodedSizeWithTag skips absent values, and this
      // total must match what encode writes.
      return AssetManifestV2.ADAPTER.encodedSizeWithTag(1, value.firmware)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CRQGT4Manifest value) throws IOException {
      AssetManifestV2.ADAPTER.encodeWithTag(writer, 1, value.firmware);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CRQGT4Manifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 replaces the earlier
      // firmware instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.firmware(AssetManifestV2.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps unrecognized tags and returns them from
            // endMessageAndGetUnknownFields. Re-encoding therefore keeps them, written after field
            // 1.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CRQGT4Manifest redact(CRQGT4Manifest value) {
      Builder builder = value.newBuilder();
      // Redaction descends into the nested manifest, and the unknown bytes are dropped entirely.
      if (builder.firmware != null) builder.firmware = AssetManifestV2.ADAPTER.redact(builder.firmware);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CRQGT4Manifest, Builder> {
    public AssetManifestV2 firmware;

    public Builder() {
    }

    public Builder firmware(AssetManifestV2 firmware) {
      this.firmware = firmware;
      return this;
    }

    @Override
    public CRQGT4Manifest build() {
      return new CRQGT4Manifest(firmware, super.buildUnknownFields());
    }
  }
}
