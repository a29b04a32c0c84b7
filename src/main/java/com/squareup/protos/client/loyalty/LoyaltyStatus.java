/*
 * Holds one immutable protobuf message of loyalty figures: star and point counters, reward data, a
 * list of reward tiers, an accrual-reason enum, a signed balance and a nested terms-of-service
 * message. Messages are built either through Builder or by ADAPTER.decode, which reads tagged
 * fields into a Builder and then calls build(). ADAPTER writes the fields in tag order 1 to 15 and
 * then appends any unknown fields kept from decoding, so unrecognised data survives a round trip.
 * redact goes back through newBuilder, redacts the nested messages and drops unknown fields.
 * hashCode is computed lazily and cached in the inherited hashCode field.
 */
package com.squareup.protos.client.loyalty;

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

public final class LoyaltyStatus extends Message<LoyaltyStatus, LoyaltyStatus.Builder> {
    public static final ProtoAdapter<LoyaltyStatus> ADAPTER = new ProtoAdapter_LoyaltyStatus();

    private static final long serialVersionUID = 0;

    /**
     * The DEFAULT_ constants are never applied by the constructor or the Builder. An unset field
     * stays null, so a caller that wants the proto default has to read it from here.
     */
    public static final Long DEFAULT_PREVIOUS_STARS_EARNED = 0L;

    public static final Long DEFAULT_PREVIOUS_STARS_REMAINING = 0L;

    public static final Long DEFAULT_NEW_STARS_EARNED = 0L;

    public static final Boolean DEFAULT_EARNED_REWARD = false;

    public static final String DEFAULT_REWARD_NAME = "";

    public static final Integer DEFAULT_NEW_REWARDS_EARNED = 0;

    public static final String DEFAULT_OBFUSCATED_PHONE_NUMBER = "";

    public static final String DEFAULT_PHONE_TOKEN = "";

    public static final Long DEFAULT_CURRENT_POINTS = 0L;

    public static final Long DEFAULT_EARNED_POINTS = 0L;

    public static final Long DEFAULT_LIFETIME_POINTS = 0L;

    /**
     * The default reason is the constant whose wire number is 0, matching the proto3 rule that an
     * enum's zero value is its default.
     */
    public static final ReasonForPointAccrual DEFAULT_EARLY_COMPUTED_REASON = ReasonForPointAccrual.ACCRUAL_REASON_UNKNOWN;

    public static final Integer DEFAULT_BALANCE = 0;

    /**
     * UINT64 values are held in a signed Long, so wire values of 2^63 or more show up as negative.
     * For example, 2^64-1 reads back as -1L, and writing -1L encodes it again as 2^64-1.
     */
    @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long previous_stars_earned;

    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long previous_stars_remaining;

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long new_stars_earned;

    @WireField(
            tag = 4,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean earned_reward;

    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reward_name;

    /**
     * UINT32 in a signed Integer: 4294967295 on the wire becomes -1 here, and -1 is written back
     * as 4294967295.
     */
    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer new_rewards_earned;

    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String obfuscated_phone_number;

    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone_token;

    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long current_points;

    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long earned_points;

    /**
     * Repeated field. equals, hashCode and toString call methods on it with no null check, so a
     * built message always needs a non-null list here, even when it is empty.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.protos.client.loyalty.RewardTier#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RewardTier> reward_tiers;

    @WireField(
            tag = 12,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lifetime_points;

    /**
     * Only numbers that fromValue recognises land in this field. decode keeps any other number as
     * an unknown field under tag 13.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus$ReasonForPointAccrual#ADAPTER"
    )
    public final ReasonForPointAccrual early_computed_reason;

    /**
     * Signed INT32. Under protobuf varint rules a negative balance takes ten bytes on the wire,
     * while small positive values take one.
     */
    @WireField(
            tag = 14,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer balance;

    /**
     * Nested message. redact passes it through its own adapter's redact.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.protos.client.loyalty.LoyaltyTermsOfService#ADAPTER"
    )
    public final LoyaltyTermsOfService available_new_tos;

    public LoyaltyStatus(Long previous_stars_earned, Long previous_stars_remaining, Long new_stars_earned, Boolean earned_reward, String reward_name, Integer new_rewards_earned, String obfuscated_phone_number, String phone_token, Long current_points, Long earned_points, List<RewardTier> reward_tiers, Long lifetime_points, ReasonForPointAccrual early_computed_reason, Integer balance, LoyaltyTermsOfService available_new_tos) {
        // Convenience constructor for messages with no unknown fields; it delegates with
        // ByteString.EMPTY.
        this(previous_stars_earned, previous_stars_remaining, new_stars_earned, earned_reward, reward_name, new_rewards_earned, obfuscated_phone_number, phone_token, current_points, earned_points, reward_tiers, lifetime_points, early_computed_reason, balance, available_new_tos, ByteString.EMPTY);
    }

    public LoyaltyStatus(Long previous_stars_earned, Long previous_stars_remaining, Long new_stars_earned, Boolean earned_reward, String reward_name, Integer new_rewards_earned, String obfuscated_phone_number, String phone_token, Long current_points, Long earned_points, List<RewardTier> reward_tiers, Long lifetime_points, ReasonForPointAccrual early_computed_reason, Integer balance, LoyaltyTermsOfService available_new_tos, ByteString unknownFields) {
        // unknownFields is stored by Message. equals, hashCode, encode and newBuilder all read it
        // back through unknownFields().
        super(ADAPTER, unknownFields);
        this.previous_stars_earned = previous_stars_earned;
        this.previous_stars_remaining = previous_stars_remaining;
        this.new_stars_earned = new_stars_earned;
        this.earned_reward = earned_reward;
        this.reward_name = reward_name;
        this.new_rewards_earned = new_rewards_earned;
        this.obfuscated_phone_number = obfuscated_phone_number;
        this.phone_token = phone_token;
        this.current_points = current_points;
        this.earned_points = earned_points;
        // reward_tiers is the one field that is not stored as given. It passes through
        // Internal.immutableCopyOf under its field name, and the rest of the class treats the
        // result as a non-null list.
        this.reward_tiers = Internal.immutableCopyOf("reward_tiers", reward_tiers);
        this.lifetime_points = lifetime_points;
        this.early_computed_reason = early_computed_reason;
        this.balance = balance;
        this.available_new_tos = available_new_tos;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.previous_stars_earned = previous_stars_earned;
        builder.previous_stars_remaining = previous_stars_remaining;
        builder.new_stars_earned = new_stars_earned;
        builder.earned_reward = earned_reward;
        builder.reward_name = reward_name;
        builder.new_rewards_earned = new_rewards_earned;
        builder.obfuscated_phone_number = obfuscated_phone_number;
        builder.phone_token = phone_token;
        builder.current_points = current_points;
        builder.earned_points = earned_points;
        builder.reward_tiers = Internal.copyOf(reward_tiers);
        builder.lifetime_points = lifetime_points;
        builder.early_computed_reason = early_computed_reason;
        builder.balance = balance;
        builder.available_new_tos = available_new_tos;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoyaltyStatus)) return false;
        LoyaltyStatus o = (LoyaltyStatus) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(previous_stars_earned, o.previous_stars_earned)
                && Internal.equals(previous_stars_remaining, o.previous_stars_remaining)
                && Internal.equals(new_stars_earned, o.new_stars_earned)
                && Internal.equals(earned_reward, o.earned_reward)
                && Internal.equals(reward_name, o.reward_name)
                && Internal.equals(new_rewards_earned, o.new_rewards_earned)
                && Internal.equals(obfuscated_phone_number, o.obfuscated_phone_number)
                && Internal.equals(phone_token, o.phone_token)
                && Internal.equals(current_points, o.current_points)
                && Internal.equals(earned_points, o.earned_points)
                && reward_tiers.equals(o.reward_tiers)
                && Internal.equals(lifetime_points, o.lifetime_points)
                && Internal.equals(early_computed_reason, o.early_computed_reason)
                && Internal.equals(balance, o.balance)
                && Internal.equals(available_new_tos, o.available_new_tos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-fields hash, then folds in each field with multiplier 37 in
            // tag order, counting null as 0. For example, if unknownFields hashes to 0 and only
            // previous_stars_earned = 5 is set, the hash after that step is 0*37+5 = 5. Each later
            // null field then multiplies the total by 37.
            result = unknownFields().hashCode();
            result = result * 37 + (previous_stars_earned != null ? previous_stars_earned.hashCode() : 0);
            result = result * 37 + (previous_stars_remaining != null ? previous_stars_remaining.hashCode() : 0);
            result = result * 37 + (new_stars_earned != null ? new_stars_earned.hashCode() : 0);
            result = result * 37 + (earned_reward != null ? earned_reward.hashCode() : 0);
            result = result * 37 + (reward_name != null ? reward_name.hashCode() : 0);
            result = result * 37 + (new_rewards_earned != null ? new_rewards_earned.hashCode() : 0);
            result = result * 37 + (obfuscated_phone_number != null ? obfuscated_phone_number.hashCode() : 0);
            result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
            result = result * 37 + (current_points != null ? current_points.hashCode() : 0);
            result = result * 37 + (earned_points != null ? earned_points.hashCode() : 0);
            result = result * 37 + reward_tiers.hashCode();
            result = result * 37 + (lifetime_points != null ? lifetime_points.hashCode() : 0);
            result = result * 37 + (early_computed_reason != null ? early_computed_reason.hashCode() : 0);
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            result = result * 37 + (available_new_tos != null ? available_new_tos.hashCode() : 0);
            // Writes the result to the inherited cache. Every field is final, so the cached value
            // cannot go stale.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (previous_stars_earned != null) builder.append(", previous_stars_earned=").append(previous_stars_earned);
        if (previous_stars_remaining != null) builder.append(", previous_stars_remaining=").append(previous_stars_remaining);
        if (new_stars_earned != null) builder.append(", new_stars_earned=").append(new_stars_earned);
        if (earned_reward != null) builder.append(", earned_reward=").append(earned_reward);
        if (reward_name != null) builder.append(", reward_name=").append(reward_name);
        if (new_rewards_earned != null) builder.append(", new_rewards_earned=").append(new_rewards_earned);
        if (obfuscated_phone_number != null) builder.append(", obfuscated_phone_number=").append(obfuscated_phone_number);
        if (phone_token != null) builder.append(", phone_token=").append(phone_token);
        if (current_points != null) builder.append(", current_points=").append(current_points);
        if (earned_points != null) builder.append(", earned_points=").append(earned_points);
        if (!reward_tiers.isEmpty()) builder.append(", reward_tiers=").append(reward_tiers);
        if (lifetime_points != null) builder.append(", lifetime_points=").append(lifetime_points);
        if (early_computed_reason != null) builder.append(", early_computed_reason=").append(early_computed_reason);
        if (balance != null) builder.append(", balance=").append(balance);
        if (available_new_tos != null) builder.append(", available_new_tos=").append(available_new_tos);
        // Swaps the leading ", " for the class prefix. If nothing was appended,
        // StringBuilder.replace on the empty buffer just inserts the prefix, giving
        // "LoyaltyStatus{}".
        return builder.replace(0, 2, "LoyaltyStatus{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message with public fields. Each setter stores its argument and
     * returns this for chaining, and only reward_tiers is checked.
     */
    public static final class Builder extends Message.Builder<LoyaltyStatus, Builder> {
        public Long previous_stars_earned;

        public Long previous_stars_remaining;

        public Long new_stars_earned;

        public Boolean earned_reward;

        public String reward_name;

        public Integer new_rewards_earned;

        public String obfuscated_phone_number;

        public String phone_token;

        public Long current_points;

        public Long earned_points;

        public List<RewardTier> reward_tiers;

        public Long lifetime_points;

        public ReasonForPointAccrual early_computed_reason;

        public Integer balance;

        public LoyaltyTermsOfService available_new_tos;

        public Builder() {
            // Starts with an empty mutable list so that decode can call add on it for each tag 11
            // it meets, without going through the setter.
            reward_tiers = Internal.newMutableList();
        }

        public Builder previous_stars_earned(Long previous_stars_earned) {
            this.previous_stars_earned = previous_stars_earned;
            return this;
        }

        public Builder previous_stars_remaining(Long previous_stars_remaining) {
            this.previous_stars_remaining = previous_stars_remaining;
            return this;
        }

        public Builder new_stars_earned(Long new_stars_earned) {
            this.new_stars_earned = new_stars_earned;
            return this;
        }

        public Builder earned_reward(Boolean earned_reward) {
            this.earned_reward = earned_reward;
            return this;
        }

        public Builder reward_name(String reward_name) {
            this.reward_name = reward_name;
            return this;
        }

        public Builder new_rewards_earned(Integer new_rewards_earned) {
            this.new_rewards_earned = new_rewards_earned;
            return this;
        }

        public Builder obfuscated_phone_number(String obfuscated_phone_number) {
            this.obfuscated_phone_number = obfuscated_phone_number;
            return this;
        }

        public Builder phone_token(String phone_token) {
            this.phone_token = phone_token;
            return this;
        }

        public Builder current_points(Long current_points) {
            this.current_points = current_points;
            return this;
        }

        public Builder earned_points(Long earned_points) {
            this.earned_points = earned_points;
            return this;
        }

        public Builder reward_tiers(List<RewardTier> reward_tiers) {
            // Replaces the whole list rather than appending to it. Null elements are rejected
            // here, so a bad element fails when it is set and not later when it is encoded.
            Internal.checkElementsNotNull(reward_tiers);
            this.reward_tiers = reward_tiers;
            return this;
        }

        public Builder lifetime_points(Long lifetime_points) {
            this.lifetime_points = lifetime_points;
            return this;
        }

        public Builder early_computed_reason(ReasonForPointAccrual early_computed_reason) {
            this.early_computed_reason = early_computed_reason;
            return this;
        }

        public Builder balance(Integer balance) {
            this.balance = balance;
            return this;
        }

        public Builder available_new_tos(LoyaltyTermsOfService available_new_tos) {
            this.available_new_tos = available_new_tos;
            return this;
        }

        @Override
        public LoyaltyStatus build() {
            return new LoyaltyStatus(previous_stars_earned, previous_stars_remaining, new_stars_earned, earned_reward, reward_name, new_rewards_earned, obfuscated_phone_number, phone_token, current_points, earned_points, reward_tiers, lifetime_points, early_computed_reason, balance, available_new_tos, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because the message is written as a byte string with a length prefix when
     * it is nested in another message.
     */
    private static final class ProtoAdapter_LoyaltyStatus extends ProtoAdapter<LoyaltyStatus> {
        public ProtoAdapter_LoyaltyStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, LoyaltyStatus.class);
        }

        @Override
        public int encodedSize(LoyaltyStatus value) {
            // Must equal the number of bytes encode writes, because a parent message uses it for
            // its length prefix. Null fields add 0. For example, previous_stars_earned = 5 alone
            // costs 2 bytes: one key byte (tag 1, varint type, key 8) and one value byte. An empty
            // reward_tiers list adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.previous_stars_earned)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.previous_stars_remaining)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.new_stars_earned)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.earned_reward)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reward_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.new_rewards_earned)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.obfuscated_phone_number)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone_token)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.current_points)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.earned_points)
                    + RewardTier.ADAPTER.asRepeated().encodedSizeWithTag(11, value.reward_tiers)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.lifetime_points)
                    + ReasonForPointAccrual.ADAPTER.encodedSizeWithTag(13, value.early_computed_reason)
                    + ProtoAdapter.INT32.encodedSizeWithTag(14, value.balance)
                    + LoyaltyTermsOfService.ADAPTER.encodedSizeWithTag(15, value.available_new_tos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoyaltyStatus value) throws IOException {
            // Writes the fields in ascending tag order and skips nulls. A field added to this
            // class needs the same tag in encodedSize, encode and decode, or the sizes and bytes
            // will disagree.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.previous_stars_earned);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.previous_stars_remaining);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.new_stars_earned);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.earned_reward);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reward_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.new_rewards_earned);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.obfuscated_phone_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_token);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.current_points);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.earned_points);
            RewardTier.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.reward_tiers);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.lifetime_points);
            ReasonForPointAccrual.ADAPTER.encodeWithTag(writer, 13, value.early_computed_reason);
            ProtoAdapter.INT32.encodeWithTag(writer, 14, value.balance);
            LoyaltyTermsOfService.ADAPTER.encodeWithTag(writer, 15, value.available_new_tos);
            // Unknown fields are copied out raw after all known fields, so tags this class does
            // not know keep their bytes across decode and encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoyaltyStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields at
            // the end, which closes this message's bounds and returns the unknown bytes gathered
            // in between.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag that appears more than
            // once keeps its last value, because each setter overwrites. Each tag 11 occurrence
            // appends one RewardTier.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.previous_stars_earned(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.previous_stars_remaining(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.new_stars_earned(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.earned_reward(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.reward_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.new_rewards_earned(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.obfuscated_phone_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.current_points(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.earned_points(ProtoAdapter.UINT64.decode(reader)); break;
                    case 11: builder.reward_tiers.add(RewardTier.ADAPTER.decode(reader)); break;
                    case 12: builder.lifetime_points(ProtoAdapter.UINT64.decode(reader)); break;
                    // Enum numbers that ReasonForPointAccrual does not know raise
                    // EnumConstantNotFoundException. For example, a wire value of 7 is stored as
                    // unknown varint field 13 with value 7, so re-encoding writes it back.
                    // early_computed_reason keeps its earlier value, which is null if no known
                    // value came first.
                    case 13: {
                        try {
                            builder.early_computed_reason(ReasonForPointAccrual.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 14: builder.balance(ProtoAdapter.INT32.decode(reader)); break;
                    case 15: builder.available_new_tos(LoyaltyTermsOfService.ADAPTER.decode(reader)); break;
                    default: {
                        // readUnknownField keeps the field so it is included in what
                        // endMessageAndGetUnknownFields returns.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public LoyaltyStatus redact(LoyaltyStatus value) {
            // Starts from a full copy, then redacts each RewardTier in the list in place and
            // redacts the nested terms message when it is present. Scalar and string fields,
            // including tags 7 and 8, pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.reward_tiers, RewardTier.ADAPTER);
            if (builder.available_new_tos != null) builder.available_new_tos = LoyaltyTermsOfService.ADAPTER.redact(builder.available_new_tos);
            // Unknown fields are dropped, since their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Wire enum for the accrual reason; getValue supplies the number written on the wire.
     */
    public enum ReasonForPointAccrual implements WireEnum {
        ACCRUAL_REASON_UNKNOWN(0),

        ACCRUAL_REASON_PHONE_KEYED_IN(1),

        ACCRUAL_REASON_CUSTOMER_IN_CART(2),

        ACCRUAL_REASON_CARD_LINKED_TO_PHONE(3),

        ACCRUAL_REASON_RECEIPT_PREFERENCE(4);

        public static final ProtoAdapter<ReasonForPointAccrual> ADAPTER = new ProtoAdapter_ReasonForPointAccrual();

        private final int value;

        ReasonForPointAccrual(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant and returns null for any number outside 0 to 4. The
         * enum adapter turns that null into the EnumConstantNotFoundException that decode catches.
         */
        public static ReasonForPointAccrual fromValue(int value) {
            switch (value) {
                case 0: return ACCRUAL_REASON_UNKNOWN;
                case 1: return ACCRUAL_REASON_PHONE_KEYED_IN;
                case 2: return ACCRUAL_REASON_CUSTOMER_IN_CART;
                case 3: return ACCRUAL_REASON_CARD_LINKED_TO_PHONE;
                case 4: return ACCRUAL_REASON_RECEIPT_PREFERENCE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Enum codec that delegates number lookup to fromValue. Encoding takes each constant's
         * number from getValue.
         */
        private static final class ProtoAdapter_ReasonForPointAccrual extends EnumAdapter<ReasonForPointAccrual> {
            ProtoAdapter_ReasonForPointAccrual() {
                super(ReasonForPointAccrual.class);
            }

            @Override
            protected ReasonForPointAccrual fromValue(int value) {
                return ReasonForPointAccrual.fromValue(value);
            }
        }
    }
}
