/*
 * TerminalCheckout is an immutable protocol-buffer message that describes a terminal checkout: the
 * money, notes and IDs, payment options, status and timestamps, and a payment type. Instances are
 * made by filling the mutable Builder and calling build(), or by the nested
 * ProtoAdapter_TerminalCheckout reading wire bytes into a Builder. The static ADAPTER is shared by
 * both paths; it also encodes and sizes a message and produces a redacted copy. newBuilder() goes
 * the other way, loading a Builder from an existing message so it can be edited and rebuilt.
 * Unknown tags and unrecognised enum numbers are kept as unknown fields, so re-encoding writes
 * them back out.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.common.Money;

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

public final class TerminalCheckout extends Message<TerminalCheckout, TerminalCheckout.Builder> {
  /**
   * The single adapter instance. The constructor passes it to Message, and the enum adapters and
   * nested adapters plug into it for the fields that need them.
   */
  public static final ProtoAdapter<TerminalCheckout> ADAPTER = new ProtoAdapter_TerminalCheckout();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * None of the DEFAULT_ constants is read by the constructor, the Builder or decode. A field that
   * was never set stays null, not "DEVICE" or "", so readers must apply these values themselves
   * when they want protobuf-style defaults.
   */
  public static final String DEFAULT_TYPE = "DEVICE";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_DEADLINE = "";

  public static final String DEFAULT_DEADLINE_DURATION = "";

  public static final String DEFAULT_STATUS = "";

  public static final String DEFAULT_REQUIRED_INPUT = "";

  /**
   * Reference value only: when tag 22 is absent, or carries a number ActionCancelReason cannot
   * map, cancel_reason stays null rather than taking this constant.
   */
  public static final ActionCancelReason DEFAULT_CANCEL_REASON = ActionCancelReason.TERMINAL_CHECKOUT_CANCEL_REASON_DO_NOT_USE;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_OWNER_TOKEN = "";

  public static final String DEFAULT_TARGET_TOKEN = "";

  public static final String DEFAULT_CANCEL_REASON_DEPRECATED = "";

  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * Matches the PaymentType documentation, which calls CARD_PRESENT the default for an unset
   * payment_type, but nothing here fills it in. A decoded message without tag 25 has payment_type
   * == null.
   */
  public static final PaymentType DEFAULT_PAYMENT_TYPE = PaymentType.CARD_PRESENT;

  /**
   * The checkout's unique identifier.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The type of checkout. Default: `DEVICE`.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * The money to collect.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * An optional user-defined reference ID that can be used to associate checkout
   * objects with another system.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * An optional note to associate with the checkout.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  /**
   * The order associated with the checkout.
   */
  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  /**
   * The payment methods allowed for the checkout.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> allowed_payment_methods;

  /**
   * Additional payment options.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.PaymentOptions#ADAPTER"
  )
  public final PaymentOptions options;

  /**
   * Additional, device-specific information.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.DeviceCheckoutOptions#ADAPTER"
  )
  public final DeviceCheckoutOptions device_options;

  /**
   * The window of time in which the checkout can be paid.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deadline;

  /**
   * String carried under tag 20. It is written right after deadline (tag 10) in encode, and like
   * the other strings it stays null unless set.
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deadline_duration;

  /**
   * The checkout's status.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  /**
   * String carried under tag 12. It is sized, encoded and decoded like the other plain string
   * fields, with no default applied.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String required_input;

  /**
   * The reason an application canceled checkout.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.connect.v2.ActionCancelReason#ADAPTER"
  )
  public final ActionCancelReason cancel_reason;

  /**
   * The payment IDs associated with the checkout.
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> payment_ids;

  /**
   * The time when the checkout was created.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The time when the checkout was last updated.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The ID of the application that requested the checkout.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  /**
   * String carried under tag 18. redact leaves it unchanged, because only nested message fields
   * are passed to their adapters there.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String owner_token;

  /**
   * String carried under tag 19. Like owner_token, it passes through redact untouched.
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_token;

  /**
   * Metadata for an Action.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.TerminalApiMetadata#ADAPTER"
  )
  public final TerminalApiMetadata metadata;

  /**
   * __Deprecated:__ Use cancel_reason instead.
   */
  @Deprecated
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancel_reason_deprecated;

  /**
   * The ID of the location associated with the checkout.
   */
  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * The type of payment (for example, card or FeliCa payment).
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.TerminalCheckout$PaymentType#ADAPTER"
  )
  public final PaymentType payment_type;

  /**
   * Reader-reported metadata.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AuxiliaryInfo> auxiliary_info;

  /**
   * Normally reached through Builder.build(), which supplies the builder's collected unknown
   * fields. Scalar and message fields take the builder's values as they are. The three lists go
   * through Internal.immutableCopyOf with their field names, and equals, hashCode and toString
   * then call list methods on them without null checks.
   */
  public TerminalCheckout(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.type = builder.type;
    this.amount_money = builder.amount_money;
    this.reference_id = builder.reference_id;
    this.note = builder.note;
    this.order_id = builder.order_id;
    this.allowed_payment_methods = Internal.immutableCopyOf("allowed_payment_methods", builder.allowed_payment_methods);
    this.options = builder.options;
    this.device_options = builder.device_options;
    this.deadline = builder.deadline;
    this.deadline_duration = builder.deadline_duration;
    this.status = builder.status;
    this.required_input = builder.required_input;
    this.cancel_reason = builder.cancel_reason;
    this.payment_ids = Internal.immutableCopyOf("payment_ids", builder.payment_ids);
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    this.app_id = builder.app_id;
    this.owner_token = builder.owner_token;
    this.target_token = builder.target_token;
    this.metadata = builder.metadata;
    this.cancel_reason_deprecated = builder.cancel_reason_deprecated;
    this.location_id = builder.location_id;
    this.payment_type = builder.payment_type;
    this.auxiliary_info = Internal.immutableCopyOf("auxiliary_info", builder.auxiliary_info);
  }

  /**
   * Scalars and nested messages are assigned directly, while the three lists go through
   * Internal.copyOf. Unknown fields are re-added at the end, so a message rebuilt from this
   * builder keeps any tags it did not recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.amount_money = amount_money;
    builder.reference_id = reference_id;
    builder.note = note;
    builder.order_id = order_id;
    builder.allowed_payment_methods = Internal.copyOf(allowed_payment_methods);
    builder.options = options;
    builder.device_options = device_options;
    builder.deadline = deadline;
    builder.deadline_duration = deadline_duration;
    builder.status = status;
    builder.required_input = required_input;
    builder.cancel_reason = cancel_reason;
    builder.payment_ids = Internal.copyOf(payment_ids);
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.app_id = app_id;
    builder.owner_token = owner_token;
    builder.target_token = target_token;
    builder.metadata = metadata;
    builder.cancel_reason_deprecated = cancel_reason_deprecated;
    builder.location_id = location_id;
    builder.payment_type = payment_type;
    builder.auxiliary_info = Internal.copyOf(auxiliary_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity shortcut avoids comparing about two dozen fields when an instance is compared
    // with itself.
    if (other == this) return true;
    if (!(other instanceof TerminalCheckout)) return false;
    TerminalCheckout o = (TerminalCheckout) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // preserved unknown bytes are unequal. Lists are compared with List.equals, which is
    // order-sensitive: ["A","B"] differs from ["B","A"].
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(note, o.note)
        && Internal.equals(order_id, o.order_id)
        && allowed_payment_methods.equals(o.allowed_payment_methods)
        && Internal.equals(options, o.options)
        && Internal.equals(device_options, o.device_options)
        && Internal.equals(deadline, o.deadline)
        && Internal.equals(deadline_duration, o.deadline_duration)
        && Internal.equals(status, o.status)
        && Internal.equals(required_input, o.required_input)
        && Internal.equals(cancel_reason, o.cancel_reason)
        && payment_ids.equals(o.payment_ids)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(owner_token, o.owner_token)
        && Internal.equals(target_token, o.target_token)
        && Internal.equals(metadata, o.metadata)
        && Internal.equals(cancel_reason_deprecated, o.cancel_reason_deprecated)
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(payment_type, o.payment_type)
        && auxiliary_info.equals(o.auxiliary_info);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, and 0 means "not computed yet". A message
    // whose hash really works out to 0 is therefore recomputed on every call, which gives the same
    // value each time.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. Worked example: unknown-fields hash 5 and id "a" (hash 97) give 5 * 37 + 97 = 282
      // before type is mixed in.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      // List hashes come from List.hashCode, so element order changes the result, in line with
      // equals.
      result = result * 37 + allowed_payment_methods.hashCode();
      result = result * 37 + (options != null ? options.hashCode() : 0);
      result = result * 37 + (device_options != null ? device_options.hashCode() : 0);
      result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
      result = result * 37 + (deadline_duration != null ? deadline_duration.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (required_input != null ? required_input.hashCode() : 0);
      result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
      result = result * 37 + payment_ids.hashCode();
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (owner_token != null ? owner_token.hashCode() : 0);
      result = result * 37 + (target_token != null ? target_token.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
      result = result * 37 + (cancel_reason_deprecated != null ? cancel_reason_deprecated.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (payment_type != null ? payment_type.hashCode() : 0);
      result = result * 37 + auxiliary_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ". Null scalars and empty lists are
    // skipped, so unset fields do not appear in the text at all.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (reference_id != null) builder.append(", reference_id=").append(reference_id);
    if (note != null) builder.append(", note=").append(note);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (!allowed_payment_methods.isEmpty()) builder.append(", allowed_payment_methods=").append(allowed_payment_methods);
    if (options != null) builder.append(", options=").append(options);
    if (device_options != null) builder.append(", device_options=").append(device_options);
    if (deadline != null) builder.append(", deadline=").append(deadline);
    if (deadline_duration != null) builder.append(", deadline_duration=").append(deadline_duration);
    if (status != null) builder.append(", status=").append(status);
    if (required_input != null) builder.append(", required_input=").append(required_input);
    if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
    if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(payment_ids);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (owner_token != null) builder.append(", owner_token=").append(owner_token);
    if (target_token != null) builder.append(", target_token=").append(target_token);
    if (metadata != null) builder.append(", metadata=").append(metadata);
    if (cancel_reason_deprecated != null) builder.append(", cancel_reason_deprecated=").append(cancel_reason_deprecated);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    if (payment_type != null) builder.append(", payment_type=").append(payment_type);
    if (!auxiliary_info.isEmpty()) builder.append(", auxiliary_info=").append(auxiliary_info);
    // The first two characters, the leading ", ", are replaced by the class prefix. With only id
    // "x" set, ", id=x" becomes "TerminalCheckout{id=x}". With nothing set, replace clamps the end
    // index to the empty length and the result is "TerminalCheckout{}".
    return builder.replace(0, 2, "TerminalCheckout{").append('}').toString();
  }

  /**
   * Wire enum for the payment_type field (tag 25). Each constant carries its wire number, which is
   * what gets encoded, and fromValue maps numbers back.
   */
  public enum PaymentType implements WireEnum {
    /**
     * Number 0, named as not for use. It is still returned by fromValue(0), so a decoded 0 yields
     * this constant rather than an unknown field.
     */
    PAYMENT_TYPE_DO_NOT_USE(0),

    /**
     * Interrupt the checkout, accept EMV or NFC payment.
     * This is the default if `payment_type` is unset.
     */
    CARD_PRESENT(1),

    /**
     * Interrupt the checkout, accept Japanese FeliCa contactless payment.
     */
    FELICA_ALL(2),

    /**
     * Interrupt the checkout, accept Japanese FeliCa contactless transportation
     * payment.
     */
    FELICA_TRANSPORTATION_GROUP(3),

    /**
     * Interrupt the checkout, accept Japanese FeliCa contactless QUICPay payment.
     */
    FELICA_QUICPAY(4),

    /**
     * Interrupt the checkout, accept Japanese FeliCa contactless ID payment.
     */
    FELICA_ID(5);

    /**
     * Enum adapter used by the message adapter for tag 25, both for encoding the number and for
     * decoding it back through fromValue.
     */
    public static final ProtoAdapter<PaymentType> ADAPTER = new ProtoAdapter_PaymentType();

    private final int value;

    private PaymentType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for `value` or null.
     */
    public static PaymentType fromValue(int value) {
      // Numbers 0 through 5 map one-to-one to the declared constants. Any other number, for
      // example 9 or -1, returns null, and the enum adapter turns that null into the exception
      // caught in decode.
      switch (value) {
        case 0: return PAYMENT_TYPE_DO_NOT_USE;
        case 1: return CARD_PRESENT;
        case 2: return FELICA_ALL;
        case 3: return FELICA_TRANSPORTATION_GROUP;
        case 4: return FELICA_QUICPAY;
        case 5: return FELICA_ID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Delegates number lookup to PaymentType.fromValue. The switch there must be extended whenever
     * a constant is added, or the new number will decode as unknown.
     */
    private static final class ProtoAdapter_PaymentType extends EnumAdapter<PaymentType> {
      ProtoAdapter_PaymentType() {
        super(PaymentType.class);
      }

      @Override
      protected PaymentType fromValue(int value) {
        return PaymentType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_TerminalCheckout extends ProtoAdapter<TerminalCheckout> {
    public ProtoAdapter_TerminalCheckout() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another: the
      // parent writes a length prefix and then these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, TerminalCheckout.class);
    }

    @Override
    public int encodedSize(TerminalCheckout value) {
      // The total must cover the same fields and tags as encode, plus the raw unknown-field bytes,
      // because a parent message writes this size as the length prefix before calling encode. A
      // field added to one method but not the other corrupts the surrounding stream.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(3, value.amount_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reference_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.order_id)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.allowed_payment_methods)
          + PaymentOptions.ADAPTER.encodedSizeWithTag(8, value.options)
          + DeviceCheckoutOptions.ADAPTER.encodedSizeWithTag(9, value.device_options)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.deadline)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.deadline_duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.required_input)
          + ActionCancelReason.ADAPTER.encodedSizeWithTag(22, value.cancel_reason)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.payment_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.owner_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.target_token)
          + TerminalApiMetadata.ADAPTER.encodedSizeWithTag(21, value.metadata)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.cancel_reason_deprecated)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.location_id)
          + PaymentType.ADAPTER.encodedSizeWithTag(25, value.payment_type)
          + ShadowWire4Adapter.AUXILIARY_INFO.asRepeated().encodedSizeWithTag(26, value.auxiliary_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TerminalCheckout value) throws IOException {
      // Fields are written in declaration order rather than tag order, so tag 23 comes before 7
      // and tag 13 near the end. Decoding does not depend on this order, because decode dispatches
      // on each tag as it arrives.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      // Money and AuxiliaryInfo go through ShadowWire4Adapter's adapters, not their own ADAPTER
      // fields. decode and redact use the same pair, and they must stay consistent with encode.
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 3, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.order_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.allowed_payment_methods);
      PaymentOptions.ADAPTER.encodeWithTag(writer, 8, value.options);
      DeviceCheckoutOptions.ADAPTER.encodeWithTag(writer, 9, value.device_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.deadline);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.deadline_duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.required_input);
      ActionCancelReason.ADAPTER.encodeWithTag(writer, 22, value.cancel_reason);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.payment_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.owner_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.target_token);
      TerminalApiMetadata.ADAPTER.encodeWithTag(writer, 21, value.metadata);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cancel_reason_deprecated);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.location_id);
      PaymentType.ADAPTER.encodeWithTag(writer, 25, value.payment_type);
      ShadowWire4Adapter.AUXILIARY_INFO.asRepeated().encodeWithTag(writer, 26, value.auxiliary_info);
      // Preserved unknown fields are appended raw after all known fields, so unrecognised tags and
      // enum numbers survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TerminalCheckout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
      // loop, which closes this message's bounds and returns the unknown bytes gathered inside
      // them.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each case reads exactly one value,
      // so a field repeated in the input is handled one occurrence per iteration.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For scalar and message fields the setter overwrites, so if a tag appears twice the
          // last value read wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 5: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append to the list the Builder constructor created. Values for tag 7
          // scattered through the input are therefore collected in arrival order.
          case 7: builder.allowed_payment_methods.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.options(PaymentOptions.ADAPTER.decode(reader)); break;
          case 9: builder.device_options(DeviceCheckoutOptions.ADAPTER.decode(reader)); break;
          case 10: builder.deadline(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.deadline_duration(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.required_input(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that ActionCancelReason cannot map raises
          // EnumConstantNotFoundException. Instead of failing the whole decode, the raw number is
          // stored as a VARINT unknown field under tag 22, and cancel_reason stays null.
          case 22: {
            try {
              builder.cancel_reason(ActionCancelReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.owner_token(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.target_token(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.metadata(TerminalApiMetadata.ADAPTER.decode(reader)); break;
          case 13: builder.cancel_reason_deprecated(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling for payment_type. For example, a value of 9 makes fromValue return null,
          // the adapter throws, and 9 is kept as an unknown VARINT under tag 25, so re-encoding
          // writes 9 back while payment_type reads as null.
          case 25: {
            try {
              builder.payment_type(PaymentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 26: builder.auxiliary_info.add(ShadowWire4Adapter.AUXILIARY_INFO.decode(reader)); break;
          // Tags not listed here, including 4, which no field uses, are handed to
          // readUnknownField. They end up in the bytes returned by endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() runs the normal constructor path, so a decoded message gets the same list handling
      // as one built by hand.
      return builder.build();
    }

    @Override
    public TerminalCheckout redact(TerminalCheckout value) {
      // Starts from newBuilder so every field is carried over, then replaces only the nested
      // messages with their redacted forms. The plain string fields are kept as they are.
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, and the null checks skip fields that
      // were never set.
      if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
      if (builder.options != null) builder.options = PaymentOptions.ADAPTER.redact(builder.options);
      if (builder.device_options != null) builder.device_options = DeviceCheckoutOptions.ADAPTER.redact(builder.device_options);
      if (builder.metadata != null) builder.metadata = TerminalApiMetadata.ADAPTER.redact(builder.metadata);
      // Redacts each AuxiliaryInfo element of the builder's list through the same adapter that
      // encode and decode use for tag 26.
      Internal.redactElements(builder.auxiliary_info, ShadowWire4Adapter.AUXILIARY_INFO);
      // Unknown fields are dropped from the redacted copy, including enum numbers preserved by
      // decode, because their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of TerminalCheckout with public fields. decode writes straight into the
   * list fields, and setters return this for chaining. A Builder can be reused, because build()
   * reads its current state each time.
   */
  public static final class Builder extends Message.Builder<TerminalCheckout, Builder> {
    public String id;

    public String type;

    public Money amount_money;

    public String reference_id;

    public String note;

    public String order_id;

    public List<String> allowed_payment_methods;

    public PaymentOptions options;

    public DeviceCheckoutOptions device_options;

    public String deadline;

    public String deadline_duration;

    public String status;

    public String required_input;

    public ActionCancelReason cancel_reason;

    public List<String> payment_ids;

    public String created_at;

    public String updated_at;

    public String app_id;

    public String owner_token;

    public String target_token;

    public TerminalApiMetadata metadata;

    public String cancel_reason_deprecated;

    public String location_id;

    public PaymentType payment_type;

    public List<AuxiliaryInfo> auxiliary_info;

    /**
     * The lists start empty and mutable so that decode can add repeated values and so that
     * building without setting them still gives non-null lists.
     */
    public Builder() {
      allowed_payment_methods = Internal.newMutableList();
      payment_ids = Internal.newMutableList();
      auxiliary_info = Internal.newMutableList();
    }

    /**
     * The checkout's unique identifier.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The type of checkout. Default: `DEVICE`.
     */
    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * The money to collect.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    /**
     * An optional user-defined reference ID that can be used to associate checkout
     * objects with another system.
     */
    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * An optional note to associate with the checkout.
     */
    public Builder note(String note) {
      this.note = note;
      return this;
    }

    /**
     * The order associated with the checkout.
     */
    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * The payment methods allowed for the checkout.
     */
    public Builder allowed_payment_methods(List<String> allowed_payment_methods) {
      // The elements are checked for null, but the caller's list object is stored itself. Changes
      // the caller makes to that list before build() are seen by this builder.
      Internal.checkElementsNotNull(allowed_payment_methods);
      this.allowed_payment_methods = allowed_payment_methods;
      return this;
    }

    /**
     * Additional payment options.
     */
    public Builder options(PaymentOptions options) {
      this.options = options;
      return this;
    }

    /**
     * Additional, device-specific information.
     */
    public Builder device_options(DeviceCheckoutOptions device_options) {
      this.device_options = device_options;
      return this;
    }

    /**
     * The window of time in which the checkout can be paid.
     */
    public Builder deadline(String deadline) {
      this.deadline = deadline;
      return this;
    }

    /**
     * Sets the value written under tag 20. Passing null removes the field from the encoded output
     * and from toString.
     */
    public Builder deadline_duration(String deadline_duration) {
      this.deadline_duration = deadline_duration;
      return this;
    }

    /**
     * The checkout's status.
     */
    public Builder status(String status) {
      this.status = status;
      return this;
    }

    /**
     * Sets the value written under tag 12, with the same null handling as the other string
     * setters.
     */
    public Builder required_input(String required_input) {
      this.required_input = required_input;
      return this;
    }

    /**
     * The reason an application canceled checkout.
     */
    public Builder cancel_reason(ActionCancelReason cancel_reason) {
      this.cancel_reason = cancel_reason;
      return this;
    }

    /**
     * The payment IDs associated with the checkout.
     */
    public Builder payment_ids(List<String> payment_ids) {
      // Same contract as allowed_payment_methods: null elements are rejected up front, and the
      // given list becomes the builder's list.
      Internal.checkElementsNotNull(payment_ids);
      this.payment_ids = payment_ids;
      return this;
    }

    /**
     * The time when the checkout was created.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The time when the checkout was last updated.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * The ID of the application that requested the checkout.
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * Sets the string written under tag 18. redact does not alter it.
     */
    public Builder owner_token(String owner_token) {
      this.owner_token = owner_token;
      return this;
    }

    /**
     * Sets the string written under tag 19. redact does not alter it.
     */
    public Builder target_token(String target_token) {
      this.target_token = target_token;
      return this;
    }

    /**
     * Metadata for an Action.
     */
    public Builder metadata(TerminalApiMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * __Deprecated:__ Use cancel_reason instead.
     */
    @Deprecated
    public Builder cancel_reason_deprecated(String cancel_reason_deprecated) {
      // Still encoded under tag 13 alongside cancel_reason (tag 22). Setting one does not touch
      // the other, so both can be present at once.
      this.cancel_reason_deprecated = cancel_reason_deprecated;
      return this;
    }

    /**
     * The ID of the location associated with the checkout.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * The type of payment (for example, card or FeliCa payment).
     */
    public Builder payment_type(PaymentType payment_type) {
      // Null leaves tag 25 out of the encoding entirely; nothing here substitutes CARD_PRESENT.
      this.payment_type = payment_type;
      return this;
    }

    /**
     * Reader-reported metadata.
     */
    public Builder auxiliary_info(List<AuxiliaryInfo> auxiliary_info) {
      // Null elements are rejected here. This list is also the one redact processes element by
      // element.
      Internal.checkElementsNotNull(auxiliary_info);
      this.auxiliary_info = auxiliary_info;
      return this;
    }

    @Override
    public TerminalCheckout build() {
      // Unknown fields collected by addUnknownField and addUnknownFields are gathered by the base
      // builder and attached to the new message.
      return new TerminalCheckout(this, super.buildUnknownFields());
    }
  }
}
