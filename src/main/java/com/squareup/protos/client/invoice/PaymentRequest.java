/*
 * Defines an immutable protocol-buffer message for one payment request, with ten fields, and the
 * Wire adapter that writes and reads it. The Builder collects values, build() passes them with any
 * gathered unknown fields to the full constructor, and newBuilder() goes the other way so a
 * message can be edited into a new one. ProtoAdapter_PaymentRequest decodes into a Builder,
 * encodes each field under its tag, and keeps tags or enum numbers it does not recognize as
 * unknown fields, so a decode then encode round trip keeps them. The nested AmountType enum maps
 * its constants to the wire numbers 0 through 4.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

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

public final class PaymentRequest extends Message<PaymentRequest, PaymentRequest.Builder> {
  /**
   * Single shared adapter: the constructor hands it to Message, and it calls the enum, Money and
   * InvoiceReminderInstance adapters field by field.
   */
  public static final ProtoAdapter<PaymentRequest> ADAPTER = new ProtoAdapter_PaymentRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are published values only; nothing in this class substitutes them, so
   * a field absent from the input or left unset in the builder stays null.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_RELATIVE_DUE_ON = 0L;

  public static final Invoice.PaymentMethod DEFAULT_PAYMENT_METHOD = Invoice.PaymentMethod.UNKNOWN_METHOD;

  public static final String DEFAULT_INSTRUMENT_TOKEN = "";

  public static final AmountType DEFAULT_AMOUNT_TYPE = AmountType.REMAINDER;

  public static final Long DEFAULT_PERCENTAGE_AMOUNT = 0L;

  public static final Boolean DEFAULT_TIPPING_ENABLED = false;

  public static final String DEFAULT_NAME = "";

  /**
   * A unique identifier for a payment request
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String token;

  /**
   * Encoded as INT64, so the Java type is Long; PaymentRequestDefaults has a field of the same
   * name encoded as INT32 with type Integer.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 2
  )
  public final Long relative_due_on;

  /**
   * The payment method requested
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.Invoice$PaymentMethod#ADAPTER",
      tag = 3
  )
  public final Invoice.PaymentMethod payment_method;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String instrument_token;

  /**
   * What this payment request requests from the payer
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.PaymentRequest$AmountType#ADAPTER",
      tag = 5
  )
  public final AmountType amount_type;

  /**
   * The only singular message-typed field, and so the only singular field that redact passes
   * through its own adapter.
   */
  @WireField(
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      tag = 6
  )
  public final Money fixed_amount;

  /**
   * The percentage amount to charge
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 7
  )
  public final Long percentage_amount;

  /**
   * Whether or not to let the payer select a tip amount
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean tipping_enabled;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String name;

  /**
   * Repeated: on the wire each element is a separate tag-10 entry, and decode appends them in the
   * order read.
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceReminderInstance#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 10
  )
  public final List<InvoiceReminderInstance> reminders;

  /**
   * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY.
   */
  public PaymentRequest(String token, Long relative_due_on,
      Invoice.PaymentMethod payment_method, String instrument_token, AmountType amount_type,
      Money fixed_amount, Long percentage_amount, Boolean tipping_enabled, String name,
      List<InvoiceReminderInstance> reminders) {
    this(token, relative_due_on, payment_method, instrument_token, amount_type, fixed_amount, percentage_amount, tipping_enabled, name, reminders, ByteString.EMPTY);
  }

  public PaymentRequest(String token, Long relative_due_on,
      Invoice.PaymentMethod payment_method, String instrument_token, AmountType amount_type,
      Money fixed_amount, Long percentage_amount, Boolean tipping_enabled, String name,
      List<InvoiceReminderInstance> reminders, ByteString unknownFields) {
    // Message keeps ADAPTER and the unknown-field bytes; encode later writes those bytes after the
    // known fields.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.relative_due_on = relative_due_on;
    this.payment_method = payment_method;
    this.instrument_token = instrument_token;
    this.amount_type = amount_type;
    this.fixed_amount = fixed_amount;
    this.percentage_amount = percentage_amount;
    this.tipping_enabled = tipping_enabled;
    this.name = name;
    // equals, hashCode and toString call methods on reminders with no null check, so they depend
    // on this call leaving a non-null list.
    this.reminders = Internal.immutableCopyOf("reminders", reminders);
  }

  /**
   * Carries every field and the unknown fields over to a new Builder, so calling build() on it
   * unchanged yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.relative_due_on = relative_due_on;
    builder.payment_method = payment_method;
    builder.instrument_token = instrument_token;
    builder.amount_type = amount_type;
    builder.fixed_amount = fixed_amount;
    builder.percentage_amount = percentage_amount;
    builder.tipping_enabled = tipping_enabled;
    builder.name = name;
    // The builder gets its list through Internal.copyOf rather than the field itself, because
    // redact calls Internal.redactElements on builder.reminders and edits that list in place.
    builder.reminders = Internal.copyOf(reminders);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown tags are not equal; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof PaymentRequest)) return false;
    PaymentRequest o = (PaymentRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(relative_due_on, o.relative_due_on)
        && Internal.equals(payment_method, o.payment_method)
        && Internal.equals(instrument_token, o.instrument_token)
        && Internal.equals(amount_type, o.amount_type)
        && Internal.equals(fixed_amount, o.fixed_amount)
        && Internal.equals(percentage_amount, o.percentage_amount)
        && Internal.equals(tipping_enabled, o.tipping_enabled)
        && Internal.equals(name, o.name)
        && reminders.equals(o.reminders);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache field, where 0 means not yet computed, so a message whose
    // hash truly works out to 0 is recomputed on every call. Each step multiplies the running
    // value by 37 and adds the next field's hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (relative_due_on != null ? relative_due_on.hashCode() : 0);
      result = result * 37 + (payment_method != null ? payment_method.hashCode() : 0);
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      result = result * 37 + (amount_type != null ? amount_type.hashCode() : 0);
      result = result * 37 + (fixed_amount != null ? fixed_amount.hashCode() : 0);
      result = result * 37 + (percentage_amount != null ? percentage_amount.hashCode() : 0);
      result = result * 37 + (tipping_enabled != null ? tipping_enabled.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + reminders.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", " and the first two characters are then
    // replaced, so with only token "t" set, ", token=t" becomes "PaymentRequest{token=t}". With
    // nothing set the builder is empty, replace(0, 2, ...) clamps to length 0, and the result is
    // "PaymentRequest{}".
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (relative_due_on != null) builder.append(", relative_due_on=").append(relative_due_on);
    if (payment_method != null) builder.append(", payment_method=").append(payment_method);
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    if (amount_type != null) builder.append(", amount_type=").append(amount_type);
    if (fixed_amount != null) builder.append(", fixed_amount=").append(fixed_amount);
    if (percentage_amount != null) builder.append(", percentage_amount=").append(percentage_amount);
    if (tipping_enabled != null) builder.append(", tipping_enabled=").append(tipping_enabled);
    if (name != null) builder.append(", name=").append(name);
    // Reminders are left out whenever the list is empty, since the list itself is never checked
    // for null.
    if (!reminders.isEmpty()) builder.append(", reminders=").append(reminders);
    return builder.replace(0, 2, "PaymentRequest{").append('}').toString();
  }

  /**
   * Constants carry their wire numbers explicitly; fromValue and getValue both depend on these
   * numbers, so a new constant also needs its own case in fromValue.
   */
  public enum AmountType implements WireEnum {
    /**
     * The requested amount is whatever remains of the bill
     */
    REMAINDER(0),

    /**
     * The requested amount is a fixed deposit
     */
    FIXED_DEPOSIT(1),

    /**
     * The requested amount is a percentage deposit
     */
    PERCENTAGE_DEPOSIT(2),

    /**
     * The requested amount is a fixed installment
     */
    FIXED_INSTALLMENT(3),

    /**
     * The requested amount is a percentage installment
     */
    PERCENTAGE_INSTALLMENT(4);

    public static final ProtoAdapter<AmountType> ADAPTER = new ProtoAdapter_AmountType();

    private final int value;

    AmountType(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant and returns null for any number outside 0 to 4;
     * EnumAdapter turns that null into the EnumConstantNotFoundException that decode catches.
     */
    public static AmountType fromValue(int value) {
      switch (value) {
        case 0: return REMAINDER;
        case 1: return FIXED_DEPOSIT;
        case 2: return PERCENTAGE_DEPOSIT;
        case 3: return FIXED_INSTALLMENT;
        case 4: return PERCENTAGE_INSTALLMENT;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AmountType extends EnumAdapter<AmountType> {
      ProtoAdapter_AmountType() {
        super(AmountType.class);
      }

      /**
       * The adapter reads the varint and asks this method for the matching constant.
       */
      @Override protected AmountType fromValue(int value) {
        return AmountType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_PaymentRequest extends ProtoAdapter<PaymentRequest> {
    public ProtoAdapter_PaymentRequest() {
      // LENGTH_DELIMITED is how this message is written when nested in another: a byte length
      // followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, PaymentRequest.class);
    }

    @Override
    public int encodedSize(PaymentRequest value) {
      // Must sum exactly what encode writes, field for field, plus the raw unknown-field bytes;
      // any mismatch would corrupt the length prefix of an enclosing message. encodedSizeWithTag
      // counts 0 for a null value, so unset fields cost nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.relative_due_on)
          + Invoice.PaymentMethod.ADAPTER.encodedSizeWithTag(3, value.payment_method)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.instrument_token)
          + AmountType.ADAPTER.encodedSizeWithTag(5, value.amount_type)
          + Money.ADAPTER.encodedSizeWithTag(6, value.fixed_amount)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.percentage_amount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.tipping_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.name)
          + InvoiceReminderInstance.ADAPTER.asRepeated().encodedSizeWithTag(10, value.reminders)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentRequest value) throws IOException {
      // Fields are written in tag order and null ones are skipped by encodeWithTag; the retained
      // unknown fields go last, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.relative_due_on);
      Invoice.PaymentMethod.ADAPTER.encodeWithTag(writer, 3, value.payment_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.instrument_token);
      AmountType.ADAPTER.encodeWithTag(writer, 5, value.amount_type);
      Money.ADAPTER.encodeWithTag(writer, 6, value.fixed_amount);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.percentage_amount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.tipping_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.name);
      InvoiceReminderInstance.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.reminders);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The value from beginMessage marks where this message ends and must be handed to
      // endMessageAndGetUnknownFields once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a singular tag appears twice, the later
      // setter call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.relative_due_on(ProtoAdapter.INT64.decode(reader)); break;
          case 3: {
            try {
              builder.payment_method(Invoice.PaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 9, is kept as a VARINT unknown field
              // under tag 3 instead of failing, so re-encoding still writes it, while
              // payment_method itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.amount_type(AmountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for amount_type: any number outside 0 to 4 is kept under tag 5 as an
              // unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.fixed_amount(Money.ADAPTER.decode(reader)); break;
          case 7: builder.percentage_amount(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.tipping_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 entry adds one element to the list the Builder constructor started empty.
          case 10: builder.reminders.add(InvoiceReminderInstance.ADAPTER.decode(reader)); break;
          default: {
            // Skips the unrecognized field while the reader records it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentRequest redact(PaymentRequest value) {
      Builder builder = value.newBuilder();
      if (builder.fixed_amount != null) builder.fixed_amount = Money.ADAPTER.redact(builder.fixed_amount);
      Internal.redactElements(builder.reminders, InvoiceReminderInstance.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields can be set directly or through the chaining setters; build() reads them as they
   * stand at that moment.
   */
  public static final class Builder extends Message.Builder<PaymentRequest, Builder> {
    public String token;

    public Long relative_due_on;

    public Invoice.PaymentMethod payment_method;

    public String instrument_token;

    public AmountType amount_type;

    public Money fixed_amount;

    public Long percentage_amount;

    public Boolean tipping_enabled;

    public String name;

    public List<InvoiceReminderInstance> reminders;

    public Builder() {
      // Starts with an empty mutable list so decode can add reminders without a setter call.
      reminders = Internal.newMutableList();
    }

    /**
     * A unique identifier for a payment request
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder relative_due_on(Long relative_due_on) {
      this.relative_due_on = relative_due_on;
      return this;
    }

    /**
     * The payment method requested
     */
    public Builder payment_method(Invoice.PaymentMethod payment_method) {
      this.payment_method = payment_method;
      return this;
    }

    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    /**
     * What this payment request requests from the payer
     */
    public Builder amount_type(AmountType amount_type) {
      this.amount_type = amount_type;
      return this;
    }

    public Builder fixed_amount(Money fixed_amount) {
      this.fixed_amount = fixed_amount;
      return this;
    }

    /**
     * The percentage amount to charge
     */
    public Builder percentage_amount(Long percentage_amount) {
      this.percentage_amount = percentage_amount;
      return this;
    }

    /**
     * Whether or not to let the payer select a tip amount
     */
    public Builder tipping_enabled(Boolean tipping_enabled) {
      this.tipping_enabled = tipping_enabled;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder reminders(List<InvoiceReminderInstance> reminders) {
      // Rejects a list that holds a null element before storing it; the list is kept as given, not
      // copied here.
      Internal.checkElementsNotNull(reminders);
      this.reminders = reminders;
      return this;
    }

    @Override
    public PaymentRequest build() {
      // buildUnknownFields returns the bytes gathered through addUnknownField and
      // addUnknownFields, which become the message's unknown fields.
      return new PaymentRequest(token, relative_due_on, payment_method, instrument_token, amount_type, fixed_amount, percentage_amount, tipping_enabled, name, reminders, super.buildUnknownFields());
    }
  }
}
