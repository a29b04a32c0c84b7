/*
 * Immutable Wire protobuf message that pairs one AssetType with one URL string. ADAPTER writes
 * type under tag 1 and url under tag 2, and decode rebuilds the message through the Builder.
 * Either field may be null: equality compares nulls, hashing counts a null as 0, and toString
 * leaves it out. Unrecognised tags, and type numbers with no AssetType constant, are carried in
 * unknownFields, so a decode and re-encode round trip keeps them.
 */
package com.squareup.protos.addons.data;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AssetUrl extends Message<AssetUrl, AssetUrl.Builder> {
  public static final ProtoAdapter<AssetUrl> ADAPTER = new ProtoAdapter_AssetUrl();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode, so an absent field stays null.
   */
  public static final AssetType DEFAULT_TYPE = AssetType.DO_NOT_USE_ASSET_TYPE;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.addons.data.AssetType#ADAPTER"
  )
  public final AssetType type;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public AssetUrl(AssetType type, String url) {
    this(type, url, ByteString.EMPTY);
  }

  public AssetUrl(AssetType type, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetUrl)) return false;
    AssetUrl o = (AssetUrl) other;
    // Unknown bytes count, so otherwise identical assets with different unrecognised fields are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed, so a hash of zero is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    // Removes the leading ", " of the first present field; with type IMAGE and no url the text is
    // AssetUrl{type=IMAGE}.
    return builder.replace(0, 2, "AssetUrl{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssetUrl, Builder> {
    public AssetType type;

    public String url;

    public Builder() {
    }

    public Builder type(AssetType type) {
      this.type = type;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public AssetUrl build() {
      return new AssetUrl(type, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssetUrl extends ProtoAdapter<AssetUrl> {
    public ProtoAdapter_AssetUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetUrl.class);
    }

    @Override
    public int encodedSize(AssetUrl value) {
      // Has to match encode byte for byte, including the unknown fields written as they are.
      return AssetType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetUrl value) throws IOException {
      AssetType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetUrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number outside 0 to 3 throws here and is saved as an unknown varint under tag 1
              // instead of failing the decode.
              builder.type(AssetType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // If tag 2 appears more than once, the last string read wins, because the setter
            // overwrites.
            builder.url(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AssetUrl redact(AssetUrl value) {
      // Keeps type and url and removes only the unknown fields, since no field is marked as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
