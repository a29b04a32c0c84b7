/*
 * Holds one installment of a payment plan as an immutable protobuf message: a Status, two
 * timestamps kept as plain strings, and seven Money amounts. Values are built through the nested
 * Builder. The nested adapter turns a message into bytes and back. Decoding reads each tag into a
 * Builder and then calls build(). Tags this class does not know, and status numbers that Status
 * cannot map, are kept as unknown-field bytes and written again after the known fields. Redaction
 * passes every Money amount through Money's own redaction and drops the unknown bytes.
 */
package com.squareup.protos.capital.servicing.plan.models;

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

public final class ScheduledPayment extends Message<ScheduledPayment, ScheduledPayment.Builder> {
  public static final ProtoAdapter<ScheduledPayment> ADAPTER = new ProtoAdapter_ScheduledPayment();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and the Builder never put these defaults in. A field that was never set stays
   * null, so a reader has to expect null status rather than S_DO_NOT_USE.
   */
  public static final Status DEFAULT_STATUS = Status.S_DO_NOT_USE;

  /**
   * The timestamp strings are never parsed or checked here; any text, including empty, is stored
   * and encoded as given.
   */
  public static final String DEFAULT_DEBITED_AT = "";

  public static final String DEFAULT_LATE_FEE_APPLIED_AT = "";

  /**
   * Status of the installment.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.servicing.plan.models.ScheduledPayment$Status#ADAPTER"
  )
  public final Status status;

  /**
   * Indicates the time the payment was debited.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String debited_at;

  /**
   * The amount of the installment payment that was debited.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money debit_money;

  /**
   * Indicates the time the late fee was applied.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String late_fee_applied_at;

  /**
   * The originally applied late fee amount, not a remaining amount.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money late_fee_money;

  /**
   * The remaining amount that has not yet come due.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_non_due_money;

  /**
   * The remaining amount that has come due.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_due_money;

  /**
   * The amount that has come due and is past some grace period.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_past_due_money;

  /**
   * The remaining late fee amount.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_late_fee_money;

  /**
   * Used for values made in code, where there are no unknown bytes to carry, so it passes
   * ByteString.EMPTY.
   */
  public ScheduledPayment(Status status, String debited_at, Money debit_money,
      String late_fee_applied_at, Money late_fee_money, Money remaining_non_due_money,
      Money remaining_due_money, Money remaining_past_due_money, Money remaining_late_fee_money) {
    this(status, debited_at, debit_money, late_fee_applied_at, late_fee_money, remaining_non_due_money, remaining_due_money, remaining_past_due_money, remaining_late_fee_money, ByteString.EMPTY);
  }

  /**
   * Stores every argument exactly as given, with no null checks and no checks between amounts. For
   * example, remaining_past_due_money may exceed remaining_due_money, and a COMPLETED status may
   * sit alongside a nonzero remaining amount.
   */
  public ScheduledPayment(Status status, String debited_at, Money debit_money,
      String late_fee_applied_at, Money late_fee_money, Money remaining_non_due_money,
      Money remaining_due_money, Money remaining_past_due_money, Money remaining_late_fee_money,
      ByteString unknownFields) {
    // Must come first in Java. It hands ADAPTER and the unknown bytes to the base class, which
    // uses them for serialization and for unknownFields().
    super(ADAPTER, unknownFields);
    this.status = status;
    this.debited_at = debited_at;
    this.debit_money = debit_money;
    this.late_fee_applied_at = late_fee_applied_at;
    this.late_fee_money = late_fee_money;
    this.remaining_non_due_money = remaining_non_due_money;
    this.remaining_due_money = remaining_due_money;
    this.remaining_past_due_money = remaining_past_due_money;
    this.remaining_late_fee_money = remaining_late_fee_money;
  }

  /**
   * The builder gets the same field references and the same unknown bytes. Calling build() on an
   * unchanged builder therefore gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.debited_at = debited_at;
    builder.debit_money = debit_money;
    builder.late_fee_applied_at = late_fee_applied_at;
    builder.late_fee_money = late_fee_money;
    builder.remaining_non_due_money = remaining_non_due_money;
    builder.remaining_due_money = remaining_due_money;
    builder.remaining_past_due_money = remaining_past_due_money;
    builder.remaining_late_fee_money = remaining_late_fee_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScheduledPayment)) return false;
    ScheduledPayment o = (ScheduledPayment) other;
    // Unknown bytes count toward equality. A payment decoded with an extra unrecognized tag is not
    // equal to one that has the same nine fields but no extra bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(debited_at, o.debited_at)
        && Internal.equals(debit_money, o.debit_money)
        && Internal.equals(late_fee_applied_at, o.late_fee_applied_at)
        && Internal.equals(late_fee_money, o.late_fee_money)
        && Internal.equals(remaining_non_due_money, o.remaining_non_due_money)
        && Internal.equals(remaining_due_money, o.remaining_due_money)
        && Internal.equals(remaining_past_due_money, o.remaining_past_due_money)
        && Internal.equals(remaining_late_fee_money, o.remaining_late_fee_money);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. The fields
    // are final, so the cache stays valid. A result that really is 0 is simply recomputed on every
    // call. The hash must draw on the same fields that equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (debited_at != null ? debited_at.hashCode() : 0);
      result = result * 37 + (debit_money != null ? debit_money.hashCode() : 0);
      result = result * 37 + (late_fee_applied_at != null ? late_fee_applied_at.hashCode() : 0);
      result = result * 37 + (late_fee_money != null ? late_fee_money.hashCode() : 0);
      result = result * 37 + (remaining_non_due_money != null ? remaining_non_due_money.hashCode() : 0);
      result = result * 37 + (remaining_due_money != null ? remaining_due_money.hashCode() : 0);
      result = result * 37 + (remaining_past_due_money != null ? remaining_past_due_money.hashCode() : 0);
      result = result * 37 + (remaining_late_fee_money != null ? remaining_late_fee_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ". For example, with only status DUE set, the text ",
    // status=DUE" becomes "ScheduledPayment{status=DUE}" once the first two characters are
    // replaced. With no fields set, replace works on an empty builder and the result is
    // "ScheduledPayment{}".
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (debited_at != null) builder.append(", debited_at=").append(debited_at);
    if (debit_money != null) builder.append(", debit_money=").append(debit_money);
    if (late_fee_applied_at != null) builder.append(", late_fee_applied_at=").append(late_fee_applied_at);
    if (late_fee_money != null) builder.append(", late_fee_money=").append(late_fee_money);
    if (remaining_non_due_money != null) builder.append(", remaining_non_due_money=").append(remaining_non_due_money);
    if (remaining_due_money != null) builder.append(", remaining_due_money=").append(remaining_due_money);
    if (remaining_past_due_money != null) builder.append(", remaining_past_due_money=").append(remaining_past_due_money);
    if (remaining_late_fee_money != null) builder.append(", remaining_late_fee_money=").append(remaining_late_fee_money);
    return builder.replace(0, 2, "ScheduledPayment{").append('}').toString();
  }

  /**
   * The numbers in parentheses are the values written on the wire, not the ordinal. A new constant
   * needs its own unused number, and existing numbers must not change, or stored data would decode
   * as a different status.
   */
  public enum Status implements WireEnum {
    S_DO_NOT_USE(0),

    /**
     * The payment is scheduled but not due yet.
     */
    SCHEDULED(1),

    /**
     * Installment is scheduled and was made.
     */
    COMPLETED(2),

    /**
     * The installment is due.
     */
    DUE(3),

    /**
     * Installment is past due and was not made.
     */
    PAST_DUE(4),

    /**
     * The installment was canceled.
     */
    CANCELED(5),

    /**
     * The installment is pending.
     */
    PENDING(6);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Maps wire numbers to constants one by one. Any other number, for example 7 or -1, gives
      // null.
      switch (value) {
        case 0: return S_DO_NOT_USE;
        case 1: return SCHEDULED;
        case 2: return COMPLETED;
        case 3: return DUE;
        case 4: return PAST_DUE;
        case 5: return CANCELED;
        case 6: return PENDING;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets the shared enum adapter turn a decoded number into a constant by delegating to
     * Status.fromValue. The catch in decode handles the numbers that cannot be mapped.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * Uses length-delimited encoding because a ScheduledPayment nested in another message is written
   * as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_ScheduledPayment extends ProtoAdapter<ScheduledPayment> {
    public ProtoAdapter_ScheduledPayment() {
      super(FieldEncoding.LENGTH_DELIMITED, ScheduledPayment.class);
    }

    @Override
    public int encodedSize(ScheduledPayment value) {
      // Must add up exactly what encode writes, tag by tag, plus the unknown bytes. If a field
      // were added to one method but not the other, the length prefix of an enclosing message
      // would not match the bytes that follow it.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.debited_at)
          + Money.ADAPTER.encodedSizeWithTag(3, value.debit_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.late_fee_applied_at)
          + Money.ADAPTER.encodedSizeWithTag(5, value.late_fee_money)
          + Money.ADAPTER.encodedSizeWithTag(6, value.remaining_non_due_money)
          + Money.ADAPTER.encodedSizeWithTag(7, value.remaining_due_money)
          + Money.ADAPTER.encodedSizeWithTag(8, value.remaining_past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(9, value.remaining_late_fee_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScheduledPayment value) throws IOException {
      // Writes the fields in ascending tag order and the unknown bytes last. A decode of the
      // result therefore gets the same known fields back and the same unknown bytes.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.debited_at);
      Money.ADAPTER.encodeWithTag(writer, 3, value.debit_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.late_fee_applied_at);
      Money.ADAPTER.encodeWithTag(writer, 5, value.late_fee_money);
      Money.ADAPTER.encodeWithTag(writer, 6, value.remaining_non_due_money);
      Money.ADAPTER.encodeWithTag(writer, 7, value.remaining_due_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.remaining_past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 9, value.remaining_late_fee_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScheduledPayment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began. The loop reads tags until nextTag returns -1 at
      // the end of the message, and then the token is handed back so the reader can collect the
      // unknown fields it skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps a status number that cannot be mapped, for example 9, as an unknown varint
              // under tag 1 instead of failing. Status stays unset, and the number is written out
              // again on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each case simply calls a setter, so if a tag shows up twice, the value read last
          // replaces the earlier one.
          case 2: builder.debited_at(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.debit_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.late_fee_applied_at(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.late_fee_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.remaining_non_due_money(Money.ADAPTER.decode(reader)); break;
          case 7: builder.remaining_due_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.remaining_past_due_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.remaining_late_fee_money(Money.ADAPTER.decode(reader)); break;
          default: {
            // Skips the value of a tag this class does not know. The reader records it, so
            // endMessageAndGetUnknownFields returns it below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches every skipped field, including a status number kept in the catch above, before
      // build() freezes the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ScheduledPayment redact(ScheduledPayment value) {
      // Starts from a full copy and replaces only the Money amounts. Status and the two timestamp
      // strings are passed through unchanged. The null checks leave absent amounts null instead of
      // handing null to Money's redaction.
      Builder builder = value.newBuilder();
      if (builder.debit_money != null) builder.debit_money = Money.ADAPTER.redact(builder.debit_money);
      if (builder.late_fee_money != null) builder.late_fee_money = Money.ADAPTER.redact(builder.late_fee_money);
      if (builder.remaining_non_due_money != null) builder.remaining_non_due_money = Money.ADAPTER.redact(builder.remaining_non_due_money);
      if (builder.remaining_due_money != null) builder.remaining_due_money = Money.ADAPTER.redact(builder.remaining_due_money);
      if (builder.remaining_past_due_money != null) builder.remaining_past_due_money = Money.ADAPTER.redact(builder.remaining_past_due_money);
      if (builder.remaining_late_fee_money != null) builder.remaining_late_fee_money = Money.ADAPTER.redact(builder.remaining_late_fee_money);
      // Drops all unknown bytes, because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and can be changed directly; redact writes to them without going through
   * the setters. Each setter returns the same builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<ScheduledPayment, Builder> {
    public Status status;

    public String debited_at;

    public Money debit_money;

    public String late_fee_applied_at;

    public Money late_fee_money;

    public Money remaining_non_due_money;

    public Money remaining_due_money;

    public Money remaining_past_due_money;

    public Money remaining_late_fee_money;

    public Builder() {
    }

    /**
     * Status of the installment.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Indicates the time the payment was debited.
     */
    public Builder debited_at(String debited_at) {
      this.debited_at = debited_at;
      return this;
    }

    /**
     * The amount of the installment payment that was debited.
     */
    public Builder debit_money(Money debit_money) {
      this.debit_money = debit_money;
      return this;
    }

    /**
     * Indicates the time the late fee was applied.
     */
    public Builder late_fee_applied_at(String late_fee_applied_at) {
      this.late_fee_applied_at = late_fee_applied_at;
      return this;
    }

    /**
     * The originally applied late fee amount, not a remaining amount.
     */
    public Builder late_fee_money(Money late_fee_money) {
      this.late_fee_money = late_fee_money;
      return this;
    }

    /**
     * The remaining amount that has not yet come due.
     */
    public Builder remaining_non_due_money(Money remaining_non_due_money) {
      this.remaining_non_due_money = remaining_non_due_money;
      return this;
    }

    /**
     * The remaining amount that has come due.
     */
    public Builder remaining_due_money(Money remaining_due_money) {
      this.remaining_due_money = remaining_due_money;
      return this;
    }

    /**
     * The amount that has come due and is past some grace period.
     */
    public Builder remaining_past_due_money(Money remaining_past_due_money) {
      this.remaining_past_due_money = remaining_past_due_money;
      return this;
    }

    /**
     * The remaining late fee amount.
     */
    public Builder remaining_late_fee_money(Money remaining_late_fee_money) {
      this.remaining_late_fee_money = remaining_late_fee_money;
      return this;
    }

    @Override
    public ScheduledPayment build() {
      // Performs no checks, so any field left unset comes out null in the message. The unknown
      // bytes collected by addUnknownField and addUnknownFields are passed along.
      return new ScheduledPayment(status, debited_at, debit_money, late_fee_applied_at, late_fee_money, remaining_non_due_money, remaining_due_money, remaining_past_due_money, remaining_late_fee_money, super.buildUnknownFields());
    }
  }
}
