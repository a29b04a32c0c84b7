/*
 * Defines an immutable Wire protobuf request that carries a signed punch adjustment, plus optional
 * star and balance values, creator details, a customer identifier and a reason. Callers fill the
 * nested Builder, and build() passes its values to the checking constructor. The private adapter
 * turns instances into bytes and back, and it decodes through a fresh Builder so the same rules
 * apply to parsed data. Two field pairs behave as oneofs: customer_identifier or
 * loyalty_account_token, and decrement_reason or increment_reason. Tags the code does not
 * recognize are kept in unknownFields and written back out on encode.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.CreatorDetails;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AdjustPunchesRequest extends Message<AdjustPunchesRequest, AdjustPunchesRequest.Builder> {
  /**
   * Singleton adapter handed to the Message superclass by every constructor call, so encoding any
   * instance goes through ProtoAdapter_AdjustPunchesRequest below.
   */
  public static final ProtoAdapter<AdjustPunchesRequest> ADAPTER = new ProtoAdapter_AdjustPunchesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults, so a field absent from the
   * wire stays null and a caller wanting the proto default has to fall back to these constants
   * itself.
   */
  public static final Integer DEFAULT_ADJUSTMENT = 0;

  public static final Long DEFAULT_CURRENT_STARS = 0L;

  public static final Integer DEFAULT_BALANCE_BEFORE_ADJUSTMENT = 0;

  public static final String DEFAULT_LOYALTY_ACCOUNT_TOKEN = "";

  public static final ManualDecrementReason DEFAULT_DECREMENT_REASON = ManualDecrementReason.DECREMENT_REASON_UNKNOWN;

  public static final ManualIncrementReason DEFAULT_INCREMENT_REASON = ManualIncrementReason.INCREMENT_REASON_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer adjustment;

  /**
   * UINT64 on the wire but held in a signed Long, so an encoded value above Long.MAX_VALUE reads
   * back as a negative number.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long current_stars;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer balance_before_adjustment;

  /**
   * One half of a oneof pair with loyalty_account_token; the constructor rejects an instance where
   * both are non-null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyCustomerIdentifier#ADAPTER"
  )
  public final LoyaltyCustomerIdentifier customer_identifier;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_token;

  /**
   * One half of a oneof pair with increment_reason; both may be null, but at most one may be set.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.loyalty.AdjustPunchesRequest$ManualDecrementReason#ADAPTER"
  )
  public final ManualDecrementReason decrement_reason;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.loyalty.AdjustPunchesRequest$ManualIncrementReason#ADAPTER"
  )
  public final ManualIncrementReason increment_reason;

  public AdjustPunchesRequest(Integer adjustment, Long current_stars, CreatorDetails creator_details,
      Integer balance_before_adjustment, LoyaltyCustomerIdentifier customer_identifier,
      String loyalty_account_token, ManualDecrementReason decrement_reason,
      ManualIncrementReason increment_reason) {
    this(adjustment, current_stars, creator_details, balance_before_adjustment, customer_identifier, loyalty_account_token, decrement_reason, increment_reason, ByteString.EMPTY);
  }

  /**
   * Takes the unknown fields from a decode or from a Builder. Both pair checks run before any
   * field is assigned. For example, passing a customer_identifier and a loyalty_account_token
   * gives a non-null count of 2, which throws IllegalArgumentException and creates no object.
   */
  public AdjustPunchesRequest(Integer adjustment, Long current_stars, CreatorDetails creator_details,
      Integer balance_before_adjustment, LoyaltyCustomerIdentifier customer_identifier,
      String loyalty_account_token, ManualDecrementReason decrement_reason,
      ManualIncrementReason increment_reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (Internal.countNonNull(customer_identifier, loyalty_account_token) > 1) {
      throw new IllegalArgumentException("at most one of customer_identifier, loyalty_account_token may be non-null");
    }
    if (Internal.countNonNull(decrement_reason, increment_reason) > 1) {
      throw new IllegalArgumentException("at most one of decrement_reason, increment_reason may be non-null");
    }
    this.adjustment = adjustment;
    this.current_stars = current_stars;
    this.creator_details = creator_details;
    this.balance_before_adjustment = balance_before_adjustment;
    this.customer_identifier = customer_identifier;
    this.loyalty_account_token = loyalty_account_token;
    this.decrement_reason = decrement_reason;
    this.increment_reason = increment_reason;
  }

  /**
   * Fields are copied by plain assignment rather than through the pair setters, so a set member of
   * a pair is not cleared by copying its null partner.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adjustment = adjustment;
    builder.current_stars = current_stars;
    builder.creator_details = creator_details;
    builder.balance_before_adjustment = balance_before_adjustment;
    builder.customer_identifier = customer_identifier;
    builder.loyalty_account_token = loyalty_account_token;
    builder.decrement_reason = decrement_reason;
    builder.increment_reason = increment_reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustPunchesRequest)) return false;
    AdjustPunchesRequest o = (AdjustPunchesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(adjustment, o.adjustment)
        && Internal.equals(current_stars, o.current_stars)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(balance_before_adjustment, o.balance_before_adjustment)
        && Internal.equals(customer_identifier, o.customer_identifier)
        && Internal.equals(loyalty_account_token, o.loyalty_account_token)
        && Internal.equals(decrement_reason, o.decrement_reason)
        && Internal.equals(increment_reason, o.increment_reason);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
    // whose combined hash is really 0 is recomputed on each call, which gives the same result.
    // Null fields add 0 before the next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (adjustment != null ? adjustment.hashCode() : 0);
      result = result * 37 + (current_stars != null ? current_stars.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (balance_before_adjustment != null ? balance_before_adjustment.hashCode() : 0);
      result = result * 37 + (customer_identifier != null ? customer_identifier.hashCode() : 0);
      result = result * 37 + (loyalty_account_token != null ? loyalty_account_token.hashCode() : 0);
      result = result * 37 + (decrement_reason != null ? decrement_reason.hashCode() : 0);
      result = result * 37 + (increment_reason != null ? increment_reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (adjustment != null) builder.append(", adjustment=").append(adjustment);
    if (current_stars != null) builder.append(", current_stars=").append(current_stars);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (balance_before_adjustment != null) builder.append(", balance_before_adjustment=").append(balance_before_adjustment);
    if (customer_identifier != null) builder.append(", customer_identifier=").append(customer_identifier);
    if (loyalty_account_token != null) builder.append(", loyalty_account_token=").append(loyalty_account_token);
    if (decrement_reason != null) builder.append(", decrement_reason=").append(decrement_reason);
    if (increment_reason != null) builder.append(", increment_reason=").append(increment_reason);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps the
    // leading separator for the class name. If every field is null, the empty builder still yields
    // "AdjustPunchesRequest{}", because replace clamps its end index to the length.
    return builder.replace(0, 2, "AdjustPunchesRequest{").append('}').toString();
  }

  public enum ManualDecrementReason implements WireEnum {
    DECREMENT_REASON_UNKNOWN(0),

    POINTS_ACCIDENTALLY_AWARDED(1),

    TRANSACTION_REFUNDED(2),

    SUSPICIOUS_ACTIVITY(3);

    public static final ProtoAdapter<ManualDecrementReason> ADAPTER = new ProtoAdapter_ManualDecrementReason();

    private final int value;

    private ManualDecrementReason(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for a number outside 0 to 3, instead of throwing. The Wire EnumAdapter then
     * raises EnumConstantNotFoundException, which decode catches so the raw number is kept.
     */
    public static ManualDecrementReason fromValue(int value) {
      switch (value) {
        case 0: return DECREMENT_REASON_UNKNOWN;
        case 1: return POINTS_ACCIDENTALLY_AWARDED;
        case 2: return TRANSACTION_REFUNDED;
        case 3: return SUSPICIOUS_ACTIVITY;
        default: return null;
      }
    }

    /**
     * Lets the generic Wire enum adapter map wire varints to this enum through fromValue above.
     */
    private static final class ProtoAdapter_ManualDecrementReason extends EnumAdapter<ManualDecrementReason> {
      ProtoAdapter_ManualDecrementReason() {
        super(ManualDecrementReason.class);
      }

      @Override
      protected ManualDecrementReason fromValue(int value) {
        return ManualDecrementReason.fromValue(value);
      }
    }
  }

  public enum ManualIncrementReason implements WireEnum {
    INCREMENT_REASON_UNKNOWN(0),

    COMPLIMENTARY_POINTS(1),

    MISSED_POINTS_IN_TRANSACTION(2);

    public static final ProtoAdapter<ManualIncrementReason> ADAPTER = new ProtoAdapter_ManualIncrementReason();

    private final int value;

    private ManualIncrementReason(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Same contract as the decrement enum: numbers other than 0, 1 or 2 give null, and decode
     * keeps them as unknown fields.
     */
    public static ManualIncrementReason fromValue(int value) {
      switch (value) {
        case 0: return INCREMENT_REASON_UNKNOWN;
        case 1: return COMPLIMENTARY_POINTS;
        case 2: return MISSED_POINTS_IN_TRANSACTION;
        default: return null;
      }
    }

    private static final class ProtoAdapter_ManualIncrementReason extends EnumAdapter<ManualIncrementReason> {
      ProtoAdapter_ManualIncrementReason() {
        super(ManualIncrementReason.class);
      }

      @Override
      protected ManualIncrementReason fromValue(int value) {
        return ManualIncrementReason.fromValue(value);
      }
    }
  }

  /**
   * A mutable staging area whose public fields can also be assigned directly; nothing is validated
   * until build().
   */
  public static final class Builder extends Message.Builder<AdjustPunchesRequest, Builder> {
    public Integer adjustment;

    public Long current_stars;

    public CreatorDetails creator_details;

    public Integer balance_before_adjustment;

    public LoyaltyCustomerIdentifier customer_identifier;

    public String loyalty_account_token;

    public ManualDecrementReason decrement_reason;

    public ManualIncrementReason increment_reason;

    public Builder() {
    }

    public Builder adjustment(Integer adjustment) {
      this.adjustment = adjustment;
      return this;
    }

    public Builder current_stars(Long current_stars) {
      this.current_stars = current_stars;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder balance_before_adjustment(Integer balance_before_adjustment) {
      this.balance_before_adjustment = balance_before_adjustment;
      return this;
    }

    /**
     * Clears loyalty_account_token so the oneof rule holds. Calling this with null therefore
     * leaves both identifier fields null.
     */
    public Builder customer_identifier(LoyaltyCustomerIdentifier customer_identifier) {
      this.customer_identifier = customer_identifier;
      this.loyalty_account_token = null;
      return this;
    }

    /**
     * Clears customer_identifier, which mirrors the setter above; whichever of the two setters
     * runs last wins.
     */
    public Builder loyalty_account_token(String loyalty_account_token) {
      this.loyalty_account_token = loyalty_account_token;
      this.customer_identifier = null;
      return this;
    }

    /**
     * Clears increment_reason so at most one reason is ever held through the setters.
     */
    public Builder decrement_reason(ManualDecrementReason decrement_reason) {
      this.decrement_reason = decrement_reason;
      this.increment_reason = null;
      return this;
    }

    /**
     * Clears decrement_reason; passing null here wipes out both reasons.
     */
    public Builder increment_reason(ManualIncrementReason increment_reason) {
      this.increment_reason = increment_reason;
      this.decrement_reason = null;
      return this;
    }

    @Override
    public AdjustPunchesRequest build() {
      // The setters keep the pairs exclusive, but the fields are public. Assigning both members of
      // a pair directly makes this call throw IllegalArgumentException.
      return new AdjustPunchesRequest(adjustment, current_stars, creator_details, balance_before_adjustment, customer_identifier, loyalty_account_token, decrement_reason, increment_reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustPunchesRequest extends ProtoAdapter<AdjustPunchesRequest> {
    public ProtoAdapter_AdjustPunchesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustPunchesRequest.class);
    }

    @Override
    public int encodedSize(AdjustPunchesRequest value) {
      // Must stay in step with encode below. Wire's encodedSizeWithTag returns 0 for a null value,
      // so absent fields add nothing, and the unknown field bytes are counted verbatim.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.adjustment)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.current_stars)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(4, value.creator_details)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.balance_before_adjustment)
          + LoyaltyCustomerIdentifier.ADAPTER.encodedSizeWithTag(2, value.customer_identifier)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.loyalty_account_token)
          + ManualDecrementReason.ADAPTER.encodedSizeWithTag(6, value.decrement_reason)
          + ManualIncrementReason.ADAPTER.encodedSizeWithTag(7, value.increment_reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustPunchesRequest value) throws IOException {
      // Fields are written in declaration order rather than tag order (1, 3, 4, 8, 2, 5, 6, 7);
      // decode accepts tags in any order. A null value writes nothing.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.adjustment);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.current_stars);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 4, value.creator_details);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.balance_before_adjustment);
      LoyaltyCustomerIdentifier.ADAPTER.encodeWithTag(writer, 2, value.customer_identifier);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.loyalty_account_token);
      ManualDecrementReason.ADAPTER.encodeWithTag(writer, 6, value.decrement_reason);
      ManualIncrementReason.ADAPTER.encodeWithTag(writer, 7, value.increment_reason);
      // Unknown bytes kept from an earlier decode are appended last, so passing a message through
      // unchanged loses none of its data.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustPunchesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be given to endMessageAndGetUnknownFields after the loop to
      // close this nested message and collect its unknown fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.adjustment(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.current_stars(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 8: builder.balance_before_adjustment(ProtoAdapter.INT32.decode(reader)); break;
          // Goes through the pair setter, so if both tag 2 and tag 5 appear on the wire, whichever
          // comes later wins and build() does not throw.
          case 2: builder.customer_identifier(LoyaltyCustomerIdentifier.ADAPTER.decode(reader)); break;
          case 5: builder.loyalty_account_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.decrement_reason(ManualDecrementReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 9, is stored as an unknown VARINT field
              // under tag 6. The reason field stays as it was, and the number is re-emitted on
              // encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.increment_reason(ManualIncrementReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is skipped here and buffered by the reader. The endMessage call below
            // returns it, and it is copied into the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdjustPunchesRequest redact(AdjustPunchesRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are passed to their own adapters' redact. The scalar fields, the
      // token string and the reasons are kept unchanged.
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      if (builder.customer_identifier != null) builder.customer_identifier = LoyaltyCustomerIdentifier.ADAPTER.redact(builder.customer_identifier);
      // Drops unknown fields, because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
