/*
 * Defines a proto2 message that the UI posts back to report one user action: an Up click with no
 * payload, or a Next click that carries the typed email string. Both action fields are nullable,
 * and nothing here stops both or neither from being set, so readers must check each one. Each
 * message class is immutable and pairs with a mutable Builder and a companion ADAPTER that owns
 * all wire encoding, decoding and redaction. Decoding keeps unrecognized tags as raw bytes in
 * unknownFields so that re-encoding passes them through unchanged, while redact throws them away.
 * CREATOR lets Android parcel each message through that same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Posted back from the UI to the backend to determine which user action has happened.
 */
class CardOnFileEmailDisplayResponse(
  /**
   * Notifies the Bran that the user has clicked the Up button.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse${'$'}OnUpButtonClicked#ADAPTER"
  )
  val on_up_button_clicked: OnUpButtonClicked? = null,
  /**
   * Notifies the Bran that the user has clicked the Next button.
   * Will contain the entered email string.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse${'$'}OnNextClicked#ADAPTER"
  )
  val on_next_clicked: OnNextClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileEmailDisplayResponse, CardOnFileEmailDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both actions and the unknown bytes, so build() on an untouched builder returns a
   * message equal to this one; because the fields are vals, later builder changes never reach this
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_up_button_clicked = on_up_button_clicked
    builder.on_next_clicked = on_next_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two responses with the same actions but different
   * unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileEmailDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_up_button_clicked != other.on_up_button_clicked) return false
    if (on_next_clicked != other.on_next_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
   * hash that really is 0 is recomputed on every call. With both actions null, each step adds 0,
   * so the result is the unknownFields hash times 37 times 37, which is 1369 times that hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_up_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_next_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null actions are printed, so a response with no action shows as
   * CardOnFileEmailDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_up_button_clicked != null) result += """on_up_button_clicked=$on_up_button_clicked"""
    if (on_next_clicked != null) result += """on_next_clicked=$on_next_clicked"""
    return result.joinToString(prefix = "CardOnFileEmailDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes; the unknown
   * bytes carry over unless replaced.
   */
  fun copy(
    on_up_button_clicked: OnUpButtonClicked? = this.on_up_button_clicked,
    on_next_clicked: OnNextClicked? = this.on_next_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileEmailDisplayResponse = CardOnFileEmailDisplayResponse(on_up_button_clicked,
      on_next_clicked, unknownFields)

  /**
   * Notifies the Bran that the user has clicked the Up button.
   */
  class OnUpButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnUpButtonClicked, OnUpButtonClicked.Builder>(ADAPTER, unknownFields) {
    // This message declares no fields, so the builder can only carry the unknown bytes.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnUpButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer class, this hash is not cached and is recomputed from the unknown bytes on
    // every call.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list is never filled, so the output is always OnUpButtonClicked{}, whatever unknown
    // bytes are held.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnUpButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnUpButtonClicked =
        OnUpButtonClicked(unknownFields)

    class Builder : Message.Builder<OnUpButtonClicked, Builder>() {
      override fun build(): OnUpButtonClicked = OnUpButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnUpButtonClicked> = object: ProtoAdapter<OnUpButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnUpButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse.OnUpButtonClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_email_display.proto"
      ) {
        // The size is just the unknown byte count, usually 0. Inside the parent,
        // encodedSizeWithTag still adds a tag and a zero length prefix for a non-null value, so
        // the click is sent even though its body is empty.
        override fun encodedSize(value: OnUpButtonClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unrecognized here, so each one is stored as raw bytes and the decoded click
        // keeps them.
        override fun decode(reader: ProtoReader): OnUpButtonClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnUpButtonClicked(unknownFields)
        }

        // With no declared fields, redacting leaves an empty click that still marks the action as
        // present.
        override fun redact(value: OnUpButtonClicked): OnUpButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are written and read through ADAPTER, so a parceled message round-trips its
       * unknown bytes as well.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnUpButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Notifies the Bran that the user has clicked the Next button.
   * Will contain the entered email string.
   */
  class OnNextClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val email: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnNextClicked, OnNextClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the email and unknown bytes, so build() on an untouched builder yields an equal
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.email = email
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnNextClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (email != other.email) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (email?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The email goes through Wire's sanitize before it is joined, so characters like commas or
      // braces in user input cannot break the brace-and-comma layout.
      if (email != null) result += """email=${sanitize(email)}"""
      return result.joinToString(prefix = "OnNextClicked{", separator = ", ", postfix = "}")
    }

    fun copy(email: String? = this.email, unknownFields: ByteString = this.unknownFields):
        OnNextClicked = OnNextClicked(email, unknownFields)

    class Builder : Message.Builder<OnNextClicked, Builder>() {
      var email: String? = null

      fun email(email: String?): Builder {
        this.email = email
        return this
      }

      // A builder whose email was never set builds a message with a null email, which encodes to
      // no field 1.
      override fun build(): OnNextClicked {
        return OnNextClicked(
          email = email,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnNextClicked> = object: ProtoAdapter<OnNextClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnNextClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse.OnNextClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_email_display.proto"
      ) {
        override fun encodedSize(value: OnNextClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          return size
        }

        // The forward writer emits field 1 first and then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnNextClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backward, so the writes come in the
        // opposite order to the forward encode. The resulting bytes match the forward encoding:
        // field 1 first, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnNextClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        }

        // If tag 1 appears more than once, the last value wins. Any other tag is kept in
        // unknownFields.
        override fun decode(reader: ProtoReader): OnNextClicked {
          var email: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> email = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnNextClicked(
            email = email,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; the email is not a redacted field, so it stays in
        // the redacted copy and in anything logged from it.
        override fun redact(value: OnNextClicked): OnNextClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnNextClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A mutable counterpart used to assemble a response one action at a time; each setter returns
   * the same builder, so calls can be chained.
   */
  class Builder : Message.Builder<CardOnFileEmailDisplayResponse, Builder>() {
    var on_up_button_clicked: OnUpButtonClicked? = null

    var on_next_clicked: OnNextClicked? = null

    /**
     * Notifies the Bran that the user has clicked the Up button.
     */
    fun on_up_button_clicked(on_up_button_clicked: OnUpButtonClicked?): Builder {
      this.on_up_button_clicked = on_up_button_clicked
      return this
    }

    /**
     * Notifies the Bran that the user has clicked the Next button.
     * Will contain the entered email string.
     */
    fun on_next_clicked(on_next_clicked: OnNextClicked?): Builder {
      this.on_next_clicked = on_next_clicked
      return this
    }

    /**
     * Nothing checks that exactly one action is set, so an empty or doubly set response builds
     * without error.
     */
    override fun build(): CardOnFileEmailDisplayResponse = CardOnFileEmailDisplayResponse(
      on_up_button_clicked = on_up_button_clicked,
      on_next_clicked = on_next_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileEmailDisplayResponse> = object:
        ProtoAdapter<CardOnFileEmailDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileEmailDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_email_display.proto"
    ) {
      // Each null action adds 0, so a response with no action and no unknown bytes encodes to zero
      // bytes.
      override fun encodedSize(value: CardOnFileEmailDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnUpButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_up_button_clicked)
        size += OnNextClicked.ADAPTER.encodedSizeWithTag(2, value.on_next_clicked)
        return size
      }

      // Fields are written in tag order, 1 then 2, and the unknown bytes go last; the reverse
      // encode below must write the same three parts in the opposite order to give the same bytes.
      override fun encode(writer: ProtoWriter, value: CardOnFileEmailDisplayResponse) {
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
        OnNextClicked.ADAPTER.encodeWithTag(writer, 2, value.on_next_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardOnFileEmailDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnNextClicked.ADAPTER.encodeWithTag(writer, 2, value.on_next_clicked)
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
      }

      // Both tags may be present and both are kept. A repeated tag replaces the earlier nested
      // message instead of merging with it.
      override fun decode(reader: ProtoReader): CardOnFileEmailDisplayResponse {
        var on_up_button_clicked: OnUpButtonClicked? = null
        var on_next_clicked: OnNextClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_up_button_clicked = OnUpButtonClicked.ADAPTER.decode(reader)
            2 -> on_next_clicked = OnNextClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileEmailDisplayResponse(
          on_up_button_clicked = on_up_button_clicked,
          on_next_clicked = on_next_clicked,
          unknownFields = unknownFields
        )
      }

      // Each nested action is redacted through its own adapter, which clears its unknown bytes as
      // well. Null actions stay null, and the typed email survives.
      override fun redact(value: CardOnFileEmailDisplayResponse): CardOnFileEmailDisplayResponse =
          value.copy(
        on_up_button_clicked = value.on_up_button_clicked?.let(OnUpButtonClicked.ADAPTER::redact),
        on_next_clicked = value.on_next_clicked?.let(OnNextClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFileEmailDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 so Java serialization of this message class uses a stable, explicit version ID.
     */
    private const val serialVersionUID: Long = 0L
  }
}
