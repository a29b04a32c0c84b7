/*
 * Holds an immutable image record of name, URL and caption strings, and converts it to and from
 * protobuf bytes as tags 1, 2 and 3. Builder gathers values and build() freezes them with any
 * unknown fields, while newBuilder() copies an instance back into a Builder for edits. ADAPTER's
 * decode fills a Builder tag by tag, and encode writes the three fields followed by the retained
 * unknown bytes; encodedSize must match that output.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogImage extends Message<CatalogImage, CatalogImage.Builder> {
  public static final ProtoAdapter<CatalogImage> ADAPTER = new ProtoAdapter_CatalogImage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_CAPTION = "";

  /**
   * The name of the image.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The URL of the image.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * The caption of the image.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String caption;

  /**
   * Passes empty unknown fields, so the image carries only name, url and caption.
   */
  public CatalogImage(String name, String url, String caption) {
    this(name, url, caption, ByteString.EMPTY);
  }

  public CatalogImage(String name, String url, String caption, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.url = url;
    this.caption = caption;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.url = url;
    builder.caption = caption;
    // Carries unknown fields over, so a rebuilt copy re-encodes the bytes this schema doesn't
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogImage)) return false;
    CatalogImage o = (CatalogImage) other;
    // Unknown fields take part in equality, so images with equal strings but different extra bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url)
        && Internal.equals(caption, o.caption);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a result of 0 looks the same as not computed and is
    // recalculated on every call. Null fields add 0, so with only name set the hash is
    // unknownFields().hashCode()*37*37*37 + name.hashCode()*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (caption != null ? caption.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (url != null) builder.append(", url=").append(url);
    if (caption != null) builder.append(", caption=").append(caption);
    // Null fields are omitted, and the first appended ", " is overwritten by the prefix. For
    // example, url "x" alone prints CatalogImage{url=x}.
    return builder.replace(0, 2, "CatalogImage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogImage, Builder> {
    public String name;

    public String url;

    public String caption;

    public Builder() {
    }

    /**
     * The name of the image.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The URL of the image.
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * The caption of the image.
     */
    public Builder caption(String caption) {
      this.caption = caption;
      return this;
    }

    @Override
    public CatalogImage build() {
      // buildUnknownFields packages whatever addUnknownFields collected, and is empty if nothing
      // was added.
      return new CatalogImage(name, url, caption, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogImage extends ProtoAdapter<CatalogImage> {
    public ProtoAdapter_CatalogImage() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogImage.class);
    }

    @Override
    public int encodedSize(CatalogImage value) {
      // Sums the three tagged strings plus the raw unknown bytes. This must equal what encode
      // writes, because callers size length prefixes from it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.caption)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogImage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end. A tag seen twice keeps the later
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.caption(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped tags are kept by the reader and attached below, so decoding then re-encoding
            // preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogImage redact(CatalogImage value) {
      Builder builder = value.newBuilder();
      // Redaction strips only unknown fields; name, url and caption stay as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
