/*
 * An immutable Wire protobuf message with three optional fields: two uint32 values and a flag,
 * plus unrecognised bytes kept as unknown fields. decode fills a Builder by tag and build creates
 * the message. newBuilder copies a message back for changes. encode writes the fields in tag order
 * and then the unknown bytes, matching what encodedSize counts. Tag 3 here holds the uint32 that
 * AssetManifest carries at tag 4.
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

public final class AssetManifestV2 extends Message<AssetManifestV2, AssetManifestV2.Builder> {
  public static final ProtoAdapter<AssetManifestV2> ADAPTER = new ProtoAdapter_AssetManifestV2();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are only constants; build and decode leave absent fields null.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Boolean DEFAULT_VALID = false;

  public static final Integer DEFAULT_PERCENT_COMPLETE = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean valid;

  /**
   * A uint32 kept in a signed Integer, so wire values at or above 2^31 appear negative in Java.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer percent_complete;

  /**
   * Uses empty unknown fields, so encoding writes only the three known fields.
   */
  public AssetManifestV2(Integer version, Boolean valid, Integer percent_complete) {
    this(version, valid, percent_complete, ByteString.EMPTY);
  }

  public AssetManifestV2(Integer version, Boolean valid, Integer percent_complete,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.valid = valid;
    this.percent_complete = percent_complete;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.valid = valid;
    builder.percent_complete = percent_complete;
    // Carries the unknown bytes into the builder so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetManifestV2)) return false;
    AssetManifestV2 o = (AssetManifestV2) other;
    // Unknown bytes count toward equality, and two null fields compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(valid, o.valid)
        && Internal.equals(percent_complete, o.percent_complete);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached hash of 0 is indistinguishable from one not yet computed, so it is recomputed. The
    // fold is ((h*37+version)*37+valid)*37+percent, with 0 for each null field.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (valid != null ? valid.hashCode() : 0);
      result = result * 37 + (percent_complete != null ? percent_complete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (valid != null) builder.append(", valid=").append(valid);
    if (percent_complete != null) builder.append(", percent_complete=").append(percent_complete);
    // Replacing the first two characters removes the leading ", ". For example, valid false alone
    // gives "AssetManifestV2{valid=false}", and no fields give "AssetManifestV2{}".
    return builder.replace(0, 2, "AssetManifestV2{").append('}').toString();
  }

  private static final class ProtoAdapter_AssetManifestV2 extends ProtoAdapter<AssetManifestV2> {
    public ProtoAdapter_AssetManifestV2() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetManifestV2.class);
    }

    @Override
    public int encodedSize(AssetManifestV2 value) {
      // Null fields count 0. For example, version 2 and percent_complete 50 each take 2 bytes (key
      // byte plus a one-byte varint), so the total is 4 plus the unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.valid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.percent_complete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetManifestV2 value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.valid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.percent_complete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetManifestV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Repeated tags overwrite the earlier value, and unknown
      // tags are kept for the unknown buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.valid(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.percent_complete(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: the token ends the message that beginMessage started and returns its
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetManifestV2 redact(AssetManifestV2 value) {
      // Removes only the unknown bytes; the three known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AssetManifestV2, Builder> {
    public Integer version;

    public Boolean valid;

    public Integer percent_complete;

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder valid(Boolean valid) {
      this.valid = valid;
      return this;
    }

    public Builder percent_complete(Integer percent_complete) {
      this.percent_complete = percent_complete;
      return this;
    }

    @Override
    public AssetManifestV2 build() {
      // Fields pass through unchecked, so a message built with nothing set has all three fields
      // null.
      return new AssetManifestV2(version, valid, percent_complete, super.buildUnknownFields());
    }
  }
}
