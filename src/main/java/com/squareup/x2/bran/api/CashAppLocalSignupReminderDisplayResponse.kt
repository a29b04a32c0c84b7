/*
 * Models a proto2 response with two optional sub-messages under tags 1 and 2, and converts it to
 * and from the wire format and Android parcels. The sub-messages declare no fields, so their
 * presence alone carries meaning. Each class pairs an immutable value, a mutable Builder and a
 * companion ADAPTER. The adapter sizes, writes, reads and redacts values, and CREATOR routes
 * parcelling through that same adapter. Unrecognised tags are kept as unknownFields bytes at every
 * level, so a decode followed by an encode carries them through unchanged. Both sub-messages may
 * be set at once; nothing here makes them exclusive.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means that sub-message was absent on the wire. The unknownFields parameter holds
 * the raw bytes of tags other than 1 and 2 and is handed to the base class along with ADAPTER.
 */
class CashAppLocalSignupReminderDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER"
  )
  val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse${'$'}ActionTimerExpired#ADAPTER"
  )
  val action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupReminderDisplayResponse, CashAppLocalSignupReminderDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Builds a new instance and takes each argument that is not passed from this one, so copy() with
   * no arguments gives an equal value. The redact method relies on this to replace only some
   * parts.
   */
  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupReminderDisplayResponse = CashAppLocalSignupReminderDisplayResponse(action_primary_clicked,
      action_timer_expired, unknownFields)

  /**
   * The new Builder gets the same sub-message references and the unknown bytes, so calling build()
   * on it without changes yields a value equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality: two responses with the same sub-messages but different
   * retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupReminderDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a value
   * whose hash works out to 0 is recomputed on each call. Fields fold in with a factor of 37, and
   * absent ones count as 0. With unknown hash u and only the timer message set with hash t, the
   * result is (u*37 + 0)*37 + t.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown bytes are never shown, so an empty response prints as
   * CashAppLocalSignupReminderDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalSignupReminderDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Has no declared fields. Decoding it keeps every tag it meets as unknown bytes, and only its
   * presence inside the parent matters.
   */
  class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    fun copy(unknownFields: ByteString = this.unknownFields): ActionPrimaryClicked =
        ActionPrimaryClicked(unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the parent, and based only on the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints ActionPrimaryClicked{}, even when unknown bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionPrimaryClicked{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<ActionPrimaryClicked, Builder>() {
      override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionPrimaryClicked> = object :
          ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionPrimaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Only retained unknown bytes count. An instance decoded from an empty body therefore has
        // size 0, and the parent spends just a key byte and a zero length byte on it.
        override fun encodedSize(value: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to the else branch, so all contents are read as unknown fields and
        // returned by forEachTag.
        override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionPrimaryClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty but non-null instance, so redaction keeps the
        // signal that this action is present.
        override fun redact(value: ActionPrimaryClicked): ActionPrimaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as ActionPrimaryClicked, carried under tag 2: no declared fields, only unknown
   * bytes.
   */
  class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTimerExpired =
        ActionTimerExpired(unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, and based only on the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints ActionTimerExpired{}, whatever unknown bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTimerExpired{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<ActionTimerExpired, Builder>() {
      override fun build(): ActionTimerExpired = ActionTimerExpired(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTimerExpired> = object :
          ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTimerExpired::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired",
        Syntax.PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        override fun encodedSize(value: ActionTimerExpired): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        // With no declared tags, everything read here lands in unknownFields.
        override fun decode(reader: ProtoReader): ActionTimerExpired {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTimerExpired(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes but returns a non-null instance, so the parent's redacted copy
        // still shows that the timer message was present.
        override fun redact(value: ActionTimerExpired): ActionTimerExpired = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTimerExpired> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mutable counterpart of the response. Its fields are public through JvmField for Java callers,
   * and the fluent setters return the same Builder for chaining.
   */
  class Builder : Message.Builder<CashAppLocalSignupReminderDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_timer_expired: ActionTimerExpired? = null

    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder =
        apply {
      this.action_primary_clicked = action_primary_clicked
    }

    fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder = apply {
      this.action_timer_expired = action_timer_expired
    }

    /**
     * Unknown fields added through addUnknownFields, for example by newBuilder, are collected by
     * buildUnknownFields into the new value.
     */
    override fun build(): CashAppLocalSignupReminderDisplayResponse =
        CashAppLocalSignupReminderDisplayResponse(
      action_primary_clicked,
      action_timer_expired,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto2 adapter whose type URL and source path identify the message. It
     * delegates each sub-message to that sub-message's own ADAPTER, chosen by tag.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupReminderDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupReminderDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupReminderDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null field. A set sub-message with no unknown bytes costs
      // 2 bytes: the key (1 shl 3) or 2 = 10 fits in one varint byte and the length 0 in another.
      // With both set and no unknowns, the total is 4.
      override fun encodedSize(value: CashAppLocalSignupReminderDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(2, value.action_timer_expired)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; encodeWithTag writes nothing for a null
      // field.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupReminderDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 2, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to produce the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupReminderDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 2, value.action_timer_expired)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // If a tag appears more than once, each assignment replaces the earlier one, so the last
      // occurrence is kept rather than merged. Tags other than 1 and 2 go to readUnknownField and
      // end up in the unknownFields that forEachTag returns.
      override fun decode(reader: ProtoReader): CashAppLocalSignupReminderDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupReminderDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_timer_expired = action_timer_expired,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message passes through its own redact and absent ones stay null. Unknown
      // bytes are cleared at both levels.
      override fun redact(value: CashAppLocalSignupReminderDisplayResponse):
          CashAppLocalSignupReminderDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so the parcel form follows the proto encoding,
     * unknown bytes included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupReminderDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
