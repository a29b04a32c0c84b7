/*
 * Holds the reply to a wage-setting lookup as an immutable Wire message: an optional WageSetting
 * under tag 1 and a repeated list of Error values under tag 2. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and
 * then builds it. newBuilder goes the other way, so a message can be copied and altered. ADAPTER's
 * encodedSize and encode walk the same fields in the same tag order and append the unknown-field
 * bytes last, so the two must be changed together.
 */
package com.squareup.team_api.endpoints;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.team_api.resources.WageSetting;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RetrieveWageSettingResponse
    extends Message<RetrieveWageSettingResponse, RetrieveWageSettingResponse.Builder> {
  public static final ProtoAdapter<RetrieveWageSettingResponse> ADAPTER =
      new ProtoAdapter_RetrieveWageSettingResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.WageSetting#ADAPTER"
  )
  public final WageSetting wage_setting;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public RetrieveWageSettingResponse(WageSetting wage_setting, List<Error> errors) {
    this(wage_setting, errors, ByteString.EMPTY);
  }

  public RetrieveWageSettingResponse(WageSetting wage_setting, List<Error> errors,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wage_setting = wage_setting;
    // equals, hashCode and toString use errors without a null check, so they rely on this step
    // giving a non-null list.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wage_setting = wage_setting;
    builder.errors = Internal.copyOf(errors);
    // Unknown fields are carried into the builder so that a message rebuilt from it writes back
    // the bytes this class did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetrieveWageSettingResponse)) return false;
    RetrieveWageSettingResponse o = (RetrieveWageSettingResponse) other;
    // Unknown fields take part in equality, so two responses with the same wage setting and errors
    // but different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wage_setting, o.wage_setting)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message in which 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call. Example: with unknown-field hash u, a
    // null wage_setting and errors hash e, the result is (u*37 + 0)*37 + e, wrapping on int
    // overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wage_setting != null ? wage_setting.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wage_setting != null) builder.append(", wage_setting=").append(wage_setting);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // Every part starts with a two-character separator, and replace swaps the first one for the
    // class prefix. With no fields set the builder is empty, so replace only inserts the prefix
    // and the result is RetrieveWageSettingResponse{}.
    return builder.replace(0, 2, "RetrieveWageSettingResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_RetrieveWageSettingResponse extends ProtoAdapter<RetrieveWageSettingResponse> {
    public ProtoAdapter_RetrieveWageSettingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrieveWageSettingResponse.class);
    }

    @Override
    public int encodedSize(RetrieveWageSettingResponse value) {
      // This must equal the number of bytes encode writes. A null wage_setting and an empty errors
      // list add nothing.
      return WageSetting.ADAPTER.encodedSizeWithTag(1, value.wage_setting)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrieveWageSettingResponse value) throws IOException {
      WageSetting.ADAPTER.encodeWithTag(writer, 1, value.wage_setting);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetrieveWageSettingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-2 entry appends one Error, while a
      // second tag-1 entry replaces the earlier wage setting. Other tags go through
      // readUnknownField, so the token can hand them back afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wage_setting(WageSetting.ADAPTER.decode(reader)); break;
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetrieveWageSettingResponse redact(RetrieveWageSettingResponse value) {
      Builder builder = value.newBuilder();
      if (builder.wage_setting != null) builder.wage_setting = WageSetting.ADAPTER.redact(builder.wage_setting);
      // Each error is redacted with the same adapter that encodes it, and clearUnknownFields then
      // drops the unrecognised bytes entirely.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetrieveWageSettingResponse, Builder> {
    public WageSetting wage_setting;

    public List<Error> errors;

    public Builder() {
      // The list starts out mutable because decode appends errors one at a time without calling
      // errors().
      errors = Internal.newMutableList();
    }

    /**
     * The retrieved wage setting.
     */
    public Builder wage_setting(WageSetting wage_setting) {
      this.wage_setting = wage_setting;
      return this;
    }

    /**
     * Any errors that occurred during the request.
     */
    public Builder errors(List<Error> errors) {
      // Null elements are rejected before storing. The builder keeps the caller's list object
      // itself, so changes made to that list before build() show up in the message.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public RetrieveWageSettingResponse build() {
      return new RetrieveWageSettingResponse(wage_setting, errors, super.buildUnknownFields());
    }
  }
}
