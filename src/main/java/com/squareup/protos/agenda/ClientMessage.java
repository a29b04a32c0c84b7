/*
 * Describes a message to a client: an optional custom text body and three Boolean flags. They
 * control SMS, email and whether the custom body goes to the client. The nested adapter maps the
 * four fields to tags 1 to 4 and keeps any other tag as unknown bytes. Decoding goes through a
 * Builder and ends in an immutable instance. Each flag has three states: null when absent, true,
 * or false. null and false encode, compare and print differently.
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

public final class ClientMessage extends Message<ClientMessage, ClientMessage.Builder> {
  public static final ProtoAdapter<ClientMessage> ADAPTER = new ProtoAdapter_ClientMessage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CUSTOM_CLIENT_MESSAGE_BODY = "";

  public static final Boolean DEFAULT_SEND_SMS = false;

  public static final Boolean DEFAULT_SEND_EMAIL = false;

  public static final Boolean DEFAULT_SEND_CUSTOM_CLIENT_MESSAGE_BODY_TO_CLIENT = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_client_message_body;

  /**
   * An absent flag stays null rather than DEFAULT_SEND_SMS, so Boolean.TRUE.equals(send_sms) tells
   * an explicit true apart from both false and absent. The same holds for the other two flags.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_sms;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_email;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_custom_client_message_body_to_client;

  public ClientMessage(String custom_client_message_body, Boolean send_sms, Boolean send_email,
      Boolean send_custom_client_message_body_to_client) {
    // Delegates with empty unknown fields, so only the four declared fields are encoded.
    this(custom_client_message_body, send_sms, send_email, send_custom_client_message_body_to_client, ByteString.EMPTY);
  }

  public ClientMessage(String custom_client_message_body, Boolean send_sms, Boolean send_email,
      Boolean send_custom_client_message_body_to_client, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.custom_client_message_body = custom_client_message_body;
    this.send_sms = send_sms;
    this.send_email = send_email;
    this.send_custom_client_message_body_to_client = send_custom_client_message_body_to_client;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.custom_client_message_body = custom_client_message_body;
    builder.send_sms = send_sms;
    builder.send_email = send_email;
    builder.send_custom_client_message_body_to_client = send_custom_client_message_body_to_client;
    // Copying the unknown bytes keeps tags this class does not read when the message is edited and
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientMessage)) return false;
    ClientMessage o = (ClientMessage) other;
    // Internal.equals treats null and false as different, so a message with send_sms absent does
    // not equal one with send_sms false. Unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(custom_client_message_body, o.custom_client_message_body)
        && Internal.equals(send_sms, o.send_sms)
        && Internal.equals(send_email, o.send_email)
        && Internal.equals(send_custom_client_message_body_to_client, o.send_custom_client_message_body_to_client);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each field is folded in as result * 37 plus its hash, with 0 for null, so an absent flag and
    // a false flag hash differently. The value is cached only when it is nonzero.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (custom_client_message_body != null ? custom_client_message_body.hashCode() : 0);
      result = result * 37 + (send_sms != null ? send_sms.hashCode() : 0);
      result = result * 37 + (send_email != null ? send_email.hashCode() : 0);
      result = result * 37 + (send_custom_client_message_body_to_client != null ? send_custom_client_message_body_to_client.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (custom_client_message_body != null) builder.append(", custom_client_message_body=").append(custom_client_message_body);
    if (send_sms != null) builder.append(", send_sms=").append(send_sms);
    if (send_email != null) builder.append(", send_email=").append(send_email);
    if (send_custom_client_message_body_to_client != null) builder.append(", send_custom_client_message_body_to_client=").append(send_custom_client_message_body_to_client);
    // The first ", " is replaced by the class header. With no field set the result is
    // ClientMessage{}, and a flag set to false still prints as send_sms=false.
    return builder.replace(0, 2, "ClientMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientMessage, Builder> {
    public String custom_client_message_body;

    public Boolean send_sms;

    public Boolean send_email;

    public Boolean send_custom_client_message_body_to_client;

    public Builder() {
    }

    public Builder custom_client_message_body(String custom_client_message_body) {
      this.custom_client_message_body = custom_client_message_body;
      return this;
    }

    public Builder send_sms(Boolean send_sms) {
      this.send_sms = send_sms;
      return this;
    }

    public Builder send_email(Boolean send_email) {
      this.send_email = send_email;
      return this;
    }

    public Builder send_custom_client_message_body_to_client(
        Boolean send_custom_client_message_body_to_client) {
      this.send_custom_client_message_body_to_client = send_custom_client_message_body_to_client;
      return this;
    }

    @Override
    public ClientMessage build() {
      // Fields never set stay null and are not replaced by their DEFAULT_ constants.
      return new ClientMessage(custom_client_message_body, send_sms, send_email, send_custom_client_message_body_to_client, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientMessage extends ProtoAdapter<ClientMessage> {
    public ProtoAdapter_ClientMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientMessage.class);
    }

    @Override
    public int encodedSize(ClientMessage value) {
      // A set Boolean costs one tag byte plus one value byte, so send_sms=false adds 2 bytes while
      // a null flag adds 0. The total must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.custom_client_message_body)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.send_sms)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.send_email)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.send_custom_client_message_body_to_client)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientMessage value) throws IOException {
      // Writes tags 1 to 4 in order, then the unknown bytes verbatim. An explicit false is
      // written, but a null is skipped.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom_client_message_body);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.send_sms);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.send_email);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.send_custom_client_message_body_to_client);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A repeated tag replaces the
      // earlier value through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.custom_client_message_body(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.send_sms(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.send_email(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 4: {
            builder.send_custom_client_message_body_to_client(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unread tags are buffered by the reader and attached after the loop, so a decode
            // followed by a re-encode keeps them.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ClientMessage redact(ClientMessage value) {
      Builder builder = value.newBuilder();
      // No field is replaced, so the body text and all three flags pass through as they are. Only
      // the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
