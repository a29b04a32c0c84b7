/*
 * Builds the request that records why a paid tender earned no loyalty. It carries two string
 * tokens (tags 1 and 2) and a nested MissedLoyaltyOpportunity (tag 3) holding the reason, event
 * time and creator details. Both the outer and the nested message use a public Builder, a build()
 * that makes an immutable message with its unknown fields, and a private adapter that sizes,
 * encodes, decodes and redacts. The outer adapter hands tag 3 to the nested ADAPTER, which uses
 * the adapters of ReasonForNoStars, ISO8601Date and CreatorDetails.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.bills.Tender;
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
 * Records a missed loyalty opportunity of a paid tender.
 * No schema gives the tags: they are numbered in order.
 */
public final class RecordMissedLoyaltyOpportunityRequest extends Message<RecordMissedLoyaltyOpportunityRequest, RecordMissedLoyaltyOpportunityRequest.Builder> {
  public static final ProtoAdapter<RecordMissedLoyaltyOpportunityRequest> ADAPTER = new ProtoAdapter_RecordMissedLoyaltyOpportunityRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_payment_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bill_server_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest$MissedLoyaltyOpportunity#ADAPTER"
  )
  public final MissedLoyaltyOpportunity missed_loyalty_opportunity;

  public RecordMissedLoyaltyOpportunityRequest(String server_payment_token, String bill_server_token, MissedLoyaltyOpportunity missed_loyalty_opportunity) {
    this(server_payment_token, bill_server_token, missed_loyalty_opportunity, ByteString.EMPTY);
  }

  public RecordMissedLoyaltyOpportunityRequest(String server_payment_token, String bill_server_token, MissedLoyaltyOpportunity missed_loyalty_opportunity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_payment_token = server_payment_token;
    this.bill_server_token = bill_server_token;
    this.missed_loyalty_opportunity = missed_loyalty_opportunity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_payment_token = server_payment_token;
    builder.bill_server_token = bill_server_token;
    builder.missed_loyalty_opportunity = missed_loyalty_opportunity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordMissedLoyaltyOpportunityRequest)) return false;
    RecordMissedLoyaltyOpportunityRequest o = (RecordMissedLoyaltyOpportunityRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(server_payment_token, o.server_payment_token)
        && Internal.equals(bill_server_token, o.bill_server_token)
        && Internal.equals(missed_loyalty_opportunity, o.missed_loyalty_opportunity);
  }

  @Override
  public int hashCode() {
    // super.hashCode is the same cache field Message keeps for every message, and 0 means not yet
    // computed. The fields are folded in tag order after the unknown fields as result * 37 + field
    // hash, with null counting as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_payment_token != null ? server_payment_token.hashCode() : 0);
      result = result * 37 + (bill_server_token != null ? bill_server_token.hashCode() : 0);
      result = result * 37 + (missed_loyalty_opportunity != null ? missed_loyalty_opportunity.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_payment_token != null) builder.append(", server_payment_token=").append(server_payment_token);
    if (bill_server_token != null) builder.append(", bill_server_token=").append(bill_server_token);
    if (missed_loyalty_opportunity != null) builder.append(", missed_loyalty_opportunity=").append(missed_loyalty_opportunity);
    // StringBuilder.replace clamps an end index that lies past the length. With every field null,
    // the empty builder still yields RecordMissedLoyaltyOpportunityRequest{}. With tokens p and b
    // it yields RecordMissedLoyaltyOpportunityRequest{server_payment_token=p,
    // bill_server_token=b}.
    return builder.replace(0, 2, "RecordMissedLoyaltyOpportunityRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordMissedLoyaltyOpportunityRequest, Builder> {
    public String server_payment_token;
    public String bill_server_token;
    public MissedLoyaltyOpportunity missed_loyalty_opportunity;

    public Builder() {
    }

    public Builder server_payment_token(String server_payment_token) {
      this.server_payment_token = server_payment_token;
      return this;
    }

    public Builder bill_server_token(String bill_server_token) {
      this.bill_server_token = bill_server_token;
      return this;
    }

    public Builder missed_loyalty_opportunity(MissedLoyaltyOpportunity missed_loyalty_opportunity) {
      this.missed_loyalty_opportunity = missed_loyalty_opportunity;
      return this;
    }

    @Override
    public RecordMissedLoyaltyOpportunityRequest build() {
      return new RecordMissedLoyaltyOpportunityRequest(server_payment_token, bill_server_token, missed_loyalty_opportunity, super.buildUnknownFields());
    }
  }

  /**
   * Why a tender earned no loyalty, when, and who took it.
   */
  public static final class MissedLoyaltyOpportunity extends Message<MissedLoyaltyOpportunity, MissedLoyaltyOpportunity.Builder> {
    public static final ProtoAdapter<MissedLoyaltyOpportunity> ADAPTER = new ProtoAdapter_MissedLoyaltyOpportunity();

    private static final long serialVersionUID = 0L;

    /**
     * Enum field. When decoding meets a number with no matching constant, that number goes to the
     * unknown fields instead, and reason stays null.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Tender$LoyaltyDetails$ReasonForNoStars#ADAPTER"
    )
    public final Tender.LoyaltyDetails.ReasonForNoStars reason;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date event_time;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
    )
    public final CreatorDetails creator_details;

    public MissedLoyaltyOpportunity(Tender.LoyaltyDetails.ReasonForNoStars reason, ISO8601Date event_time, CreatorDetails creator_details) {
      this(reason, event_time, creator_details, ByteString.EMPTY);
    }

    public MissedLoyaltyOpportunity(Tender.LoyaltyDetails.ReasonForNoStars reason, ISO8601Date event_time, CreatorDetails creator_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.reason = reason;
      this.event_time = event_time;
      this.creator_details = creator_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.reason = reason;
      builder.event_time = event_time;
      builder.creator_details = creator_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MissedLoyaltyOpportunity)) return false;
      MissedLoyaltyOpportunity o = (MissedLoyaltyOpportunity) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(reason, o.reason)
          && Internal.equals(event_time, o.event_time)
          && Internal.equals(creator_details, o.creator_details);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer message: unknown fields, then reason, event_time and
      // creator_details, each folded as result * 37 + hash, with null counting as 0.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
        result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (reason != null) builder.append(", reason=").append(reason);
      if (event_time != null) builder.append(", event_time=").append(event_time);
      if (creator_details != null) builder.append(", creator_details=").append(creator_details);
      // replace clamps in the same way as the outer toString, so with no fields set this gives
      // MissedLoyaltyOpportunity{}.
      return builder.replace(0, 2, "MissedLoyaltyOpportunity{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MissedLoyaltyOpportunity, Builder> {
      public Tender.LoyaltyDetails.ReasonForNoStars reason;
      public ISO8601Date event_time;
      public CreatorDetails creator_details;

      public Builder() {
      }

      public Builder reason(Tender.LoyaltyDetails.ReasonForNoStars reason) {
        this.reason = reason;
        return this;
      }

      public Builder event_time(ISO8601Date event_time) {
        this.event_time = event_time;
        return this;
      }

      public Builder creator_details(CreatorDetails creator_details) {
        this.creator_details = creator_details;
        return this;
      }

      @Override
      public MissedLoyaltyOpportunity build() {
        return new MissedLoyaltyOpportunity(reason, event_time, creator_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MissedLoyaltyOpportunity extends ProtoAdapter<MissedLoyaltyOpportunity> {
      public ProtoAdapter_MissedLoyaltyOpportunity() {
        super(FieldEncoding.LENGTH_DELIMITED, MissedLoyaltyOpportunity.class);
      }

      @Override
      public int encodedSize(MissedLoyaltyOpportunity value) {
        // The enum is sized as its key plus a varint, and each nested message as key, length
        // prefix and body. A null field counts 0.
        return Tender.LoyaltyDetails.ReasonForNoStars.ADAPTER.encodedSizeWithTag(1, value.reason)
            + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.event_time)
            + CreatorDetails.ADAPTER.encodedSizeWithTag(3, value.creator_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MissedLoyaltyOpportunity value) throws IOException {
        Tender.LoyaltyDetails.ReasonForNoStars.ADAPTER.encodeWithTag(writer, 1, value.reason);
        ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.event_time);
        CreatorDetails.ADAPTER.encodeWithTag(writer, 3, value.creator_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MissedLoyaltyOpportunity decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 to 3 fill the builder, and a repeated tag overwrites the earlier value. Other
        // tags are read into the unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // An enum number unknown to this build makes the adapter throw
              // EnumConstantNotFoundException. Catching it lets decoding go on, and the raw number
              // is stored as an unknown varint under tag 1, so re-encoding writes it back. For
              // example, a wire value 99 with no constant leaves reason null, and unknownFields
              // holds tag 1 = 99.
              try {
                builder.reason(Tender.LoyaltyDetails.ReasonForNoStars.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.event_time(ISO8601Date.ADAPTER.decode(reader)); break;
            case 3: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MissedLoyaltyOpportunity redact(MissedLoyaltyOpportunity value) {
        // reason is an enum and is copied unchanged. The two nested messages are redacted by their
        // own adapters when present. Unknown fields are cleared, including any enum number
        // preserved by decode.
        Builder builder = value.newBuilder();
        if (builder.event_time != null) builder.event_time = ISO8601Date.ADAPTER.redact(builder.event_time);
        if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RecordMissedLoyaltyOpportunityRequest extends ProtoAdapter<RecordMissedLoyaltyOpportunityRequest> {
    public ProtoAdapter_RecordMissedLoyaltyOpportunityRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordMissedLoyaltyOpportunityRequest.class);
    }

    @Override
    public int encodedSize(RecordMissedLoyaltyOpportunityRequest value) {
      // The tag 3 size includes the nested message's own key and length prefix, and null fields
      // add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_payment_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bill_server_token)
          + MissedLoyaltyOpportunity.ADAPTER.encodedSizeWithTag(3, value.missed_loyalty_opportunity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordMissedLoyaltyOpportunityRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_payment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bill_server_token);
      // Fields go out in tag order followed by the unknown bytes, which matches what decode
      // collects back.
      MissedLoyaltyOpportunity.ADAPTER.encodeWithTag(writer, 3, value.missed_loyalty_opportunity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordMissedLoyaltyOpportunityRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 3 fill the builder, and a later repeat of a tag replaces the earlier value. Any
      // other tag is kept by readUnknownField and returned by endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.server_payment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.missed_loyalty_opportunity(MissedLoyaltyOpportunity.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordMissedLoyaltyOpportunityRequest redact(RecordMissedLoyaltyOpportunityRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested opportunity is redacted. Both token strings are kept unchanged, and the
      // outer unknown fields are dropped.
      if (builder.missed_loyalty_opportunity != null) builder.missed_loyalty_opportunity = MissedLoyaltyOpportunity.ADAPTER.redact(builder.missed_loyalty_opportunity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
