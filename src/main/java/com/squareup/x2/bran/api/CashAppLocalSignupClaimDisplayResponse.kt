/*
 * Wire-generated proto2 message recording how the user left the cash_app_local_signup_display
 * screen, as three optional nested messages: primary action clicked (tag 1), secondary action
 * clicked (tag 2) or timer expired (tag 3). None of the three nested types declares fields of its
 * own, so each one's presence is the only signal it carries, plus any unknown bytes it keeps. The
 * companion ADAPTER does all encoding, decoding, sizing and redaction by delegating each tag to
 * the nested type's ADAPTER, and CREATOR reuses that adapter for Android Parcelable support.
 * Builder and newBuilder convert in both directions, and unknown fields are carried through each
 * path so data from newer schemas survives a round trip.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Response message of the `cash_app_local_signup_display` display.
 */
class CashAppLocalSignupClaimDisplayResponse(
  action_primary_clicked: ActionPrimaryClicked? = null,
  action_secondary_clicked: ActionSecondaryClicked? = null,
  action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupClaimDisplayResponse, CashAppLocalSignupClaimDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string names the nested class by its JVM binary name; the ${'$'} template yields a
   * literal dollar sign, so reflection-based Wire code can find ActionPrimaryClicked.ADAPTER for
   * tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER"
  )
  /**
   * Null means tag 1 was absent on the wire; the encoder then writes nothing for this field.
   */
  @JvmField
  val action_primary_clicked: ActionPrimaryClicked? = action_primary_clicked

  /**
   * Tag 2 uses the same binary-name pattern to point at ActionSecondaryClicked.ADAPTER.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionSecondaryClicked#ADAPTER"
  )
  @JvmField
  val action_secondary_clicked: ActionSecondaryClicked? = action_secondary_clicked

  /**
   * Tag 3 points at ActionTimerExpired.ADAPTER.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionTimerExpired#ADAPTER"
  )
  @JvmField
  val action_timer_expired: ActionTimerExpired? = action_timer_expired

  /**
   * Copies all three fields and the unknown bytes, so calling build() on the result yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_secondary_clicked = action_secondary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two responses with the same actions set but different
   * preserved bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupClaimDisplayResponse) return false
    if (this.unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_secondary_clicked != other.action_secondary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed; a hash
   * that really is 0 is therefore recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, with 0 for null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_secondary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a response with no action set prints as
   * CashAppLocalSignupClaimDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_secondary_clicked != null) result += """action_secondary_clicked=$action_secondary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalSignupClaimDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(action_timer_expired = null) clears
   * just that field and keeps the rest, unknown fields included.
   */
  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_secondary_clicked: ActionSecondaryClicked? = this.action_secondary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupClaimDisplayResponse = CashAppLocalSignupClaimDisplayResponse(action_primary_clicked, action_secondary_clicked, action_timer_expired, unknownFields)

  /**
   * Empty message; an instance's presence in the parent is what records a primary-button click,
   * and its only state is any unknown bytes read from the wire.
   */
  class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (this.unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the parent, the hash is not cached; it is just the hash of the unknown bytes.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list is always empty, so this prints ActionPrimaryClicked{} even when unknown bytes are
    // present.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionPrimaryClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionPrimaryClicked = ActionPrimaryClicked(unknownFields)

    // Has no setters; build() only packages unknown fields added through the base builder.
    class Builder : Message.Builder<ActionPrimaryClicked, Builder>() {
      override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(
        buildUnknownFields()
      )
    }

    companion object {
      /**
       * Length-delimited because the parent embeds this message as a sub-message under a field
       * tag.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionPrimaryClicked> = object : ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionPrimaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionPrimaryClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // With no declared fields, the size is just the length of the preserved unknown bytes, so
        // a freshly built instance measures 0.
        override fun encodedSize(value: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end; with only one block to write, order
        // does not matter here.
        override fun encode(writer: ReverseProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known to this message, so every field read before the end marker (-1) goes
        // into the unknown-field buffer, which endMessageAndGetUnknownFields then returns.
        override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return ActionPrimaryClicked(reader.endMessageAndGetUnknownFields(token))
        }

        // Redaction drops the unknown bytes, so the result is always equal to
        // ActionPrimaryClicked().
        override fun redact(value: ActionPrimaryClicked): ActionPrimaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are written and read by encoding through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version for Java serialization of this message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Empty message recording a secondary-button click; it has the same structure and behavior as
   * ActionPrimaryClicked, under its own type URL.
   */
  class ActionSecondaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionSecondaryClicked, ActionSecondaryClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionSecondaryClicked) return false
      if (this.unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionSecondaryClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionSecondaryClicked = ActionSecondaryClicked(unknownFields)

    class Builder : Message.Builder<ActionSecondaryClicked, Builder>() {
      override fun build(): ActionSecondaryClicked = ActionSecondaryClicked(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionSecondaryClicked> = object : ProtoAdapter<ActionSecondaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionSecondaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionSecondaryClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        override fun encodedSize(value: ActionSecondaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is kept as unknown, since this type declares no fields.
        override fun decode(reader: ProtoReader): ActionSecondaryClicked {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return ActionSecondaryClicked(reader.endMessageAndGetUnknownFields(token))
        }

        // Returns an instance with no unknown bytes.
        override fun redact(value: ActionSecondaryClicked): ActionSecondaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionSecondaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Empty message recording that the display's timer ran out before any button was pressed; it has
   * the same structure as the two click messages.
   */
  class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (this.unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTimerExpired{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionTimerExpired = ActionTimerExpired(unknownFields)

    class Builder : Message.Builder<ActionTimerExpired, Builder>() {
      override fun build(): ActionTimerExpired = ActionTimerExpired(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTimerExpired> = object : ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTimerExpired::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionTimerExpired",
        PROTO_2,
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

        // Reads everything into unknown fields, up to the -1 end marker.
        override fun decode(reader: ProtoReader): ActionTimerExpired {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return ActionTimerExpired(reader.endMessageAndGetUnknownFields(token))
        }

        // Clearing unknown fields is all the redaction this type can do.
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
   * Mutable counterpart used by newBuilder() and by Java callers; fields start null, and build()
   * does not check which ones are set.
   */
  class Builder : Message.Builder<CashAppLocalSignupClaimDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_secondary_clicked: ActionSecondaryClicked? = null

    @JvmField
    var action_timer_expired: ActionTimerExpired? = null

    /**
     * Each setter returns this builder through apply, so calls chain, for example
     * Builder().action_timer_expired(ActionTimerExpired()).build().
     */
    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?) = apply {
      this.action_primary_clicked = action_primary_clicked
    }

    fun action_secondary_clicked(action_secondary_clicked: ActionSecondaryClicked?) = apply {
      this.action_secondary_clicked = action_secondary_clicked
    }

    fun action_timer_expired(action_timer_expired: ActionTimerExpired?) = apply {
      this.action_timer_expired = action_timer_expired
    }

    /**
     * Unknown fields collected through the base builder (for example by newBuilder) are passed
     * into the new message.
     */
    override fun build(): CashAppLocalSignupClaimDisplayResponse = CashAppLocalSignupClaimDisplayResponse(
      action_primary_clicked,
      action_secondary_clicked,
      action_timer_expired,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single source of wire behavior for the parent; the type URL and proto path identify this
     * message when it is packed or described elsewhere.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupClaimDisplayResponse> = object : ProtoAdapter<CashAppLocalSignupClaimDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupClaimDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse",
      PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Null fields add 0. Example: only action_primary_clicked set to an empty instance gives 1
      // key byte (tag 1, length-delimited) plus 1 length byte plus 0 body bytes, for a total of 2.
      override fun encodedSize(value: CashAppLocalSignupClaimDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2, value.action_secondary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(3, value.action_timer_expired)
        return size
      }

      // The forward writer emits fields in tag order 1, 2, 3 and then the unknown bytes; a null
      // field writes nothing.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupClaimDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the steps run in the opposite order to encode(ProtoWriter)
      // and still produce the same byte layout: tags 1, 2, 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupClaimDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Locals start null, so a tag missing from the input leaves its field null; if a tag appears
      // twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): CashAppLocalSignupClaimDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_secondary_clicked: ActionSecondaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message; tags other than 1 to 3 are buffered as unknown
          // fields instead of failing.
          when (tag) {
            -1 -> break
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_secondary_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            3 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must run after the loop has consumed every tag, because the token from beginMessage
        // bounds this message inside the enclosing stream.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)

        return CashAppLocalSignupClaimDisplayResponse(
          action_primary_clicked,
          action_secondary_clicked,
          action_timer_expired,
          unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and drops this message's
      // unknown bytes, so no unrecognized data is kept at any level.
      override fun redact(value: CashAppLocalSignupClaimDisplayResponse): CashAppLocalSignupClaimDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_secondary_clicked = value.action_secondary_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android pass the response through Parcels by way of ADAPTER encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupClaimDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version shared by the message's Java serialization path.
     */
    private const val serialVersionUID: Long = 0L
  }
}
