/*
 * Holds three optional Money amounts (a balance, a maximum instant-deposit amount and a pending
 * balance) as an immutable Wire protocol-buffer message with field tags 1, 2 and 3. The nested
 * adapter decodes bytes by filling a Builder tag by tag and then calling build. It encodes by
 * writing each Money through Money.ADAPTER in tag order, followed by the unknown-field bytes.
 * Builder is the only mutable form: newBuilder copies an instance into one, and build turns it
 * back into an instance. Unknown fields read from the wire stay on the instance, count in equals
 * and hashCode, and are written back out by encode.
 */
package com.squareup.protos.client.bizbank;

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

public final class GetBalanceResponse
    extends Message<GetBalanceResponse, GetBalanceResponse.Builder> {

  /**
   * Single shared codec, handed to the superclass constructor so every instance carries the same
   * adapter.
   */
  public static final ProtoAdapter<GetBalanceResponse> ADAPTER = new ProtoAdapter_GetBalanceResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_instant_deposit_amount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money pending_balance;

  public GetBalanceResponse(Money balance, Money max_instant_deposit_amount,
      Money pending_balance) {
    this(balance, max_instant_deposit_amount, pending_balance, ByteString.EMPTY);
  }

  /**
   * Any Money may be null. unknownFields keeps the raw bytes of tags this class does not model, so
   * they survive a decode and re-encode.
   */
  public GetBalanceResponse(Money balance, Money max_instant_deposit_amount,
      Money pending_balance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.max_instant_deposit_amount = max_instant_deposit_amount;
    this.pending_balance = pending_balance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.max_instant_deposit_amount = max_instant_deposit_amount;
    builder.pending_balance = pending_balance;
    // Copying the unknown fields lets an edited copy still re-encode tags it does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalanceResponse)) return false;
    GetBalanceResponse o = (GetBalanceResponse) other;
    // Unknown fields are compared too, so two responses with equal amounts but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(max_instant_deposit_amount, o.max_instant_deposit_amount)
        && Internal.equals(pending_balance, o.pending_balance);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. Null fields add 0 to the 37-based mix.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (max_instant_deposit_amount != null ? max_instant_deposit_amount.hashCode() : 0);
      result = result * 37 + (pending_balance != null ? pending_balance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance != null) builder.append(", balance=").append(balance);
    if (max_instant_deposit_amount != null) builder.append(", max_instant_deposit_amount=").append(max_instant_deposit_amount);
    if (pending_balance != null) builder.append(", pending_balance=").append(pending_balance);
    // Each present field starts with ", ", and replacing the first two characters swaps that
    // separator for the class name. With only balance set, ", balance=B" becomes
    // "GetBalanceResponse{balance=B}". With all fields null the buffer is empty and the result is
    // "GetBalanceResponse{}".
    return builder.replace(0, 2, "GetBalanceResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetBalanceResponse extends ProtoAdapter<GetBalanceResponse> {
    public ProtoAdapter_GetBalanceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceResponse.class);
    }

    @Override
    public int encodedSize(GetBalanceResponse value) {
      // Must equal exactly what encode writes: the three tagged Money fields plus the raw
      // unknown-field bytes.
      return Money.ADAPTER.encodedSizeWithTag(1, value.balance)
          + Money.ADAPTER.encodedSizeWithTag(2, value.max_instant_deposit_amount)
          + Money.ADAPTER.encodedSizeWithTag(3, value.pending_balance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceResponse value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.balance);
      Money.ADAPTER.encodeWithTag(writer, 2, value.max_instant_deposit_amount);
      Money.ADAPTER.encodeWithTag(writer, 3, value.pending_balance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after the loop, which closes
      // this message and returns the unknown fields it collected.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier value,
      // because each setter simply replaces its field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.balance(Money.ADAPTER.decode(reader)); break;
          case 2: builder.max_instant_deposit_amount(Money.ADAPTER.decode(reader)); break;
          case 3: builder.pending_balance(Money.ADAPTER.decode(reader)); break;
          // Unrecognised tags are recorded by the reader rather than discarded.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBalanceResponse redact(GetBalanceResponse value) {
      // Works on a copy, so the original is unchanged. Each present Money is replaced by its
      // redacted form, and unknown fields are dropped from the result.
      Builder builder = value.newBuilder();
      if (builder.balance != null) builder.balance = Money.ADAPTER.redact(builder.balance);
      if (builder.max_instant_deposit_amount != null) builder.max_instant_deposit_amount = Money.ADAPTER.redact(builder.max_instant_deposit_amount);
      if (builder.pending_balance != null) builder.pending_balance = Money.ADAPTER.redact(builder.pending_balance);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Publicly writable staging area. Setters return this for chaining and validate nothing, so
   * build accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<GetBalanceResponse, Builder> {
    public Money balance;

    public Money max_instant_deposit_amount;

    public Money pending_balance;

    public Builder() {
    }

    public Builder balance(Money balance) {
      this.balance = balance;
      return this;
    }

    public Builder max_instant_deposit_amount(Money max_instant_deposit_amount) {
      this.max_instant_deposit_amount = max_instant_deposit_amount;
      return this;
    }

    public Builder pending_balance(Money pending_balance) {
      this.pending_balance = pending_balance;
      return this;
    }

    @Override
    public GetBalanceResponse build() {
      // buildUnknownFields supplies the bytes added through addUnknownFields, as decode and
      // newBuilder do.
      return new GetBalanceResponse(balance, max_instant_deposit_amount, pending_balance, super.buildUnknownFields());
    }
  }
}
