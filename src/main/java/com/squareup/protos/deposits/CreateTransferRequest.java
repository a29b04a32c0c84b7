/*
 * Describes a request to move an amount of money from a source to a destination, tagged with an
 * activity type, an idempotence key, a unit token and a client IP, as an immutable protobuf
 * message with seven optional fields numbered 1 to 7. Builder collects field values and build
 * freezes them, newBuilder copies an instance back for changes, and the shared ADAPTER converts
 * between instances and wire bytes. Decoding fills a fresh Builder tag by tag and keeps
 * unrecognised tags and enum numbers as unknown bytes, so re-encoding writes them back after the
 * known fields. Nothing here checks that any field is set.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateTransferRequest extends Message<CreateTransferRequest, CreateTransferRequest.Builder> {
  /**
   * Every constructor passes this to the superclass, so all instances share one adapter.
   */
  public static final ProtoAdapter<CreateTransferRequest> ADAPTER = new ProtoAdapter_CreateTransferRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the builder, so a field that is
   * never set stays null rather than taking these values.
   */
  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  /**
   * DO_NOT_USE is the constant numbered 0.
   */
  public static final BalanceActivityType DEFAULT_BALANCE_ACTIVITY_TYPE = BalanceActivityType.DO_NOT_USE;

  public static final String DEFAULT_CLIENT_IP = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money amount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.deposits.BalanceActivityType#ADAPTER"
  )
  public final BalanceActivityType balance_activity_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.deposits.BalanceActivityEntityIdentifier#ADAPTER"
  )
  public final BalanceActivityEntityIdentifier source;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.deposits.BalanceActivityEntityIdentifier#ADAPTER"
  )
  public final BalanceActivityEntityIdentifier destination;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_ip;

  public CreateTransferRequest(String idempotence_key, String unit_token, Money amount, BalanceActivityType balance_activity_type, BalanceActivityEntityIdentifier source, BalanceActivityEntityIdentifier destination, String client_ip) {
    // Convenience form with no preserved unknown fields.
    this(idempotence_key, unit_token, amount, balance_activity_type, source, destination, client_ip, ByteString.EMPTY);
  }

  public CreateTransferRequest(String idempotence_key, String unit_token, Money amount, BalanceActivityType balance_activity_type, BalanceActivityEntityIdentifier source, BalanceActivityEntityIdentifier destination, String client_ip, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_key = idempotence_key;
    this.unit_token = unit_token;
    this.amount = amount;
    this.balance_activity_type = balance_activity_type;
    this.source = source;
    this.destination = destination;
    this.client_ip = client_ip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_key = idempotence_key;
    builder.unit_token = unit_token;
    builder.amount = amount;
    builder.balance_activity_type = balance_activity_type;
    builder.source = source;
    builder.destination = destination;
    builder.client_ip = client_ip;
    // Copies the preserved unknown bytes too, so a request edited through the builder and rebuilt
    // still encodes fields this class could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTransferRequest)) return false;
    CreateTransferRequest o = (CreateTransferRequest) other;
    // Unknown bytes count toward equality, so two requests that differ only in an unknown field
    // are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(amount, o.amount)
        && Internal.equals(balance_activity_type, o.balance_activity_type)
        && Internal.equals(source, o.source)
        && Internal.equals(destination, o.destination)
        && Internal.equals(client_ip, o.client_ip);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed; each step
    // multiplies by 37 and adds the next field's hash, or 0 for null, in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (balance_activity_type != null ? balance_activity_type.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (destination != null ? destination.hashCode() : 0);
      result = result * 37 + (client_ip != null ? client_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_key != null) builder.append(", idempotence_key=").append(idempotence_key);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (amount != null) builder.append(", amount=").append(amount);
    if (balance_activity_type != null) builder.append(", balance_activity_type=").append(balance_activity_type);
    if (source != null) builder.append(", source=").append(source);
    if (destination != null) builder.append(", destination=").append(destination);
    if (client_ip != null) builder.append(", client_ip=").append(client_ip);
    // Each set field appends a ", name=value" part, and replacing the first two characters swaps
    // the leading separator for the class prefix, so a request with only amount set prints as
    // CreateTransferRequest{amount=...} and one with nothing set prints CreateTransferRequest{}.
    return builder.replace(0, 2, "CreateTransferRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateTransferRequest, Builder> {
    public String idempotence_key;

    public String unit_token;

    public Money amount;

    public BalanceActivityType balance_activity_type;

    public BalanceActivityEntityIdentifier source;

    public BalanceActivityEntityIdentifier destination;

    public String client_ip;

    public Builder() {
    }

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    public Builder balance_activity_type(BalanceActivityType balance_activity_type) {
      this.balance_activity_type = balance_activity_type;
      return this;
    }

    public Builder source(BalanceActivityEntityIdentifier source) {
      this.source = source;
      return this;
    }

    public Builder destination(BalanceActivityEntityIdentifier destination) {
      this.destination = destination;
      return this;
    }

    public Builder client_ip(String client_ip) {
      this.client_ip = client_ip;
      return this;
    }

    @Override
    public CreateTransferRequest build() {
      // Builds with whatever is set, including nulls; no field is required.
      return new CreateTransferRequest(idempotence_key, unit_token, amount, balance_activity_type, source, destination, client_ip, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateTransferRequest extends ProtoAdapter<CreateTransferRequest> {
    public ProtoAdapter_CreateTransferRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTransferRequest.class);
    }

    @Override
    public int encodedSize(CreateTransferRequest value) {
      // Sums the same pieces that encode writes, in the same tag order, plus the raw length of the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + Money.ADAPTER.encodedSizeWithTag(3, value.amount)
          + BalanceActivityType.ADAPTER.encodedSizeWithTag(4, value.balance_activity_type)
          + BalanceActivityEntityIdentifier.ADAPTER.encodedSizeWithTag(5, value.source)
          + BalanceActivityEntityIdentifier.ADAPTER.encodedSizeWithTag(6, value.destination)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_ip)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTransferRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount);
      BalanceActivityType.ADAPTER.encodeWithTag(writer, 4, value.balance_activity_type);
      BalanceActivityEntityIdentifier.ADAPTER.encodeWithTag(writer, 5, value.source);
      BalanceActivityEntityIdentifier.ADAPTER.encodeWithTag(writer, 6, value.destination);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_ip);
      // Unknown bytes are appended after the seven known fields, so their original position among
      // the fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTransferRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; a tag seen twice ends with
      // the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.balance_activity_type(BalanceActivityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognised enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.source(BalanceActivityEntityIdentifier.ADAPTER.decode(reader)); break;
          case 6: builder.destination(BalanceActivityEntityIdentifier.ADAPTER.decode(reader)); break;
          case 7: builder.client_ip(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 7 is skipped here, and the reader collects its bytes.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: it closes the read that beginMessage started, using the same
      // token, and returns the skipped bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTransferRequest redact(CreateTransferRequest value) {
      Builder builder = value.newBuilder();
      // Only the message-typed fields go through their adapters; the key, token, type and
      // client_ip values are copied unchanged from newBuilder.
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      if (builder.source != null) builder.source = BalanceActivityEntityIdentifier.ADAPTER.redact(builder.source);
      if (builder.destination != null) builder.destination = BalanceActivityEntityIdentifier.ADAPTER.redact(builder.destination);
      // Drops every unknown byte, including enum numbers saved during decode, since their content
      // cannot be checked.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
