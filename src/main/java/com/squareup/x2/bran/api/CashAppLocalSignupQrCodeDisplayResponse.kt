/*
 * Defines a proto2 message type with two optional nested messages at tags 1 and 2, built on the
 * Wire runtime and Android Parcelable support. Neither nested message declares fields, so the
 * information it carries is whether each one is present. Any bytes inside them are kept as unknown
 * fields. Conversion to and from bytes goes through each class's companion ADAPTER. Decoding reads
 * tags and hands each known tag to the nested adapter, while encoding writes the same tags with
 * either a forward or a reverse writer. Builders and copy() rebuild instances without mutating
 * them, and CREATOR parcels each class by running it through its ADAPTER.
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
 * Both fields may be set at once or both may be null; nothing here enforces that only one is
 * present. With both null, the encoding holds only the preserved unknown bytes.
 */
class CashAppLocalSignupQrCodeDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse${'$'}ActionPhoneClicked#ADAPTER"
  )
  public val action_phone_clicked: ActionPhoneClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse${'$'}ActionDoneClicked#ADAPTER"
  )
  public val action_done_clicked: ActionDoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupQrCodeDisplayResponse,
    CashAppLocalSignupQrCodeDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the known fields and the preserved unknown bytes, so that newBuilder().build() yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_phone_clicked = action_phone_clicked
    builder.action_done_clicked = action_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved unknown data are not equal.
    return other is CashAppLocalSignupQrCodeDisplayResponse && unknownFields == other.unknownFields
        && action_phone_clicked == other.action_phone_clicked
        && action_done_clicked == other.action_done_clicked
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really computes to 0 is just recomputed on each call, which stays correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields contribute 0. For example, with both fields null the result is
      // unknownFields.hashCode() * 37 * 37.
      result = result * 37 + (action_phone_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknown bytes are never printed, so a message with both fields
    // null prints as "CashAppLocalSignupQrCodeDisplayResponse{}".
    if (action_phone_clicked != null) result += """action_phone_clicked=$action_phone_clicked"""
    if (action_done_clicked != null) result += """action_done_clicked=$action_done_clicked"""
    return result.joinToString(prefix = "CashAppLocalSignupQrCodeDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy() with no arguments returns an equal
   * but separate instance.
   */
  public fun copy(
    action_phone_clicked: ActionPhoneClicked? = this.action_phone_clicked,
    action_done_clicked: ActionDoneClicked? = this.action_done_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupQrCodeDisplayResponse = CashAppLocalSignupQrCodeDisplayResponse(
      action_phone_clicked = action_phone_clicked, action_done_clicked = action_done_clicked, unknownFields =
      unknownFields)

  /**
   * Has no declared fields, so whether an instance is present in the parent message is the
   * meaningful data. Any bytes found inside it are held only as unknown fields.
   */
  public class ActionPhoneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPhoneClicked, ActionPhoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      return other is ActionPhoneClicked && unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty here, so the result is always "ActionPhoneClicked{}" whatever
      // unknown bytes are held.
      return result.joinToString(prefix = "ActionPhoneClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionPhoneClicked =
        ActionPhoneClicked(unknownFields = unknownFields)

    /**
     * Builder for [ActionPhoneClicked]
     */
    public class Builder : Message.Builder<ActionPhoneClicked, Builder>() {
      public override fun build(): ActionPhoneClicked {
        return ActionPhoneClicked(unknownFields = buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionPhoneClicked> = object :
          ProtoAdapter<ActionPhoneClicked>(
            FieldEncoding.LENGTH_DELIMITED, 
            ActionPhoneClicked::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse.ActionPhoneClicked", 
            Syntax.PROTO_2, 
            null, 
            "displays/cash_app_local_signup_display.proto"
          ) {
        // The size is only the count of preserved unknown bytes, so an empty instance encodes to 0
        // bytes. The parent's tag and length prefix are counted by the parent adapter.
        override fun encodedSize(value: ActionPhoneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionPhoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ActionPhoneClicked {
          // Every tag is treated as unknown and kept, so re-encoding writes the same field bytes
          // back.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionPhoneClicked(unknownFields = unknownFields)
        }

        // Dropping the unknown bytes leaves an instance equal to a freshly built empty one.
        override fun redact(value: ActionPhoneClicked): ActionPhoneClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Parceling writes and reads the message bytes through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ActionPhoneClicked> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Works the same way as ActionPhoneClicked: it has no declared fields, so whether it is present
   * is the data, and its bytes survive only as unknown fields.
   */
  public class ActionDoneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionDoneClicked, ActionDoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      return other is ActionDoneClicked && unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty here, so the result is always "ActionDoneClicked{}".
      return result.joinToString(prefix = "ActionDoneClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionDoneClicked =
        ActionDoneClicked(unknownFields = unknownFields)

    /**
     * Builder for [ActionDoneClicked]
     */
    public class Builder : Message.Builder<ActionDoneClicked, Builder>() {
      public override fun build(): ActionDoneClicked {
        return ActionDoneClicked(unknownFields = buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionDoneClicked> = object :
          ProtoAdapter<ActionDoneClicked>(
            FieldEncoding.LENGTH_DELIMITED, 
            ActionDoneClicked::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse.ActionDoneClicked", 
            Syntax.PROTO_2, 
            null, 
            "displays/cash_app_local_signup_display.proto"
          ) {
        override fun encodedSize(value: ActionDoneClicked): Int {
          // An empty instance has size 0, so with its tag and length prefix it occupies 2 bytes
          // inside the parent.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionDoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionDoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ActionDoneClicked {
          // Every tag is treated as unknown and kept, so the message round-trips without loss.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionDoneClicked(unknownFields = unknownFields)
        }

        // Dropping the unknown bytes leaves an instance equal to a freshly built empty one.
        override fun redact(value: ActionDoneClicked): ActionDoneClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Builder for [CashAppLocalSignupQrCodeDisplayResponse]
   */
  public class Builder : Message.Builder<CashAppLocalSignupQrCodeDisplayResponse, Builder>() {
    /**
     * These fields are public and can be assigned directly or set through the fluent setters
     * below. Both routes leave the same state for build().
     */
    @JvmField
    public var action_phone_clicked: ActionPhoneClicked? = null

    @JvmField
    public var action_done_clicked: ActionDoneClicked? = null

    public fun action_phone_clicked(action_phone_clicked: ActionPhoneClicked?): Builder {
      this.action_phone_clicked = action_phone_clicked
      return this
    }

    public fun action_done_clicked(action_done_clicked: ActionDoneClicked?): Builder {
      this.action_done_clicked = action_done_clicked
      return this
    }

    /**
     * Unknown bytes gathered through addUnknownFields are attached here, which keeps newBuilder()
     * round trips lossless.
     */
    public override fun build(): CashAppLocalSignupQrCodeDisplayResponse {
      return CashAppLocalSignupQrCodeDisplayResponse(action_phone_clicked = action_phone_clicked,
          action_done_clicked = action_done_clicked, unknownFields = buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupQrCodeDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupQrCodeDisplayResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          CashAppLocalSignupQrCodeDisplayResponse::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayResponse", 
          Syntax.PROTO_2, 
          null, 
          "displays/cash_app_local_signup_display.proto"
        ) {
      override fun encodedSize(value: CashAppLocalSignupQrCodeDisplayResponse): Int {
        // Each nested adapter adds nothing for a null value. For example, with an empty
        // ActionPhoneClicked, a null ActionDoneClicked and no unknown bytes, the size is 1 key
        // byte plus 1 length byte, so 2.
        var size = value.unknownFields.size
        size += ActionPhoneClicked.ADAPTER.encodedSizeWithTag(1, value.action_phone_clicked)
        size += ActionDoneClicked.ADAPTER.encodedSizeWithTag(2, value.action_done_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupQrCodeDisplayResponse) {
        // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes.
        ActionPhoneClicked.ADAPTER.encodeWithTag(writer, 1, value.action_phone_clicked)
        ActionDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupQrCodeDisplayResponse) {
        // ReverseProtoWriter builds its output from back to front, so writing in reverse order
        // gives the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ActionDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.action_done_clicked)
        ActionPhoneClicked.ADAPTER.encodeWithTag(writer, 1, value.action_phone_clicked)
      }

      override fun decode(reader: ProtoReader): CashAppLocalSignupQrCodeDisplayResponse {
        var action_phone_clicked: ActionPhoneClicked? = null
        var action_done_clicked: ActionDoneClicked? = null
        // If a tag appears more than once, the last value read wins. Tags other than 1 and 2 are
        // read as unknown fields and returned for preservation.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> action_phone_clicked = ActionPhoneClicked.ADAPTER.decode(reader)
          2 -> action_done_clicked = ActionDoneClicked.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return CashAppLocalSignupQrCodeDisplayResponse(action_phone_clicked = action_phone_clicked,
            action_done_clicked = action_done_clicked, unknownFields = unknownFields)
      }

      // Redaction is applied to each nested message that is present, null fields stay null, and
      // the parent's own unknown bytes are dropped.
      override fun redact(value: CashAppLocalSignupQrCodeDisplayResponse):
          CashAppLocalSignupQrCodeDisplayResponse = value.copy(action_phone_clicked =
          value.action_phone_clicked?.let(ActionPhoneClicked.ADAPTER::redact), action_done_clicked =
          value.action_done_clicked?.let(ActionDoneClicked.ADAPTER::redact), unknownFields =
          ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupQrCodeDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Serialization runs through ADAPTER, so this constant stays fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
