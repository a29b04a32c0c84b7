/*
 * Defines an immutable request message carrying a request context, an appointment id, the
 * appointment's start time and an idempotence token, with a Builder and a Wire ProtoAdapter that
 * converts it to and from protobuf bytes. Decoding walks the tags with the adapter, fills a
 * Builder and calls build(), while newBuilder() copies an instance back into a Builder so a
 * changed copy can be made. Fields that were not recognised while decoding travel as unknownFields
 * through the builder, are written back out on encode and take part in equals and hashCode. Any
 * field may be null when absent, and the methods below either check for null or pass it through.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SendConfirmationMessageRequest extends Message<SendConfirmationMessageRequest, SendConfirmationMessageRequest.Builder> {
  /**
   * Shared codec instance that is handed to Message in the constructor; static initialization sets
   * it before any instance can be built.
   */
  public static final ProtoAdapter<SendConfirmationMessageRequest> ADAPTER = new ProtoAdapter_SendConfirmationMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Default for appointment_id, but the constructors store the argument as given, so an absent
   * field stays null rather than becoming this empty string.
   */
  public static final String DEFAULT_APPOINTMENT_ID = "";

  /**
   * Same as above for idempotence_token: the constructors never substitute this value for null.
   */
  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  /**
   * Wire tag 1; tags 1 to 4 declared here must match the numbers used in encodedSize, encode and
   * decode below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.agenda.RequestContext#ADAPTER"
  )
  public final RequestContext context;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appointment_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime appointment_start_date;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  public SendConfirmationMessageRequest(RequestContext context, String appointment_id, DateTime appointment_start_date, String idempotence_token) {
    this(context, appointment_id, appointment_start_date, idempotence_token, ByteString.EMPTY);
  }

  /**
   * Main constructor; unknownFields holds the raw bytes of fields this class did not recognise, so
   * they survive a decode and encode round trip.
   */
  public SendConfirmationMessageRequest(RequestContext context, String appointment_id, DateTime appointment_start_date, String idempotence_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.context = context;
    this.appointment_id = appointment_id;
    this.appointment_start_date = appointment_start_date;
    this.idempotence_token = idempotence_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.context = context;
    builder.appointment_id = appointment_id;
    builder.appointment_start_date = appointment_start_date;
    builder.idempotence_token = idempotence_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendConfirmationMessageRequest)) return false;
    SendConfirmationMessageRequest o = (SendConfirmationMessageRequest) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(context, o.context)
        && Internal.equals(appointment_id, o.appointment_id)
        && Internal.equals(appointment_start_date, o.appointment_start_date)
        && Internal.equals(idempotence_token, o.idempotence_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the next field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (appointment_id != null ? appointment_id.hashCode() : 0);
      result = result * 37 + (appointment_start_date != null ? appointment_start_date.hashCode() : 0);
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", " and replace(0, 2, ...) swaps the first of
    // these for the class prefix. With only appointment_id "a1" set this gives
    // SendConfirmationMessageRequest{appointment_id=a1}; with no fields set, replace on the empty
    // builder still gives SendConfirmationMessageRequest{}.
    StringBuilder builder = new StringBuilder();
    if (context != null) builder.append(", context=").append(context);
    if (appointment_id != null) builder.append(", appointment_id=").append(appointment_id);
    if (appointment_start_date != null) builder.append(", appointment_start_date=").append(appointment_start_date);
    if (idempotence_token != null) builder.append(", idempotence_token=").append(idempotence_token);
    return builder.replace(0, 2, "SendConfirmationMessageRequest{").append('}').toString();
  }

  /**
   * Mutable holder with no validation; any field may be left null and build() accepts it.
   */
  public static final class Builder extends Message.Builder<SendConfirmationMessageRequest, Builder> {
    public RequestContext context;

    public String appointment_id;

    public DateTime appointment_start_date;

    public String idempotence_token;

    public Builder() {
    }

    public Builder context(RequestContext context) {
      this.context = context;
      return this;
    }

    public Builder appointment_id(String appointment_id) {
      this.appointment_id = appointment_id;
      return this;
    }

    public Builder appointment_start_date(DateTime appointment_start_date) {
      this.appointment_start_date = appointment_start_date;
      return this;
    }

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    @Override
    public SendConfirmationMessageRequest build() {
      // Unknown bytes collected through addUnknownFields are attached to the new message.
      return new SendConfirmationMessageRequest(context, appointment_id, appointment_start_date, idempotence_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendConfirmationMessageRequest extends ProtoAdapter<SendConfirmationMessageRequest> {
    public ProtoAdapter_SendConfirmationMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendConfirmationMessageRequest.class);
    }

    @Override
    public int encodedSize(SendConfirmationMessageRequest value) {
      // Sums each field's tagged size, which Wire counts as 0 for a null field, plus the raw
      // unknown bytes; the total must agree with what encode writes.
      return RequestContext.ADAPTER.encodedSizeWithTag(1, value.context)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appointment_id)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.appointment_start_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.idempotence_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendConfirmationMessageRequest value) throws IOException {
      // Writes the fields in tag order and appends the unknown bytes last; a null field produces
      // no output.
      RequestContext.ADAPTER.encodeWithTag(writer, 1, value.context);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appointment_id);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.appointment_start_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.idempotence_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendConfirmationMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
      // nested message and return the bytes kept by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, because each case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.context(RequestContext.ADAPTER.decode(reader)); break;
          case 2: builder.appointment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.appointment_start_date(DateTime.ADAPTER.decode(reader)); break;
          case 4: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is skipped, but its bytes are retained and attached after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendConfirmationMessageRequest redact(SendConfirmationMessageRequest value) {
      // Redacts the nested context and start time through their own adapters, leaves the two
      // strings unchanged and drops the unknown fields entirely.
      Builder builder = value.newBuilder();
      if (builder.context != null) builder.context = RequestContext.ADAPTER.redact(builder.context);
      if (builder.appointment_start_date != null) builder.appointment_start_date = DateTime.ADAPTER.redact(builder.appointment_start_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
