/*
 * An immutable Wire protobuf message with six optional fields: two uint32 counters, a flag, a
 * string and two byte strings, plus any unrecognised bytes kept as unknown fields. decode fills a
 * Builder tag by tag and build creates the message. newBuilder copies a message back into a
 * Builder. encode writes the known fields in tag order and then the unknown bytes, and encodedSize
 * must add up exactly what encode writes. equals and hashCode cover both the fields and the
 * unknown bytes.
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

public final class AssetManifest extends Message<AssetManifest, AssetManifest.Builder> {
  public static final ProtoAdapter<AssetManifest> ADAPTER = new ProtoAdapter_AssetManifest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors, build or decode; an absent field stays
   * null and readers must supply the default themselves.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Boolean DEFAULT_VALID = false;

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final Integer DEFAULT_PERCENT_COMPLETE = 0;

  public static final ByteString DEFAULT_IMAGE_HASH = ByteString.EMPTY;

  public static final ByteString DEFAULT_GIT_HASH = ByteString.EMPTY;

  /**
   * A uint32 held in a signed Integer: wire values of 2^31 and above read back as negatives, so
   * 4294967295 becomes -1.
   */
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

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer percent_complete;

  /**
   * okio ByteString is immutable, so sharing this reference between the message and its builders
   * needs no copy.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString image_hash;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString git_hash;

  public AssetManifest(
      Integer version,
      Boolean valid,
      String product_id,
      Integer percent_complete,
      ByteString image_hash,
      ByteString git_hash
  ) {
    // Starts with no unknown fields, so encoding writes only the six known fields.
    this(version, valid, product_id, percent_complete, image_hash, git_hash, ByteString.EMPTY);
  }

  public AssetManifest(
      Integer version,
      Boolean valid,
      String product_id,
      Integer percent_complete,
      ByteString image_hash,
      ByteString git_hash,
      ByteString unknownFields
  ) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.valid = valid;
    this.product_id = product_id;
    this.percent_complete = percent_complete;
    this.image_hash = image_hash;
    this.git_hash = git_hash;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.valid = valid;
    builder.product_id = product_id;
    builder.percent_complete = percent_complete;
    builder.image_hash = image_hash;
    builder.git_hash = git_hash;
    // Keeps the unrecognised bytes so that a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetManifest)) return false;
    AssetManifest o = (AssetManifest) other;
    // Compares the unknown bytes first, so messages with equal fields but different extra bytes
    // are unequal. Null-aware equality treats two null fields as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(valid, o.valid)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(percent_complete, o.percent_complete)
        && Internal.equals(image_hash, o.image_hash)
        && Internal.equals(git_hash, o.git_hash);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not yet cached; a hash that really is 0 is recomputed each time. Each
    // field folds in as result*37 plus its hash, or plus 0 when the field is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (valid != null ? valid.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (percent_complete != null ? percent_complete.hashCode() : 0);
      result = result * 37 + (image_hash != null ? image_hash.hashCode() : 0);
      result = result * 37 + (git_hash != null ? git_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (valid != null) builder.append(", valid=").append(valid);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (percent_complete != null) builder.append(", percent_complete=").append(percent_complete);
    if (image_hash != null) builder.append(", image_hash=").append(image_hash);
    if (git_hash != null) builder.append(", git_hash=").append(git_hash);
    // The replace turns the leading ", " into the prefix. For example, version 1 alone gives
    // "AssetManifest{version=1}", and all fields null give "AssetManifest{}".
    return builder.replace(0, 2, "AssetManifest{").append('}').toString();
  }

  private static final class ProtoAdapter_AssetManifest extends ProtoAdapter<AssetManifest> {
    public ProtoAdapter_AssetManifest() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetManifest.class);
    }

    @Override
    public int encodedSize(AssetManifest value) {
      // Null fields contribute 0. For example, version 1 takes 2 bytes (key 0x08 plus a one-byte
      // varint), valid true takes 2, and product_id "abc" takes 5, so the total is 9 plus the
      // unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.valid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.percent_complete)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.image_hash)
          + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.git_hash)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetManifest value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.valid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.percent_complete);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_hash);
      ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.git_hash);
      // The unknown bytes go last and unchanged, after the known fields, so round-tripping keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetManifest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the builder field, so the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.valid(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.percent_complete(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.image_hash(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.git_hash(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Skips fields this message does not define but lets the reader keep their bytes for
            // the unknown-field buffer.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage, which is why it must come after the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetManifest redact(AssetManifest value) {
      // Only the unknown bytes are cleared; every known field, including the two hashes, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder with public fields; the setters return this so calls can be chained before
   * build.
   */
  public static final class Builder extends Message.Builder<AssetManifest, Builder> {
    public Integer version;

    public Boolean valid;

    public String product_id;

    public Integer percent_complete;

    public ByteString image_hash;

    public ByteString git_hash;

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder valid(Boolean valid) {
      this.valid = valid;
      return this;
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder percent_complete(Integer percent_complete) {
      this.percent_complete = percent_complete;
      return this;
    }

    public Builder image_hash(ByteString image_hash) {
      this.image_hash = image_hash;
      return this;
    }

    public Builder git_hash(ByteString git_hash) {
      this.git_hash = git_hash;
      return this;
    }

    @Override
    public AssetManifest build() {
      // Passes the fields through as they are, nulls included; nothing is checked or defaulted.
      return new AssetManifest(version, valid, product_id, percent_complete, image_hash, git_hash,
          super.buildUnknownFields());
    }
  }
}
