/*
 * Models a bill-cancel request as an immutable Wire protobuf message with six nullable fields on
 * tags 1 and 3 to 7: an id pair, a deprecated time and reason, a merchant token, a cancel type and
 * an amending flag. Two nested enums map wire numbers to constants both ways, and their
 * EnumAdapters let the message adapter read and write them as varints. Values flow through the
 * Builder into the message. ProtoAdapter_CancelBillRequest writes fields in tag order and decodes
 * by switching on each tag, keeping unmapped tags and unrecognized enum numbers as unknown fields
 * so they survive a re-encode.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;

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

public final class CancelBillRequest extends Message<CancelBillRequest, CancelBillRequest.Builder> {
  public static final ProtoAdapter<CancelBillRequest> ADAPTER = new ProtoAdapter_CancelBillRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This constant and the three below it are not applied by the constructor or build(): an unset
   * field stays null.
   */
  public static final Reason DEFAULT_REASON_DEPRECATED = Reason.UNKNOWN;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * CancelBillType numbering starts at 1, so this default is its lowest constant; the enum has
   * nothing for 0.
   */
  public static final CancelBillType DEFAULT_CANCEL_BILL_TYPE = CancelBillType.DEFAULT_CANCEL_BILL_DO_NOT_USE;

  public static final Boolean DEFAULT_IS_AMENDING = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  /**
   * Both deprecated fields, tags 3 and 4, are still encoded, decoded, compared, hashed and printed
   * like the others.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date canceled_at;

  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.CancelBillRequest$Reason#ADAPTER"
  )
  public final Reason reason_deprecated;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.CancelBillRequest$CancelBillType#ADAPTER"
  )
  public final CancelBillType cancel_bill_type;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_amending;

  public CancelBillRequest(IdPair bill_id_pair, ISO8601Date canceled_at,
      Reason reason_deprecated, String merchant_token, CancelBillType cancel_bill_type,
      Boolean is_amending) {
    this(bill_id_pair, canceled_at, reason_deprecated, merchant_token, cancel_bill_type, is_amending, ByteString.EMPTY);
  }

  public CancelBillRequest(IdPair bill_id_pair, ISO8601Date canceled_at,
      Reason reason_deprecated, String merchant_token, CancelBillType cancel_bill_type,
      Boolean is_amending, ByteString unknownFields) {
    // unknownFields holds bytes for tags or enum numbers this class does not recognize; the
    // three-argument-shorter constructor passes ByteString.EMPTY.
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.canceled_at = canceled_at;
    this.reason_deprecated = reason_deprecated;
    this.merchant_token = merchant_token;
    this.cancel_bill_type = cancel_bill_type;
    this.is_amending = is_amending;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.canceled_at = canceled_at;
    builder.reason_deprecated = reason_deprecated;
    builder.merchant_token = merchant_token;
    builder.cancel_bill_type = cancel_bill_type;
    builder.is_amending = is_amending;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelBillRequest)) return false;
    CancelBillRequest o = (CancelBillRequest) other;
    // Unknown bytes are compared first, and each field comparison goes through Internal.equals,
    // which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(canceled_at, o.canceled_at)
        && Internal.equals(reason_deprecated, o.reason_deprecated)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(cancel_bill_type, o.cancel_bill_type)
        && Internal.equals(is_amending, o.is_amending);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. Each field folds in as
    // result*37 plus its hash, or 0 if null. With unknown hash 1 and all six fields null the
    // result is 37^6 = 2565726409, which wraps to -1729240887 in int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
      result = result * 37 + (reason_deprecated != null ? reason_deprecated.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (cancel_bill_type != null ? cancel_bill_type.hashCode() : 0);
      result = result * 37 + (is_amending != null ? is_amending.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
    if (reason_deprecated != null) builder.append(", reason_deprecated=").append(reason_deprecated);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (cancel_bill_type != null) builder.append(", cancel_bill_type=").append(cancel_bill_type);
    if (is_amending != null) builder.append(", is_amending=").append(is_amending);
    // Only non-null fields appear; the leading ", " of the first is replaced by the class prefix,
    // and an all-null message prints CancelBillRequest{}.
    return builder.replace(0, 2, "CancelBillRequest{").append('}').toString();
  }

  public enum Reason implements WireEnum {
    UNKNOWN(0),

    SELLER_OR_BUYER_INITIATED(1),

    BACKGROUNDED_APP_TIMEOUT(2),

    INACTIVE_APP_TIMEOUT(3),

    APP_TERMINATION(4),

    OTHER(5);

    public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

    private final int value;

    private Reason(int value) {
      this.value = value;
    }

    /**
     * Any number outside 0 to 5 returns null, which EnumAdapter turns into
     * EnumConstantNotFoundException while decoding.
     */
    public static Reason fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SELLER_OR_BUYER_INITIATED;
        case 2: return BACKGROUNDED_APP_TIMEOUT;
        case 3: return INACTIVE_APP_TIMEOUT;
        case 4: return APP_TERMINATION;
        case 5: return OTHER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Links Wire's varint enum decoding to Reason.fromValue; this is what Reason.ADAPTER uses.
     */
    private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
      ProtoAdapter_Reason() {
        super(Reason.class);
      }

      @Override
      protected Reason fromValue(int value) {
        return Reason.fromValue(value);
      }
    }
  }

  /**
   * Unlike Reason, numbers run 1 to 6. fromValue(0) returns null, so a 0 on the wire decodes as an
   * unknown field, not as a constant.
   */
  public enum CancelBillType implements WireEnum {
    DEFAULT_CANCEL_BILL_DO_NOT_USE(1),

    CANCEL_BILL_HUMAN_INITIATED(2),

    CANCEL_BILL_OTHER(3),

    CANCEL_BILL_CLIENT_INITIATED_TIMEOUT(4),

    CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION(5),

    CANCEL_BILL_READER_INITIATED(6);

    public static final ProtoAdapter<CancelBillType> ADAPTER = new ProtoAdapter_CancelBillType();

    private final int value;

    private CancelBillType(int value) {
      this.value = value;
    }

    public static CancelBillType fromValue(int value) {
      switch (value) {
        case 1: return DEFAULT_CANCEL_BILL_DO_NOT_USE;
        case 2: return CANCEL_BILL_HUMAN_INITIATED;
        case 3: return CANCEL_BILL_OTHER;
        case 4: return CANCEL_BILL_CLIENT_INITIATED_TIMEOUT;
        case 5: return CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION;
        case 6: return CANCEL_BILL_READER_INITIATED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CancelBillType extends EnumAdapter<CancelBillType> {
      ProtoAdapter_CancelBillType() {
        super(CancelBillType.class);
      }

      @Override
      protected CancelBillType fromValue(int value) {
        return CancelBillType.fromValue(value);
      }
    }
  }

  /**
   * Setters return this for chaining. build() makes a new message from the current values plus the
   * buffered unknown fields, and it can be called again after further changes.
   */
  public static final class Builder extends Message.Builder<CancelBillRequest, Builder> {
    public IdPair bill_id_pair;

    public ISO8601Date canceled_at;

    public Reason reason_deprecated;

    public String merchant_token;

    public CancelBillType cancel_bill_type;

    public Boolean is_amending;

    public Builder() {
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    @Deprecated
    public Builder canceled_at(ISO8601Date canceled_at) {
      this.canceled_at = canceled_at;
      return this;
    }

    @Deprecated
    public Builder reason_deprecated(Reason reason_deprecated) {
      this.reason_deprecated = reason_deprecated;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder cancel_bill_type(CancelBillType cancel_bill_type) {
      this.cancel_bill_type = cancel_bill_type;
      return this;
    }

    public Builder is_amending(Boolean is_amending) {
      this.is_amending = is_amending;
      return this;
    }

    @Override
    public CancelBillRequest build() {
      // Argument order must match the seven-parameter constructor, which takes the unknown bytes
      // last.
      return new CancelBillRequest(bill_id_pair, canceled_at, reason_deprecated, merchant_token, cancel_bill_type, is_amending, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelBillRequest extends ProtoAdapter<CancelBillRequest> {
    public ProtoAdapter_CancelBillRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelBillRequest.class);
    }

    @Override
    public int encodedSize(CancelBillRequest value) {
      // Sums the same fields encode writes. A null field contributes 0, so unset fields cost
      // nothing. Adding a field means changing this sum and encode together, or the length written
      // for an enclosing message would not match the bytes.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.canceled_at)
          + Reason.ADAPTER.encodedSizeWithTag(4, value.reason_deprecated)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.merchant_token)
          + CancelBillType.ADAPTER.encodedSizeWithTag(6, value.cancel_bill_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_amending)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelBillRequest value) throws IOException {
      // Fields go out in ascending tag order, and tag 2 is not written. Preserved unknown bytes go
      // last, so a decode then encode gives back the same known fields and unknown content.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.canceled_at);
      Reason.ADAPTER.encodeWithTag(writer, 4, value.reason_deprecated);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
      CancelBillType.ADAPTER.encodeWithTag(writer, 6, value.cancel_bill_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_amending);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelBillRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. If a tag repeats, the later value replaces the earlier one
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 3: builder.canceled_at(ISO8601Date.ADAPTER.decode(reader)); break;
          // A reason number outside 0 to 5 makes Reason.ADAPTER throw. Catching it keeps the loop
          // going and leaves reason_deprecated as it was.
          case 4: {
            try {
              builder.reason_deprecated(Reason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown varint fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          // Handled the same way as tag 4. For example, a cancel type of 0 or 7 has no constant,
          // so cancel_bill_type stays null and the number goes back out as tag 6 on encode.
          case 6: {
            try {
              builder.cancel_bill_type(CancelBillType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.is_amending(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 2 and every other unmapped tag are skipped here but buffered by the reader.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop with the token from beginMessage. It appends the reader's buffered
      // unknown tags after any added from unrecognized enum numbers.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelBillRequest redact(CancelBillRequest value) {
      Builder builder = value.newBuilder();
      // Nested messages go through their own adapters' redact. String, enum and boolean fields are
      // copied as they are, and unknown bytes are dropped.
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.canceled_at != null) builder.canceled_at = ISO8601Date.ADAPTER.redact(builder.canceled_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
