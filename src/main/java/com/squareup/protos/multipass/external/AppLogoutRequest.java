/*
 * Holds one optional logout reason as an immutable protobuf message that also keeps fields it does
 * not recognise. newBuilder copies the reason and unknown bytes into a mutable Builder, and build
 * makes a new message from it. The nested adapter writes the reason under tag 1 followed by the
 * unknown bytes, and decode feeds each tag back through a Builder.
 */
package com.squareup.protos.multipass.external;

import com.squareup.protos.multipass.common.LogoutReason;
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

public final class AppLogoutRequest extends Message<AppLogoutRequest, AppLogoutRequest.Builder> {
  public static final ProtoAdapter<AppLogoutRequest> ADAPTER = new ProtoAdapter_AppLogoutRequest();

  private static final long serialVersionUID = 0L;

  public static final LogoutReason DEFAULT_REASON = LogoutReason.REASON_UNKNOWN;

  /**
   * The reason that this logout occurred
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.common.LogoutReason#ADAPTER"
  )
  public final LogoutReason reason;

  public AppLogoutRequest(LogoutReason reason) {
    this(reason, ByteString.EMPTY);
  }

  public AppLogoutRequest(LogoutReason reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppLogoutRequest)) return false;
    AppLogoutRequest o = (AppLogoutRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reason != null) builder.append(", reason=").append(reason);
    // Each present field is appended with a leading comma and space, and replace swaps those first
    // two characters for the class prefix, so a set reason gives AppLogoutRequest{reason=...} and
    // a null reason gives AppLogoutRequest{}.
    return builder.replace(0, 2, "AppLogoutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppLogoutRequest, Builder> {
    public LogoutReason reason;

    public Builder() {
    }

    /**
     * The reason that this logout occurred
     */
    public Builder reason(LogoutReason reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public AppLogoutRequest build() {
      return new AppLogoutRequest(reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppLogoutRequest extends ProtoAdapter<AppLogoutRequest> {
    public ProtoAdapter_AppLogoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AppLogoutRequest.class, "type.googleapis.com/squareup.multipass.external.AppLogoutRequest", Syntax.PROTO_2, null, "squareup/multipass/app.proto");
    }

    @Override
    public int encodedSize(AppLogoutRequest value) {
      // A null reason contributes zero bytes here and is skipped by both encoders, so the size
      // matches what is written.
      return LogoutReason.ADAPTER.encodedSizeWithTag(1, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppLogoutRequest value) throws IOException {
      LogoutReason.ADAPTER.encodeWithTag(writer, 1, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppLogoutRequest value) throws IOException {
      // The reverse writer fills its output from the end, so unknown fields are written first here
      // to land after tag 1, matching the forward encoder.
      writer.writeBytes(value.unknownFields());
      LogoutReason.ADAPTER.encodeWithTag(writer, 1, value.reason);
    }

    @Override
    public AppLogoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.reason(LogoutReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A reason number the local enum does not know is kept as a varint unknown field, so
              // re-encoding the message preserves it instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here; it returns the unknown fields that
      // readUnknownField collected during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppLogoutRequest redact(AppLogoutRequest value) {
      // Only unknown fields are cleared; the reason is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
