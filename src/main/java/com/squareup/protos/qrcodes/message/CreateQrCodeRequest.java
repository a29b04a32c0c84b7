/*
 * Bundles a QrCodeConfiguration with the text to encode into one immutable protobuf message, and
 * gives Wire the ADAPTER that reads, writes, sizes and redacts it. Data enters through the
 * constructors, Builder.build, or decode, which fills a Builder tag by tag; newBuilder turns an
 * instance back into a Builder. The adapter has a forward ProtoWriter path and a
 * ReverseProtoWriter path that must produce the same bytes. Both fields are optional and stay null
 * when absent.
 */
package com.squareup.protos.qrcodes.message;

import com.squareup.protos.qrcodes.model.QrCodeConfiguration;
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
 * Asks the server for a styled QR code: the appearance to draw and the contents to encode.
 */
public final class CreateQrCodeRequest extends Message<CreateQrCodeRequest, CreateQrCodeRequest.Builder> {
  public static final ProtoAdapter<CreateQrCodeRequest> ADAPTER = new ProtoAdapter_CreateQrCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied here: an absent contents stays null after construction or decode.
   */
  public static final String DEFAULT_CONTENTS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.qrcodes.model.QrCodeConfiguration#ADAPTER"
  )
  public final QrCodeConfiguration config;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contents;

  public CreateQrCodeRequest(QrCodeConfiguration config, String contents) {
    this(config, contents, ByteString.EMPTY);
  }

  public CreateQrCodeRequest(QrCodeConfiguration config, String contents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.config = config;
    this.contents = contents;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.config = config;
    builder.contents = contents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateQrCodeRequest)) return false;
    CreateQrCodeRequest o = (CreateQrCodeRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(config, o.config)
        && Internal.equals(contents, o.contents);
  }

  @Override
  public int hashCode() {
    // Reads the hash cache inherited from Message; 0 means not computed yet, so the fields are
    // folded once and stored.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Unknown-field hash 1, config hash 2 and contents null give (1*37+2)*37+0 = 1443.
      result = result * 37 + (config != null ? config.hashCode() : 0);
      result = result * 37 + (contents != null ? contents.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (config != null) builder.append(", config=").append(config);
    // contents goes through Internal.sanitize before it is appended, while config is printed by
    // its own toString.
    if (contents != null) builder.append(", contents=").append(Internal.sanitize(contents));
    // Drops the leading ", ": config alone prints as CreateQrCodeRequest{config=...}; with nothing
    // set, Java clamps replace's end to the empty length and the text is CreateQrCodeRequest{}.
    return builder.replace(0, 2, "CreateQrCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateQrCodeRequest, Builder> {
    public QrCodeConfiguration config;

    public String contents;

    public Builder() {
    }

    public Builder config(QrCodeConfiguration config) {
      this.config = config;
      return this;
    }

    public Builder contents(String contents) {
      this.contents = contents;
      return this;
    }

    @Override
    public CreateQrCodeRequest build() {
      return new CreateQrCodeRequest(config, contents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateQrCodeRequest extends ProtoAdapter<CreateQrCodeRequest> {
    public ProtoAdapter_CreateQrCodeRequest() {
      // Besides the encoding and class, gives Wire a type URL, proto2 syntax, no identity value
      // and the path of the source .proto file.
      super(FieldEncoding.LENGTH_DELIMITED, CreateQrCodeRequest.class, "type.googleapis.com/squareup.qrcodes.message.CreateQrCodeRequest", Syntax.PROTO_2, null, "squareup/qrcodes/message/create_qr_code.proto");
    }

    @Override
    public int encodedSize(CreateQrCodeRequest value) {
      // Must equal what either encode writes; null fields add 0. Contents "hi": key byte, length
      // byte and two characters make 4 bytes.
      return QrCodeConfiguration.ADAPTER.encodedSizeWithTag(1, value.config)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateQrCodeRequest value) throws IOException {
      QrCodeConfiguration.ADAPTER.encodeWithTag(writer, 1, value.config);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateQrCodeRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contents);
      QrCodeConfiguration.ADAPTER.encodeWithTag(writer, 1, value.config);
    }

    @Override
    public CreateQrCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.config(QrCodeConfiguration.ADAPTER.decode(reader)); break;
          case 2: builder.contents(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateQrCodeRequest redact(CreateQrCodeRequest value) {
      Builder builder = value.newBuilder();
      // config is replaced by its redacted copy; contents is kept as is and unknown fields are
      // dropped.
      if (builder.config != null) builder.config = QrCodeConfiguration.ADAPTER.redact(builder.config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
