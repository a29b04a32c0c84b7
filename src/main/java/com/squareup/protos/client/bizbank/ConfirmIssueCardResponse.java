/*
 * Defines the immutable response to a card-issue confirmation: a status, whether the card can be
 * added to a wallet right away, and the card's data reused from ListCardsResponse. Instances come
 * from the Builder or from the nested adapter's decode(), and newBuilder() copies one back for
 * changes. The adapter encodes tags 1 to 3 and keeps unrecognized fields so they survive a round
 * trip. Redaction has no fields of its own to clear and instead delegates to the adapters of the
 * nested status and card data.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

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
 * Every field may be null; equality, hashing and encoding all treat null as absent.
 */
public final class ConfirmIssueCardResponse extends Message<ConfirmIssueCardResponse, ConfirmIssueCardResponse.Builder> {
  public static final ProtoAdapter<ConfirmIssueCardResponse> ADAPTER = new ProtoAdapter_ConfirmIssueCardResponse();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by the constructors, so an unset flag reads as null, not false.
   */
  public static final Boolean DEFAULT_CAN_IMMEDIATELY_ADD_TO_WALLET = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_immediately_add_to_wallet;

  /**
   * The adapter string names the nested CardData type with a '$', the binary class-name form,
   * whereas Java code refers to it as ListCardsResponse.CardData.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bizbank.ListCardsResponse$CardData#ADAPTER"
  )
  public final ListCardsResponse.CardData card_data;

  public ConfirmIssueCardResponse(Status status, Boolean can_immediately_add_to_wallet,
      ListCardsResponse.CardData card_data) {
    this(status, can_immediately_add_to_wallet, card_data, ByteString.EMPTY);
  }

  public ConfirmIssueCardResponse(Status status, Boolean can_immediately_add_to_wallet,
      ListCardsResponse.CardData card_data, ByteString unknownFields) {
    // The base class keeps the adapter and unknown bytes; unknownFields() later returns them for
    // equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.can_immediately_add_to_wallet = can_immediately_add_to_wallet;
    this.card_data = card_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.can_immediately_add_to_wallet = can_immediately_add_to_wallet;
    builder.card_data = card_data;
    // Carrying unknown fields into the builder means a rebuilt response still re-encodes fields
    // this code does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfirmIssueCardResponse)) return false;
    ConfirmIssueCardResponse o = (ConfirmIssueCardResponse) other;
    // Unknown fields are compared first and count toward equality, and the nested messages are
    // compared with their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(can_immediately_add_to_wallet, o.can_immediately_add_to_wallet)
        && Internal.equals(card_data, o.card_data);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as not computed, so the hash is worked out once and then
    // reused.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (can_immediately_add_to_wallet != null ? can_immediately_add_to_wallet.hashCode() : 0);
      // Nested messages contribute their own hashCode, which for a cached message costs no further
      // work.
      result = result * 37 + (card_data != null ? card_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (can_immediately_add_to_wallet != null) builder.append(", can_immediately_add_to_wallet=").append(can_immediately_add_to_wallet);
    if (card_data != null) builder.append(", card_data=").append(card_data);
    // replace(0, 2, ...) overwrites the leading ", " of the first present field; with no fields
    // set the text is just "ConfirmIssueCardResponse{}".
    return builder.replace(0, 2, "ConfirmIssueCardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConfirmIssueCardResponse, Builder> {
    public Status status;

    public Boolean can_immediately_add_to_wallet;

    public ListCardsResponse.CardData card_data;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder can_immediately_add_to_wallet(Boolean can_immediately_add_to_wallet) {
      this.can_immediately_add_to_wallet = can_immediately_add_to_wallet;
      return this;
    }

    public Builder card_data(ListCardsResponse.CardData card_data) {
      this.card_data = card_data;
      return this;
    }

    @Override
    public ConfirmIssueCardResponse build() {
      // Passes along whatever unknown bytes the builder collected, empty when none were added.
      return new ConfirmIssueCardResponse(status, can_immediately_add_to_wallet, card_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConfirmIssueCardResponse extends ProtoAdapter<ConfirmIssueCardResponse> {
    public ProtoAdapter_ConfirmIssueCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfirmIssueCardResponse.class);
    }

    @Override
    public int encodedSize(ConfirmIssueCardResponse value) {
      // Absent fields add nothing; can_immediately_add_to_wallet = false still costs 2 bytes
      // because a set Boolean is encoded even when false.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_immediately_add_to_wallet)
          + ListCardsResponse.CardData.ADAPTER.encodedSizeWithTag(3, value.card_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConfirmIssueCardResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_immediately_add_to_wallet);
      ListCardsResponse.CardData.ADAPTER.encodeWithTag(writer, 3, value.card_data);
      // Unknown fields go out last, after tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfirmIssueCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1, which marks the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last status in the input wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.can_immediately_add_to_wallet(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.card_data(ListCardsResponse.CardData.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is skipped and recorded rather than rejected.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the recorded unknown fields once the message ends, so they are available to
      // build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConfirmIssueCardResponse redact(ConfirmIssueCardResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, so their sensitive fields are
      // cleared recursively; the null check avoids passing an absent field to redact.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.card_data != null) builder.card_data = ListCardsResponse.CardData.ADAPTER.redact(builder.card_data);
      // Unknown fields are dropped because they cannot be inspected for sensitive data; the
      // Boolean flag is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
