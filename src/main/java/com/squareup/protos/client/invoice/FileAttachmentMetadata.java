/*
 * An immutable protobuf message describing a file by name (tag 1), extension (tag 2) and byte size
 * as a 64-bit integer (tag 3). All three fields are optional, and a null one is simply left out of
 * the encoding. Builder and the private adapter work together: decode fills a Builder tag by tag
 * and build attaches the unknown-field bytes the reader kept. Those bytes are written back after
 * the known fields on encode and are compared in equals and hashCode. The nested MimeType enum
 * with its own adapter maps wire numbers to constants; this message's fields do not use it.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A file attached to an invoice or estimate: its name, extension and size. Field tags are numbered
 * in declaration order.
 */
public final class FileAttachmentMetadata extends Message<FileAttachmentMetadata, FileAttachmentMetadata.Builder> {
  /**
   * Shared adapter passed to the base message by the constructors.
   */
  public static final ProtoAdapter<FileAttachmentMetadata> ADAPTER = new ProtoAdapter_FileAttachmentMetadata();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extension;

  /**
   * Boxed Long so that null can mean "not set"; INT64 is varint-encoded, so a negative size would
   * take ten bytes on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long size_bytes;

  public FileAttachmentMetadata(String name, String extension, Long size_bytes) {
    // Starts with no unknown fields.
    this(name, extension, size_bytes, ByteString.EMPTY);
  }

  public FileAttachmentMetadata(String name, String extension, Long size_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.extension = extension;
    this.size_bytes = size_bytes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.extension = extension;
    builder.size_bytes = size_bytes;
    // Copies field references and unknown bytes into a fresh builder; this message itself stays
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FileAttachmentMetadata)) return false;
    FileAttachmentMetadata o = (FileAttachmentMetadata) other;
    // Unknown bytes and all three fields must match; a null and a set size_bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(extension, o.extension)
        && Internal.equals(size_bytes, o.size_bytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means "not cached". The value is built as ((u * 37 + n) * 37 + e) * 37 + s from the
    // hashes of unknown fields, name, extension and size_bytes, and each null counts as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (extension != null ? extension.hashCode() : 0);
      result = result * 37 + (size_bytes != null ? size_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (extension != null) builder.append(", extension=").append(extension);
    if (size_bytes != null) builder.append(", size_bytes=").append(size_bytes);
    // Only non-null fields appear. For name "a" and size_bytes 5 the builder holds ", name=a,
    // size_bytes=5", and after the prefix replaces the first two characters the result is
    // FileAttachmentMetadata{name=a, size_bytes=5}.
    return builder.replace(0, 2, "FileAttachmentMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FileAttachmentMetadata, Builder> {
    public String name;

    public String extension;

    public Long size_bytes;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder extension(String extension) {
      this.extension = extension;
      return this;
    }

    public Builder size_bytes(Long size_bytes) {
      this.size_bytes = size_bytes;
      return this;
    }

    @Override
    public FileAttachmentMetadata build() {
      return new FileAttachmentMetadata(name, extension, size_bytes, super.buildUnknownFields());
    }
  }

  /**
   * The file types an attachment may have.
   */
  public enum MimeType implements WireEnum {
    /**
     * The wire number is stored in value and returned by getValue when this constant is encoded.
     */
    JPEG(1);

    public static final ProtoAdapter<MimeType> ADAPTER = new ProtoAdapter_MimeType();

    private final int value;

    MimeType(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant; every number except 1 gives null.
     */
    public static MimeType fromValue(int value) {
      switch (value) {
        case 1: return JPEG;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * EnumAdapter asks fromValue to turn each decoded number into a constant.
     */
    private static final class ProtoAdapter_MimeType extends EnumAdapter<MimeType> {
      ProtoAdapter_MimeType() {
        super(MimeType.class);
      }

      @Override
      protected MimeType fromValue(int value) {
        return MimeType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_FileAttachmentMetadata extends ProtoAdapter<FileAttachmentMetadata> {
    public ProtoAdapter_FileAttachmentMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, FileAttachmentMetadata.class);
    }

    @Override
    public int encodedSize(FileAttachmentMetadata value) {
      // Must match encode exactly: three optional fields, each adding nothing when null, plus the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.extension)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.size_bytes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FileAttachmentMetadata value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extension);
      // Fields go out in tag order, followed by the raw unknown bytes.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size_bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FileAttachmentMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1. Tags may come in any order and a repeated one overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.extension(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size_bytes(ProtoAdapter.INT64.decode(reader)); break;
          // Unknown tags are buffered by the reader and attached after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Pairs with beginMessage's token and returns the bytes of every skipped tag.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FileAttachmentMetadata redact(FileAttachmentMetadata value) {
      // The known fields pass through unchanged; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
