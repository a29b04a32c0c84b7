/*
 * Carries back the QR code image the server rendered for a CreateQrCodeRequest, as one immutable
 * protobuf message with a single optional field. Instances come from the constructors,
 * Builder.build or ADAPTER.decode; newBuilder copies one back into a Builder. ADAPTER writes
 * through either a forward or a reverse writer with matching output, and redacts by delegating to
 * Image's adapter.
 */
package com.squareup.protos.qrcodes.message;

import com.squareup.protos.qrcodes.model.Image;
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

/**
 * The server's answer to a CreateQrCodeRequest: the rendered QR code image.
 */
public final class CreateQrCodeResponse extends Message<CreateQrCodeResponse, CreateQrCodeResponse.Builder> {
  public static final ProtoAdapter<CreateQrCodeResponse> ADAPTER = new ProtoAdapter_CreateQrCodeResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.qrcodes.model.Image#ADAPTER"
  )
  public final Image image;

  public CreateQrCodeResponse(Image image) {
    this(image, ByteString.EMPTY);
  }

  public CreateQrCodeResponse(Image image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateQrCodeResponse)) return false;
    CreateQrCodeResponse o = (CreateQrCodeResponse) other;
    // Extra unknown bytes make two responses with the same image unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited cache means not yet computed, so the hash is worked out once and stored.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Unknown-field hash 4 and image hash 5 give 4*37+5 = 153; a null image adds 0.
      result = result * 37 + (image != null ? image.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    // With image null nothing is appended, min-free replace clamps to the empty length, and the
    // text is CreateQrCodeResponse{}; otherwise the ", " before image is replaced.
    return builder.replace(0, 2, "CreateQrCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateQrCodeResponse, Builder> {
    public Image image;

    public Builder() {
    }

    public Builder image(Image image) {
      this.image = image;
      return this;
    }

    @Override
    public CreateQrCodeResponse build() {
      return new CreateQrCodeResponse(image, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateQrCodeResponse extends ProtoAdapter<CreateQrCodeResponse> {
    public ProtoAdapter_CreateQrCodeResponse() {
      // Passes Wire a type URL, proto2 syntax, no identity value and the source .proto path
      // alongside the encoding and class.
      super(FieldEncoding.LENGTH_DELIMITED, CreateQrCodeResponse.class, "type.googleapis.com/squareup.qrcodes.message.CreateQrCodeResponse", Syntax.PROTO_2, null, "squareup/qrcodes/message/create_qr_code.proto");
    }

    @Override
    public int encodedSize(CreateQrCodeResponse value) {
      // Must match the bytes encode writes; a null image adds 0 and the unknown bytes are added as
      // is.
      return Image.ADAPTER.encodedSizeWithTag(1, value.image)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateQrCodeResponse value) throws IOException {
      Image.ADAPTER.encodeWithTag(writer, 1, value.image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateQrCodeResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      Image.ADAPTER.encodeWithTag(writer, 1, value.image);
    }

    @Override
    public CreateQrCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image(Image.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateQrCodeResponse redact(CreateQrCodeResponse value) {
      Builder builder = value.newBuilder();
      // The image is replaced by Image's redacted copy and all unknown fields are dropped.
      if (builder.image != null) builder.image = Image.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
