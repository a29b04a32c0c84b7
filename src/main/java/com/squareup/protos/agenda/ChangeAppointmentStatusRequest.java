/*
 * Models a request to act on one appointment. It holds the caller's request context, a reservation
 * action, the appointment id, an optional message to the client and a flag on whether a fee is
 * charged. Instances are immutable; the Builder gathers fields, and build passes them with the
 * collected unknown bytes to the full constructor. The adapter writes tags 1 to 5 in order
 * followed by the unknown bytes. It decodes into a Builder, keeping unrecognised tags and
 * unrecognised action numbers as unknown fields, and it redacts by recursing into the two nested
 * messages.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ChangeAppointmentStatusRequest extends Message<ChangeAppointmentStatusRequest, ChangeAppointmentStatusRequest.Builder> {
  public static final String DEFAULT_APPOINTMENT_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChangeAppointmentStatusRequest> ADAPTER = new ProtoAdapter_ChangeAppointmentStatusRequest();

  /**
   * DEFAULT_ACTION and DEFAULT_CHARGE_FEE are only published constants. A decoded request with no
   * tag 2 or tag 5 holds null, so callers must fall back to these themselves.
   */
  public static final ReservationAction DEFAULT_ACTION = ReservationAction.ACCEPT;

  public static final Boolean DEFAULT_CHARGE_FEE = false;

  @WireField(
      adapter = "com.squareup.protos.agenda.RequestContext#ADAPTER",
      tag = 1
  )
  public final RequestContext context;

  @WireField(
      adapter = "com.squareup.protos.agenda.ReservationAction#ADAPTER",
      tag = 2
  )
  public final ReservationAction action;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String appointment_id;

  @WireField(
      adapter = "com.squareup.protos.agenda.ClientMessage#ADAPTER",
      tag = 4
  )
  public final ClientMessage client_message;

  /**
   * The boxed type lets an absent flag (null) differ from an explicit false, and an explicit false
   * is written to the wire.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean charge_fee;

  public ChangeAppointmentStatusRequest(RequestContext context, ReservationAction action,
      String appointment_id, ClientMessage client_message, Boolean charge_fee) {
    this(context, action, appointment_id, client_message, charge_fee, ByteString.EMPTY);
  }

  public ChangeAppointmentStatusRequest(RequestContext context, ReservationAction action,
      String appointment_id, ClientMessage client_message, Boolean charge_fee,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.context = context;
    this.action = action;
    this.appointment_id = appointment_id;
    this.client_message = client_message;
    this.charge_fee = charge_fee;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.context = context;
    builder.action = action;
    builder.appointment_id = appointment_id;
    builder.client_message = client_message;
    builder.charge_fee = charge_fee;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeAppointmentStatusRequest)) return false;
    ChangeAppointmentStatusRequest o = (ChangeAppointmentStatusRequest) other;
    // All five fields and the unknown bytes must match; a null field equals only a null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(context, o.context)
        && Internal.equals(action, o.action)
        && Internal.equals(appointment_id, o.appointment_id)
        && Internal.equals(client_message, o.client_message)
        && Internal.equals(charge_fee, o.charge_fee);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field and folds each field by multiplying by
    // 37 in declaration order, with null fields adding 0 and int overflow wrapping. For example,
    // with only charge_fee set to true, the result is the unknown-fields hash times 37^5 plus
    // 1231, which is Boolean.TRUE's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (appointment_id != null ? appointment_id.hashCode() : 0);
      result = result * 37 + (client_message != null ? client_message.hashCode() : 0);
      result = result * 37 + (charge_fee != null ? charge_fee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (context != null) builder.append(", context=").append(context);
    if (action != null) builder.append(", action=").append(action);
    if (appointment_id != null) builder.append(", appointment_id=").append(appointment_id);
    if (client_message != null) builder.append(", client_message=").append(client_message);
    if (charge_fee != null) builder.append(", charge_fee=").append(charge_fee);
    // Fields are appended as ", name=value", and the first two characters are then replaced by the
    // class prefix. Nested messages print through their own toString, and with no fields set the
    // result is ChangeAppointmentStatusRequest{}.
    return builder.replace(0, 2, "ChangeAppointmentStatusRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeAppointmentStatusRequest extends ProtoAdapter<ChangeAppointmentStatusRequest> {
    public ProtoAdapter_ChangeAppointmentStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeAppointmentStatusRequest.class);
    }

    @Override
    public int encodedSize(ChangeAppointmentStatusRequest value) {
      // Nested messages are sized by their own adapters, including their length prefix. Null
      // fields add nothing, and this sum must agree byte for byte with what encode writes.
      return RequestContext.ADAPTER.encodedSizeWithTag(1, value.context)
          + ReservationAction.ADAPTER.encodedSizeWithTag(2, value.action)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.appointment_id)
          + ClientMessage.ADAPTER.encodedSizeWithTag(4, value.client_message)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.charge_fee)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeAppointmentStatusRequest value) throws IOException {
      RequestContext.ADAPTER.encodeWithTag(writer, 1, value.context);
      ReservationAction.ADAPTER.encodeWithTag(writer, 2, value.action);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.appointment_id);
      ClientMessage.ADAPTER.encodeWithTag(writer, 4, value.client_message);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.charge_fee);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeAppointmentStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. The loop ends when nextTag returns -1, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.context(RequestContext.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // An action number with no ReservationAction constant is kept as a varint unknown
              // field under tag 2. The rest of the request still decodes, and re-encoding
              // reproduces the number.
              builder.action(ReservationAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.appointment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_message(ClientMessage.ADAPTER.decode(reader)); break;
          case 5: builder.charge_fee(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are consumed and held by the reader until
            // endMessageAndGetUnknownFields returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      // This has to run after the loop, because the token from beginMessage closes this message's
      // bounds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChangeAppointmentStatusRequest redact(ChangeAppointmentStatusRequest value) {
      // The redaction works on a copy made through newBuilder, so the original is untouched.
      // Non-null nested messages are replaced by their own redacted forms, action, appointment_id
      // and charge_fee are kept, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.context != null) builder.context = RequestContext.ADAPTER.redact(builder.context);
      if (builder.client_message != null) builder.client_message = ClientMessage.ADAPTER.redact(builder.client_message);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public mutable fields let newBuilder and the adapter assign directly, and each setter
   * returns this for chaining. Nothing is checked until build, which accepts nulls.
   */
  public static final class Builder extends Message.Builder<ChangeAppointmentStatusRequest, Builder> {
    public RequestContext context;

    public ReservationAction action;

    public String appointment_id;

    public ClientMessage client_message;

    public Boolean charge_fee;

    public Builder() {
    }

    public Builder context(RequestContext context) {
      this.context = context;
      return this;
    }

    public Builder action(ReservationAction action) {
      this.action = action;
      return this;
    }

    public Builder appointment_id(String appointment_id) {
      this.appointment_id = appointment_id;
      return this;
    }

    public Builder client_message(ClientMessage client_message) {
      this.client_message = client_message;
      return this;
    }

    public Builder charge_fee(Boolean charge_fee) {
      this.charge_fee = charge_fee;
      return this;
    }

    @Override
    public ChangeAppointmentStatusRequest build() {
      // buildUnknownFields gathers everything added through addUnknownField and addUnknownFields
      // into the one ByteString the new message keeps.
      return new ChangeAppointmentStatusRequest(context, action, appointment_id, client_message, charge_fee, super.buildUnknownFields());
    }
  }
}
