/*
 * Holds a card activity reply as an immutable protobuf message with six fields: a repeated list of
 * activity events, an optional nested BatchResponse holding next_batch_token, a status, a fetch
 * timestamp and two money amounts. The private adapter converts instances to and from wire bytes.
 * It writes tags 1 through 6 in order and then any unknown fields kept from decoding, so fields
 * this schema does not know survive a round trip. The Builder is the mutable side: decode fills
 * one, newBuilder copies an instance into one, and build freezes it by copying the list.
 * BatchResponse repeats the same pattern for its one string field.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.Status;
import com.squareup.protos.common.Money;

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

public final class GetCardActivityResponse extends Message<GetCardActivityResponse, GetCardActivityResponse.Builder> {
  /**
   * Shared adapter that the superclass receives in the constructor for encoding; nested messages
   * are wired the same way by naming their ADAPTER in the WireField annotations below.
   */
  public static final ProtoAdapter<GetCardActivityResponse> ADAPTER = new ProtoAdapter_GetCardActivityResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.CardActivityEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CardActivityEvent> activity_list;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.GetCardActivityResponse$BatchResponse#ADAPTER"
  )
  public final BatchResponse batch_response;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date fetched_at;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money balance;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_instant_deposit_amount;

  public GetCardActivityResponse(List<CardActivityEvent> activity_list, BatchResponse batch_response, Status status, ISO8601Date fetched_at, Money balance, Money max_instant_deposit_amount) {
    // Starts with no unknown fields; the other constructor is the one that carries bytes preserved
    // from decoding.
    this(activity_list, batch_response, status, fetched_at, balance, max_instant_deposit_amount, ByteString.EMPTY);
  }

  public GetCardActivityResponse(List<CardActivityEvent> activity_list, BatchResponse batch_response, Status status, ISO8601Date fetched_at, Money balance, Money max_instant_deposit_amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here keeps the message immutable even though the builder hands over its own mutable
    // list; the string names the list if the copy fails.
    this.activity_list = Internal.immutableCopyOf("activity_list", activity_list);
    this.batch_response = batch_response;
    this.status = status;
    this.fetched_at = fetched_at;
    this.balance = balance;
    this.max_instant_deposit_amount = max_instant_deposit_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder never touch this
    // message's immutable list.
    builder.activity_list = Internal.copyOf(this.activity_list);
    builder.batch_response = batch_response;
    builder.status = status;
    builder.fetched_at = fetched_at;
    builder.balance = balance;
    builder.max_instant_deposit_amount = max_instant_deposit_amount;
    // Carries preserved unknown fields across, so rebuilding from this builder does not drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCardActivityResponse)) return false;
    GetCardActivityResponse o = (GetCardActivityResponse) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && activity_list.equals(o.activity_list)
        && Internal.equals(batch_response, o.batch_response)
        && Internal.equals(status, o.status)
        && Internal.equals(fetched_at, o.fetched_at)
        && Internal.equals(balance, o.balance)
        && Internal.equals(max_instant_deposit_amount, o.max_instant_deposit_amount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, where 0 means not yet computed. A
    // message whose real hash is 0 is simply recomputed on each call, and it gets the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order affects the
      // result, and each absent field adds 0.
      result = result * 37 + activity_list.hashCode();
      result = result * 37 + (batch_response != null ? batch_response.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (fetched_at != null ? fetched_at.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (max_instant_deposit_amount != null ? max_instant_deposit_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for the class name and brace. For example, with only status set the result is
    // GetCardActivityResponse{status=...}, and with nothing set it is GetCardActivityResponse{}.
    if (!activity_list.isEmpty()) builder.append(", activity_list=").append(activity_list);
    if (batch_response != null) builder.append(", batch_response=").append(batch_response);
    if (status != null) builder.append(", status=").append(status);
    if (fetched_at != null) builder.append(", fetched_at=").append(fetched_at);
    if (balance != null) builder.append(", balance=").append(balance);
    if (max_instant_deposit_amount != null) builder.append(", max_instant_deposit_amount=").append(max_instant_deposit_amount);
    return builder.replace(0, 2, "GetCardActivityResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCardActivityResponse extends ProtoAdapter<GetCardActivityResponse> {
    public ProtoAdapter_GetCardActivityResponse() {
      // LENGTH_DELIMITED because the message is written as a length prefix followed by its bytes
      // when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetCardActivityResponse.class);
    }

    @Override
    public int encodedSize(GetCardActivityResponse value) {
      // Must add up to exactly the bytes encode writes, because that total becomes the length
      // prefix when this message is nested. Null singular fields contribute nothing, and so does
      // an empty list.
      return CardActivityEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.activity_list)
          + BatchResponse.ADAPTER.encodedSizeWithTag(2, value.batch_response)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.fetched_at)
          + Money.ADAPTER.encodedSizeWithTag(5, value.balance)
          + Money.ADAPTER.encodedSizeWithTag(6, value.max_instant_deposit_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCardActivityResponse value) throws IOException {
      // The repeated field is written as one tagged entry per element, so an empty list writes no
      // bytes at all.
      CardActivityEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activity_list);
      BatchResponse.ADAPTER.encodeWithTag(writer, 2, value.batch_response);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.fetched_at);
      Money.ADAPTER.encodeWithTag(writer, 5, value.balance);
      Money.ADAPTER.encodeWithTag(writer, 6, value.max_instant_deposit_amount);
      // Unknown fields go out last, after all known tags, as the raw bytes collected during
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCardActivityResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessageAndGetUnknownFields after the loop, which returns
      // the bytes gathered by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements are appended one at a time, so tag 1 entries keep their wire order even when
          // other tags are interleaved between them.
          case 1: builder.activity_list.add(CardActivityEvent.ADAPTER.decode(reader)); break;
          // For singular fields, a later occurrence of the same tag replaces the earlier value
          // through the setter.
          case 2: builder.batch_response(BatchResponse.ADAPTER.decode(reader)); break;
          case 3: builder.status(Status.ADAPTER.decode(reader)); break;
          case 4: builder.fetched_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.balance(Money.ADAPTER.decode(reader)); break;
          case 6: builder.max_instant_deposit_amount(Money.ADAPTER.decode(reader)); break;
          // Unrecognised tags are kept rather than dropped, so encode writes them back unchanged.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCardActivityResponse redact(GetCardActivityResponse value) {
      // Redaction works on a builder copy, so the input message is left untouched. Each list
      // element is replaced by its adapter's redacted form, and each non-null nested message is
      // redacted the same way.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.activity_list, CardActivityEvent.ADAPTER);
      if (builder.batch_response != null) builder.batch_response = BatchResponse.ADAPTER.redact(builder.batch_response);
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.fetched_at != null) builder.fetched_at = ISO8601Date.ADAPTER.redact(builder.fetched_at);
      if (builder.balance != null) builder.balance = Money.ADAPTER.redact(builder.balance);
      if (builder.max_instant_deposit_amount != null) builder.max_instant_deposit_amount = Money.ADAPTER.redact(builder.max_instant_deposit_amount);
      // Unknown fields have no schema, so their contents cannot be redacted field by field; they
      // are dropped entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public, so setting activity_list directly bypasses the null-element check that
   * the setter performs.
   */
  public static final class Builder extends Message.Builder<GetCardActivityResponse, Builder> {
    public List<CardActivityEvent> activity_list;

    public BatchResponse batch_response;

    public Status status;

    public ISO8601Date fetched_at;

    public Money balance;

    public Money max_instant_deposit_amount;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements without calling the setter
      // first.
      activity_list = Internal.newMutableList();
    }

    public Builder activity_list(List<CardActivityEvent> activity_list) {
      // Rejects a list containing null elements up front. The list itself is stored as given, not
      // copied, and stays shared with the caller until build copies it.
      Internal.checkElementsNotNull(activity_list);
      this.activity_list = activity_list;
      return this;
    }

    public Builder batch_response(BatchResponse batch_response) {
      this.batch_response = batch_response;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder fetched_at(ISO8601Date fetched_at) {
      this.fetched_at = fetched_at;
      return this;
    }

    public Builder balance(Money balance) {
      this.balance = balance;
      return this;
    }

    public Builder max_instant_deposit_amount(Money max_instant_deposit_amount) {
      this.max_instant_deposit_amount = max_instant_deposit_amount;
      return this;
    }

    @Override
    public GetCardActivityResponse build() {
      // buildUnknownFields gathers everything added through addUnknownFields. Because the
      // constructor copies the list, the builder can keep being used after build.
      return new GetCardActivityResponse(activity_list, batch_response, status, fetched_at, balance, max_instant_deposit_amount, super.buildUnknownFields());
    }
  }

  /**
   * Nested message with just next_batch_token at tag 1 plus unknown fields; it travels as field 2
   * of the outer response.
   */
  public static final class BatchResponse extends Message<BatchResponse, BatchResponse.Builder> {
    public static final ProtoAdapter<BatchResponse> ADAPTER = new ProtoAdapter_BatchResponse();

    public static final String DEFAULT_NEXT_BATCH_TOKEN = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String next_batch_token;

    public BatchResponse(String next_batch_token) {
      this(next_batch_token, ByteString.EMPTY);
    }

    public BatchResponse(String next_batch_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.next_batch_token = next_batch_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.next_batch_token = next_batch_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BatchResponse)) return false;
      BatchResponse o = (BatchResponse) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(next_batch_token, o.next_batch_token);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (next_batch_token != null ? next_batch_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only null is skipped, so an empty token still prints as BatchResponse{next_batch_token=},
      // while a null token gives BatchResponse{}.
      if (next_batch_token != null) builder.append(", next_batch_token=").append(next_batch_token);
      return builder.replace(0, 2, "BatchResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_BatchResponse extends ProtoAdapter<BatchResponse> {
      public ProtoAdapter_BatchResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, BatchResponse.class);
      }

      @Override
      public int encodedSize(BatchResponse value) {
        // STRING's size helper returns 0 for a null token, so an absent token adds no bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.next_batch_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BatchResponse value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.next_batch_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BatchResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 keeps the last string read.
            case 1: builder.next_batch_token(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BatchResponse redact(BatchResponse value) {
        // The token is not marked redacted, so it is kept; only the unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<BatchResponse, Builder> {
      public String next_batch_token;

      public Builder next_batch_token(String next_batch_token) {
        this.next_batch_token = next_batch_token;
        return this;
      }

      @Override
      public BatchResponse build() {
        return new BatchResponse(next_batch_token, super.buildUnknownFields());
      }
    }
  }
}
