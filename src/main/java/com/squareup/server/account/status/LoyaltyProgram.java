/*
 * Holds a merchant loyalty program as an immutable protocol-buffer message built on the Wire
 * library, together with the enums and the PointsTerminology message it refers to. Values are
 * assembled in a Builder and frozen by build(), and the private ProtoAdapter_LoyaltyProgram turns
 * them to and from bytes; CREATOR builds Android parceling on that same adapter. populateDefaults
 * and overlay both call newBuilder only once something has to change, and otherwise return the
 * same instance. That lets callers detect "no change" by identity. Enum numbers the code does not
 * know are kept as unknown fields rather than dropped, and encode writes unknown fields back out
 * after the known ones.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.protos.client.loyalty.LoyaltyTermsOfService;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.com.squareup.wired.Wired;
import shadow.okio.ByteString;

/**
 * Every field is final and the tier list goes through Internal.immutableCopyOf. To change a value,
 * call newBuilder, set fields on the builder and call build.
 */
public final class LoyaltyProgram extends AndroidMessage<LoyaltyProgram, LoyaltyProgram.Builder>
      implements PopulatesDefaults<LoyaltyProgram>, OverlaysMessage<LoyaltyProgram> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter does encoding, decoding and redaction. It must be initialised before
   * CREATOR, because CREATOR is built from it on the next line and Java runs static initialisers
   * in textual order.
   */
  public static final ProtoAdapter<LoyaltyProgram> ADAPTER = new ProtoAdapter_LoyaltyProgram();

  /**
   * Android Parcelable support is created from ADAPTER, so parceling uses the same adapter as
   * encode and decode.
   */
  public static final Parcelable.Creator<LoyaltyProgram> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * populateDefaults fills this in when program_status is null; UNKNOWN is wire value 0.
   */
  public static final ProgramStatus DEFAULT_PROGRAM_STATUS = ProgramStatus.UNKNOWN;

  /**
   * populateDefaults uses this in the same way for a null program_type.
   */
  public static final LoyaltyProgramType DEFAULT_PROGRAM_TYPE =
      LoyaltyProgramType.PROGRAM_TYPE_UNKNOWN;

  public static final String DEFAULT_QUALIFYING_PURCHASE_DESCRIPTION = "";

  /**
   * Status of the merchant's loyalty program.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.server.account.status.LoyaltyProgram$ProgramStatus#ADAPTER"
  )
  public final ProgramStatus program_status;

  /**
   * Description of what must be purchased to qualify for loyalty points.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qualifying_purchase_description;

  /**
   * Whether the program tracks punch cards or points.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.server.account.status.LoyaltyProgram$LoyaltyProgramType#ADAPTER"
  )
  public final LoyaltyProgramType program_type;

  /**
   * Terms used to name points.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.server.account.status.LoyaltyProgram$PointsTerminology#ADAPTER"
  )
  public final PointsTerminology points_terminology;

  /**
   * Defines how points are accrued.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.server.account.status.AccrualRules#ADAPTER"
  )
  public final AccrualRules accrual_rules;

  /**
   * Reward tiers of the program.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.server.account.status.RewardTier#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RewardTier> reward_tiers;

  /**
   * Defines when points expire.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.server.account.status.ExpirationPolicy#ADAPTER"
  )
  public final ExpirationPolicy expiration_policy;

  /**
   * Terms of service of the loyalty program.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyTermsOfService#ADAPTER"
  )
  public final LoyaltyTermsOfService terms_of_service;

  /**
   * Convenience constructor for values with no unknown fields; it passes ByteString.EMPTY to the
   * full constructor.
   */
  public LoyaltyProgram(ProgramStatus program_status, String qualifying_purchase_description,
      LoyaltyProgramType program_type, PointsTerminology points_terminology,
      AccrualRules accrual_rules, List<RewardTier> reward_tiers,
      ExpirationPolicy expiration_policy, LoyaltyTermsOfService terms_of_service) {
    this(program_status, qualifying_purchase_description, program_type, points_terminology, accrual_rules, reward_tiers, expiration_policy, terms_of_service, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(). unknownFields carries the bytes of tags the decoder did not
   * recognise, so they can be written out again.
   */
  public LoyaltyProgram(ProgramStatus program_status, String qualifying_purchase_description,
      LoyaltyProgramType program_type, PointsTerminology points_terminology,
      AccrualRules accrual_rules, List<RewardTier> reward_tiers,
      ExpirationPolicy expiration_policy, LoyaltyTermsOfService terms_of_service,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.program_status = program_status;
    this.qualifying_purchase_description = qualifying_purchase_description;
    this.program_type = program_type;
    this.points_terminology = points_terminology;
    this.accrual_rules = accrual_rules;
    // The field name is passed to Internal.immutableCopyOf for its error message. equals,
    // hashCode, toString and overlay then use reward_tiers without a null check.
    this.reward_tiers = Internal.immutableCopyOf("reward_tiers", reward_tiers);
    this.expiration_policy = expiration_policy;
    this.terms_of_service = terms_of_service;
  }

  /**
   * Seeds a Builder with every field and with the unknown fields, so calling build() on an
   * untouched builder gives an equal message. populateDefaults and overlay rely on this through
   * requireBuilder.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.program_status = program_status;
    builder.qualifying_purchase_description = qualifying_purchase_description;
    builder.program_type = program_type;
    builder.points_terminology = points_terminology;
    builder.accrual_rules = accrual_rules;
    builder.reward_tiers = Internal.copyOf(reward_tiers);
    builder.expiration_policy = expiration_policy;
    builder.terms_of_service = terms_of_service;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyProgram)) return false;
    LoyaltyProgram o = (LoyaltyProgram) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unread tags are not equal. reward_tiers uses List.equals, so tier order matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(program_status, o.program_status)
        && Internal.equals(qualifying_purchase_description, o.qualifying_purchase_description)
        && Internal.equals(program_type, o.program_type)
        && Internal.equals(points_terminology, o.points_terminology)
        && Internal.equals(accrual_rules, o.accrual_rules)
        && reward_tiers.equals(o.reward_tiers)
        && Internal.equals(expiration_policy, o.expiration_policy)
        && Internal.equals(terms_of_service, o.terms_of_service);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
    // message whose hash works out to exactly 0 is recomputed on every call, which gives the same
    // answer because the fields are final. Each step multiplies by 37 and adds the next field's
    // hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (program_status != null ? program_status.hashCode() : 0);
      result = result * 37 + (qualifying_purchase_description != null ? qualifying_purchase_description.hashCode() : 0);
      result = result * 37 + (program_type != null ? program_type.hashCode() : 0);
      result = result * 37 + (points_terminology != null ? points_terminology.hashCode() : 0);
      result = result * 37 + (accrual_rules != null ? accrual_rules.hashCode() : 0);
      result = result * 37 + reward_tiers.hashCode();
      result = result * 37 + (expiration_policy != null ? expiration_policy.hashCode() : 0);
      result = result * 37 + (terms_of_service != null ? terms_of_service.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (program_status != null) builder.append(", program_status=").append(program_status);
    if (qualifying_purchase_description != null) builder.append(", qualifying_purchase_description=").append(qualifying_purchase_description);
    if (program_type != null) builder.append(", program_type=").append(program_type);
    if (points_terminology != null) builder.append(", points_terminology=").append(points_terminology);
    if (accrual_rules != null) builder.append(", accrual_rules=").append(accrual_rules);
    if (!reward_tiers.isEmpty()) builder.append(", reward_tiers=").append(reward_tiers);
    if (expiration_policy != null) builder.append(", expiration_policy=").append(expiration_policy);
    if (terms_of_service != null) builder.append(", terms_of_service=").append(terms_of_service);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name. Example: with only program_status ACTIVE set, ",
    // program_status=ACTIVE" becomes "LoyaltyProgram{program_status=ACTIVE}". With nothing set,
    // replace on the empty buffer yields "LoyaltyProgram{}".
    return builder.replace(0, 2, "LoyaltyProgram{").append('}').toString();
  }

  /**
   * Fills a null program_status or program_type with its default. It also asks points_terminology,
   * accrual_rules, reward_tiers and expiration_policy to fill their own defaults, and treats a
   * nested result as changed only when it is a different instance.
   */
  @Override
  public LoyaltyProgram populateDefaults() {
    // builder stays null until the first field needs changing, so a message with nothing to fill
    // returns itself and allocates nothing.
    LoyaltyProgram.Builder builder = null;
    if (program_status == null) {
      builder = requireBuilder(builder).program_status(DEFAULT_PROGRAM_STATUS);
    }
    if (program_type == null) {
      builder = requireBuilder(builder).program_type(DEFAULT_PROGRAM_TYPE);
    }
    // PointsTerminology.populateDefaults below returns this, so this check keeps the existing
    // terminology object.
    if (points_terminology != null) {
      PointsTerminology points_terminologyDefaults = points_terminology.populateDefaults();
      if (points_terminologyDefaults != points_terminology) {
        builder = requireBuilder(builder).points_terminology(points_terminologyDefaults);
      }
    }
    if (accrual_rules != null) {
      AccrualRules accrual_rulesDefaults = accrual_rules.populateDefaults();
      if (accrual_rulesDefaults != accrual_rules) {
        builder = requireBuilder(builder).accrual_rules(accrual_rulesDefaults);
      }
    }
    // Wired.populateDefaults handles the whole list. The builder receives the returned list only
    // when it is a different list object.
    if (reward_tiers != null) {
      List<RewardTier> reward_tiersDefaults = Wired.populateDefaults(reward_tiers);
      if (reward_tiersDefaults != reward_tiers) {
        builder = requireBuilder(builder).reward_tiers(reward_tiersDefaults);
      }
    }
    if (expiration_policy != null) {
      ExpirationPolicy expiration_policyDefaults = expiration_policy.populateDefaults();
      if (expiration_policyDefaults != expiration_policy) {
        builder = requireBuilder(builder).expiration_policy(expiration_policyDefaults);
      }
    }
    // Example: if program_status is null and every other check finds nothing to change, the result
    // is a new message that differs only in having program_status UNKNOWN. The original message is
    // left untouched.
    return builder == null ? this : builder.build();
  }

  /**
   * Merges overlaysProto on top of this message: each field set in overlaysProto replaces the
   * field here, and each null field keeps this message's value. Nested messages are replaced
   * whole, not merged field by field, and the unknown fields come from this message only. A null
   * overlaysProto throws NullPointerException on the first field read.
   */
  @Override
  public LoyaltyProgram overlay(LoyaltyProgram overlaysProto) {
    LoyaltyProgram.Builder builder = null;
    if (overlaysProto.program_status != null) {
      builder = requireBuilder(builder).program_status(overlaysProto.program_status);
    }
    if (overlaysProto.qualifying_purchase_description != null) {
      builder = requireBuilder(builder).qualifying_purchase_description(overlaysProto.qualifying_purchase_description);
    }
    if (overlaysProto.program_type != null) {
      builder = requireBuilder(builder).program_type(overlaysProto.program_type);
    }
    if (overlaysProto.points_terminology != null) {
      builder = requireBuilder(builder).points_terminology(overlaysProto.points_terminology);
    }
    if (overlaysProto.accrual_rules != null) {
      builder = requireBuilder(builder).accrual_rules(overlaysProto.accrual_rules);
    }
    // For the repeated field, an empty overlay list counts as unset, so overlay can replace the
    // tiers but cannot clear them. Example: if this message has two tiers and overlaysProto has
    // none, the two tiers stay.
    if (!overlaysProto.reward_tiers.isEmpty()) {
      builder = requireBuilder(builder).reward_tiers(overlaysProto.reward_tiers);
    }
    if (overlaysProto.expiration_policy != null) {
      builder = requireBuilder(builder).expiration_policy(overlaysProto.expiration_policy);
    }
    if (overlaysProto.terms_of_service != null) {
      builder = requireBuilder(builder).terms_of_service(overlaysProto.terms_of_service);
    }
    // Returns this when overlaysProto sets nothing, for example when it was built from an empty
    // Builder.
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the builder from newBuilder the first time a change is needed and hands back the same
   * builder after that. Callers must assign the result back to their builder variable so later
   * steps reuse it.
   */
  private LoyaltyProgram.Builder requireBuilder(LoyaltyProgram.Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable counterpart of LoyaltyProgram, with public fields. The setters return this for
   * chaining, and only reward_tiers checks its argument. build() may be called more than once, and
   * each call makes a new message from the current fields.
   */
  public static final class Builder extends Message.Builder<LoyaltyProgram, Builder> {
    public ProgramStatus program_status;

    public String qualifying_purchase_description;

    public LoyaltyProgramType program_type;

    public PointsTerminology points_terminology;

    public AccrualRules accrual_rules;

    /**
     * The no-argument constructor starts this as an empty list from Internal.newMutableList, so
     * the decoder can append tiers one by one with reward_tiers.add.
     */
    public List<RewardTier> reward_tiers;

    public ExpirationPolicy expiration_policy;

    public LoyaltyTermsOfService terms_of_service;

    public Builder() {
      reward_tiers = Internal.newMutableList();
    }

    /**
     * Status of the merchant's loyalty program.
     */
    public Builder program_status(ProgramStatus program_status) {
      this.program_status = program_status;
      return this;
    }

    /**
     * Description of what must be purchased to qualify for loyalty points.
     */
    public Builder qualifying_purchase_description(String qualifying_purchase_description) {
      this.qualifying_purchase_description = qualifying_purchase_description;
      return this;
    }

    /**
     * Whether the program tracks punch cards or points.
     */
    public Builder program_type(LoyaltyProgramType program_type) {
      this.program_type = program_type;
      return this;
    }

    /**
     * Terms used to name points.
     */
    public Builder points_terminology(PointsTerminology points_terminology) {
      this.points_terminology = points_terminology;
      return this;
    }

    /**
     * Defines how points are accrued.
     */
    public Builder accrual_rules(AccrualRules accrual_rules) {
      this.accrual_rules = accrual_rules;
      return this;
    }

    /**
     * Reward tiers of the program.
     */
    public Builder reward_tiers(List<RewardTier> reward_tiers) {
      // Rejects a list that contains null elements. The list itself is stored as given, so changes
      // the caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(reward_tiers);
      this.reward_tiers = reward_tiers;
      return this;
    }

    /**
     * Defines when points expire.
     */
    public Builder expiration_policy(ExpirationPolicy expiration_policy) {
      this.expiration_policy = expiration_policy;
      return this;
    }

    /**
     * Terms of service of the loyalty program.
     */
    public Builder terms_of_service(LoyaltyTermsOfService terms_of_service) {
      this.terms_of_service = terms_of_service;
      return this;
    }

    @Override
    public LoyaltyProgram build() {
      // Unknown fields collected with addUnknownFields or addUnknownField are passed on through
      // buildUnknownFields.
      return new LoyaltyProgram(program_status, qualifying_purchase_description, program_type, points_terminology, accrual_rules, reward_tiers, expiration_policy, terms_of_service, super.buildUnknownFields());
    }
  }

  /**
   * The number given to each constant is the one written on the wire and returned by getValue.
   * fromValue maps numbers back to constants.
   */
  public enum LoyaltyProgramType implements WireEnum {
    PROGRAM_TYPE_UNKNOWN(0),

    PUNCH_CARD(1),

    POINTS(2);

    public static final ProtoAdapter<LoyaltyProgramType> ADAPTER = new ProtoAdapter_LoyaltyProgramType();

    private final int value;

    private LoyaltyProgramType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static LoyaltyProgramType fromValue(int value) {
      // Example: 2 gives POINTS, while 3 falls to default and gives null. The adapter below
      // reports that null as a decode failure, and LoyaltyProgram's decoder keeps the number as an
      // unknown field.
      switch (value) {
        case 0: return PROGRAM_TYPE_UNKNOWN;
        case 1: return PUNCH_CARD;
        case 2: return POINTS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads the enum's varint and resolves it through fromValue above.
     */
    private static final class ProtoAdapter_LoyaltyProgramType extends EnumAdapter<LoyaltyProgramType> {
      ProtoAdapter_LoyaltyProgramType() {
        super(LoyaltyProgramType.class);
      }

      @Override
      protected LoyaltyProgramType fromValue(int value) {
        return LoyaltyProgramType.fromValue(value);
      }
    }
  }

  /**
   * Status numbers are 0, 1, 3, 4 and 5. No constant has 2, so fromValue(2) returns null.
   */
  public enum ProgramStatus implements WireEnum {
    UNKNOWN(0),

    NONE(1),

    FROZEN(3),

    ACTIVE(4),

    INACTIVE(5);

    public static final ProtoAdapter<ProgramStatus> ADAPTER = new ProtoAdapter_ProgramStatus();

    private final int value;

    private ProgramStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ProgramStatus fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return NONE;
        case 3: return FROZEN;
        case 4: return ACTIVE;
        case 5: return INACTIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ProgramStatus extends EnumAdapter<ProgramStatus> {
      ProtoAdapter_ProgramStatus() {
        super(ProgramStatus.class);
      }

      @Override
      protected ProgramStatus fromValue(int value) {
        return ProgramStatus.fromValue(value);
      }
    }
  }

  /**
   * Nested message holding the singular and plural words for points, in tags 1 and 2. It follows
   * the same builder, equality, overlay and adapter pattern as the outer message.
   */
  public static final class PointsTerminology extends AndroidMessage<PointsTerminology, PointsTerminology.Builder>
      implements PopulatesDefaults<PointsTerminology>, OverlaysMessage<PointsTerminology> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PointsTerminology> ADAPTER = new ProtoAdapter_PointsTerminology();

    public static final Parcelable.Creator<PointsTerminology> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_ONE = "";

    public static final String DEFAULT_OTHER = "";

    /**
     * The singular term for points.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String one;

    /**
     * The plural term for points.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String other;

    public PointsTerminology(String one, String other) {
      this(one, other, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags the decoder did not recognise, so they can be
     * re-encoded.
     */
    public PointsTerminology(String one, String other, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.one = one;
      this.other = other;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.one = one;
      builder.other = other;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PointsTerminology)) return false;
      PointsTerminology o = (PointsTerminology) other;
      // this.other is needed because the parameter named other shadows the field; o.other is the
      // plural term of the message being compared.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(one, o.one)
          && Internal.equals(this.other, o.other);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (one != null ? one.hashCode() : 0);
        result = result * 37 + (other != null ? other.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (one != null) builder.append(", one=").append(one);
      if (other != null) builder.append(", other=").append(other);
      return builder.replace(0, 2, "PointsTerminology{").append('}').toString();
    }

    /**
     * Each non-null term in overlaysProto replaces the one here. Example: overlaying
     * {other="stars"} on {one="star", other="points"} gives {one="star", other="stars"}.
     */
    @Override
    public PointsTerminology overlay(PointsTerminology overlaysProto) {
      PointsTerminology.Builder builder = null;
      if (overlaysProto.one != null) {
        builder = requireBuilder(builder).one(overlaysProto.one);
      }
      if (overlaysProto.other != null) {
        builder = requireBuilder(builder).other(overlaysProto.other);
      }
      return builder == null ? this : builder.build();
    }

    private PointsTerminology.Builder requireBuilder(PointsTerminology.Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    /**
     * Returns this unchanged, which LoyaltyProgram.populateDefaults treats as no change.
     */
    @Override
    public PointsTerminology populateDefaults() {
      return this;
    }

    public static final class Builder extends Message.Builder<PointsTerminology, Builder> {
      public String one;

      public String other;

      public Builder() {
      }

      /**
       * The singular term for points.
       */
      public Builder one(String one) {
        this.one = one;
        return this;
      }

      /**
       * The plural term for points.
       */
      public Builder other(String other) {
        this.other = other;
        return this;
      }

      @Override
      public PointsTerminology build() {
        return new PointsTerminology(one, other, super.buildUnknownFields());
      }
    }

    /**
     * Encodes PointsTerminology as a length-delimited message, which is how the outer adapter
     * embeds it under tag 5.
     */
    private static final class ProtoAdapter_PointsTerminology extends ProtoAdapter<PointsTerminology> {
      public ProtoAdapter_PointsTerminology() {
        super(FieldEncoding.LENGTH_DELIMITED, PointsTerminology.class);
      }

      @Override
      public int encodedSize(PointsTerminology value) {
        // The size is the two tagged strings plus the raw unknown bytes. It must agree with encode
        // below, which writes the same tags in the same order, because the size is used when this
        // message is nested.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.one)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.other)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PointsTerminology value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.one);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.other);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PointsTerminology decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads tags until nextTag returns -1 at the end of this message. If a tag appears twice,
        // the last value wins, because each case just calls the setter again.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.one(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.other(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // The token from beginMessage closes this nested message, and the call returns the bytes
        // of every tag that went to readUnknownField.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Both terms are kept; only the unknown fields are dropped.
       */
      @Override
      public PointsTerminology redact(PointsTerminology value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Outer adapter that writes LoyaltyProgram as a length-delimited message. encodedSize, encode
   * and decode must list the same tags with the same adapters.
   */
  private static final class ProtoAdapter_LoyaltyProgram extends ProtoAdapter<LoyaltyProgram> {
    public ProtoAdapter_LoyaltyProgram() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyProgram.class);
    }

    @Override
    public int encodedSize(LoyaltyProgram value) {
      // Each term sizes one tagged field, and tag 7 counts every tier separately through
      // asRepeated. The unknown bytes are added last, matching encode.
      return ProgramStatus.ADAPTER.encodedSizeWithTag(1, value.program_status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.qualifying_purchase_description)
          + LoyaltyProgramType.ADAPTER.encodedSizeWithTag(4, value.program_type)
          + PointsTerminology.ADAPTER.encodedSizeWithTag(5, value.points_terminology)
          + AccrualRules.ADAPTER.encodedSizeWithTag(6, value.accrual_rules)
          + RewardTier.ADAPTER.asRepeated().encodedSizeWithTag(7, value.reward_tiers)
          + ExpirationPolicy.ADAPTER.encodedSizeWithTag(8, value.expiration_policy)
          + LoyaltyTermsOfService.ADAPTER.encodedSizeWithTag(9, value.terms_of_service)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyProgram value) throws IOException {
      // Fields are written in tag order and the unknown bytes are appended as they were read. So
      // decoding and then re-encoding keeps tags this code does not handle.
      ProgramStatus.ADAPTER.encodeWithTag(writer, 1, value.program_status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qualifying_purchase_description);
      LoyaltyProgramType.ADAPTER.encodeWithTag(writer, 4, value.program_type);
      PointsTerminology.ADAPTER.encodeWithTag(writer, 5, value.points_terminology);
      AccrualRules.ADAPTER.encodeWithTag(writer, 6, value.accrual_rules);
      RewardTier.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.reward_tiers);
      ExpirationPolicy.ADAPTER.encodeWithTag(writer, 8, value.expiration_policy);
      LoyaltyTermsOfService.ADAPTER.encodeWithTag(writer, 9, value.terms_of_service);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyProgram decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number that fromValue does not know makes the adapter throw
            // EnumConstantNotFoundException. The raw number is then stored as an unknown varint
            // under tag 1, so it survives re-encoding. Example: wire value 2 has no ProgramStatus,
            // so program_status stays null and the 2 is kept.
            try {
              builder.program_status(ProgramStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.qualifying_purchase_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // program_type gets the same handling. For example, wire value 5 leaves program_type
              // null and keeps 5 under tag 4.
              builder.program_type(LoyaltyProgramType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.points_terminology(PointsTerminology.ADAPTER.decode(reader)); break;
          case 6: builder.accrual_rules(AccrualRules.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 7 appends one tier, so the tiers keep their wire order.
          case 7: builder.reward_tiers.add(RewardTier.ADAPTER.decode(reader)); break;
          case 8: builder.expiration_policy(ExpirationPolicy.ADAPTER.decode(reader)); break;
          case 9: builder.terms_of_service(LoyaltyTermsOfService.ADAPTER.decode(reader)); break;
          // Any other tag, including 3, is skipped by the switch and kept as unknown bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Attaches the skipped tags, collected between beginMessage and this call, before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps program_status, qualifying_purchase_description and program_type as they are. Each
     * nested message is redacted through its own adapter, and the unknown fields are dropped.
     */
    @Override
    public LoyaltyProgram redact(LoyaltyProgram value) {
      Builder builder = value.newBuilder();
      if (builder.points_terminology != null) builder.points_terminology = PointsTerminology.ADAPTER.redact(builder.points_terminology);
      if (builder.accrual_rules != null) builder.accrual_rules = AccrualRules.ADAPTER.redact(builder.accrual_rules);
      // Redacts the tiers inside the builder's own list; the list object itself is not replaced.
      Internal.redactElements(builder.reward_tiers, RewardTier.ADAPTER);
      if (builder.expiration_policy != null) builder.expiration_policy = ExpirationPolicy.ADAPTER.redact(builder.expiration_policy);
      if (builder.terms_of_service != null) builder.terms_of_service = LoyaltyTermsOfService.ADAPTER.redact(builder.terms_of_service);
      // Unknown fields are cleared last so that build() carries none into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
