/*
 * Holds one optional byte-string field, data, at tag 1 of a proto2 message, together with any
 * unrecognized bytes kept from decoding. The shared ADAPTER turns instances into protobuf bytes
 * and back: decode collects fields into a Builder and calls build(), and newBuilder() copies an
 * instance back into a Builder for edits. Instances are immutable, which lets hashCode cache its
 * result.
 */
package com.squareup.protos.qrcodes.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Image extends Message<Image, Image.Builder> {
  /**
   * Single adapter instance passed to every constructor's super call, so each Image uses the same
   * serializer.
   */
  public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString data;

  public Image(ByteString data) {
    this(data, ByteString.EMPTY);
  }

  public Image(ByteString data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Image)) return false;
    Image o = (Image) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // super.hashCode stays 0 until the hash is first computed, so it is built once and stored; a
    // hash that really comes out as 0 is simply recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // Each present field is appended with a leading ", "; replacing the first two characters swaps
    // that separator for the class header, and on an empty builder the same call yields "Image{}".
    return builder.replace(0, 2, "Image{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Image, Builder> {
    public ByteString data;

    public Builder() {
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    @Override
    public Image build() {
      return new Image(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Image extends ProtoAdapter<Image> {
    public ProtoAdapter_Image() {
      super(FieldEncoding.LENGTH_DELIMITED, Image.class, "type.googleapis.com/squareup.qrcodes.model.Image", Syntax.PROTO_2, null, "squareup/qrcodes/model/image.proto");
    }

    @Override
    public int encodedSize(Image value) {
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Image value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Image value) throws IOException {
      // ReverseProtoWriter fills its output from the end, so unknown fields are written first here
      // to land after tag 1, matching the byte order of the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data);
    }

    @Override
    public Image decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; any tag other than 1 is read and held by
      // the reader, and those bytes are attached to the builder after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Image redact(Image value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; data is returned unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
