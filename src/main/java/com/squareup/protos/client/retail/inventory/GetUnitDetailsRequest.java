/*
 * Defines the protobuf message that carries a unit token and a logged-in employee token as two
 * optional strings at tags 1 and 2, together with any bytes from tags it does not recognise.
 * Callers fill the mutable Builder and call build to get the immutable message. The nested
 * adapter, exposed as ADAPTER, turns messages into bytes and back. On decode it fills a fresh
 * Builder tag by tag and finishes with build, while newBuilder copies a finished message back into
 * a Builder for editing or redaction.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetUnitDetailsRequest extends Message<GetUnitDetailsRequest, GetUnitDetailsRequest.Builder> {
  /**
   * One shared adapter is handed to the superclass constructor, so every instance encodes and
   * decodes through the nested adapter below.
   */
  public static final ProtoAdapter<GetUnitDetailsRequest> ADAPTER = new ProtoAdapter_GetUnitDetailsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the Builder, so a token that is never set
   * stays null and is left out of encoding and toString.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_LOGGED_IN_EMPLOYEE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logged_in_employee_token;

  /**
   * Used for messages built in code, which start with no unrecognised bytes.
   */
  public GetUnitDetailsRequest(String unit_token, String logged_in_employee_token) {
    this(unit_token, logged_in_employee_token, ByteString.EMPTY);
  }

  public GetUnitDetailsRequest(String unit_token, String logged_in_employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.logged_in_employee_token = logged_in_employee_token;
  }

  /**
   * Copies both tokens and the preserved unknown bytes into a fresh Builder, so calling build on
   * it straight away gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.logged_in_employee_token = logged_in_employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two requests with the same tokens but different
   * unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnitDetailsRequest)) return false;
    GetUnitDetailsRequest o = (GetUnitDetailsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(logged_in_employee_token, o.logged_in_employee_token);
  }

  /**
   * The result is cached in the inherited hashCode field. A hash that really computes to 0 cannot
   * be told apart from "not yet computed", so it is worked out again on every call, and null
   * tokens add 0 to the multiply-by-37 mix.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (logged_in_employee_token != null ? logged_in_employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is written with a leading ", " and the first two characters are then replaced
   * by the class name and brace. With only unit_token "u1", ", unit_token=u1" becomes
   * "GetUnitDetailsRequest{unit_token=u1}", and with nothing set the empty builder still becomes
   * "GetUnitDetailsRequest{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (logged_in_employee_token != null) builder.append(", logged_in_employee_token=").append(logged_in_employee_token);
    return builder.replace(0, 2, "GetUnitDetailsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUnitDetailsRequest, Builder> {
    public String unit_token;

    public String logged_in_employee_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder logged_in_employee_token(String logged_in_employee_token) {
      this.logged_in_employee_token = logged_in_employee_token;
      return this;
    }

    @Override
    public GetUnitDetailsRequest build() {
      return new GetUnitDetailsRequest(unit_token, logged_in_employee_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUnitDetailsRequest extends ProtoAdapter<GetUnitDetailsRequest> {
    public ProtoAdapter_GetUnitDetailsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnitDetailsRequest.class);
    }

    /**
     * Must count exactly the tags, fields and unknown bytes that encode writes; a null token adds
     * nothing.
     */
    @Override
    public int encodedSize(GetUnitDetailsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.logged_in_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnitDetailsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logged_in_employee_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnitDetailsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed to endMessageAndGetUnknownFields once nextTag
      // returns -1 at the end of this message. Unrecognised tags read in between are kept, so they
      // survive a later re-encode, and if tag 1 or 2 appears twice the setter overwrites the first
      // value, so the last one wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.logged_in_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the unknown fields are removed; both tokens come through unchanged.
     */
    @Override
    public GetUnitDetailsRequest redact(GetUnitDetailsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
