/*
 * Carries one secure touch analytics record as a proto2 Wire message with tags 1 to 7: five
 * required fields and two optional strings. It converts the record between Kotlin objects,
 * protobuf bytes and Android parcels. Instances are immutable, so changes go through copy or
 * through newBuilder, whose Builder holds nullable fields and checks the required ones in build.
 * The companion ADAPTER does all byte work: encodedSize and both encode methods write the same
 * fields, and decode rebuilds an instance. Decode keeps tags it does not recognise as
 * unknownFields, so they survive a decode and encode round trip, and CREATOR reuses ADAPTER for
 * Parcelable.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Analytics event describing secure touch activity.
 */
public class LogSecureTouchAnalyticsEvent(
    squid_secure_touch_events_attempt_number: Int,
    squid_secure_touch_events_event_type: String,
    squid_secure_touch_events_event_value: String? = null,
    squid_secure_touch_events_message: String? = null,
    squid_secure_touch_events_seller_locale: String,
    squid_secure_touch_events_session_id: String,
    squid_secure_touch_events_version: Int,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogSecureTouchAnalyticsEvent, LogSecureTouchAnalyticsEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, required: build and decode both throw if it was never set. Because it is a Kotlin Int,
   * the constructor cannot receive null, but any value is accepted, including 0 or negatives. A
   * negative int32 costs a ten byte varint on the wire.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    tag = 1
  )
  public val squid_secure_touch_events_attempt_number: Int = squid_secure_touch_events_attempt_number

  /**
   * The type of secure touch event that was triggered.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    tag = 2
  )
  /**
   * Required tag 2. An empty string passes, because build and decode check only that the field is
   * present.
   */
  public val squid_secure_touch_events_event_type: String = squid_secure_touch_events_event_type

  /**
   * The value associated with the secure touch event type.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 3
  )
  /**
   * Optional tag 3. Null means absent: the adapter writes no bytes for it, it adds nothing to
   * encodedSize, and toString leaves it out.
   */
  public val squid_secure_touch_events_event_value: String? = squid_secure_touch_events_event_value

  /**
   * A more descriptive name for the event type.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 4
  )
  public val squid_secure_touch_events_message: String? = squid_secure_touch_events_message

  /**
   * The locale of the seller that triggered the secure touch events.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    tag = 5
  )
  public val squid_secure_touch_events_seller_locale: String = squid_secure_touch_events_seller_locale

  /**
   * The payment session id.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    tag = 6
  )
  /**
   * Required tag 6. Redact keeps this value, since redact clears only unknownFields.
   */
  public val squid_secure_touch_events_session_id: String = squid_secure_touch_events_session_id

  /**
   * The secure touch integration version.
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    tag = 7
  )
  /**
   * Required tag 7, the last known field in forward encoding. As an INT32 varint, a version from 0
   * to 127 takes one byte after its one byte tag.
   */
  public val squid_secure_touch_events_version: Int = squid_secure_touch_events_version

  /**
   * Copies every field and the raw unknownFields into a fresh Builder. Calling build() on an
   * unchanged builder therefore yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.squid_secure_touch_events_attempt_number = squid_secure_touch_events_attempt_number
    builder.squid_secure_touch_events_event_type = squid_secure_touch_events_event_type
    builder.squid_secure_touch_events_event_value = squid_secure_touch_events_event_value
    builder.squid_secure_touch_events_message = squid_secure_touch_events_message
    builder.squid_secure_touch_events_seller_locale = squid_secure_touch_events_seller_locale
    builder.squid_secure_touch_events_session_id = squid_secure_touch_events_session_id
    builder.squid_secure_touch_events_version = squid_secure_touch_events_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields too. Two events with the same seven fields but different unrecognised
   * bytes from decode are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogSecureTouchAnalyticsEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (squid_secure_touch_events_attempt_number != other.squid_secure_touch_events_attempt_number) return false
    if (squid_secure_touch_events_event_type != other.squid_secure_touch_events_event_type) return false
    if (squid_secure_touch_events_event_value != other.squid_secure_touch_events_event_value) return false
    if (squid_secure_touch_events_message != other.squid_secure_touch_events_message) return false
    if (squid_secure_touch_events_seller_locale != other.squid_secure_touch_events_seller_locale) return false
    if (squid_secure_touch_events_session_id != other.squid_secure_touch_events_session_id) return false
    if (squid_secure_touch_events_version != other.squid_secure_touch_events_version) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and treats 0 as not yet computed, so a
   * combination that happens to hash to 0 is recomputed on every call. Null optional strings
   * contribute 0 through Kotlin's nullable hashCode. Each step multiplies by 37 and adds the next
   * field, in the same order that equals checks them.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + squid_secure_touch_events_attempt_number.hashCode()
      result = result * 37 + squid_secure_touch_events_event_type.hashCode()
      result = result * 37 + squid_secure_touch_events_event_value.hashCode()
      result = result * 37 + squid_secure_touch_events_message.hashCode()
      result = result * 37 + squid_secure_touch_events_seller_locale.hashCode()
      result = result * 37 + squid_secure_touch_events_session_id.hashCode()
      result = result * 37 + squid_secure_touch_events_version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Produces "LogSecureTouchAnalyticsEvent{...}" from name=value pairs joined with ", ". It skips
   * null optional strings, passes string values through sanitize, and never shows unknownFields.
   * For example, an event with no optional fields yields exactly five pairs.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "squid_secure_touch_events_attempt_number=$squid_secure_touch_events_attempt_number"
    result += """squid_secure_touch_events_event_type=${sanitize(squid_secure_touch_events_event_type)}"""
    if (squid_secure_touch_events_event_value != null) result += """squid_secure_touch_events_event_value=${sanitize(squid_secure_touch_events_event_value)}"""
    if (squid_secure_touch_events_message != null) result += """squid_secure_touch_events_message=${sanitize(squid_secure_touch_events_message)}"""
    result += """squid_secure_touch_events_seller_locale=${sanitize(squid_secure_touch_events_seller_locale)}"""
    result += """squid_secure_touch_events_session_id=${sanitize(squid_secure_touch_events_session_id)}"""
    result += "squid_secure_touch_events_version=$squid_secure_touch_events_version"
    return result.joinToString(prefix = "LogSecureTouchAnalyticsEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. So copy(squid_secure_touch_events_version = 2)
   * changes only that field and keeps the existing unknownFields.
   */
  public fun copy(
    squid_secure_touch_events_attempt_number: Int = this.squid_secure_touch_events_attempt_number,
    squid_secure_touch_events_event_type: String = this.squid_secure_touch_events_event_type,
    squid_secure_touch_events_event_value: String? = this.squid_secure_touch_events_event_value,
    squid_secure_touch_events_message: String? = this.squid_secure_touch_events_message,
    squid_secure_touch_events_seller_locale: String = this.squid_secure_touch_events_seller_locale,
    squid_secure_touch_events_session_id: String = this.squid_secure_touch_events_session_id,
    squid_secure_touch_events_version: Int = this.squid_secure_touch_events_version,
    unknownFields: ByteString = this.unknownFields
  ): LogSecureTouchAnalyticsEvent = LogSecureTouchAnalyticsEvent(squid_secure_touch_events_attempt_number,
      squid_secure_touch_events_event_type, squid_secure_touch_events_event_value,
      squid_secure_touch_events_message, squid_secure_touch_events_seller_locale,
      squid_secure_touch_events_session_id, squid_secure_touch_events_version, unknownFields)

  /**
   * Mutable staging area with no checks until build(): any field may be null, and each setter
   * returns the same Builder for chaining.
   */
  public class Builder :
      Message.Builder<LogSecureTouchAnalyticsEvent, Builder>() {
    // Nullable so that build() can tell an unset required field from a set one; a value of 0
    // counts as set.
    @JvmField
    public var squid_secure_touch_events_attempt_number: Int? = null

    @JvmField
    public var squid_secure_touch_events_event_type: String? = null

    @JvmField
    public var squid_secure_touch_events_event_value: String? = null

    @JvmField
    public var squid_secure_touch_events_message: String? = null

    @JvmField
    public var squid_secure_touch_events_seller_locale: String? = null

    @JvmField
    public var squid_secure_touch_events_session_id: String? = null

    @JvmField
    public var squid_secure_touch_events_version: Int? = null

    // Takes a non-null Int, so this setter cannot clear the field. Only direct assignment to the
    // public field can set it back to null.
    public fun squid_secure_touch_events_attempt_number(squid_secure_touch_events_attempt_number: Int): Builder =
        apply {
      this.squid_secure_touch_events_attempt_number = squid_secure_touch_events_attempt_number
    }

    public fun squid_secure_touch_events_event_type(squid_secure_touch_events_event_type: String):
        Builder = apply {
      this.squid_secure_touch_events_event_type = squid_secure_touch_events_event_type
    }

    // Accepts null, which clears the value so the built event omits tag 3.
    public fun squid_secure_touch_events_event_value(squid_secure_touch_events_event_value: String?):
        Builder = apply {
      this.squid_secure_touch_events_event_value = squid_secure_touch_events_event_value
    }

    public fun squid_secure_touch_events_message(squid_secure_touch_events_message: String?):
        Builder = apply {
      this.squid_secure_touch_events_message = squid_secure_touch_events_message
    }

    public fun squid_secure_touch_events_seller_locale(squid_secure_touch_events_seller_locale:
        String): Builder = apply {
      this.squid_secure_touch_events_seller_locale = squid_secure_touch_events_seller_locale
    }

    public fun squid_secure_touch_events_session_id(squid_secure_touch_events_session_id: String):
        Builder = apply {
      this.squid_secure_touch_events_session_id = squid_secure_touch_events_session_id
    }

    public fun squid_secure_touch_events_version(squid_secure_touch_events_version: Int): Builder =
        apply {
      this.squid_secure_touch_events_version = squid_secure_touch_events_version
    }

    // Checks the required fields in declaration order: attempt number, event type, seller locale,
    // session id, version. It throws the exception returned by missingRequiredFields for the first
    // one still null, so only that field is named. The unknownFields come from earlier
    // addUnknownFields calls, such as the one in newBuilder.
    public override fun build(): LogSecureTouchAnalyticsEvent {
      return LogSecureTouchAnalyticsEvent(
        squid_secure_touch_events_attempt_number =
            squid_secure_touch_events_attempt_number ?: throw missingRequiredFields(
            squid_secure_touch_events_attempt_number, "squid_secure_touch_events_attempt_number"),
        squid_secure_touch_events_event_type = squid_secure_touch_events_event_type ?:
            throw missingRequiredFields(squid_secure_touch_events_event_type,
            "squid_secure_touch_events_event_type"),
        squid_secure_touch_events_event_value = squid_secure_touch_events_event_value,
        squid_secure_touch_events_message = squid_secure_touch_events_message,
        squid_secure_touch_events_seller_locale = squid_secure_touch_events_seller_locale ?:
            throw missingRequiredFields(squid_secure_touch_events_seller_locale,
            "squid_secure_touch_events_seller_locale"),
        squid_secure_touch_events_session_id = squid_secure_touch_events_session_id ?:
            throw missingRequiredFields(squid_secure_touch_events_session_id,
            "squid_secure_touch_events_session_id"),
        squid_secure_touch_events_version = squid_secure_touch_events_version ?:
            throw missingRequiredFields(squid_secure_touch_events_version,
            "squid_secure_touch_events_version"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * The single adapter used by the constructor, CREATOR and all encoding. It is declared
     * LENGTH_DELIMITED because an event nested in another message is written as a length-prefixed
     * block.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LogSecureTouchAnalyticsEvent> = object :
        ProtoAdapter<LogSecureTouchAnalyticsEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogSecureTouchAnalyticsEvent::class, 
      "type.googleapis.com/squareup.comms.LogSecureTouchAnalyticsEvent", 
      PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Must agree with encode byte for byte, because writers use it for length prefixes. For
      // example, attempt number 3 costs 2 bytes (tag plus one varint byte) and seller locale
      // "en_US" costs 7 bytes (tag, length, five characters). Null optional strings add 0.
      public override fun encodedSize(`value`: LogSecureTouchAnalyticsEvent): Int {
        var size = value.unknownFields.size
        size += INT32.encodedSizeWithTag(1, value.squid_secure_touch_events_attempt_number)
        size += STRING.encodedSizeWithTag(2, value.squid_secure_touch_events_event_type)
        size += STRING.encodedSizeWithTag(3, value.squid_secure_touch_events_event_value)
        size += STRING.encodedSizeWithTag(4, value.squid_secure_touch_events_message)
        size += STRING.encodedSizeWithTag(5, value.squid_secure_touch_events_seller_locale)
        size += STRING.encodedSizeWithTag(6, value.squid_secure_touch_events_session_id)
        size += INT32.encodedSizeWithTag(7, value.squid_secure_touch_events_version)
        return size
      }

      // Writes tags 1 to 7 in ascending order and then appends unknownFields unchanged, so
      // unrecognised tags always follow the known ones in the output.
      public override fun encode(writer: ProtoWriter, `value`: LogSecureTouchAnalyticsEvent) {
        INT32.encodeWithTag(writer, 1, value.squid_secure_touch_events_attempt_number)
        STRING.encodeWithTag(writer, 2, value.squid_secure_touch_events_event_type)
        STRING.encodeWithTag(writer, 3, value.squid_secure_touch_events_event_value)
        STRING.encodeWithTag(writer, 4, value.squid_secure_touch_events_message)
        STRING.encodeWithTag(writer, 5, value.squid_secure_touch_events_seller_locale)
        STRING.encodeWithTag(writer, 6, value.squid_secure_touch_events_session_id)
        INT32.encodeWithTag(writer, 7, value.squid_secure_touch_events_version)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order:
      // unknownFields first and tag 1 last. This produces the same byte order as the forward
      // encode. Changing the order in one encode method without the other would make their outputs
      // differ.
      public override fun encode(writer: ReverseProtoWriter, `value`: LogSecureTouchAnalyticsEvent) {
        writer.writeBytes(value.unknownFields)
        INT32.encodeWithTag(writer, 7, value.squid_secure_touch_events_version)
        STRING.encodeWithTag(writer, 6, value.squid_secure_touch_events_session_id)
        STRING.encodeWithTag(writer, 5, value.squid_secure_touch_events_seller_locale)
        STRING.encodeWithTag(writer, 4, value.squid_secure_touch_events_message)
        STRING.encodeWithTag(writer, 3, value.squid_secure_touch_events_event_value)
        STRING.encodeWithTag(writer, 2, value.squid_secure_touch_events_event_type)
        INT32.encodeWithTag(writer, 1, value.squid_secure_touch_events_attempt_number)
      }

      // Every local starts as null so that absence can be detected after the loop finishes.
      public override fun decode(reader: ProtoReader): LogSecureTouchAnalyticsEvent {
        var squid_secure_touch_events_attempt_number: Int? = null
        var squid_secure_touch_events_event_type: String? = null
        var squid_secure_touch_events_event_value: String? = null
        var squid_secure_touch_events_message: String? = null
        var squid_secure_touch_events_seller_locale: String? = null
        var squid_secure_touch_events_session_id: String? = null
        var squid_secure_touch_events_version: Int? = null
        // forEachTag reads tags until the end of the message and returns the bytes that
        // readUnknownField collected for unmatched tags. If a tag appears twice, the later value
        // replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> squid_secure_touch_events_attempt_number = INT32.decode(reader)
            2 -> squid_secure_touch_events_event_type = STRING.decode(reader)
            3 -> squid_secure_touch_events_event_value = STRING.decode(reader)
            4 -> squid_secure_touch_events_message = STRING.decode(reader)
            5 -> squid_secure_touch_events_seller_locale = STRING.decode(reader)
            6 -> squid_secure_touch_events_session_id = STRING.decode(reader)
            7 -> squid_secure_touch_events_version = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Applies the same required-field check as Builder.build. A message missing any of tags 1,
        // 2, 5, 6 or 7 fails to decode instead of yielding defaults.
        return LogSecureTouchAnalyticsEvent(
          squid_secure_touch_events_attempt_number =
              squid_secure_touch_events_attempt_number ?: throw missingRequiredFields(
              squid_secure_touch_events_attempt_number, "squid_secure_touch_events_attempt_number"),
          squid_secure_touch_events_event_type = squid_secure_touch_events_event_type ?:
              throw missingRequiredFields(squid_secure_touch_events_event_type,
              "squid_secure_touch_events_event_type"),
          squid_secure_touch_events_event_value = squid_secure_touch_events_event_value,
          squid_secure_touch_events_message = squid_secure_touch_events_message,
          squid_secure_touch_events_seller_locale = squid_secure_touch_events_seller_locale ?:
              throw missingRequiredFields(squid_secure_touch_events_seller_locale,
              "squid_secure_touch_events_seller_locale"),
          squid_secure_touch_events_session_id = squid_secure_touch_events_session_id ?:
              throw missingRequiredFields(squid_secure_touch_events_session_id,
              "squid_secure_touch_events_session_id"),
          squid_secure_touch_events_version = squid_secure_touch_events_version ?:
              throw missingRequiredFields(squid_secure_touch_events_version,
              "squid_secure_touch_events_version"),
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields. Every declared field, including session id, locale and message,
      // comes back unchanged.
      public override fun redact(`value`: LogSecureTouchAnalyticsEvent): LogSecureTouchAnalyticsEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel conversion goes through ADAPTER, so a parcelled event uses the same encoding and the
     * same required-field checks as decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LogSecureTouchAnalyticsEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
