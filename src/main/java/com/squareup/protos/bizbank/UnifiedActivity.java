/*
 * Represents one activity record as an immutable Wire protobuf message holding tokens, an event
 * time, a type and a state enum, two Money values, a nested MerchantImage message and several
 * strings. Decoding runs through ProtoAdapter_UnifiedActivity, which reads tags into a Builder and
 * then calls build(). Encoding writes the same twelve tags in tag order, followed by the saved
 * unknown-field bytes. A modified copy is made with newBuilder(), the setters, then build().
 * Unknown fields pass from the reader through the Builder into the message and back out on encode,
 * and they count in equals and hashCode; MerchantImage repeats this pattern with four fields.
 */
package com.squareup.protos.bizbank;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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

public final class UnifiedActivity extends Message<UnifiedActivity, UnifiedActivity.Builder> {
  /**
   * Codec for this message, used by the encode and decode paths below and also handed to the
   * Message superclass in the constructor; it is the first static field, so it is set before any
   * other static code builds an instance.
   */
  public static final ProtoAdapter<UnifiedActivity> ADAPTER = new ProtoAdapter_UnifiedActivity();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are never applied here: the constructors and the Builder pass unset
   * fields through as null, so a reader that wants the default must fall back to these constants
   * itself.
   */
  public static final ActivityType DEFAULT_ACTIVITY_TYPE = ActivityType.UNKNOWN;

  /**
   * ActivityState has no constant numbered 0, so its default is PENDING, which is number 1, rather
   * than a zero entry.
   */
  public static final ActivityState DEFAULT_ACTIVITY_STATE = ActivityState.PENDING;

  public static final String DEFAULT_ACTIVITY_TOKEN = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TRANSACTION_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_DECLINE_REASON = "";

  public static final String DEFAULT_CARD_LAST_FOUR = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activity_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime latest_event_at;

  /**
   * Holds only a known constant or null; decode never stores an unrecognized number here but keeps
   * the raw number as an unknown field under tag 3.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bizbank.UnifiedActivity$ActivityType#ADAPTER"
  )
  public final ActivityType activity_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.bizbank.UnifiedActivity$ActivityState#ADAPTER"
  )
  public final ActivityState activity_state;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * amount and balance share the Money adapter and differ only by tag (6 and 7), so exchanging the
   * tags would silently exchange the two values on the wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money amount;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money balance;

  /**
   * Nested message decoded by MerchantImage.ADAPTER and passed through that adapter's redact()
   * when the outer message is redacted.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.bizbank.UnifiedActivity$MerchantImage#ADAPTER"
  )
  public final MerchantImage merchant_image;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_token;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decline_reason;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_last_four;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public UnifiedActivity(String activity_token, DateTime latest_event_at,
      ActivityType activity_type, ActivityState activity_state, String description, Money amount,
      Money balance, MerchantImage merchant_image, String transaction_token, String unit_token,
      String decline_reason, String card_last_four) {
    this(activity_token, latest_event_at, activity_type, activity_state, description, amount, balance, merchant_image, transaction_token, unit_token, decline_reason, card_last_four, ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from Builder.build() and so from decode; it stores each reference as
   * given, with no null checks and no defaults, so any field may be null.
   */
  public UnifiedActivity(String activity_token, DateTime latest_event_at,
      ActivityType activity_type, ActivityState activity_state, String description, Money amount,
      Money balance, MerchantImage merchant_image, String transaction_token, String unit_token,
      String decline_reason, String card_last_four, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that unknownFields() later
    // returns to encode, equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.activity_token = activity_token;
    this.latest_event_at = latest_event_at;
    this.activity_type = activity_type;
    this.activity_state = activity_state;
    this.description = description;
    this.amount = amount;
    this.balance = balance;
    this.merchant_image = merchant_image;
    this.transaction_token = transaction_token;
    this.unit_token = unit_token;
    this.decline_reason = decline_reason;
    this.card_last_four = card_last_four;
  }

  /**
   * Starts a mutable copy; nested messages and strings are shared by reference rather than
   * deep-copied, and unknown fields are carried over as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity_token = activity_token;
    builder.latest_event_at = latest_event_at;
    builder.activity_type = activity_type;
    builder.activity_state = activity_state;
    builder.description = description;
    builder.amount = amount;
    builder.balance = balance;
    builder.merchant_image = merchant_image;
    builder.transaction_token = transaction_token;
    builder.unit_token = unit_token;
    builder.decline_reason = decline_reason;
    builder.card_last_four = card_last_four;
    // Without this step, newBuilder().build() would drop every field this code does not know, and
    // the rebuilt message would encode to fewer bytes than the one it came from.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown-field bytes first and then each field in turn, so two messages whose
   * known fields match but whose unknown fields differ are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnifiedActivity)) return false;
    UnifiedActivity o = (UnifiedActivity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activity_token, o.activity_token)
        && Internal.equals(latest_event_at, o.latest_event_at)
        && Internal.equals(activity_type, o.activity_type)
        && Internal.equals(activity_state, o.activity_state)
        && Internal.equals(description, o.description)
        && Internal.equals(amount, o.amount)
        && Internal.equals(balance, o.balance)
        && Internal.equals(merchant_image, o.merchant_image)
        && Internal.equals(transaction_token, o.transaction_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(decline_reason, o.decline_reason)
        && Internal.equals(card_last_four, o.card_last_four);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message; 0 means not yet computed, so a
    // message whose real hash happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Seeds with the unknown-field hash, then folds each field in as result*37 plus its hash,
      // with 0 for null, letting int overflow wrap. With unknown hash h and only activity_token
      // set, with hash t, the result is h*37^12 + t*37^11.
      result = unknownFields().hashCode();
      result = result * 37 + (activity_token != null ? activity_token.hashCode() : 0);
      result = result * 37 + (latest_event_at != null ? latest_event_at.hashCode() : 0);
      result = result * 37 + (activity_type != null ? activity_type.hashCode() : 0);
      result = result * 37 + (activity_state != null ? activity_state.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (merchant_image != null ? merchant_image.hashCode() : 0);
      result = result * 37 + (transaction_token != null ? transaction_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (decline_reason != null ? decline_reason.hashCode() : 0);
      result = result * 37 + (card_last_four != null ? card_last_four.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; a null field is left out entirely rather
    // than printed as null.
    if (activity_token != null) builder.append(", activity_token=").append(activity_token);
    if (latest_event_at != null) builder.append(", latest_event_at=").append(latest_event_at);
    if (activity_type != null) builder.append(", activity_type=").append(activity_type);
    if (activity_state != null) builder.append(", activity_state=").append(activity_state);
    if (description != null) builder.append(", description=").append(description);
    if (amount != null) builder.append(", amount=").append(amount);
    if (balance != null) builder.append(", balance=").append(balance);
    if (merchant_image != null) builder.append(", merchant_image=").append(merchant_image);
    if (transaction_token != null) builder.append(", transaction_token=").append(transaction_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (decline_reason != null) builder.append(", decline_reason=").append(decline_reason);
    if (card_last_four != null) builder.append(", card_last_four=").append(card_last_four);
    // replace(0, 2, ...) turns the first ", " into the prefix. When every field is null the buffer
    // is empty, replace clamps its end to the length 0, and the result is "UnifiedActivity{}".
    return builder.replace(0, 2, "UnifiedActivity{").append('}').toString();
  }

  /**
   * Enum whose wire numbers run 1 to 12 with no 0; getValue gives the number that is written, and
   * fromValue maps a read number back to a constant.
   */
  public enum ActivityState implements WireEnum {
    PENDING(1),

    SETTLED(2),

    VOIDED(3),

    DECLINED(4),

    REFUNDED(5),

    REVERSED(6),

    DISPUTED(7),

    DISPUTE_REVERSED(8),

    DISPUTE_WON(9),

    IN_REVIEW(10),

    IN_REVERSAL(11),

    WAITING_ON_EXTERNAL(12);

    public static final ProtoAdapter<ActivityState> ADAPTER = new ProtoAdapter_ActivityState();

    private final int value;

    ActivityState(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 1 to 12, including 0; decode catches the resulting
     * EnumConstantNotFoundException from the enum adapter and keeps the number as an unknown
     * field.
     */
    public static ActivityState fromValue(int value) {
      switch (value) {
        case 1: return PENDING;
        case 2: return SETTLED;
        case 3: return VOIDED;
        case 4: return DECLINED;
        case 5: return REFUNDED;
        case 6: return REVERSED;
        case 7: return DISPUTED;
        case 8: return DISPUTE_REVERSED;
        case 9: return DISPUTE_WON;
        case 10: return IN_REVIEW;
        case 11: return IN_REVERSAL;
        case 12: return WAITING_ON_EXTERNAL;
        default: return null;
      }
    }

    /**
     * Connects the Wire enum adapter to fromValue; a new constant also needs its own case in
     * fromValue, or it will decode as an unknown number.
     */
    private static final class ProtoAdapter_ActivityState extends EnumAdapter<ActivityState> {
      ProtoAdapter_ActivityState() {
        super(ActivityState.class);
      }

      @Override
      protected ActivityState fromValue(int value) {
        return ActivityState.fromValue(value);
      }
    }
  }

  /**
   * Wire numbers run 0 to 12, and 0 maps to UNKNOWN, so unlike ActivityState a zero on the wire
   * decodes to a constant.
   */
  public enum ActivityType implements WireEnum {
    UNKNOWN(0),

    CARD_PAYMENT(1),

    ATM_WITHDRAWAL(2),

    DEBIT_CARD_TRANSFER_IN(3),

    STANDARD_TRANSFER_OUT(4),

    INSTANT_TRANSFER_OUT(5),

    CARD_PROCESSING_SALES(6),

    CARD_PROCESSING_ADJUSTMENTS(7),

    PROMOTIONAL_REWARD(8),

    PAYROLL(9),

    PAYROLL_CANCELLATION(10),

    DIRECT_DEPOSIT_IN(11),

    DIRECT_DEPOSIT_OUT(12);

    public static final ProtoAdapter<ActivityType> ADAPTER = new ProtoAdapter_ActivityType();

    private final int value;

    ActivityType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Any negative number or one above 12 returns null; decode then keeps it as a raw varint, so
     * 13, for example, is stored as unknown field 3 while activity_type stays null.
     */
    public static ActivityType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CARD_PAYMENT;
        case 2: return ATM_WITHDRAWAL;
        case 3: return DEBIT_CARD_TRANSFER_IN;
        case 4: return STANDARD_TRANSFER_OUT;
        case 5: return INSTANT_TRANSFER_OUT;
        case 6: return CARD_PROCESSING_SALES;
        case 7: return CARD_PROCESSING_ADJUSTMENTS;
        case 8: return PROMOTIONAL_REWARD;
        case 9: return PAYROLL;
        case 10: return PAYROLL_CANCELLATION;
        case 11: return DIRECT_DEPOSIT_IN;
        case 12: return DIRECT_DEPOSIT_OUT;
        default: return null;
      }
    }

    private static final class ProtoAdapter_ActivityType extends EnumAdapter<ActivityType> {
      ProtoAdapter_ActivityType() {
        super(ActivityType.class);
      }

      @Override
      protected ActivityType fromValue(int value) {
        return ActivityType.fromValue(value);
      }
    }
  }

  /**
   * Nested message with four optional fields, stored under tag 8 of the outer message; it has the
   * same constructor, builder, equality and adapter pattern as the outer class.
   */
  public static final class MerchantImage extends Message<MerchantImage, MerchantImage.Builder> {
    public static final ProtoAdapter<MerchantImage> ADAPTER = new ProtoAdapter_MerchantImage();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MERCHANT_IMAGE_URL = "";

    public static final String DEFAULT_COLOR_CODE = "";

    public static final String DEFAULT_BACKGROUND_COLOR_CODE = "";

    /**
     * The field itself is a Boolean that stays null when absent, so unboxing it without a null
     * check throws NullPointerException; this boxed constant is the value to fall back to.
     */
    public static final Boolean DEFAULT_IS_PRERENDERED = false;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String merchant_image_url;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String color_code;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String background_color_code;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_prerendered;

    public MerchantImage(String merchant_image_url, String color_code,
        String background_color_code, Boolean is_prerendered) {
      this(merchant_image_url, color_code, background_color_code, is_prerendered, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); references are stored exactly as given.
     */
    public MerchantImage(String merchant_image_url, String color_code,
        String background_color_code, Boolean is_prerendered, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.merchant_image_url = merchant_image_url;
      this.color_code = color_code;
      this.background_color_code = background_color_code;
      this.is_prerendered = is_prerendered;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.merchant_image_url = merchant_image_url;
      builder.color_code = color_code;
      builder.background_color_code = background_color_code;
      builder.is_prerendered = is_prerendered;
      // Copying the unknown fields keeps them in the rebuilt message, so a rebuilt copy encodes
      // the same bytes.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MerchantImage)) return false;
      MerchantImage o = (MerchantImage) other;
      // As in the outer equals, unknown-field bytes are part of equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(merchant_image_url, o.merchant_image_url)
          && Internal.equals(color_code, o.color_code)
          && Internal.equals(background_color_code, o.background_color_code)
          && Internal.equals(is_prerendered, o.is_prerendered);
    }

    @Override
    public int hashCode() {
      // Same cached scheme as the outer hashCode: start from the unknown-field hash and fold the
      // four fields in with factor 37, using 0 for null.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (merchant_image_url != null ? merchant_image_url.hashCode() : 0);
        result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
        result = result * 37 + (background_color_code != null ? background_color_code.hashCode() : 0);
        result = result * 37 + (is_prerendered != null ? is_prerendered.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (merchant_image_url != null) builder.append(", merchant_image_url=").append(merchant_image_url);
      if (color_code != null) builder.append(", color_code=").append(color_code);
      if (background_color_code != null) builder.append(", background_color_code=").append(background_color_code);
      if (is_prerendered != null) builder.append(", is_prerendered=").append(is_prerendered);
      // With only color_code set to c, the buffer ", color_code=c" becomes
      // "MerchantImage{color_code=c}".
      return builder.replace(0, 2, "MerchantImage{").append('}').toString();
    }

    /**
     * Mutable holder with public fields; each setter assigns and returns this, so calls chain, and
     * unset fields reach the constructor as null.
     */
    public static final class Builder extends Message.Builder<MerchantImage, Builder> {
      public String merchant_image_url;

      public String color_code;

      public String background_color_code;

      public Boolean is_prerendered;

      public Builder() {
      }

      public Builder merchant_image_url(String merchant_image_url) {
        this.merchant_image_url = merchant_image_url;
        return this;
      }

      public Builder color_code(String color_code) {
        this.color_code = color_code;
        return this;
      }

      public Builder background_color_code(String background_color_code) {
        this.background_color_code = background_color_code;
        return this;
      }

      public Builder is_prerendered(Boolean is_prerendered) {
        this.is_prerendered = is_prerendered;
        return this;
      }

      @Override
      public MerchantImage build() {
        // buildUnknownFields() supplies whatever was added through addUnknownField or
        // addUnknownFields, such as the bytes from decode or from newBuilder.
        return new MerchantImage(merchant_image_url, color_code, background_color_code, is_prerendered, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MerchantImage extends ProtoAdapter<MerchantImage> {
      public ProtoAdapter_MerchantImage() {
        // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block of
        // bytes.
        super(FieldEncoding.LENGTH_DELIMITED, MerchantImage.class);
      }

      @Override
      public int encodedSize(MerchantImage value) {
        // Must equal the byte count that encode writes: the same four tags with the same adapters,
        // plus the raw unknown-field bytes; null fields add nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_image_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.color_code)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.background_color_code)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_prerendered)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MerchantImage value) throws IOException {
        // Fields are written in tag order, then the unknown-field bytes are appended unchanged.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_image_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.background_color_code);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_prerendered);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MerchantImage decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that marks this message's bounds, and nextTag returns -1 at
        // the end of them.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A tag seen twice keeps its last value, because each setter simply overwrites the
            // field.
            case 1: builder.merchant_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.background_color_code(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.is_prerendered(ProtoAdapter.BOOL.decode(reader)); break;
            // An unrecognized tag is read past and recorded by the reader, so it comes back from
            // endMessageAndGetUnknownFields below.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MerchantImage redact(MerchantImage value) {
        // Only the unknown fields are dropped; the string and boolean fields are kept unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart of UnifiedActivity, filled by decode, by newBuilder and by callers; every
   * field is public, and any left unset reaches the constructor as null.
   */
  public static final class Builder extends Message.Builder<UnifiedActivity, Builder> {
    public String activity_token;

    public DateTime latest_event_at;

    public ActivityType activity_type;

    public ActivityState activity_state;

    public String description;

    public Money amount;

    public Money balance;

    public MerchantImage merchant_image;

    public String transaction_token;

    public String unit_token;

    public String decline_reason;

    public String card_last_four;

    public Builder() {
    }

    public Builder activity_token(String activity_token) {
      this.activity_token = activity_token;
      return this;
    }

    public Builder latest_event_at(DateTime latest_event_at) {
      this.latest_event_at = latest_event_at;
      return this;
    }

    public Builder activity_type(ActivityType activity_type) {
      this.activity_type = activity_type;
      return this;
    }

    public Builder activity_state(ActivityState activity_state) {
      this.activity_state = activity_state;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    public Builder balance(Money balance) {
      this.balance = balance;
      return this;
    }

    public Builder merchant_image(MerchantImage merchant_image) {
      this.merchant_image = merchant_image;
      return this;
    }

    public Builder transaction_token(String transaction_token) {
      this.transaction_token = transaction_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder decline_reason(String decline_reason) {
      this.decline_reason = decline_reason;
      return this;
    }

    public Builder card_last_four(String card_last_four) {
      this.card_last_four = card_last_four;
      return this;
    }

    @Override
    public UnifiedActivity build() {
      // Passes the unknown fields gathered so far, so both the unknown tags from decode and the
      // ones copied by newBuilder end up in the new message.
      return new UnifiedActivity(activity_token, latest_event_at, activity_type, activity_state, description, amount, balance, merchant_image, transaction_token, unit_token, decline_reason, card_last_four, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the outer message; encodedSize and encode must agree tag for tag and adapter for
   * adapter, or the size reported for a message will not match the bytes written.
   */
  private static final class ProtoAdapter_UnifiedActivity extends ProtoAdapter<UnifiedActivity> {
    public ProtoAdapter_UnifiedActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, UnifiedActivity.class);
    }

    @Override
    public int encodedSize(UnifiedActivity value) {
      // Sums each field's tagged size, where null fields contribute nothing, and adds the
      // unknown-field byte count last to match encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.activity_token)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.latest_event_at)
          + ActivityType.ADAPTER.encodedSizeWithTag(3, value.activity_type)
          + ActivityState.ADAPTER.encodedSizeWithTag(4, value.activity_state)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + Money.ADAPTER.encodedSizeWithTag(6, value.amount)
          + Money.ADAPTER.encodedSizeWithTag(7, value.balance)
          + MerchantImage.ADAPTER.encodedSizeWithTag(8, value.merchant_image)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.transaction_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.decline_reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.card_last_four)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnifiedActivity value) throws IOException {
      // Writes in tag order; decode does not depend on the order because it switches on each tag,
      // but matching encodedSize keeps the output stable.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activity_token);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.latest_event_at);
      ActivityType.ADAPTER.encodeWithTag(writer, 3, value.activity_type);
      ActivityState.ADAPTER.encodeWithTag(writer, 4, value.activity_state);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      Money.ADAPTER.encodeWithTag(writer, 6, value.amount);
      Money.ADAPTER.encodeWithTag(writer, 7, value.balance);
      MerchantImage.ADAPTER.encodeWithTag(writer, 8, value.merchant_image);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.transaction_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.decline_reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.card_last_four);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnifiedActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once the
      // loop ends, so the unknown fields it returns belong to this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activity_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.latest_event_at(DateTime.ADAPTER.decode(reader)); break;
          // An enum number without a constant is not dropped: the adapter throws, and the number
          // is re-added as a VARINT unknown field under the same tag. For example, 13 leaves
          // activity_type null, and re-encoding writes 13 back under tag 3.
          case 3: {
            try {
              builder.activity_type(ActivityType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling for the state; here 0 also goes to the unknown fields, because
          // ActivityState has no constant numbered 0.
          case 4: {
            try {
              builder.activity_state(ActivityState.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 7: builder.balance(Money.ADAPTER.decode(reader)); break;
          // The nested adapter reads its own length-delimited block, including any unknown fields
          // inside it.
          case 8: builder.merchant_image(MerchantImage.ADAPTER.decode(reader)); break;
          case 9: builder.transaction_token(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.decline_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.card_last_four(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Runs after nextTag returns -1; the unknown fields collected within this message's bounds
      // are added to the Builder before build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnifiedActivity redact(UnifiedActivity value) {
      // Builds a redacted copy: the four nested message fields go through their own adapters'
      // redact(), null ones are left alone, and the strings and enums are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.latest_event_at != null) builder.latest_event_at = DateTime.ADAPTER.redact(builder.latest_event_at);
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      if (builder.balance != null) builder.balance = Money.ADAPTER.redact(builder.balance);
      if (builder.merchant_image != null) builder.merchant_image = MerchantImage.ADAPTER.redact(builder.merchant_image);
      // Unknown fields are cleared because their contents cannot be looked at field by field here,
      // so none of them reaches the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
