/*
 * Immutable protobuf request message carrying a single employee token, together with its Wire
 * adapter and a Builder. The adapter's decode fills a Builder from the reader, keeping
 * unrecognized tags as unknown fields, and ends in build, which calls the two-argument
 * constructor. encode writes tag 1 and then the saved unknown bytes, and encodedSize must count
 * exactly those bytes. newBuilder copies the token and unknown fields into a Builder so an edited
 * copy can be built. equals and hashCode cover both the token and the unknown fields.
 */
package com.squareup.protos.client.employeejobs;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetEmployeeJobInfosRequest extends Message<GetEmployeeJobInfosRequest, GetEmployeeJobInfosRequest.Builder> {
  public static final ProtoAdapter<GetEmployeeJobInfosRequest> ADAPTER = new ProtoAdapter_GetEmployeeJobInfosRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor: a request built without a token holds null, not this empty
   * string.
   */
  public static final String DEFAULT_EMPLOYEE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  /**
   * Starts with no unknown fields; decode uses the Builder path instead so it can attach the ones
   * it read.
   */
  public GetEmployeeJobInfosRequest(String employee_token) {
    this(employee_token, ByteString.EMPTY);
  }

  public GetEmployeeJobInfosRequest(String employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_token = employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_token = employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEmployeeJobInfosRequest)) return false;
    GetEmployeeJobInfosRequest o = (GetEmployeeJobInfosRequest) other;
    // Token and unknown bytes must both match; the identity check above short-circuits comparing a
    // message with itself.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_token, o.employee_token);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached; a null token contributes 0, giving unknownHash*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no token the builder is empty and replace yields "GetEmployeeJobInfosRequest{}".
    if (employee_token != null) builder.append(", employee_token=").append(employee_token);
    return builder.replace(0, 2, "GetEmployeeJobInfosRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEmployeeJobInfosRequest extends ProtoAdapter<GetEmployeeJobInfosRequest> {
    public ProtoAdapter_GetEmployeeJobInfosRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEmployeeJobInfosRequest.class);
    }

    @Override
    public int encodedSize(GetEmployeeJobInfosRequest value) {
      // Sum of the tag-1 string record and the raw unknown bytes, matching what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEmployeeJobInfosRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employee_token);
      // Re-emits tags this class does not know, so a round trip through it loses nothing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEmployeeJobInfosRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Marks where this message starts; the matching end call returns the unknown fields seen in
      // between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites, so the last token on the wire wins.
          case 1: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEmployeeJobInfosRequest redact(GetEmployeeJobInfosRequest value) {
      // The token is kept; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for decode and callers; the token starts null and is passed as-is to the
   * message.
   */
  public static final class Builder extends Message.Builder<GetEmployeeJobInfosRequest, Builder> {
    public String employee_token;

    public Builder() {
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    @Override
    public GetEmployeeJobInfosRequest build() {
      // Attaches the unknown fields gathered by addUnknownFields during decode or newBuilder.
      return new GetEmployeeJobInfosRequest(employee_token, super.buildUnknownFields());
    }
  }
}
