/*
 * Holds the animating payment prompt's screen data as an immutable Wire proto2 message with ten
 * optional fields and one repeated list of locales, using tags 1 to 11, and converts it to and
 * from the protobuf wire format and Android parcels. Values come in through the constructor, the
 * Builder, copy or ADAPTER.decode, and ADAPTER writes them back out by tag. Any field it does not
 * recognise is kept in unknownFields, so it survives a decode and encode round trip unchanged.
 * newBuilder, copy and build all go through the primary constructor, which turns supported_locales
 * into an immutable copy. CREATOR parcels instances through ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.AfterpayStatus
import com.squareup.comms.protos.common.BranQrViewState
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Screen data of the animating payment prompt display.
 */
class AnimatingPaymentPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val amount: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val transaction_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val message: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val buyer_language_button_text: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_dip_slot_below_screen: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val show_nfc: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val display_buyer_language_button: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.comms.protos.common.BranQrViewState#ADAPTER"
  )
  @JvmField
  val bran_qr_view_state: BranQrViewState? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus#ADAPTER"
  )
  @JvmField
  val display_afterpay_status: AfterpayStatus? = null,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val additional_message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AnimatingPaymentPromptDisplayRequest, AnimatingPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Tag 10 is declared in the body rather than as a constructor val so the incoming list can be
  // replaced by immutableCopyOf. Later changes to the caller's list, such as the decoder's mutable
  // list, therefore do not reach the message.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  // Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on an
  // unchanged builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.transaction_type = transaction_type
    builder.message = message
    builder.buyer_language_button_text = buyer_language_button_text
    builder.is_dip_slot_below_screen = is_dip_slot_below_screen
    builder.show_nfc = show_nfc
    builder.display_buyer_language_button = display_buyer_language_button
    builder.bran_qr_view_state = bran_qr_view_state
    builder.display_afterpay_status = display_afterpay_status
    builder.supported_locales = supported_locales
    builder.additional_message = additional_message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality compares unknownFields first, then each of the eleven fields in tag order, with
  // lists compared element by element. Two messages that differ only in an unrecognised field are
  // therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnimatingPaymentPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (transaction_type != other.transaction_type) return false
    if (message != other.message) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (is_dip_slot_below_screen != other.is_dip_slot_below_screen) return false
    if (show_nfc != other.show_nfc) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (bran_qr_view_state != other.bran_qr_view_state) return false
    if (display_afterpay_status != other.display_afterpay_status) return false
    if (supported_locales != other.supported_locales) return false
    if (additional_message != other.additional_message) return false
    return true
  }

  // Caches the hash in super.hashCode, where 0 means not yet computed, so a combined value that
  // happens to be 0 is recomputed on every call. Each field is folded in as result * 37 plus its
  // hash, with null counting as 0, which keeps the hash consistent with equals.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (transaction_type?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (buyer_language_button_text?.hashCode() ?: 0)
      result = result * 37 + (is_dip_slot_below_screen?.hashCode() ?: 0)
      result = result * 37 + (show_nfc?.hashCode() ?: 0)
      result = result * 37 + (display_buyer_language_button?.hashCode() ?: 0)
      result = result * 37 + (bran_qr_view_state?.hashCode() ?: 0)
      result = result * 37 + (display_afterpay_status?.hashCode() ?: 0)
      result = result * 37 + supported_locales.hashCode()
      result = result * 37 + (additional_message?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set: null values and an empty supported_locales are skipped, and
  // strings go through sanitize. For example, amount = "12" and show_nfc = true with nothing else
  // set gives AnimatingPaymentPromptDisplayRequest{amount=12, show_nfc=true}, and a message with
  // nothing set prints AnimatingPaymentPromptDisplayRequest{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount != null) result += """amount=${sanitize(amount)}"""
    if (transaction_type != null) result += """transaction_type=${sanitize(transaction_type)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (buyer_language_button_text != null) result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    if (is_dip_slot_below_screen != null) result += """is_dip_slot_below_screen=${is_dip_slot_below_screen}"""
    if (show_nfc != null) result += """show_nfc=${show_nfc}"""
    if (display_buyer_language_button != null) result += """display_buyer_language_button=${display_buyer_language_button}"""
    if (bran_qr_view_state != null) result += """bran_qr_view_state=${bran_qr_view_state}"""
    if (display_afterpay_status != null) result += """display_afterpay_status=${display_afterpay_status}"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=${supported_locales}"""
    if (additional_message != null) result += """additional_message=${sanitize(additional_message)}"""
    return result.joinToString(prefix = "AnimatingPaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value. The result is built through the constructor, so a
  // supplied supported_locales list is copied again, and unknownFields are kept unless replaced.
  fun copy(
    amount: String? = this.amount,
    transaction_type: String? = this.transaction_type,
    message: String? = this.message,
    buyer_language_button_text: String? = this.buyer_language_button_text,
    is_dip_slot_below_screen: Boolean? = this.is_dip_slot_below_screen,
    show_nfc: Boolean? = this.show_nfc,
    display_buyer_language_button: Boolean? = this.display_buyer_language_button,
    bran_qr_view_state: BranQrViewState? = this.bran_qr_view_state,
    display_afterpay_status: AfterpayStatus? = this.display_afterpay_status,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    additional_message: String? = this.additional_message,
    unknownFields: ByteString = this.unknownFields
  ): AnimatingPaymentPromptDisplayRequest = AnimatingPaymentPromptDisplayRequest(amount, transaction_type, message, buyer_language_button_text, is_dip_slot_below_screen, show_nfc, display_buyer_language_button, bran_qr_view_state, display_afterpay_status, supported_locales, additional_message, unknownFields)

  // Mutable counterpart used by newBuilder and by Java callers. Its fields start unset (null, or
  // an empty locale list), each setter returns the builder so calls can be chained, and build()
  // turns the current values into a message.
  class Builder : Message.Builder<AnimatingPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var amount: String? = null

    @JvmField
    var transaction_type: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var is_dip_slot_below_screen: Boolean? = null

    @JvmField
    var show_nfc: Boolean? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var bran_qr_view_state: BranQrViewState? = null

    @JvmField
    var display_afterpay_status: AfterpayStatus? = null

    // Starts as an empty list so build() never passes null for the repeated field.
    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    @JvmField
    var additional_message: String? = null

    fun amount(amount: String?): Builder {
      this.amount = amount
      return this
    }

    fun transaction_type(transaction_type: String?): Builder {
      this.transaction_type = transaction_type
      return this
    }

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String?): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun is_dip_slot_below_screen(is_dip_slot_below_screen: Boolean?): Builder {
      this.is_dip_slot_below_screen = is_dip_slot_below_screen
      return this
    }

    fun show_nfc(show_nfc: Boolean?): Builder {
      this.show_nfc = show_nfc
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean?): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    fun bran_qr_view_state(bran_qr_view_state: BranQrViewState?): Builder {
      this.bran_qr_view_state = bran_qr_view_state
      return this
    }

    fun display_afterpay_status(display_afterpay_status: AfterpayStatus?): Builder {
      this.display_afterpay_status = display_afterpay_status
      return this
    }

    // Rejects a list containing null elements before storing it. The check runs only through this
    // setter, not when the public field is assigned directly.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    fun additional_message(additional_message: String?): Builder {
      this.additional_message = additional_message
      return this
    }

    // Passes every field along with the collected unknown fields from buildUnknownFields. The
    // constructor copies supported_locales, so later changes to a list handed to the builder do
    // not affect the built message.
    override fun build(): AnimatingPaymentPromptDisplayRequest = AnimatingPaymentPromptDisplayRequest(
      amount = amount,
      transaction_type = transaction_type,
      message = message,
      buyer_language_button_text = buyer_language_button_text,
      is_dip_slot_below_screen = is_dip_slot_below_screen,
      show_nfc = show_nfc,
      display_buyer_language_button = display_buyer_language_button,
      bran_qr_view_state = bran_qr_view_state,
      display_afterpay_status = display_afterpay_status,
      supported_locales = supported_locales,
      additional_message = additional_message,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Codec for the message. Its arguments are: length-delimited encoding when nested, the type
     * URL used when packing into Any, proto2 syntax with no identity value, and the source .proto
     * path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AnimatingPaymentPromptDisplayRequest> = object : ProtoAdapter<AnimatingPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      AnimatingPaymentPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.AnimatingPaymentPromptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/animating_payment_prompt_display.proto"
    ) {
      // Must match what encode writes byte for byte: the unknown bytes plus each field's
      // tag-and-value size, where unset fields add 0. For example, amount = "12" costs 1 key byte,
      // 1 length byte and 2 data bytes, 4 in all, and show_nfc = true adds 2 more, for a total of
      // 6.
      override fun encodedSize(value: AnimatingPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_dip_slot_below_screen)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_nfc)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.display_buyer_language_button)
        size += BranQrViewState.ADAPTER.encodedSizeWithTag(8, value.bran_qr_view_state)
        size += AfterpayStatus.ADAPTER.encodedSizeWithTag(9, value.display_afterpay_status)
        // Each locale is its own tag-10 record, so the size is summed over the list and is 0 when
        // the list is empty.
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(10, value.supported_locales)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.additional_message)
        return size
      }

      // Writes set fields in ascending tag order and appends the preserved unknown bytes last.
      // Null fields and an empty list write nothing.
      override fun encode(writer: ProtoWriter, value: AnimatingPaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_dip_slot_below_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_nfc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 8, value.bran_qr_view_state)
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 9, value.display_afterpay_status)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.supported_locales)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.additional_message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward, so these steps run in exact
      // reverse of the forward encode, with unknown bytes first and tag 1 last. This produces the
      // same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: AnimatingPaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.additional_message)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.supported_locales)
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 9, value.display_afterpay_status)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 8, value.bran_qr_view_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.display_buyer_language_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_nfc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_dip_slot_below_screen)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_language_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      // Starts every field unset, then reads tags until the message ends. A single-valued field
      // seen more than once keeps its last value, each tag-10 record appends one locale, and any
      // other tag is kept as raw bytes in the returned unknownFields. Empty input yields a message
      // with everything null and no locales.
      override fun decode(reader: ProtoReader): AnimatingPaymentPromptDisplayRequest {
        var amount: String? = null
        var transaction_type: String? = null
        var message: String? = null
        var buyer_language_button_text: String? = null
        var is_dip_slot_below_screen: Boolean? = null
        var show_nfc: Boolean? = null
        var display_buyer_language_button: Boolean? = null
        var bran_qr_view_state: BranQrViewState? = null
        var display_afterpay_status: AfterpayStatus? = null
        // A mutable list is enough here because the constructor turns it into an immutable copy.
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        var additional_message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> transaction_type = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> is_dip_slot_below_screen = ProtoAdapter.BOOL.decode(reader)
            6 -> show_nfc = ProtoAdapter.BOOL.decode(reader)
            7 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            8 -> bran_qr_view_state = BranQrViewState.ADAPTER.decode(reader)
            9 -> display_afterpay_status = AfterpayStatus.ADAPTER.decode(reader)
            10 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            11 -> additional_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnimatingPaymentPromptDisplayRequest(
          amount = amount,
          transaction_type = transaction_type,
          message = message,
          buyer_language_button_text = buyer_language_button_text,
          is_dip_slot_below_screen = is_dip_slot_below_screen,
          show_nfc = show_nfc,
          display_buyer_language_button = display_buyer_language_button,
          bran_qr_view_state = bran_qr_view_state,
          display_afterpay_status = display_afterpay_status,
          supported_locales = supported_locales,
          additional_message = additional_message,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which both nested messages and every locale entry are redacted by their
      // own adapters, and the unknown bytes are dropped. The string and boolean fields are carried
      // over as they are.
      override fun redact(value: AnimatingPaymentPromptDisplayRequest): AnimatingPaymentPromptDisplayRequest = value.copy(
        bran_qr_view_state = value.bran_qr_view_state?.let(BranQrViewState.ADAPTER::redact),
        display_afterpay_status = value.display_afterpay_status?.let(AfterpayStatus.ADAPTER::redact),
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator that rebuilds instances by decoding their bytes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AnimatingPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
