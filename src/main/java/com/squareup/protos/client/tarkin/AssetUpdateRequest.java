/*
 * Describes a request as an immutable Wire message holding manifest bytes, a nested
 * CommsProtocolVersion message under tag 2 and a ReaderType value under tag 3, each optional.
 * ProtoAdapter_AssetUpdateRequest sizes, writes and reads the outer message and hands tag 2 to
 * CommsProtocolVersion.ADAPTER. That adapter treats three optional int32 numbers the same way, and
 * its message is written length-prefixed inside the outer one. In both classes a Builder collects
 * fields and unknown fields, build calls the full constructor and newBuilder copies back. equals
 * and a cached hashCode include unknown fields.
 */
package com.squareup.protos.client.tarkin;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks the server which firmware assets a reader needs: the reader's manifest, the library's
 * protocol versions and the reader kind.
 * Field numbers are assigned in declaration order.
 */
public final class AssetUpdateRequest extends Message<AssetUpdateRequest, AssetUpdateRequest.Builder> {
  /**
   * Set when the class is initialised, before the super(ADAPTER, unknownFields) call in the
   * constructor can use it.
   */
  public static final ProtoAdapter<AssetUpdateRequest> ADAPTER = new ProtoAdapter_AssetUpdateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Each field is nullable; when null it is left off the wire and out of toString.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString manifest;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tarkin.AssetUpdateRequest$CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion libcardreader_comms_version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public AssetUpdateRequest(ByteString manifest, CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type) {
    this(manifest, libcardreader_comms_version, reader_type, ByteString.EMPTY);
  }

  public AssetUpdateRequest(ByteString manifest, CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manifest = manifest;
    this.libcardreader_comms_version = libcardreader_comms_version;
    this.reader_type = reader_type;
  }

  /**
   * Copies the three fields and the unknown fields into a new Builder. The nested version message
   * is shared rather than copied, which works because all of its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.manifest = manifest;
    builder.libcardreader_comms_version = libcardreader_comms_version;
    builder.reader_type = reader_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown fields, then each field through Internal.equals, which treats two nulls
   * as equal. The nested versions are compared by CommsProtocolVersion.equals, so unknown fields
   * inside them count as well.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetUpdateRequest)) return false;
    AssetUpdateRequest o = (AssetUpdateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manifest, o.manifest)
        && Internal.equals(libcardreader_comms_version, o.libcardreader_comms_version)
        && Internal.equals(reader_type, o.reader_type);
  }

  /**
   * Computed once and kept in the inherited hashCode field, with 0 meaning not yet computed. The
   * nested version contributes its own cached hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manifest != null ? manifest.hashCode() : 0);
      result = result * 37 + (libcardreader_comms_version != null ? libcardreader_comms_version.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is added after ", ", and replace(0, 2, ...) turns the first separator into
   * the opening. A nested version prints through its own toString, so a request with only
   * transport 3 set inside it prints
   * AssetUpdateRequest{libcardreader_comms_version=CommsProtocolVersion{transport=3}}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manifest != null) builder.append(", manifest=").append(manifest);
    if (libcardreader_comms_version != null) builder.append(", libcardreader_comms_version=").append(libcardreader_comms_version);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    return builder.replace(0, 2, "AssetUpdateRequest{").append('}').toString();
  }

  /**
   * The transport, application and EP protocol versions of the reader library.
   */
  public static final class CommsProtocolVersion extends Message<CommsProtocolVersion, CommsProtocolVersion.Builder> {
    /**
     * Used by the outer adapter to size, write and read tag 2.
     */
    public static final ProtoAdapter<CommsProtocolVersion> ADAPTER = new ProtoAdapter_CommsProtocolVersion();

    private static final long serialVersionUID = 0L;

    /**
     * Optional int32 version numbers. Null means not sent, which is different from 0, because a 0
     * that has been set is still written.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer transport;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer app;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ep;

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep) {
      this(transport, app, ep, ByteString.EMPTY);
    }

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.transport = transport;
      this.app = app;
      this.ep = ep;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.transport = transport;
      builder.app = app;
      builder.ep = ep;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommsProtocolVersion)) return false;
      CommsProtocolVersion o = (CommsProtocolVersion) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(transport, o.transport)
          && Internal.equals(app, o.app)
          && Internal.equals(ep, o.ep);
    }

    /**
     * Same caching scheme as the outer message, applied to the unknown fields and the three
     * numbers.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (transport != null ? transport.hashCode() : 0);
        result = result * 37 + (app != null ? app.hashCode() : 0);
        result = result * 37 + (ep != null ? ep.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (transport != null) builder.append(", transport=").append(transport);
      if (app != null) builder.append(", app=").append(app);
      if (ep != null) builder.append(", ep=").append(ep);
      return builder.replace(0, 2, "CommsProtocolVersion{").append('}').toString();
    }

    private static final class ProtoAdapter_CommsProtocolVersion extends ProtoAdapter<CommsProtocolVersion> {
      public ProtoAdapter_CommsProtocolVersion() {
        super(FieldEncoding.LENGTH_DELIMITED, CommsProtocolVersion.class);
      }

      /**
       * Each set number costs one tag byte plus its varint, so transport=3, app=1 and ep unset
       * size to 2 + 2 + 0 = 4 bytes, plus the unknown fields. A negative number takes a ten-byte
       * varint under INT32.
       */
      @Override
      public int encodedSize(CommsProtocolVersion value) {
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.transport)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.app)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ep)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 3 in order and appends the unknown fields last.
       */
      @Override
      public void encode(ProtoWriter writer, CommsProtocolVersion value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.transport);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ep);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A repeated tag overwrites the earlier value. Any other tag is skipped into the unknown
       * fields gathered between beginMessage and endMessageAndGetUnknownFields.
       */
      @Override
      public CommsProtocolVersion decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.transport(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.app(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.ep(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the unknown fields are removed; the three numbers stay as they are.
       */
      @Override
      public CommsProtocolVersion redact(CommsProtocolVersion value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<CommsProtocolVersion, Builder> {
      public Integer transport;

      public Integer app;

      public Integer ep;

      public Builder transport(Integer transport) {
        this.transport = transport;
        return this;
      }

      public Builder app(Integer app) {
        this.app = app;
        return this;
      }

      public Builder ep(Integer ep) {
        this.ep = ep;
        return this;
      }

      @Override
      public CommsProtocolVersion build() {
        return new CommsProtocolVersion(transport, app, ep, super.buildUnknownFields());
      }
    }
  }

  private static final class ProtoAdapter_AssetUpdateRequest extends ProtoAdapter<AssetUpdateRequest> {
    public ProtoAdapter_AssetUpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetUpdateRequest.class);
    }

    @Override
    public int encodedSize(AssetUpdateRequest value) {
      // Tag 2 is counted as the nested message's own encodedSize plus its tag and length prefix,
      // so it must agree with what CommsProtocolVersion's encode writes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.manifest)
          + CommsProtocolVersion.ADAPTER.encodedSizeWithTag(2, value.libcardreader_comms_version)
          + ReaderType.ADAPTER.encodedSizeWithTag(3, value.reader_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetUpdateRequest value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.manifest);
      CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, value.libcardreader_comms_version);
      ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetUpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manifest(ProtoAdapter.BYTES.decode(reader)); break;
          // The nested message is decoded from the length-delimited bytes of tag 2. A second tag 2
          // replaces the first rather than merging with it.
          case 2: builder.libcardreader_comms_version(CommsProtocolVersion.ADAPTER.decode(reader)); break;
          // No exception is caught around this call, unlike tag 4 in Asset, so anything
          // ReaderType.ADAPTER throws for a value it cannot read ends the whole decode.
          case 3: builder.reader_type(ReaderType.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Strips unknown fields from this message only. The nested version keeps its own unknown
     * fields, because it is not passed through its adapter's redact.
     */
    @Override
    public AssetUpdateRequest redact(AssetUpdateRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining. build passes the three fields and the unknown fields
   * gathered by addUnknownFields or decode to the four-argument constructor.
   */
  public static final class Builder extends Message.Builder<AssetUpdateRequest, Builder> {
    public ByteString manifest;

    public CommsProtocolVersion libcardreader_comms_version;

    public ReaderType reader_type;

    public Builder manifest(ByteString manifest) {
      this.manifest = manifest;
      return this;
    }

    public Builder libcardreader_comms_version(CommsProtocolVersion libcardreader_comms_version) {
      this.libcardreader_comms_version = libcardreader_comms_version;
      return this;
    }

    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    @Override
    public AssetUpdateRequest build() {
      return new AssetUpdateRequest(manifest, libcardreader_comms_version, reader_type, super.buildUnknownFields());
    }
  }
}
