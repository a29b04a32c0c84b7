/*
 * Holds a single routing number string as an immutable Wire protocol buffer message on tag 1.
 * Builder and newBuilder let callers create or copy a message, and the nested adapter, shared as
 * ADAPTER, encodes tag 1 followed by any unknown bytes and decodes the same layout. Unknown bytes
 * take part in equals and hashCode, so they also decide equality.
 */
package com.squareup.protos.bank_accounts;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UsAccount extends Message<UsAccount, UsAccount.Builder> {
  public static final ProtoAdapter<UsAccount> ADAPTER = new ProtoAdapter_UsAccount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUTING_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String routing_number;

  public UsAccount(String routing_number) {
    // Starts with ByteString.EMPTY, so no unknown fields are attached.
    this(routing_number, ByteString.EMPTY);
  }

  public UsAccount(String routing_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.routing_number = routing_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.routing_number = routing_number;
    // Carrying the unknown bytes over keeps a rebuilt copy equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsAccount)) return false;
    UsAccount o = (UsAccount) other;
    // Two messages with the same routing number differ if their unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(routing_number, o.routing_number);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with zero meaning not yet computed: the
    // unknown-bytes hash times 37, plus the routing number hash, or plus 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (routing_number != null ? routing_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (routing_number != null) builder.append(", routing_number=").append(routing_number);
    // With routing_number null the builder is empty and the output is "UsAccount{}".
    return builder.replace(0, 2, "UsAccount{").append('}').toString();
  }

  private static final class ProtoAdapter_UsAccount extends ProtoAdapter<UsAccount> {
    public ProtoAdapter_UsAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, UsAccount.class);
    }

    @Override
    public int encodedSize(UsAccount value) {
      // The size is the tag 1 string size plus the unknown byte count, matching what encode
      // writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.routing_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UsAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routing_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UsAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, and the last tag 1 value read is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.routing_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are saved as unknown bytes rather than skipped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UsAccount redact(UsAccount value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the routing number and only drops the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UsAccount, Builder> {
    public String routing_number;

    public Builder() {
    }

    public Builder routing_number(String routing_number) {
      this.routing_number = routing_number;
      return this;
    }

    @Override
    public UsAccount build() {
      // An unset routing number stays null in the built message.
      return new UsAccount(routing_number, super.buildUnknownFields());
    }
  }
}
