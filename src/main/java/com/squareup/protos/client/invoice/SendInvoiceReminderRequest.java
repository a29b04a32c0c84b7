/*
 * Carries an IdPair at tag 1 and a reminder_message string at tag 2, both optional, and serializes
 * them through ADAPTER. Encoding writes tag 1, then tag 2, then any kept unknown bytes. Decoding
 * accepts the tags in any order, collects them into a Builder and builds at the end of the
 * message. Redaction passes id_pair through IdPair's own adapter but keeps reminder_message as it
 * is.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import com.squareup.protos.client.IdPair;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to send an invoice reminder: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class SendInvoiceReminderRequest extends Message<SendInvoiceReminderRequest, SendInvoiceReminderRequest.Builder> {
  /**
   * The adapter is shared by every instance and passed to Message. All byte conversion for this
   * request goes through it.
   */
  public static final ProtoAdapter<SendInvoiceReminderRequest> ADAPTER = new ProtoAdapter_SendInvoiceReminderRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reminder_message;

  public SendInvoiceReminderRequest(IdPair id_pair, String reminder_message) {
    // Creates the request with no unknown fields. The three-argument form is the one build()
    // calls.
    this(id_pair, reminder_message, ByteString.EMPTY);
  }

  public SendInvoiceReminderRequest(IdPair id_pair, String reminder_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    this.reminder_message = reminder_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Both fields are copied by reference along with the unknown bytes, so building from this
    // Builder without changes gives an equal request.
    builder.id_pair = id_pair;
    builder.reminder_message = reminder_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendInvoiceReminderRequest)) return false;
    SendInvoiceReminderRequest o = (SendInvoiceReminderRequest) other;
    // All three parts must match: the unknown bytes, id_pair and reminder_message. Internal.equals
    // lets a null field match a null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(reminder_message, o.reminder_message);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field, where 0 means not computed. Example:
    // unknown hash u, id_pair hash a and message hash m give (u*37+a)*37+m, and a null field adds
    // 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (reminder_message != null ? reminder_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    if (reminder_message != null) builder.append(", reminder_message=").append(reminder_message);
    // Only non-null fields are printed. With just reminder_message set the output is
    // "SendInvoiceReminderRequest{reminder_message=...}". With neither set, the empty buffer gives
    // "SendInvoiceReminderRequest{}".
    return builder.replace(0, 2, "SendInvoiceReminderRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendInvoiceReminderRequest, Builder> {
    public IdPair id_pair;

    public String reminder_message;

    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder reminder_message(String reminder_message) {
      this.reminder_message = reminder_message;
      return this;
    }

    @Override
    public SendInvoiceReminderRequest build() {
      // Neither field is required here, so a request with both fields null still builds.
      return new SendInvoiceReminderRequest(id_pair, reminder_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendInvoiceReminderRequest extends ProtoAdapter<SendInvoiceReminderRequest> {
    ProtoAdapter_SendInvoiceReminderRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendInvoiceReminderRequest.class);
    }

    @Override
    public int encodedSize(SendInvoiceReminderRequest value) {
      // Must equal what encode writes. Each null field adds 0, and a present string is sized with
      // its tag and length prefix.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reminder_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendInvoiceReminderRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reminder_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendInvoiceReminderRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed at the end to close this message and get back its
      // unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier string, and the same happens for tag 1 with
          // id_pair. The last value read wins.
          case 2: builder.reminder_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept by the reader instead of being thrown away, so it survives
            // when the request is encoded again.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendInvoiceReminderRequest redact(SendInvoiceReminderRequest value) {
      Builder builder = value.newBuilder();
      // Only id_pair goes through redaction, and reminder_message is copied into the result
      // unchanged. The unknown bytes are cleared, and the original request is not modified.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
