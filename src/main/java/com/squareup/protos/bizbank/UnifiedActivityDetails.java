/*
 * Defines two immutable protobuf messages: an activity-details record with a description, a
 * personal-expense flag, a repeated list of modifiers and gross and net Money amounts, and a
 * nested modifier record with an enum type, an amount and a description. Each message is filled in
 * through its Builder, and build() freezes the Builder's values into a new instance. Each
 * message's adapter encodes fields in tag order and then appends unknown bytes, and decodes by
 * reading tags one at a time into a fresh Builder. Unrecognized tags and unrecognized enum numbers
 * are kept as unknown fields, so they survive a decode and re-encode and take part in equality and
 * hashing. Redaction copies a message through newBuilder, redacts the nested messages, and drops
 * the unknown fields.
 */
package com.squareup.protos.bizbank;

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

/**
 * A list of sub-amounts that makes up an amount or a specification in the details screen for an activity.
 */
public final class UnifiedActivityDetails extends Message<UnifiedActivityDetails, UnifiedActivityDetails.Builder> {
  /**
   * Declared before any instance can exist, because both constructors pass it to the superclass.
   */
  public static final ProtoAdapter<UnifiedActivityDetails> ADAPTER = new ProtoAdapter_UnifiedActivityDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor stores whatever it is given, so an unset description stays null rather than
   * taking this value.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final Boolean DEFAULT_IS_PERSONAL_EXPENSE = false;

  /**
   * A text description for what this is.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Indicates if this represents an amount paid as a personal expense
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_personal_expense;

  /**
   * Money amounts that modify the gross amount in some way, e.g. an ATM withdrawal fee or a
   * cashback. There could be many different modifiers for a single amount specification.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bizbank.UnifiedActivityDetails$Modifier#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Modifier> modifiers;

  /**
   * Nested Money message under tag 4; null when absent, and redaction replaces it with Money's
   * redacted form.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money gross_amount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money net_amount;

  public UnifiedActivityDetails(String description, Boolean is_personal_expense,
      List<Modifier> modifiers, Money gross_amount, Money net_amount) {
    this(description, is_personal_expense, modifiers, gross_amount, net_amount, ByteString.EMPTY);
  }

  public UnifiedActivityDetails(String description, Boolean is_personal_expense,
      List<Modifier> modifiers, Money gross_amount, Money net_amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.description = description;
    this.is_personal_expense = is_personal_expense;
    // Stores an immutable copy, so later edits to the Builder's list (for example by decode or
    // redact) never reach a built message; the label names the field in any error.
    this.modifiers = Internal.immutableCopyOf("modifiers", modifiers);
    this.gross_amount = gross_amount;
    this.net_amount = net_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    builder.is_personal_expense = is_personal_expense;
    // Gives the Builder its own mutable copy, because the message's list is immutable and the
    // Builder's list is appended to and redacted in place.
    builder.modifiers = Internal.copyOf(modifiers);
    builder.gross_amount = gross_amount;
    builder.net_amount = net_amount;
    // Carries the unknown bytes over so that a modified copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnifiedActivityDetails)) return false;
    UnifiedActivityDetails o = (UnifiedActivityDetails) other;
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(is_personal_expense, o.is_personal_expense)
        && modifiers.equals(o.modifiers)
        && Internal.equals(gross_amount, o.gross_amount)
        && Internal.equals(net_amount, o.net_amount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means "not yet computed"; a message whose
    // real hash is 0 is recomputed on every call. Each field folds in as result * 37 + fieldHash,
    // with null counting as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (is_personal_expense != null ? is_personal_expense.hashCode() : 0);
      // No null check is needed because the constructor always stores a list copy here.
      result = result * 37 + modifiers.hashCode();
      result = result * 37 + (gross_amount != null ? gross_amount.hashCode() : 0);
      result = result * 37 + (net_amount != null ? net_amount.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value", and the final replace swaps the leading ", " for
    // the prefix: with only description "x" this gives "UnifiedActivityDetails{description=x}".
    // With nothing set the buffer is empty, the end index is clamped, and the result is
    // "UnifiedActivityDetails{}". An empty modifier list is treated as absent.
    if (description != null) builder.append(", description=").append(description);
    if (is_personal_expense != null) builder.append(", is_personal_expense=").append(is_personal_expense);
    if (!modifiers.isEmpty()) builder.append(", modifiers=").append(modifiers);
    if (gross_amount != null) builder.append(", gross_amount=").append(gross_amount);
    if (net_amount != null) builder.append(", net_amount=").append(net_amount);
    return builder.replace(0, 2, "UnifiedActivityDetails{").append('}').toString();
  }

  /**
   * Mutable staging area whose fields are public; decode and redact read and write them directly
   * instead of going through the setters.
   */
  public static final class Builder extends Message.Builder<UnifiedActivityDetails, Builder> {
    public String description;

    public Boolean is_personal_expense;

    public List<Modifier> modifiers;

    public Money gross_amount;

    public Money net_amount;

    /**
     * Starts with an empty mutable list so that decode can append each tag-3 record directly
     * without a setter.
     */
    public Builder() {
      modifiers = Internal.newMutableList();
    }

    /**
     * A text description for what this is.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Indicates if this represents an amount paid as a personal expense
     */
    public Builder is_personal_expense(Boolean is_personal_expense) {
      this.is_personal_expense = is_personal_expense;
      return this;
    }

    /**
     * Money amounts that modify the gross amount in some way, e.g. an ATM withdrawal fee or a
     * cashback. There could be many different modifiers for a single amount specification.
     */
    public Builder modifiers(List<Modifier> modifiers) {
      // Rejects a list containing null elements, then keeps the caller's list itself; the copy
      // only happens when build() is called.
      Internal.checkElementsNotNull(modifiers);
      this.modifiers = modifiers;
      return this;
    }

    public Builder gross_amount(Money gross_amount) {
      this.gross_amount = gross_amount;
      return this;
    }

    public Builder net_amount(Money net_amount) {
      this.net_amount = net_amount;
      return this;
    }

    @Override
    public UnifiedActivityDetails build() {
      // The constructor copies the list, so this Builder can keep being edited and built again
      // without changing earlier results.
      return new UnifiedActivityDetails(description, is_personal_expense, modifiers, gross_amount, net_amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnifiedActivityDetails extends ProtoAdapter<UnifiedActivityDetails> {
    public ProtoAdapter_UnifiedActivityDetails() {
      // Length-delimited, so a message of this type is written with a length prefix wherever it is
      // nested.
      super(FieldEncoding.LENGTH_DELIMITED, UnifiedActivityDetails.class);
    }

    @Override
    public int encodedSize(UnifiedActivityDetails value) {
      // Must mirror encode exactly, field for field, because the writer relies on this size for
      // the length prefix. Null fields add nothing, and the unknown bytes add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_personal_expense)
          + Modifier.ADAPTER.asRepeated().encodedSizeWithTag(3, value.modifiers)
          + Money.ADAPTER.encodedSizeWithTag(4, value.gross_amount)
          + Money.ADAPTER.encodedSizeWithTag(5, value.net_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnifiedActivityDetails value) throws IOException {
      // Known fields are written in tag order, and the unknown bytes are appended verbatim
      // afterward.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_personal_expense);
      // Each Modifier is written as its own tag-3 record, one after another in list order.
      Modifier.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modifiers);
      Money.ADAPTER.encodeWithTag(writer, 4, value.gross_amount);
      Money.ADAPTER.encodeWithTag(writer, 5, value.net_amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnifiedActivityDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 once they are reached, so nested
      // messages are not read past.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields, a tag that appears again simply overwrites the earlier value, so
          // the last occurrence wins.
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.is_personal_expense(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated field: each occurrence appends to the list, which keeps the wire order.
          case 3: builder.modifiers.add(Modifier.ADAPTER.decode(reader)); break;
          case 4: builder.gross_amount(Money.ADAPTER.decode(reader)); break;
          case 5: builder.net_amount(Money.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader, not discarded, and are collected when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // The buffered unknown fields must be attached before build(), because build() snapshots
      // them into the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnifiedActivityDetails redact(UnifiedActivityDetails value) {
      // Starts from a copy, so the original message is left untouched; the description and the
      // personal-expense flag pass through unchanged.
      Builder builder = value.newBuilder();
      // Replaces each list entry with its redacted form in place, which is allowed because the
      // list is the Builder's own copy.
      Internal.redactElements(builder.modifiers, Modifier.ADAPTER);
      if (builder.gross_amount != null) builder.gross_amount = Money.ADAPTER.redact(builder.gross_amount);
      if (builder.net_amount != null) builder.net_amount = Money.ADAPTER.redact(builder.net_amount);
      // Unknown bytes are dropped, because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A modifier to an amount specification in the details screen for an activity.
   */
  public static final class Modifier extends Message<UnifiedActivityDetails.Modifier, Modifier.Builder> {
    /**
     * Set when the class initializes, before any Modifier is constructed, because the constructor
     * hands it to the superclass.
     */
    public static final ProtoAdapter<Modifier> ADAPTER = new ProtoAdapter_Modifier();

    private static final long serialVersionUID = 0L;

    /**
     * Wire number 0, which is the default for an enum field.
     */
    public static final ModifierType DEFAULT_MODIFIER_TYPE = ModifierType.DO_NOT_USE;

    public static final String DEFAULT_MODIFIER_AMOUNT_DESCRIPTION = "";

    /**
     * The type of modifier this is, e.g. ATM_WITHDRAWAL_FEE, CASHBACK, etc.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.bizbank.UnifiedActivityDetails$Modifier$ModifierType#ADAPTER"
    )
    public final ModifierType modifier_type;

    /**
     * The amount of money adjusted by this modifier.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money modifier_amount;

    /**
     * A text description of the modifier amount.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String modifier_amount_description;

    public Modifier(ModifierType modifier_type, Money modifier_amount,
        String modifier_amount_description) {
      this(modifier_type, modifier_amount, modifier_amount_description, ByteString.EMPTY);
    }

    public Modifier(ModifierType modifier_type, Money modifier_amount,
        String modifier_amount_description, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.modifier_type = modifier_type;
      this.modifier_amount = modifier_amount;
      this.modifier_amount_description = modifier_amount_description;
    }

    /**
     * Copies every field and the unknown bytes, so modifying the result and calling build() yields
     * a distinct message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.modifier_type = modifier_type;
      builder.modifier_amount = modifier_amount;
      builder.modifier_amount_description = modifier_amount_description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Modifier)) return false;
      Modifier o = (Modifier) other;
      // Same scheme as the outer message: unknown bytes plus null-tolerant comparisons of each
      // field.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(modifier_type, o.modifier_type)
          && Internal.equals(modifier_amount, o.modifier_amount)
          && Internal.equals(modifier_amount_description, o.modifier_amount_description);
    }

    @Override
    public int hashCode() {
      // Cached lazily in the same way as the outer hash; for example, with unknown hash u and only
      // the type set to t, the result is (u * 37 + t) * 37 * 37.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (modifier_type != null ? modifier_type.hashCode() : 0);
        result = result * 37 + (modifier_amount != null ? modifier_amount.hashCode() : 0);
        result = result * 37 + (modifier_amount_description != null ? modifier_amount_description.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // A Modifier with only the type CASHBACK prints as "Modifier{modifier_type=CASHBACK}".
      StringBuilder builder = new StringBuilder();
      if (modifier_type != null) builder.append(", modifier_type=").append(modifier_type);
      if (modifier_amount != null) builder.append(", modifier_amount=").append(modifier_amount);
      if (modifier_amount_description != null) builder.append(", modifier_amount_description=").append(modifier_amount_description);
      return builder.replace(0, 2, "Modifier{").append('}').toString();
    }

    /**
     * The number attached to each constant is its wire value, which getValue reports and fromValue
     * maps back from.
     */
    public enum ModifierType implements WireEnum {
      DO_NOT_USE(0),

      COMMUNITY_REWARD(1),

      ATM_WITHDRAWAL_FEE(2),

      INSTANT_TRANSFER_FEE(3),

      CASHBACK(4);

      public static final ProtoAdapter<ModifierType> ADAPTER = new ProtoAdapter_ModifierType();

      private final int value;

      ModifierType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ModifierType fromValue(int value) {
        // Any number not listed here, for example 7, yields null instead of throwing.
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return COMMUNITY_REWARD;
          case 2: return ATM_WITHDRAWAL_FEE;
          case 3: return INSTANT_TRANSFER_FEE;
          case 4: return CASHBACK;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_ModifierType extends EnumAdapter<ModifierType> {
        ProtoAdapter_ModifierType() {
          super(ModifierType.class);
        }

        @Override
        protected ModifierType fromValue(int value) {
          // A null result here makes the enum adapter raise EnumConstantNotFoundException, which
          // Modifier's decode catches.
          return ModifierType.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<UnifiedActivityDetails.Modifier, Builder> {
      public ModifierType modifier_type;

      public Money modifier_amount;

      public String modifier_amount_description;

      /**
       * There are no repeated fields here, so nothing needs to be initialized.
       */
      public Builder() {
      }

      /**
       * The type of modifier this is, e.g. ATM_WITHDRAWAL_FEE, CASHBACK, etc.
       */
      public Builder modifier_type(ModifierType modifier_type) {
        this.modifier_type = modifier_type;
        return this;
      }

      /**
       * The amount of money adjusted by this modifier.
       */
      public Builder modifier_amount(Money modifier_amount) {
        this.modifier_amount = modifier_amount;
        return this;
      }

      /**
       * A text description of the modifier amount.
       */
      public Builder modifier_amount_description(String modifier_amount_description) {
        this.modifier_amount_description = modifier_amount_description;
        return this;
      }

      @Override
      public Modifier build() {
        // Unknown fields gathered in the Builder, including any preserved enum numbers, become
        // part of the new Modifier.
        return new Modifier(modifier_type, modifier_amount, modifier_amount_description, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Modifier extends ProtoAdapter<Modifier> {
      public ProtoAdapter_Modifier() {
        super(FieldEncoding.LENGTH_DELIMITED, Modifier.class);
      }

      @Override
      public int encodedSize(Modifier value) {
        // Kept in step with encode: the three tagged fields plus the raw length of the unknown
        // bytes.
        return ModifierType.ADAPTER.encodedSizeWithTag(1, value.modifier_type)
            + Money.ADAPTER.encodedSizeWithTag(2, value.modifier_amount)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.modifier_amount_description)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Modifier value) throws IOException {
        ModifierType.ADAPTER.encodeWithTag(writer, 1, value.modifier_type);
        Money.ADAPTER.encodeWithTag(writer, 2, value.modifier_amount);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.modifier_amount_description);
        // Appending the unknown bytes last re-emits any unrecognized enum number kept during
        // decode.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Modifier decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // If the wire number has no constant, for example 7, the type stays unset and the
                // number is recorded instead as a tag-1 varint unknown field holding 7, so
                // re-encoding writes it back unchanged.
                builder.modifier_type(ModifierType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.modifier_amount(Money.ADAPTER.decode(reader)); break;
            case 3: builder.modifier_amount_description(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Adds the reader's buffered unknown tags alongside any enum numbers already added by
        // hand.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Modifier redact(Modifier value) {
        Builder builder = value.newBuilder();
        // Only the amount is redacted; the modifier type and its description are kept as they are.
        if (builder.modifier_amount != null) builder.modifier_amount = Money.ADAPTER.redact(builder.modifier_amount);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
