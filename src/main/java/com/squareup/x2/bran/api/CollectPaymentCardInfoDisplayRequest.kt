/*
 * Defines a proto2 message with three required fields (a display mode enum, a message string and a
 * use_noho_colors flag), plus its Builder, the mode enum and the binary ADAPTER. A value is made
 * either through the Builder or through ADAPTER.decode; both reject the message when any required
 * field is absent. Decode also keeps unrecognized tags as unknownFields, and encode writes them
 * back after the known fields. CREATOR reuses ADAPTER for Android Parcelable transport, and
 * hashCode is cached in the inherited hashCode field.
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
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.EnumAdapter
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CollectPaymentCardInfoDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CollectPaymentCardInfoDisplayRequest${'$'}CollectPaymentInfoDisplayMode#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val mode: CollectPaymentInfoDisplayMode,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val message: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val use_noho_colors: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CollectPaymentCardInfoDisplayRequest, CollectPaymentCardInfoDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * All three fields and the unknown fields are copied, so calling build() on an untouched builder
   * gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mode = mode
    builder.message = message
    builder.use_noho_colors = use_noho_colors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same mode, message and flag but
   * different preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectPaymentCardInfoDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    if (message != other.message) return false
    if (use_noho_colors != other.use_noho_colors) return false
    return true
  }

  /**
   * The value 0 in the inherited field means "not yet computed", so a message whose hash really is
   * 0 recomputes it on every call. Otherwise it starts from the unknownFields hash and, for each
   * field in declaration order, multiplies by 37 and adds that field's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + use_noho_colors.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "mode=$mode"
    // Only the message text goes through sanitize; mode and the flag are printed as they are.
    result += """message=${sanitize(message)}"""
    result += "use_noho_colors=$use_noho_colors"
    return result.joinToString(prefix = "CollectPaymentCardInfoDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, which lets redact replace unknownFields alone.
   */
  fun copy(
    mode: CollectPaymentInfoDisplayMode = this.mode,
    message: String = this.message,
    use_noho_colors: Boolean = this.use_noho_colors,
    unknownFields: ByteString = this.unknownFields
  ): CollectPaymentCardInfoDisplayRequest = CollectPaymentCardInfoDisplayRequest(mode, message,
      use_noho_colors, unknownFields)

  /**
   * The fields are nullable so that build() can tell an unset required field from a set one.
   */
  class Builder : Message.Builder<CollectPaymentCardInfoDisplayRequest, Builder>() {
    @JvmField
    var mode: CollectPaymentInfoDisplayMode? = null

    @JvmField
    var message: String? = null

    @JvmField
    var use_noho_colors: Boolean? = null

    fun mode(mode: CollectPaymentInfoDisplayMode): Builder = apply {
      this.mode = mode
    }

    fun message(message: String): Builder = apply {
      this.message = message
    }

    fun use_noho_colors(use_noho_colors: Boolean): Builder = apply {
      this.use_noho_colors = use_noho_colors
    }

    // Arguments are evaluated in order, so only the first unset field is reported: with nothing
    // set, the error names "mode" and not the other two.
    override fun build(): CollectPaymentCardInfoDisplayRequest = CollectPaymentCardInfoDisplayRequest(
      mode = mode ?: throw missingRequiredFields(mode, "mode"),
      message = message ?: throw missingRequiredFields(message, "message"),
      use_noho_colors = use_noho_colors ?: throw
          missingRequiredFields(use_noho_colors, "use_noho_colors"),
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is the integer written on the wire, and fromValue maps it back.
   */
  enum class CollectPaymentInfoDisplayMode(
    override val value: Int
  ) : WireEnum {
    LOADING(0),

    ACTION_COMPLETE(1),

    GENERIC(2);

    companion object {
      /**
       * LOADING is passed as the adapter's default constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CollectPaymentInfoDisplayMode> = object :
          EnumAdapter<CollectPaymentInfoDisplayMode>(
          CollectPaymentInfoDisplayMode::class,
          Syntax.PROTO_2,
          LOADING
          ) {
        override fun fromValue(value: Int): CollectPaymentInfoDisplayMode? =
            CollectPaymentInfoDisplayMode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): CollectPaymentInfoDisplayMode? = when (value) {
        0 -> LOADING
        1 -> ACTION_COMPLETE
        2 -> GENERIC
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectPaymentCardInfoDisplayRequest> = object :
        ProtoAdapter<CollectPaymentCardInfoDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        CollectPaymentCardInfoDisplayRequest::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CollectPaymentCardInfoDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "displays/collect_payment_card_info_buyer_prompt.proto"
        ) {
      // The size is the unknown bytes plus each field's tagged size. For example, mode GENERIC is
      // 2 bytes (key plus varint 2), message "Hi" is 4 (key, length, two chars), and true is 2, so
      // 8 bytes before any unknown fields.
      override fun encodedSize(value: CollectPaymentCardInfoDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CollectPaymentInfoDisplayMode.ADAPTER.encodedSizeWithTag(1, value.mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_noho_colors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectPaymentCardInfoDisplayRequest) {
        CollectPaymentInfoDisplayMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_noho_colors)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills from the end backwards, so the calls run in reverse. The output
      // still reads tags 1, 2, 3 followed by the unknown bytes, the same layout as the forward
      // encode above.
      override fun encode(writer: ReverseProtoWriter, value: CollectPaymentCardInfoDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_noho_colors)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        CollectPaymentInfoDisplayMode.ADAPTER.encodeWithTag(writer, 1, value.mode)
      }

      override fun decode(reader: ProtoReader): CollectPaymentCardInfoDisplayRequest {
        var mode: CollectPaymentInfoDisplayMode? = null
        var message: String? = null
        var use_noho_colors: Boolean? = null
        // forEachTag visits each field in turn and returns the unknown fields collected through
        // the reader.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized mode number is kept as a VARINT unknown field rather than failing
            // here. Mode then stays null, so a stream whose only tag 1 carries 7 ends in the
            // required-field error below.
            1 -> try {
              mode = CollectPaymentInfoDisplayMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> use_noho_colors = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required check runs only after every tag has been read, so fields may arrive in any
        // order.
        return CollectPaymentCardInfoDisplayRequest(
          mode = mode ?: throw missingRequiredFields(mode, "mode"),
          message = message ?: throw missingRequiredFields(message, "message"),
          use_noho_colors = use_noho_colors ?: throw
              missingRequiredFields(use_noho_colors, "use_noho_colors"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; mode, message and the flag are kept as they are.
      override fun redact(value: CollectPaymentCardInfoDisplayRequest): CollectPaymentCardInfoDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The creator is built from ADAPTER, so parcelled copies go through the same encode and decode
     * rules.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CollectPaymentCardInfoDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
