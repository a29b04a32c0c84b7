/*
 * Holds one information request as an immutable Wire protobuf message with eight optional fields:
 * two strings, two enums, three DateTime timestamps and a boolean flag. Values arrive either
 * through the Builder or through ProtoAdapter_InformationRequest.decode, which reads tags 1 to 8
 * into a Builder whose build() calls the full constructor. The same adapter measures and writes
 * the fields back in tag order, then appends the unknown-field bytes kept from decoding, so
 * unrecognized data survives a round trip. The nested RequestType enum maps wire numbers through
 * fromValue, and redact runs the timestamps through DateTime's own redaction and drops unknown
 * fields.
 */
package com.squareup.protos.client.cbms;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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

public final class InformationRequest extends Message<InformationRequest, InformationRequest.Builder> {
  /**
   * Codec shared by every instance; the constructor hands it to Message, so encoding, decoding and
   * redaction of any InformationRequest go through this one adapter.
   */
  public static final ProtoAdapter<InformationRequest> ADAPTER = new ProtoAdapter_InformationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: the constructor stores whatever it is given, so a field that
   * was never set stays null rather than taking these values.
   */
  public static final String DEFAULT_FORM_TOKEN = "";

  public static final String DEFAULT_FORM_URL = "";

  public static final RequestType DEFAULT_REQUEST_TYPE = RequestType.UNKNOWN;

  public static final ActionableStatus DEFAULT_ACTIONABLE_STATUS = ActionableStatus.UNKNOWN;

  public static final Boolean DEFAULT_DASHBOARD_FORM = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String form_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String form_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.cbms.InformationRequest$RequestType#ADAPTER"
  )
  public final RequestType request_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.cbms.ActionableStatus#ADAPTER"
  )
  public final ActionableStatus actionable_status;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime requested_at;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime customer_due_at;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime completed_at;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dashboard_form;

  public InformationRequest(String form_token, String form_url, RequestType request_type,
      ActionableStatus actionable_status, DateTime requested_at, DateTime customer_due_at,
      DateTime completed_at, Boolean dashboard_form) {
    // Builds a message with no unknown fields, as when it is created in code rather than decoded.
    this(form_token, form_url, request_type, actionable_status, requested_at, customer_due_at, completed_at, dashboard_form, ByteString.EMPTY);
  }

  public InformationRequest(String form_token, String form_url, RequestType request_type,
      ActionableStatus actionable_status, DateTime requested_at, DateTime customer_due_at,
      DateTime completed_at, Boolean dashboard_form, ByteString unknownFields) {
    // Message keeps unknownFields; equals, hashCode and encode all read them back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.form_token = form_token;
    this.form_url = form_url;
    this.request_type = request_type;
    this.actionable_status = actionable_status;
    this.requested_at = requested_at;
    this.customer_due_at = customer_due_at;
    this.completed_at = completed_at;
    this.dashboard_form = dashboard_form;
  }

  @Override
  public Builder newBuilder() {
    // The new Builder gets every field plus the unknown fields, so build() on an unchanged copy
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.form_token = form_token;
    builder.form_url = form_url;
    builder.request_type = request_type;
    builder.actionable_status = actionable_status;
    builder.requested_at = requested_at;
    builder.customer_due_at = customer_due_at;
    builder.completed_at = completed_at;
    builder.dashboard_form = dashboard_form;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InformationRequest)) return false;
    InformationRequest o = (InformationRequest) other;
    // Unknown fields count toward equality, so two messages with identical typed fields but
    // different retained bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(form_token, o.form_token)
        && Internal.equals(form_url, o.form_url)
        && Internal.equals(request_type, o.request_type)
        && Internal.equals(actionable_status, o.actionable_status)
        && Internal.equals(requested_at, o.requested_at)
        && Internal.equals(customer_due_at, o.customer_due_at)
        && Internal.equals(completed_at, o.completed_at)
        && Internal.equals(dashboard_form, o.dashboard_form);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; each field
    // folds in with a factor of 37 and null adds 0, and a result that happens to be 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (form_token != null ? form_token.hashCode() : 0);
      result = result * 37 + (form_url != null ? form_url.hashCode() : 0);
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + (actionable_status != null ? actionable_status.hashCode() : 0);
      result = result * 37 + (requested_at != null ? requested_at.hashCode() : 0);
      result = result * 37 + (customer_due_at != null ? customer_due_at.hashCode() : 0);
      result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
      result = result * 37 + (dashboard_form != null ? dashboard_form.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is written with a leading ", " and null fields are skipped.
    StringBuilder builder = new StringBuilder();
    if (form_token != null) builder.append(", form_token=").append(form_token);
    if (form_url != null) builder.append(", form_url=").append(form_url);
    if (request_type != null) builder.append(", request_type=").append(request_type);
    if (actionable_status != null) builder.append(", actionable_status=").append(actionable_status);
    if (requested_at != null) builder.append(", requested_at=").append(requested_at);
    if (customer_due_at != null) builder.append(", customer_due_at=").append(customer_due_at);
    if (completed_at != null) builder.append(", completed_at=").append(completed_at);
    if (dashboard_form != null) builder.append(", dashboard_form=").append(dashboard_form);
    // The first two characters, the leading ", ", become the class prefix: form_token "a" alone
    // gives ", form_token=a" and then "InformationRequest{form_token=a}". With every field null
    // the buffer is empty, replace clamps its end to 0, and the result is "InformationRequest{}".
    return builder.replace(0, 2, "InformationRequest{").append('}').toString();
  }

  /**
   * Wire numbers 0 to 2 are what getValue returns and what gets written for tag 3.
   */
  public enum RequestType implements WireEnum {
    UNKNOWN(0),

    INITIAL_REQUEST(1),

    ADDITIONAL_REQUEST(2);

    public static final ProtoAdapter<RequestType> ADAPTER = new ProtoAdapter_RequestType();

    private final int value;

    RequestType(int value) {
      this.value = value;
    }

    /**
     * Numbers outside 0 to 2 give null, e.g. 3 returns null, which the enum adapter turns into
     * EnumConstantNotFoundException during decoding.
     */
    public static RequestType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return INITIAL_REQUEST;
        case 2: return ADDITIONAL_REQUEST;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_RequestType extends EnumAdapter<RequestType> {
      ProtoAdapter_RequestType() {
        super(RequestType.class);
      }

      @Override
      protected RequestType fromValue(int value) {
        return RequestType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_InformationRequest extends ProtoAdapter<InformationRequest> {
    public ProtoAdapter_InformationRequest() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InformationRequest.class);
    }

    @Override
    public int encodedSize(InformationRequest value) {
      // Must add up to exactly the bytes encode writes; Wire's adapters return 0 for a null value.
      // For example, form_token "abc" alone costs one key byte, one length byte and three data
      // bytes, 5 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.form_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.form_url)
          + RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
          + ActionableStatus.ADAPTER.encodedSizeWithTag(4, value.actionable_status)
          + DateTime.ADAPTER.encodedSizeWithTag(5, value.requested_at)
          + DateTime.ADAPTER.encodedSizeWithTag(6, value.customer_due_at)
          + DateTime.ADAPTER.encodedSizeWithTag(7, value.completed_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.dashboard_form)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InformationRequest value) throws IOException {
      // Fields go out in tag order, and null fields are skipped by Wire's encodeWithTag, so only
      // set fields reach the stream.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.form_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.form_url);
      RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type);
      ActionableStatus.ADAPTER.encodeWithTag(writer, 4, value.actionable_status);
      DateTime.ADAPTER.encodeWithTag(writer, 5, value.requested_at);
      DateTime.ADAPTER.encodeWithTag(writer, 6, value.customer_due_at);
      DateTime.ADAPTER.encodeWithTag(writer, 7, value.completed_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.dashboard_form);
      // Retained unknown bytes come after the known fields, matching the unknownFields().size()
      // term in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InformationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the loop
      // so the reader can close this message and give back its unknown bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop; tags may
      // arrive in any order, and a repeated tag overwrites the earlier value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.form_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.form_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.request_type(RequestType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number this code does not know is kept as an unknown varint field under
              // tag 3, leaving request_type null; for example a wire value of 5 ends up in
              // unknownFields and is written out again by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.actionable_status(ActionableStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Same handling as tag 3: an unrecognized ActionableStatus number is kept as an
              // unknown varint field under tag 4 and actionable_status stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.requested_at(DateTime.ADAPTER.decode(reader)); break;
          case 6: builder.customer_due_at(DateTime.ADAPTER.decode(reader)); break;
          case 7: builder.completed_at(DateTime.ADAPTER.decode(reader)); break;
          case 8: builder.dashboard_form(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are handed to the reader, which collects them for
          // endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InformationRequest redact(InformationRequest value) {
      // Works on a copy, so the message passed in is left unchanged; form_token, form_url, both
      // enums and dashboard_form are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.requested_at != null) builder.requested_at = DateTime.ADAPTER.redact(builder.requested_at);
      if (builder.customer_due_at != null) builder.customer_due_at = DateTime.ADAPTER.redact(builder.customer_due_at);
      if (builder.completed_at != null) builder.completed_at = DateTime.ADAPTER.redact(builder.completed_at);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields; decode and newBuilder assign them directly, while callers
   * can chain the setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<InformationRequest, Builder> {
    public String form_token;

    public String form_url;

    public RequestType request_type;

    public ActionableStatus actionable_status;

    public DateTime requested_at;

    public DateTime customer_due_at;

    public DateTime completed_at;

    public Boolean dashboard_form;

    public Builder() {
    }

    public Builder form_token(String form_token) {
      this.form_token = form_token;
      return this;
    }

    public Builder form_url(String form_url) {
      this.form_url = form_url;
      return this;
    }

    public Builder request_type(RequestType request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder actionable_status(ActionableStatus actionable_status) {
      this.actionable_status = actionable_status;
      return this;
    }

    public Builder requested_at(DateTime requested_at) {
      this.requested_at = requested_at;
      return this;
    }

    public Builder customer_due_at(DateTime customer_due_at) {
      this.customer_due_at = customer_due_at;
      return this;
    }

    public Builder completed_at(DateTime completed_at) {
      this.completed_at = completed_at;
      return this;
    }

    public Builder dashboard_form(Boolean dashboard_form) {
      this.dashboard_form = dashboard_form;
      return this;
    }

    @Override
    public InformationRequest build() {
      // super.buildUnknownFields() supplies whatever addUnknownField and addUnknownFields
      // gathered, or an empty ByteString if none were added.
      return new InformationRequest(form_token, form_url, request_type, actionable_status, requested_at, customer_due_at, completed_at, dashboard_form, super.buildUnknownFields());
    }
  }
}
