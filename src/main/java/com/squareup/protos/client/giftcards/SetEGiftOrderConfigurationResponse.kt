/*
 * Holds the reply to an order configuration update: an optional Status, a full list of eGift
 * themes and an optional order configuration, together with conversion to and from protobuf bytes.
 * Messages are made through the constructor or Builder.build(), and newBuilder() copies the fields
 * back into a builder. The companion ADAPTER sizes, encodes, decodes and redacts them through
 * adapters on RelocatedWireAdapter, while CREATOR parcels through that same ADAPTER. Tags 1 to 3
 * are read into fields; any other tag is kept in unknownFields and written out again after them.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.client.Status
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
import okio.ByteString

public class SetEGiftOrderConfigurationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
  )
  public val status: Status? = null,
  all_egift_themes: List<EGiftTheme> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER",
  )
  public val order_configuration: EGiftOrderConfiguration? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) :
    AndroidMessage<SetEGiftOrderConfigurationResponse,
    SetEGiftOrderConfigurationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Stored through immutableCopyOf, so the list can't be changed through this message, and a null
   * element fails construction with all_egift_themes named in the error.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val all_egift_themes: List<EGiftTheme> =
      immutableCopyOf("all_egift_themes", all_egift_themes)

  /**
   * Carrying unknownFields over means a round trip through the builder keeps fields this class
   * does not read.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.all_egift_themes = all_egift_themes
    builder.order_configuration = order_configuration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared one by one after the unknown bytes, and the themes are compared as lists,
   * so the same themes in a different order make two responses unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEGiftOrderConfigurationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (all_egift_themes != other.all_egift_themes) return false
    if (order_configuration != other.order_configuration) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
   * With every field null or empty and h as the unknown-bytes hash, the steps give h*37, then
   * h*37*37 + 1 (an empty list hashes to 1), then that value times 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + all_egift_themes.hashCode()
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty theme list are left out, so a response with nothing set prints as
   * SetEGiftOrderConfigurationResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (all_egift_themes.isNotEmpty()) result += """all_egift_themes=$all_egift_themes"""
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    return result.joinToString(prefix = "SetEGiftOrderConfigurationResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, including the preserved unknown bytes.
   */
  public fun copy(
    status: Status? = this.status,
    all_egift_themes: List<EGiftTheme> = this.all_egift_themes,
    order_configuration: EGiftOrderConfiguration? = this.order_configuration,
    unknownFields: ByteString = this.unknownFields,
  ): SetEGiftOrderConfigurationResponse = SetEGiftOrderConfigurationResponse(status,
      all_egift_themes, order_configuration, unknownFields)

  /**
   * The public JvmFields allow direct assignment, which skips the null-element check that
   * all_egift_themes() performs.
   */
  public class Builder :
      Message.Builder<SetEGiftOrderConfigurationResponse,
      Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var all_egift_themes: List<EGiftTheme> = emptyList()

    @JvmField
    public var order_configuration: EGiftOrderConfiguration? = null

    public fun status(status: Status?): Builder = apply {
      this.status = status
    }

    // Throws right away if the list holds a null, instead of when build() passes it to the
    // constructor.
    public fun all_egift_themes(all_egift_themes: List<EGiftTheme>): Builder = apply {
      checkElementsNotNull(all_egift_themes)
      this.all_egift_themes = all_egift_themes
    }

    public fun order_configuration(order_configuration: EGiftOrderConfiguration?): Builder = apply {
      this.order_configuration = order_configuration
    }

    public override fun build(): SetEGiftOrderConfigurationResponse =
        SetEGiftOrderConfigurationResponse(status, all_egift_themes, order_configuration,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetEGiftOrderConfigurationResponse> =
        object : ProtoAdapter<SetEGiftOrderConfigurationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetEGiftOrderConfigurationResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.SetEGiftOrderConfigurationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Must match what both encode methods write: a null status or configuration adds 0, and the
      // theme list adds one tagged, length-prefixed entry per element.
      public override fun encodedSize(`value`: SetEGiftOrderConfigurationResponse): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.STATUS.encodedSizeWithTag(1, value.status)
        size += RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodedSizeWithTag(2, value.all_egift_themes)
        size += RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodedSizeWithTag(3, value.order_configuration)
        return size
      }

      // Writes tags 1, 2 and 3 in order, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter,
          `value`: SetEGiftOrderConfigurationResponse) {
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
        RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodeWithTag(writer, 3, value.order_configuration)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run backwards because ReverseProtoWriter builds the output from its end, which
      // yields the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetEGiftOrderConfigurationResponse) {
        writer.writeBytes(value.unknownFields)
        RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodeWithTag(writer, 3, value.order_configuration)
        RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodeWithTag(writer, 2, value.all_egift_themes)
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
      }

      // Fields start null or empty, so any field absent from the input stays that way in the
      // result.
      public override fun decode(reader: ProtoReader): SetEGiftOrderConfigurationResponse {
        var status: Status? = null
        val all_egift_themes = mutableListOf<EGiftTheme>()
        var order_configuration: EGiftOrderConfiguration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps only the last Status read.
            1 -> status = RelocatedWireAdapter.STATUS.decode(reader)
            // Each tag-2 occurrence adds one theme, in input order.
            2 -> all_egift_themes.add(RelocatedWireAdapter.EGIFT_THEME.decode(reader))
            3 -> order_configuration = RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEGiftOrderConfigurationResponse(
          status = status,
          all_egift_themes = all_egift_themes,
          order_configuration = order_configuration,
          unknownFields = unknownFields
        )
      }

      // Every known field is a message or a list of messages, so each one goes through its own
      // adapter's redact, and the unknown bytes are dropped.
      public override fun redact(`value`: SetEGiftOrderConfigurationResponse):
          SetEGiftOrderConfigurationResponse = value.copy(
        status = value.status?.let(RelocatedWireAdapter.STATUS::redact),
        all_egift_themes = value.all_egift_themes.redactElements(RelocatedWireAdapter.EGIFT_THEME),
        order_configuration =
            value.order_configuration?.let(RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling encodes with ADAPTER, so a parcelled response keeps its unknown fields, unlike a
     * redacted one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetEGiftOrderConfigurationResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
