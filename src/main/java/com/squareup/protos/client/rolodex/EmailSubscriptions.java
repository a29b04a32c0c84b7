/*
 * Immutable Wire message with one optional Boolean, can_receive_direct_messaging, at tag 1, plus
 * unknown fields. The adapter writes the flag only when it is non-null and reads it back through
 * the Builder, so null (absent), FALSE and TRUE round-trip as three separate states. Equality,
 * hashing and toString also treat null differently from FALSE.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Email subscription status of a contact.
 */
public final class EmailSubscriptions extends Message<EmailSubscriptions, EmailSubscriptions.Builder> {
  public static final ProtoAdapter<EmailSubscriptions> ADAPTER = new ProtoAdapter_EmailSubscriptions();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean can_receive_direct_messaging;

  public EmailSubscriptions(Boolean can_receive_direct_messaging) {
    this(can_receive_direct_messaging, ByteString.EMPTY);
  }

  /**
   * A null flag stays null and is not defaulted to false; unboxing it without a null check throws
   * NullPointerException.
   */
  public EmailSubscriptions(Boolean can_receive_direct_messaging, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.can_receive_direct_messaging = can_receive_direct_messaging;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.can_receive_direct_messaging = can_receive_direct_messaging;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EmailSubscriptions)) return false;
    EmailSubscriptions o = (EmailSubscriptions) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(can_receive_direct_messaging, o.can_receive_direct_messaging);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean hashes are 1231 for TRUE and 1237 for FALSE, and null adds 0, so the three states
      // give unknownFields().hashCode() * 37 plus 1231, 1237 or 0.
      result = result * 37 + (can_receive_direct_messaging != null ? can_receive_direct_messaging.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null flag is left out, giving EmailSubscriptions{}; FALSE prints as
    // can_receive_direct_messaging=false.
    if (can_receive_direct_messaging != null) builder.append(", can_receive_direct_messaging=").append(can_receive_direct_messaging);
    return builder.replace(0, 2, "EmailSubscriptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EmailSubscriptions, Builder> {
    public Boolean can_receive_direct_messaging;

    public Builder() {
    }

    public Builder can_receive_direct_messaging(Boolean can_receive_direct_messaging) {
      this.can_receive_direct_messaging = can_receive_direct_messaging;
      return this;
    }

    @Override
    public EmailSubscriptions build() {
      return new EmailSubscriptions(can_receive_direct_messaging, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmailSubscriptions extends ProtoAdapter<EmailSubscriptions> {
    public ProtoAdapter_EmailSubscriptions() {
      super(FieldEncoding.LENGTH_DELIMITED, EmailSubscriptions.class);
    }

    @Override
    public int encodedSize(EmailSubscriptions value) {
      // TRUE or FALSE costs 2 bytes (one key byte for tag 1 and one varint byte), and null costs
      // 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_receive_direct_messaging)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailSubscriptions value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_receive_direct_messaging);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailSubscriptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // ProtoAdapter.BOOL reads one varint; a repeated tag 1 leaves the last value in the
          // Builder.
          case 1: builder.can_receive_direct_messaging(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EmailSubscriptions redact(EmailSubscriptions value) {
      Builder builder = value.newBuilder();
      // The flag survives redaction unchanged; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
