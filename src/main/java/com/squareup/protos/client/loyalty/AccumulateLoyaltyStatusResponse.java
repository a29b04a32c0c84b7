/*
 * Carries the outcome of one accumulation: a status, the loyalty status after it, a first-star
 * flag and an optional failure reason, each of which may be null. The Builder collects them, from
 * callers or from the adapter's decode, and build turns them into this message. The adapter
 * encodes them in tag order followed by any unknown bytes. The nested AccumulationError enum maps
 * its one wire number to a constant, and an adapter built on it lets decode keep numbers with no
 * constant as unknown fields instead of failing.
 */
package com.squareup.protos.client.loyalty;

import com.squareup.protos.client.Status;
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

/**
 * The result of accumulating loyalty for a tender: the loyalty status after it, whether this was the
 * customer's first star, and the reason it failed, if it did.
 */
public final class AccumulateLoyaltyStatusResponse extends Message<AccumulateLoyaltyStatusResponse, AccumulateLoyaltyStatusResponse.Builder> {
  public static final ProtoAdapter<AccumulateLoyaltyStatusResponse> ADAPTER = new ProtoAdapter_AccumulateLoyaltyStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus#ADAPTER"
  )
  public final LoyaltyStatus loyalty_status;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_first_star;

  /**
   * An error number with no constant is not set here; decode keeps it under tag 4 as an unknown
   * varint.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusResponse$AccumulationError#ADAPTER"
  )
  public final AccumulationError error;

  /**
   * Builds with no unknown bytes by delegating with ByteString.EMPTY.
   */
  public AccumulateLoyaltyStatusResponse(Status status, LoyaltyStatus loyalty_status, Boolean is_first_star, AccumulationError error) {
    this(status, loyalty_status, is_first_star, error, ByteString.EMPTY);
  }

  public AccumulateLoyaltyStatusResponse(Status status, LoyaltyStatus loyalty_status, Boolean is_first_star, AccumulationError error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.loyalty_status = loyalty_status;
    this.is_first_star = is_first_star;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // References are copied as they are, plus the unknown bytes, so an unchanged builder rebuilds
    // an equal response.
    builder.status = status;
    builder.loyalty_status = loyalty_status;
    builder.is_first_star = is_first_star;
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccumulateLoyaltyStatusResponse)) return false;
    AccumulateLoyaltyStatusResponse o = (AccumulateLoyaltyStatusResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(loyalty_status, o.loyalty_status)
        && Internal.equals(is_first_star, o.is_first_star)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first call; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown hash h and only is_first_star set to true, the steps give h*37, then h*37*37,
      // then h*37*37*37+1231 (the hash of Boolean.TRUE), then that value times 37; the arithmetic
      // wraps on int overflow.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (loyalty_status != null ? loyalty_status.hashCode() : 0);
      result = result * 37 + (is_first_star != null ? is_first_star.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (loyalty_status != null) builder.append(", loyalty_status=").append(loyalty_status);
    if (is_first_star != null) builder.append(", is_first_star=").append(is_first_star);
    if (error != null) builder.append(", error=").append(error);
    // Math.min keeps the replaced range within the text; with nothing set, the builder is empty
    // and the result is AccumulateLoyaltyStatusResponse{}.
    return builder.replace(0, Math.min(2, builder.length()), "AccumulateLoyaltyStatusResponse{").append('}').toString();
  }

  /**
   * Why an accumulation failed.
   */
  public enum AccumulationError implements WireEnum {
    /**
     * The phone number given to enroll with is not a valid one.
     */
    ACCUMULATION_ERROR_INVALID_PHONE(1);

    /**
     * The message adapter uses this adapter for tag 4; it turns wire numbers into constants
     * through fromValue.
     */
    public static final ProtoAdapter<AccumulationError> ADAPTER = new ProtoAdapter_AccumulationError();

    /**
     * The constant's wire number, returned by getValue and written on encode.
     */
    private final int value;

    AccumulationError(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AccumulationError fromValue(int value) {
      switch (value) {
        case 1: return ACCUMULATION_ERROR_INVALID_PHONE;
        // Returns null for any other number; EnumAdapter treats null as no constant and throws
        // EnumConstantNotFoundException, which decode catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AccumulationError extends EnumAdapter<AccumulationError> {
      ProtoAdapter_AccumulationError() {
        super(AccumulationError.class);
      }

      @Override
      protected AccumulationError fromValue(int value) {
        // Delegates so that the adapter and the public lookup always agree.
        return AccumulationError.fromValue(value);
      }
    }
  }

  /**
   * Fields are public and can be set directly; build passes them on as they stand, nulls included.
   */
  public static final class Builder extends Message.Builder<AccumulateLoyaltyStatusResponse, Builder> {
    public Status status;

    public LoyaltyStatus loyalty_status;

    public Boolean is_first_star;

    public AccumulationError error;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder loyalty_status(LoyaltyStatus loyalty_status) {
      this.loyalty_status = loyalty_status;
      return this;
    }

    public Builder is_first_star(Boolean is_first_star) {
      this.is_first_star = is_first_star;
      return this;
    }

    public Builder error(AccumulationError error) {
      this.error = error;
      return this;
    }

    @Override
    public AccumulateLoyaltyStatusResponse build() {
      return new AccumulateLoyaltyStatusResponse(status, loyalty_status, is_first_star, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccumulateLoyaltyStatusResponse extends ProtoAdapter<AccumulateLoyaltyStatusResponse> {
    ProtoAdapter_AccumulateLoyaltyStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AccumulateLoyaltyStatusResponse.class);
    }

    @Override
    public int encodedSize(AccumulateLoyaltyStatusResponse value) {
      // Each null field adds 0, so an empty response sizes to the unknown bytes alone; this list
      // must match encode.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + LoyaltyStatus.ADAPTER.encodedSizeWithTag(2, value.loyalty_status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_first_star)
          + AccumulationError.ADAPTER.encodedSizeWithTag(4, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccumulateLoyaltyStatusResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      LoyaltyStatus.ADAPTER.encodeWithTag(writer, 2, value.loyalty_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_first_star);
      AccumulationError.ADAPTER.encodeWithTag(writer, 4, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccumulateLoyaltyStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.loyalty_status(LoyaltyStatus.ADAPTER.decode(reader)); break;
          case 3: builder.is_first_star(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.error(AccumulationError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unknown error number under tag 4 so it is written back on encode while
              // error stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // No break is needed because this is the last label; all other tags go to the reader's
          // unknown-field store.
          default: reader.readUnknownField(tag);
        }
      }
      // Reader-held unknown bytes follow any unknown error number added in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AccumulateLoyaltyStatusResponse redact(AccumulateLoyaltyStatusResponse value) {
      Builder builder = value.newBuilder();
      // Nested status messages are replaced by their adapters' redacted copies; the flag and the
      // error enum are kept.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.loyalty_status != null) builder.loyalty_status = LoyaltyStatus.ADAPTER.redact(builder.loyalty_status);
      // The unknown bytes are dropped, so no data that lacks a field survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
