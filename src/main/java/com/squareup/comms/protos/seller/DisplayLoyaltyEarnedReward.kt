/*
 * Defines a Wire protobuf message that carries the figures the register needs for the loyalty
 * Earned Rewards screen, along with its Builder, its binary ProtoAdapter and an Android Parcelable
 * creator. Each instance is immutable. Any change goes through copy() or through newBuilder()
 * followed by Builder.build(). Bytes reach an instance through ADAPTER.decode, which gathers tags
 * into nullable locals and then constructs the message. That path and Builder.build() enforce the
 * same rule: each REQUIRED field must be present, or missingRequiredFields throws before any
 * object exists. Tags the adapter does not recognise, including the skipped tag 6, are kept in
 * unknownFields and written back out on encode.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.seller.DisplayLoyaltyEarnRewards.PointsTerminology
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Tells the register that it should display the Earned Rewards screen.
 */
class DisplayLoyaltyEarnedReward(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val new_points: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val total_points: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.seller.DisplayLoyaltyEarnRewards${'$'}PointsTerminology#ADAPTER",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val points_terminology: PointsTerminology,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val new_eligible_reward_tiers: Int,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val total_eligible_reward_tiers: Int,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val unit_name: String,
  /**
   * Whether the user is enrolled in the loyalty program.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val is_enrolled: Boolean,
  /**
   * Whether the user is just being enrolled in the loyalty program.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val is_newly_enrolled: Boolean,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) @JvmField
  val phone_token: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  ) @JvmField
  val timeout_duration_millis: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  ) @JvmField
  val is_cash_integration_enabled: Boolean? = null,
  /**
   * If the light or dark theme of the register should be used.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  ) @JvmField
  val dark_theme: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayLoyaltyEarnedReward, DisplayLoyaltyEarnedReward.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, including the retained unknownFields. Calling build()
  // on an unmodified result therefore gives a message equal to this one. Required fields land as
  // non-null values, so build() cannot fail on a builder produced here.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.new_points = new_points
    builder.total_points = total_points
    builder.points_terminology = points_terminology
    builder.new_eligible_reward_tiers = new_eligible_reward_tiers
    builder.total_eligible_reward_tiers = total_eligible_reward_tiers
    builder.unit_name = unit_name
    builder.is_enrolled = is_enrolled
    builder.is_newly_enrolled = is_newly_enrolled
    builder.phone_token = phone_token
    builder.timeout_duration_millis = timeout_duration_millis
    builder.is_cash_integration_enabled = is_cash_integration_enabled
    builder.dark_theme = dark_theme
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well as every declared field. Two messages with identical known
  // values but different retained unknown bytes are not equal, which keeps equals consistent with
  // hashCode below.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayLoyaltyEarnedReward) return false
    return (unknownFields == other.unknownFields
        && new_points == other.new_points
        && total_points == other.total_points
        && points_terminology == other.points_terminology
        && new_eligible_reward_tiers == other.new_eligible_reward_tiers
        && total_eligible_reward_tiers == other.total_eligible_reward_tiers
        && unit_name == other.unit_name
        && is_enrolled == other.is_enrolled
        && is_newly_enrolled == other.is_newly_enrolled
        && phone_token == other.phone_token
        && timeout_duration_millis == other.timeout_duration_millis
        && is_cash_integration_enabled == other.is_cash_integration_enabled
        && dark_theme == other.dark_theme)
  }

  // Caches the result in the hashCode property inherited from Message, with 0 meaning "not yet
  // computed". If a message's real hash happens to be 0, it is recomputed on every call. The cache
  // is only valid because all fields are vals.
  override fun hashCode(): Int {
    var result = hashCode
    // Mixes each field in with the multiplier 37. For example, a running result of 2 followed by a
    // field hash of 5 gives 2*37+5 = 79. Null optional fields contribute 0, so an absent
    // phone_token and one that hashes to 0 mix in identically.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_points.hashCode()
      result = result * 37 + total_points.hashCode()
      result = result * 37 + points_terminology.hashCode()
      result = result * 37 + new_eligible_reward_tiers.hashCode()
      result = result * 37 + total_eligible_reward_tiers.hashCode()
      result = result * 37 + unit_name.hashCode()
      result = result * 37 + is_enrolled.hashCode()
      result = result * 37 + is_newly_enrolled.hashCode()
      result = result * 37 + (phone_token?.hashCode() ?: 0)
      result = result * 37 + (timeout_duration_millis?.hashCode() ?: 0)
      result = result * 37 + (is_cash_integration_enabled?.hashCode() ?: 0)
      result = result * 37 + dark_theme.hashCode()
      hashCode = result
    }
    return result
  }

  // Required fields always appear, but the three nullable optional fields appear only when set. A
  // message with every optional field null prints as "DisplayLoyaltyEarnedReward{new_points=…, …,
  // is_newly_enrolled=…, dark_theme=…}" with nothing between is_newly_enrolled and dark_theme.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """new_points=$new_points"""
    result += """total_points=$total_points"""
    result += """points_terminology=$points_terminology"""
    result += """new_eligible_reward_tiers=$new_eligible_reward_tiers"""
    result += """total_eligible_reward_tiers=$total_eligible_reward_tiers"""
    result += """unit_name=$unit_name"""
    result += """is_enrolled=$is_enrolled"""
    result += """is_newly_enrolled=$is_newly_enrolled"""
    if (phone_token != null) result += """phone_token=$phone_token"""
    if (timeout_duration_millis != null) result += """timeout_duration_millis=$timeout_duration_millis"""
    if (is_cash_integration_enabled != null) result += """is_cash_integration_enabled=$is_cash_integration_enabled"""
    result += """dark_theme=$dark_theme"""
    return result.joinToString(prefix = "DisplayLoyaltyEarnedReward{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's current value, so callers name only what changes.
  // Required parameters have non-null types, so the result needs no missing-field check, unlike
  // Builder.build(). Unknown fields are carried over unless replaced.
  fun copy(
    new_points: Int = this.new_points,
    total_points: Int = this.total_points,
    points_terminology: PointsTerminology = this.points_terminology,
    new_eligible_reward_tiers: Int = this.new_eligible_reward_tiers,
    total_eligible_reward_tiers: Int = this.total_eligible_reward_tiers,
    unit_name: String = this.unit_name,
    is_enrolled: Boolean = this.is_enrolled,
    is_newly_enrolled: Boolean = this.is_newly_enrolled,
    phone_token: String? = this.phone_token,
    timeout_duration_millis: Int? = this.timeout_duration_millis,
    is_cash_integration_enabled: Boolean? = this.is_cash_integration_enabled,
    dark_theme: Boolean = this.dark_theme,
    unknownFields: ByteString = this.unknownFields
  ): DisplayLoyaltyEarnedReward = DisplayLoyaltyEarnedReward(new_points, total_points,
      points_terminology, new_eligible_reward_tiers, total_eligible_reward_tiers, unit_name,
      is_enrolled, is_newly_enrolled, phone_token, timeout_duration_millis,
      is_cash_integration_enabled, dark_theme, unknownFields)

  // Mutable counterpart used to assemble a message field by field. Every property is nullable,
  // even for REQUIRED fields, so "never set" can be told apart from a real value such as 0 or
  // false. Setters return this for chaining.
  class Builder : Message.Builder<DisplayLoyaltyEarnedReward, Builder>() {
    // Stays null until set. build() throws if this or any other REQUIRED property is still null.
    @JvmField
    var new_points: Int? = null

    @JvmField
    var total_points: Int? = null

    @JvmField
    var points_terminology: PointsTerminology? = null

    @JvmField
    var new_eligible_reward_tiers: Int? = null

    @JvmField
    var total_eligible_reward_tiers: Int? = null

    @JvmField
    var unit_name: String? = null

    @JvmField
    var is_enrolled: Boolean? = null

    @JvmField
    var is_newly_enrolled: Boolean? = null

    @JvmField
    var phone_token: String? = null

    @JvmField
    var timeout_duration_millis: Int? = null

    @JvmField
    var is_cash_integration_enabled: Boolean? = null

    @JvmField
    var dark_theme: Boolean? = null

    /**
     * The number of points the customer earned this purchase.
     */
    fun new_points(new_points: Int): Builder {
      this.new_points = new_points
      return this
    }

    /**
     * The total number of points the current user has after this transaction.
     */
    fun total_points(total_points: Int): Builder {
      this.total_points = total_points
      return this
    }

    fun points_terminology(points_terminology: PointsTerminology): Builder {
      this.points_terminology = points_terminology
      return this
    }

    /**
     * The number of new reward tiers the customer earned this purchase.
     */
    fun new_eligible_reward_tiers(new_eligible_reward_tiers: Int): Builder {
      this.new_eligible_reward_tiers = new_eligible_reward_tiers
      return this
    }

    /**
     * The total number of eligible reward tiers the user currently has.
     */
    fun total_eligible_reward_tiers(total_eligible_reward_tiers: Int): Builder {
      this.total_eligible_reward_tiers = total_eligible_reward_tiers
      return this
    }

    fun unit_name(unit_name: String): Builder {
      this.unit_name = unit_name
      return this
    }

    /**
     * Whether the user is enrolled in the loyalty program.
     */
    fun is_enrolled(is_enrolled: Boolean): Builder {
      this.is_enrolled = is_enrolled
      return this
    }

    /**
     * Whether the user is just being enrolled in the loyalty program.
     */
    fun is_newly_enrolled(is_newly_enrolled: Boolean): Builder {
      this.is_newly_enrolled = is_newly_enrolled
      return this
    }

    // Accepts null, which clears a previously set token. The same holds for the other two optional
    // setters below.
    fun phone_token(phone_token: String?): Builder {
      this.phone_token = phone_token
      return this
    }

    fun timeout_duration_millis(timeout_duration_millis: Int?): Builder {
      this.timeout_duration_millis = timeout_duration_millis
      return this
    }

    fun is_cash_integration_enabled(is_cash_integration_enabled: Boolean?): Builder {
      this.is_cash_integration_enabled = is_cash_integration_enabled
      return this
    }

    /**
     * If the light or dark theme of the register should be used.
     */
    fun dark_theme(dark_theme: Boolean): Builder {
      this.dark_theme = dark_theme
      return this
    }

    // Fails on the first REQUIRED property still null, through the exception from
    // missingRequiredFields, so a partially filled builder never yields a message. The three
    // optional fields pass through as null. Unknown fields added earlier, for instance by
    // newBuilder(), are collected by buildUnknownFields().
    override fun build(): DisplayLoyaltyEarnedReward {
      return DisplayLoyaltyEarnedReward(
          new_points = new_points ?: throw missingRequiredFields(new_points, "new_points"),
          total_points = total_points ?: throw missingRequiredFields(total_points, "total_points"), 
          points_terminology = points_terminology ?: throw missingRequiredFields(points_terminology, "points_terminology"), 
          new_eligible_reward_tiers = new_eligible_reward_tiers ?: throw missingRequiredFields(new_eligible_reward_tiers, "new_eligible_reward_tiers"), 
          total_eligible_reward_tiers = total_eligible_reward_tiers ?: throw missingRequiredFields(total_eligible_reward_tiers, "total_eligible_reward_tiers"), 
          unit_name = unit_name ?: throw missingRequiredFields(unit_name, "unit_name"), 
          is_enrolled = is_enrolled ?: throw missingRequiredFields(is_enrolled, "is_enrolled"), 
          is_newly_enrolled = is_newly_enrolled ?: throw missingRequiredFields(is_newly_enrolled, "is_newly_enrolled"), 
          phone_token = phone_token, 
          timeout_duration_millis = timeout_duration_millis, 
          is_cash_integration_enabled = is_cash_integration_enabled, 
          dark_theme = dark_theme ?: throw missingRequiredFields(dark_theme, "dark_theme"), 
          unknownFields = buildUnknownFields())
    }
  }

  companion object {
    /**
     * Single shared codec for this type, used by Message for serialisation and by CREATOR for
     * parcelling. LENGTH_DELIMITED is the wire type a message takes when nested inside another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayLoyaltyEarnedReward> = object : ProtoAdapter<DisplayLoyaltyEarnedReward>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayLoyaltyEarnedReward::class
    ) {
      // Must predict exactly the bytes that encode writes, because writers rely on it for length
      // prefixes. Wire's encodedSizeWithTag counts a null optional value as 0 bytes, matching
      // encode's skipping of it. The raw size of the retained unknown fields is added last.
      override fun encodedSize(value: DisplayLoyaltyEarnedReward): Int = ProtoAdapter.INT32.encodedSizeWithTag(1, value.new_points) +
          ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_points) +
          PointsTerminology.ADAPTER.encodedSizeWithTag(3, value.points_terminology) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.new_eligible_reward_tiers) +
          ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_eligible_reward_tiers) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.unit_name) +
          ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_enrolled) +
          ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_newly_enrolled) +
          ProtoAdapter.STRING.encodedSizeWithTag(10, value.phone_token) +
          ProtoAdapter.INT32.encodedSizeWithTag(11, value.timeout_duration_millis) +
          ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_cash_integration_enabled) +
          ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dark_theme) +
          value.unknownFields.size

      // Writes the known fields in ascending tag order, leaving null optionals out of the output.
      // It then appends the retained unknown bytes verbatim. As a result, a decoded-then-encoded
      // message moves any unrecognised fields to the end.
      override fun encode(writer: ProtoWriter, value: DisplayLoyaltyEarnedReward) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.new_points)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_points)
        PointsTerminology.ADAPTER.encodeWithTag(writer, 3, value.points_terminology)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.new_eligible_reward_tiers)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_eligible_reward_tiers)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.unit_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_enrolled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_newly_enrolled)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.phone_token)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.timeout_duration_millis)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_cash_integration_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dark_theme)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null so a missing tag can be detected after the loop, since 0 or
      // false would be indistinguishable from a real value.
      override fun decode(reader: ProtoReader): DisplayLoyaltyEarnedReward {
        var new_points: Int? = null
        var total_points: Int? = null
        var points_terminology: PointsTerminology? = null
        var new_eligible_reward_tiers: Int? = null
        var total_eligible_reward_tiers: Int? = null
        var unit_name: String? = null
        var is_enrolled: Boolean? = null
        var is_newly_enrolled: Boolean? = null
        var phone_token: String? = null
        var timeout_duration_millis: Int? = null
        var is_cash_integration_enabled: Boolean? = null
        var dark_theme: Boolean? = null
        // forEachTag steps through each field in the input and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later assignment overwrites the earlier
        // one, so the last value wins. Tag 6 and any other unlisted tag fall to the else branch
        // and are preserved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> new_points = ProtoAdapter.INT32.decode(reader)
            2 -> total_points = ProtoAdapter.INT32.decode(reader)
            3 -> points_terminology = PointsTerminology.ADAPTER.decode(reader)
            4 -> new_eligible_reward_tiers = ProtoAdapter.INT32.decode(reader)
            5 -> total_eligible_reward_tiers = ProtoAdapter.INT32.decode(reader)
            7 -> unit_name = ProtoAdapter.STRING.decode(reader)
            8 -> is_enrolled = ProtoAdapter.BOOL.decode(reader)
            9 -> is_newly_enrolled = ProtoAdapter.BOOL.decode(reader)
            10 -> phone_token = ProtoAdapter.STRING.decode(reader)
            11 -> timeout_duration_millis = ProtoAdapter.INT32.decode(reader)
            12 -> is_cash_integration_enabled = ProtoAdapter.BOOL.decode(reader)
            13 -> dark_theme = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Validates after the whole input is read, so field order in the bytes does not matter. If
        // one REQUIRED tag was never seen, decoding throws instead of returning a partial message.
        return DisplayLoyaltyEarnedReward(
          new_points = new_points ?: throw missingRequiredFields(new_points, "new_points"),
          total_points = total_points ?: throw missingRequiredFields(total_points, "total_points"),
          points_terminology = points_terminology ?: throw missingRequiredFields(points_terminology, "points_terminology"),
          new_eligible_reward_tiers = new_eligible_reward_tiers ?: throw missingRequiredFields(new_eligible_reward_tiers, "new_eligible_reward_tiers"),
          total_eligible_reward_tiers = total_eligible_reward_tiers ?: throw missingRequiredFields(total_eligible_reward_tiers, "total_eligible_reward_tiers"),
          unit_name = unit_name ?: throw missingRequiredFields(unit_name, "unit_name"),
          is_enrolled = is_enrolled ?: throw missingRequiredFields(is_enrolled, "is_enrolled"),
          is_newly_enrolled = is_newly_enrolled ?: throw missingRequiredFields(is_newly_enrolled, "is_newly_enrolled"),
          phone_token = phone_token,
          timeout_duration_millis = timeout_duration_millis,
          is_cash_integration_enabled = is_cash_integration_enabled,
          dark_theme = dark_theme ?: throw missingRequiredFields(dark_theme, "dark_theme"),
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which only points_terminology passes through its own adapter's redact.
      // The unknown fields are dropped and every other field keeps its value.
      override fun redact(value: DisplayLoyaltyEarnedReward): DisplayLoyaltyEarnedReward = value.copy(
        points_terminology = PointsTerminology.ADAPTER.redact(value.points_terminology),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable.Creator from ADAPTER, so parcelling reads and writes the same protobuf
     * encoding. A parcel with a REQUIRED field missing therefore fails in the same way decode
     * does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DisplayLoyaltyEarnedReward> = AndroidMessage.newCreator(ADAPTER)
  }
}
