/*
 * Holds one immutable stock-action request (the action kind, product token, whole-number and
 * string quantity deltas, idempotency token, cost and employee token) and converts it to and from
 * protobuf bytes. The nested adapter writes the fields in tag order 1 to 7 and reads them back
 * through a Builder, which is also what newBuilder and redact use to make changed copies. Tags the
 * decoder does not recognise, including enum numbers outside StockAction, are kept as
 * unknown-field bytes. Those bytes are written back on encode and are part of equals and hashCode.
 * The DEFAULT_ constants are never applied by build or decode, so any field that was not set stays
 * null.
 */
package com.squareup.protos.client.retail.inventory;

import com.squareup.protos.common.Money;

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

public final class RecordStockActionRequest extends Message<RecordStockActionRequest, RecordStockActionRequest.Builder> {
  public static final ProtoAdapter<RecordStockActionRequest> ADAPTER = new ProtoAdapter_RecordStockActionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Only exposed as a constant: an absent stock_action decodes to null, not to this value.
   */
  public static final StockAction DEFAULT_STOCK_ACTION = StockAction.DO_NOT_USE;

  public static final String DEFAULT_PRODUCT_TOKEN = "";

  /**
   * Only exposed as a constant: the constructors and Builder keep null for a missing delta rather
   * than this zero.
   */
  public static final Long DEFAULT_DELTA = 0L;

  public static final String DEFAULT_IDEMPOTENCY_TOKEN = "";

  public static final String DEFAULT_DECIMAL_DELTA = "";

  public static final String DEFAULT_LOGGED_IN_EMPLOYEE_TOKEN = "";

  /**
   * The type of action being recorded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.retail.inventory.RecordStockActionRequest$StockAction#ADAPTER"
  )
  public final StockAction stock_action;

  /**
   * The product token for which the action is being recorded.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_token;

  /**
   * The quantity that should be added to the current stock of the variant.
   * This can be negative indicating a stock decrement.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long delta;

  /**
   * Used by clients to guarantee idempotency.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_token;

  /**
   * The quantity that should be added to the current stock of the variant.
   * This can be negative indicating a stock decrement.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decimal_delta;

  /**
   * Cost attached to the action; it is the only field whose contents redact changes, by passing it
   * through Money.ADAPTER.redact.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_cost;

  /**
   * Plain string at tag 7; redact keeps it unchanged, unlike total_cost.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logged_in_employee_token;

  public RecordStockActionRequest(StockAction stock_action, String product_token, Long delta,
      String idempotency_token, String decimal_delta, Money total_cost,
      String logged_in_employee_token) {
    // Starts with no unknown-field bytes, so a message built this way compares equal only to
    // others that also carry none.
    this(stock_action, product_token, delta, idempotency_token, decimal_delta, total_cost, logged_in_employee_token, ByteString.EMPTY);
  }

  public RecordStockActionRequest(StockAction stock_action, String product_token, Long delta,
      String idempotency_token, String decimal_delta, Money total_cost,
      String logged_in_employee_token, ByteString unknownFields) {
    // Hands the adapter and unknown bytes to the Message base, which serves unknownFields() and
    // the cached hashCode field used below.
    super(ADAPTER, unknownFields);
    this.stock_action = stock_action;
    this.product_token = product_token;
    this.delta = delta;
    this.idempotency_token = idempotency_token;
    this.decimal_delta = decimal_delta;
    this.total_cost = total_cost;
    this.logged_in_employee_token = logged_in_employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stock_action = stock_action;
    builder.product_token = product_token;
    builder.delta = delta;
    builder.idempotency_token = idempotency_token;
    builder.decimal_delta = decimal_delta;
    builder.total_cost = total_cost;
    builder.logged_in_employee_token = logged_in_employee_token;
    // Copies the unknown bytes too, so a copy edited through the builder still re-encodes tags
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordStockActionRequest)) return false;
    RecordStockActionRequest o = (RecordStockActionRequest) other;
    // Unknown bytes are compared first, so two requests with identical known fields are unequal if
    // one carries an extra unrecognised tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stock_action, o.stock_action)
        && Internal.equals(product_token, o.product_token)
        && Internal.equals(delta, o.delta)
        && Internal.equals(idempotency_token, o.idempotency_token)
        && Internal.equals(decimal_delta, o.decimal_delta)
        && Internal.equals(total_cost, o.total_cost)
        && Internal.equals(logged_in_employee_token, o.logged_in_employee_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that really is 0 is recomputed on every call, which is harmless because the fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so the same values in different fields give
      // different hashes; null fields add 0.
      result = result * 37 + (stock_action != null ? stock_action.hashCode() : 0);
      result = result * 37 + (product_token != null ? product_token.hashCode() : 0);
      result = result * 37 + (delta != null ? delta.hashCode() : 0);
      result = result * 37 + (idempotency_token != null ? idempotency_token.hashCode() : 0);
      result = result * 37 + (decimal_delta != null ? decimal_delta.hashCode() : 0);
      result = result * 37 + (total_cost != null ? total_cost.hashCode() : 0);
      result = result * 37 + (logged_in_employee_token != null ? logged_in_employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", " and absent (null) fields are left out entirely.
    if (stock_action != null) builder.append(", stock_action=").append(stock_action);
    if (product_token != null) builder.append(", product_token=").append(product_token);
    if (delta != null) builder.append(", delta=").append(delta);
    if (idempotency_token != null) builder.append(", idempotency_token=").append(idempotency_token);
    if (decimal_delta != null) builder.append(", decimal_delta=").append(decimal_delta);
    if (total_cost != null) builder.append(", total_cost=").append(total_cost);
    if (logged_in_employee_token != null) builder.append(", logged_in_employee_token=").append(logged_in_employee_token);
    // Replaces the first ", " with the class name and brace; with every field null the builder is
    // empty, replace clamps its end to 0, and the result is "RecordStockActionRequest{}".
    return builder.replace(0, 2, "RecordStockActionRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_RecordStockActionRequest extends ProtoAdapter<RecordStockActionRequest> {
    public ProtoAdapter_RecordStockActionRequest() {
      // LENGTH_DELIMITED because a nested message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RecordStockActionRequest.class);
    }

    @Override
    public int encodedSize(RecordStockActionRequest value) {
      // Must add up to exactly what encode writes; Wire's encodedSizeWithTag counts 0 for a null
      // field, so only the set fields plus the raw unknown bytes contribute.
      return StockAction.ADAPTER.encodedSizeWithTag(1, value.stock_action)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.delta)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.idempotency_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.decimal_delta)
          + Money.ADAPTER.encodedSizeWithTag(6, value.total_cost)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.logged_in_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordStockActionRequest value) throws IOException {
      StockAction.ADAPTER.encodeWithTag(writer, 1, value.stock_action);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.delta);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.idempotency_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.decimal_delta);
      Money.ADAPTER.encodeWithTag(writer, 6, value.total_cost);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.logged_in_employee_token);
      // Unknown bytes are appended after the known fields, so re-encoding a decoded message keeps
      // tags this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordStockActionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; a tag can
      // repeat, and in that case the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws instead of returning null when the number is not one of
              // the four StockAction constants.
              builder.stock_action(StockAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised action number, say 9, is stored as the varint of unknown tag 1, so
              // stock_action stays null but re-encoding writes 9 back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.product_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.delta(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.idempotency_token(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.decimal_delta(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.total_cost(Money.ADAPTER.decode(reader)); break;
          case 7: builder.logged_in_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips the unknown field's bytes and records them on the reader, which hands them
            // over when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop and with the token from beginMessage, which marks the nesting
      // level whose unknown fields are collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordStockActionRequest redact(RecordStockActionRequest value) {
      Builder builder = value.newBuilder();
      // Checks for null first and redacts only the nested Money; every string and number field is
      // copied through unchanged.
      if (builder.total_cost != null) builder.total_cost = Money.ADAPTER.redact(builder.total_cost);
      // Unknown bytes are dropped because the fields they hold cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers 0 to 3 are fixed by getValue and fromValue; renumbering a constant changes how
   * stored messages decode.
   */
  public enum StockAction implements WireEnum {
    DO_NOT_USE(0),

    WASTE(1),

    STOCK_RECEIVED(2),

    RETURN(3);

    public static final ProtoAdapter<StockAction> ADAPTER = new ProtoAdapter_StockAction();

    private final int value;

    StockAction(int value) {
      this.value = value;
    }

    public static StockAction fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return WASTE;
        case 2: return STOCK_RECEIVED;
        case 3: return RETURN;
        // Any number outside 0 to 3 returns null, which EnumAdapter turns into the
        // EnumConstantNotFoundException caught in decode.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_StockAction extends EnumAdapter<StockAction> {
      ProtoAdapter_StockAction() {
        super(StockAction.class);
      }

      @Override
      protected StockAction fromValue(int value) {
        return StockAction.fromValue(value);
      }
    }
  }

  /**
   * Mutable, public-field staging area used by callers, by newBuilder and by decode; it does no
   * validation, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<RecordStockActionRequest, Builder> {
    public StockAction stock_action;

    public String product_token;

    public Long delta;

    public String idempotency_token;

    public String decimal_delta;

    public Money total_cost;

    public String logged_in_employee_token;

    public Builder() {
    }

    /**
     * The type of action being recorded.
     */
    public Builder stock_action(StockAction stock_action) {
      this.stock_action = stock_action;
      return this;
    }

    /**
     * The product token for which the action is being recorded.
     */
    public Builder product_token(String product_token) {
      this.product_token = product_token;
      return this;
    }

    /**
     * The quantity that should be added to the current stock of the variant.
     * This can be negative indicating a stock decrement.
     */
    @Deprecated
    public Builder delta(Long delta) {
      this.delta = delta;
      return this;
    }

    /**
     * Used by clients to guarantee idempotency.
     */
    public Builder idempotency_token(String idempotency_token) {
      this.idempotency_token = idempotency_token;
      return this;
    }

    /**
     * The quantity that should be added to the current stock of the variant.
     * This can be negative indicating a stock decrement.
     */
    public Builder decimal_delta(String decimal_delta) {
      this.decimal_delta = decimal_delta;
      return this;
    }

    public Builder total_cost(Money total_cost) {
      this.total_cost = total_cost;
      return this;
    }

    public Builder logged_in_employee_token(String logged_in_employee_token) {
      this.logged_in_employee_token = logged_in_employee_token;
      return this;
    }

    @Override
    public RecordStockActionRequest build() {
      // Freezes the current field values and unknown bytes into a new immutable request; the
      // builder can be changed and built again afterwards.
      return new RecordStockActionRequest(stock_action, product_token, delta, idempotency_token, decimal_delta, total_cost, logged_in_employee_token, super.buildUnknownFields());
    }
  }
}
