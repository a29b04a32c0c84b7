/*
 * Carries the push payment polling settings, one optional nested message under tag 1, to and from
 * protobuf bytes. The nested adapter sizes, encodes and decodes the message, building results
 * through a Builder, and hands bytes of unrecognized tags back out after the known field. It has a
 * forward writer and a reverse writer, and the reverse one emits the same parts in the opposite
 * order so both produce the same bytes. hashCode caches its value in the inherited field after the
 * first call.
 */
package com.squareup.protos.clientnotifier.service;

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
 * The reply to a {@link PushPaymentStatusSettingsRequest}: the polling settings for push payment
 * status, null when the sender omitted them. One field, tag 1.
 */
public final class PushPaymentStatusSettingsResponse extends Message<PushPaymentStatusSettingsResponse, PushPaymentStatusSettingsResponse.Builder> {
  public static final ProtoAdapter<PushPaymentStatusSettingsResponse> ADAPTER = new ProtoAdapter_PushPaymentStatusSettingsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PollingSettings#ADAPTER"
  )
  public final PollingSettings polling_settings;

  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings) {
    this(polling_settings, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes from tags this class does not define. encode writes them back so
   * they are not lost when the message is re-encoded.
   */
  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.polling_settings = polling_settings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.polling_settings = polling_settings;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusSettingsResponse)) return false;
    PushPaymentStatusSettingsResponse o = (PushPaymentStatusSettingsResponse) other;
    // Both the polling settings and the retained unknown bytes must match, and two null settings
    // count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(polling_settings, o.polling_settings);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not computed, so a message whose hash truly is 0 recomputes it each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (polling_settings != null ? polling_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (polling_settings != null) builder.append(", polling_settings=").append(polling_settings);
    // Dropping the leading ", " of the first field is what places the prefix. With null settings
    // the output is just "PushPaymentStatusSettingsResponse{}".
    return builder.replace(0, 2, "PushPaymentStatusSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPaymentStatusSettingsResponse, Builder> {
    public PollingSettings polling_settings;

    public Builder() {
    }

    public Builder polling_settings(PollingSettings polling_settings) {
      this.polling_settings = polling_settings;
      return this;
    }

    @Override
    public PushPaymentStatusSettingsResponse build() {
      return new PushPaymentStatusSettingsResponse(polling_settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusSettingsResponse extends ProtoAdapter<PushPaymentStatusSettingsResponse> {
    public ProtoAdapter_PushPaymentStatusSettingsResponse() {
      // Besides length-delimited encoding, it registers the type URL used when this message is
      // packed into an Any, the proto2 syntax, a null identity and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusSettingsResponse.class,
          "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsResponse",
          Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusSettingsResponse value) {
      // Null settings contribute zero bytes, so the size is then just the length of the unknown
      // bytes.
      return PollingSettings.ADAPTER.encodedSizeWithTag(1, value.polling_settings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
      // tag 1 last yields the same byte order as the forward encode above.
      writer.writeBytes(value.unknownFields());
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
    }

    @Override
    public PushPaymentStatusSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1, the end of this message. A repeated tag 1 overwrites the
      // earlier settings.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.polling_settings(PollingSettings.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here and recorded by the reader, and
            // endMessageAndGetUnknownFields below collects them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushPaymentStatusSettingsResponse redact(PushPaymentStatusSettingsResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the nested settings by their own rules on a builder copy, then drops the unknown
      // bytes because their content cannot be checked.
      if (builder.polling_settings != null) builder.polling_settings = PollingSettings.ADAPTER.redact(builder.polling_settings);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
