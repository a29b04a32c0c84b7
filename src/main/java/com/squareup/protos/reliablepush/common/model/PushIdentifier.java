/*
 * Defines the identifier message that names a push by the calling app's name and that app's own
 * request ID, both optional strings left null when unset. It is embedded as field 2 of
 * AckPushRequest, whose adapter calls this ADAPTER for sizing, encoding, decoding and redaction.
 * Like the other messages it is immutable and is changed only through newBuilder and
 * Builder.build. It carries unrecognised tags as unknown bytes, which are compared, hashed and
 * re-encoded after the known fields.
 */
package com.squareup.protos.reliablepush.common.model;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PushIdentifier extends Message<PushIdentifier, PushIdentifier.Builder> {
  public static final ProtoAdapter<PushIdentifier> ADAPTER = new ProtoAdapter_PushIdentifier();

  private static final long serialVersionUID = 0L;

  /**
   * The empty string is the default for both strings, but the constructors leave absent values
   * null rather than applying it.
   */
  public static final String DEFAULT_APP_NAME = "";

  public static final String DEFAULT_APP_REQUEST_ID = "";

  /**
   * The app name.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_name;

  /**
   * The request ID used by the calling app to identify the request.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_request_id;

  public PushIdentifier(String app_name, String app_request_id) {
    this(app_name, app_request_id, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here, including decode through Builder.build.
   */
  public PushIdentifier(String app_name, String app_request_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_name = app_name;
    this.app_request_id = app_request_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_name = app_name;
    builder.app_request_id = app_request_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushIdentifier)) return false;
    PushIdentifier o = (PushIdentifier) other;
    // Unknown bytes count toward equality alongside both strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_name, o.app_name)
        && Internal.equals(app_request_id, o.app_request_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached the same way as the request's hash, with 0 meaning not computed. Each
    // step multiplies by 37, so field order matters: swapping the app_name and app_request_id
    // values generally changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      result = result * 37 + (app_request_id != null ? app_request_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_name != null) builder.append(", app_name=").append(app_name);
    if (app_request_id != null) builder.append(", app_request_id=").append(app_request_id);
    // Only present fields are printed, so a null app_request_id is left out rather than shown as
    // null.
    return builder.replace(0, 2, "PushIdentifier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushIdentifier, Builder> {
    public String app_name;

    public String app_request_id;

    public Builder() {
    }

    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder app_request_id(String app_request_id) {
      this.app_request_id = app_request_id;
      return this;
    }

    @Override
    public PushIdentifier build() {
      return new PushIdentifier(app_name, app_request_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushIdentifier extends ProtoAdapter<PushIdentifier> {
    public ProtoAdapter_PushIdentifier() {
      super(FieldEncoding.LENGTH_DELIMITED, PushIdentifier.class);
    }

    @Override
    public int encodedSize(PushIdentifier value) {
      // A null string adds nothing, matching encode, which skips it, but a set empty string is
      // still counted with its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_request_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushIdentifier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_request_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushIdentifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are consumed.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_request_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are skipped here and buffered as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushIdentifier redact(PushIdentifier value) {
      // Both strings are kept as they are and only unknown bytes are stripped, so AckPushRequest's
      // redaction leaves the identifier text intact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
