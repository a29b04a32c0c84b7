/*
 * Models a proto2 message with three required fields (an amount string, a BranQrViewState and a
 * message string) and keeps any bytes it does not recognise as unknownFields. The companion
 * ADAPTER sizes, encodes, decodes and redacts instances. The Builder, reached from Java through
 * newBuilder, is a mutable way to assemble one. Both build() and decode reject input that lacks
 * any of the three fields, so a constructed instance always has all of them. CREATOR moves
 * instances through Android Parcels via ADAPTER, and equality and hashing cover the three fields
 * plus unknownFields.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.BranQrViewState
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
import okio.ByteString.Companion.EMPTY

public class ScanQrPaymentPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val amount: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.BranQrViewState#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  public val bran_qr_view_state: BranQrViewState,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  public val message: String,
  unknownFields: ByteString = EMPTY
) : AndroidMessage<ScanQrPaymentPromptDisplayRequest, ScanQrPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * HIDDEN stops Kotlin callers from calling this method, which leaves copy() as their way to
   * derive a changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.bran_qr_view_state = bran_qr_view_state
    builder.message = message
    // Carrying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // the fields this class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPaymentPromptDisplayRequest) return false
    // Unknown bytes take part in equality, so two messages with equal fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (bran_qr_view_state != other.bran_qr_view_state) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose hash really comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so the order of fields changes the result: (u*37
      // + a)*37 + v differs from (u*37 + v)*37 + a.
      result = result * 37 + amount.hashCode()
      result = result * 37 + bran_qr_view_state.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The strings go through sanitize while the view state prints through its own toString.
    // Unknown fields are left out of the text.
    result += """amount=${sanitize(amount)}"""
    result += """bran_qr_view_state=$bran_qr_view_state"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ScanQrPaymentPromptDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(message = "x") changes only the message
   * and keeps the other fields and the unknown bytes.
   */
  public fun copy(
    amount: String = this.amount,
    bran_qr_view_state: BranQrViewState = this.bran_qr_view_state,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields
  ): ScanQrPaymentPromptDisplayRequest =
      ScanQrPaymentPromptDisplayRequest(amount, bran_qr_view_state, message, unknownFields)

  public class Builder :
      Message.Builder<ScanQrPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    public var amount: String? = null

    @JvmField
    public var bran_qr_view_state: BranQrViewState? = null

    @JvmField
    public var message: String? = null

    public fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    // This setter alone accepts null. Leaving or setting null here makes build() throw.
    public fun bran_qr_view_state(bran_qr_view_state: BranQrViewState?): Builder {
      this.bran_qr_view_state = bran_qr_view_state
      return this
    }

    public fun message(message: String): Builder {
      this.message = message
      return this
    }

    // Every required field is checked, and the first one found null makes missingRequiredFields
    // throw with that field's name.
    public override fun build(): ScanQrPaymentPromptDisplayRequest = ScanQrPaymentPromptDisplayRequest(
        amount = amount ?: throw missingRequiredFields(amount, "amount"),
        bran_qr_view_state = bran_qr_view_state ?: throw
            missingRequiredFields(bran_qr_view_state, "bran_qr_view_state"),
        message = message ?: throw missingRequiredFields(message, "message"),
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanQrPaymentPromptDisplayRequest> = object :
        ProtoAdapter<ScanQrPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPaymentPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPaymentPromptDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/scan_qr_payment_prompt_display.proto"
    ) {
      // The total is the raw unknown bytes plus, for each field, its tag, length prefix and
      // payload, matching what both encode overloads write.
      public override fun encodedSize(value: ScanQrPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += BranQrViewState.ADAPTER.encodedSizeWithTag(2, value.bran_qr_view_state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Fields are written in tag order 1, 2, 3, and the preserved unknown bytes come last.
      public override fun encode(writer: ProtoWriter, value: ScanQrPaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order.
      // The resulting bytes come out in the same order as the forward encode: tags 1, 2, 3, then
      // the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter,
          value: ScanQrPaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        BranQrViewState.ADAPTER.encodeWithTag(writer, 2, value.bran_qr_view_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      public override fun decode(reader: ProtoReader): ScanQrPaymentPromptDisplayRequest {
        var amount: String? = null
        var bran_qr_view_state: BranQrViewState? = null
        var message: String? = null
        // forEachTag reads every tag and returns the unknown fields it collected. If a tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> bran_qr_view_state = BranQrViewState.ADAPTER.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that never carried tag 1, 2 or 3 fails here with an exception naming the absent
        // field, instead of producing a partial message.
        return ScanQrPaymentPromptDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          bran_qr_view_state = bran_qr_view_state ?: throw
              missingRequiredFields(bran_qr_view_state, "bran_qr_view_state"),
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      // Redaction keeps amount and message as they are, delegates the view state to its own
      // adapter's redact, and drops all unknown bytes.
      public override fun redact(value: ScanQrPaymentPromptDisplayRequest):
          ScanQrPaymentPromptDisplayRequest = value.copy(
        bran_qr_view_state = BranQrViewState.ADAPTER.redact(value.bran_qr_view_state),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so a parcelled instance takes the same encode
     * and decode path.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ScanQrPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
