/*
 * Holds a request made of an optional order configuration, a list of new eGift themes and an
 * optional client string, and converts it to and from protobuf bytes. Values come from the
 * constructor or from Builder.build(), which passes the builder's fields plus any collected
 * unknown bytes to the constructor; newBuilder() goes the other way. The companion ADAPTER does
 * all wire work and delegates nested messages to adapters on RelocatedWireAdapter, and CREATOR
 * reuses ADAPTER for Android parcelling. Only tags 1, 2 and 4 are read into fields; any other tag,
 * 3 included, is kept in unknownFields and written back out unchanged.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request to persist a new set of order configuration settings, and optionally create new, custom
 * eGift themes.
 */
public class SetEGiftOrderConfigurationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.giftcards.EGiftOrderConfiguration#ADAPTER",
  )
  public val order_configuration: EGiftOrderConfiguration? = null,
  new_custom_egift_themes: List<EGiftTheme> = emptyList(),
  /**
   * A unique identifier determined by the client to track requests.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val client_request_uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetEGiftOrderConfigurationRequest, SetEGiftOrderConfigurationRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument goes through immutableCopyOf, so the stored list is read-only and a
   * null element makes construction fail with the field name in the error.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.EGiftTheme#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val new_custom_egift_themes: List<EGiftTheme> =
      immutableCopyOf("new_custom_egift_themes", new_custom_egift_themes)

  /**
   * The builder gets the same read-only list reference and the unknown bytes, so calling build()
   * on an untouched builder gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_configuration = order_configuration
    builder.new_custom_egift_themes = new_custom_egift_themes
    builder.client_request_uuid = client_request_uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with the same known fields but different
   * preserved bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEGiftOrderConfigurationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (order_configuration != other.order_configuration) return false
    if (new_custom_egift_themes != other.new_custom_egift_themes) return false
    if (client_request_uuid != other.client_request_uuid) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, with 0 standing for a null field.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      result = result * 37 + new_custom_egift_themes.hashCode()
      result = result * 37 + (client_request_uuid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed and unknown fields never are, so a request holding just
   * client_request_uuid = "x" prints as SetEGiftOrderConfigurationRequest{client_request_uuid=x}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    if (new_custom_egift_themes.isNotEmpty()) result +=
        """new_custom_egift_themes=$new_custom_egift_themes"""
    if (client_request_uuid != null) result += """client_request_uuid=${sanitize(client_request_uuid)}"""
    return result.joinToString(prefix = "SetEGiftOrderConfigurationRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; a new list passed here still goes through
   * immutableCopyOf in the constructor.
   */
  public fun copy(
    order_configuration: EGiftOrderConfiguration? = this.order_configuration,
    new_custom_egift_themes: List<EGiftTheme> = this.new_custom_egift_themes,
    client_request_uuid: String? = this.client_request_uuid,
    unknownFields: ByteString = this.unknownFields,
  ): SetEGiftOrderConfigurationRequest = SetEGiftOrderConfigurationRequest(order_configuration,
      new_custom_egift_themes, client_request_uuid, unknownFields)

  /**
   * The fields are public JvmFields, so Java callers can assign them directly and bypass the
   * null-element check in the list setter.
   */
  public class Builder :
      Message.Builder<SetEGiftOrderConfigurationRequest,
      Builder>() {
    @JvmField
    public var order_configuration: EGiftOrderConfiguration? = null

    @JvmField
    public var new_custom_egift_themes: List<EGiftTheme> = emptyList()

    @JvmField
    public var client_request_uuid: String? = null

    public fun order_configuration(order_configuration: EGiftOrderConfiguration?): Builder =
        apply {
      this.order_configuration = order_configuration
    }

    // Rejects a list that holds a null at once, rather than when build() hands it to the
    // constructor.
    public fun new_custom_egift_themes(new_custom_egift_themes: List<EGiftTheme>): Builder =
        apply {
      checkElementsNotNull(new_custom_egift_themes)
      this.new_custom_egift_themes = new_custom_egift_themes
    }

    public fun client_request_uuid(client_request_uuid: String?): Builder = apply {
      this.client_request_uuid = client_request_uuid
    }

    public override fun build(): SetEGiftOrderConfigurationRequest =
        SetEGiftOrderConfigurationRequest(order_configuration, new_custom_egift_themes,
        client_request_uuid, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetEGiftOrderConfigurationRequest> =
        object : ProtoAdapter<SetEGiftOrderConfigurationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetEGiftOrderConfigurationRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.SetEGiftOrderConfigurationRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Each field's size includes its tag and, for messages and strings, a length prefix; a null
      // field or an empty list adds nothing. For example client_request_uuid = "ab" adds 4 bytes:
      // one tag byte, one length byte and two data bytes.
      public override fun encodedSize(`value`: SetEGiftOrderConfigurationRequest): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodedSizeWithTag(1, value.order_configuration)
        size += RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodedSizeWithTag(2, value.new_custom_egift_themes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_request_uuid)
        return size
      }

      // Writes known fields in tag order and appends the preserved unknown bytes last, the same
      // layout encodedSize counts.
      public override fun encode(writer: ProtoWriter, `value`: SetEGiftOrderConfigurationRequest) {
        RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodeWithTag(writer, 1, value.order_configuration)
        RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodeWithTag(writer, 2, value.new_custom_egift_themes)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode to give the same byte layout; the unknown bytes written first here end up last.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetEGiftOrderConfigurationRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        RelocatedWireAdapter.EGIFT_THEME.asRepeated().encodeWithTag(writer, 2, value.new_custom_egift_themes)
        RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.encodeWithTag(writer, 1, value.order_configuration)
      }

      // forEachTag loops over every field until the message ends and returns the bytes gathered by
      // readUnknownField for unrecognised tags.
      public override fun decode(reader: ProtoReader): SetEGiftOrderConfigurationRequest {
        var order_configuration: EGiftOrderConfiguration? = null
        val new_custom_egift_themes = mutableListOf<EGiftTheme>()
        var client_request_uuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one, because
            // each read assigns rather than merges.
            1 -> order_configuration = RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION.decode(reader)
            // Every tag-2 occurrence is appended, so themes keep the order in which they were
            // read.
            2 -> new_custom_egift_themes.add(RelocatedWireAdapter.EGIFT_THEME.decode(reader))
            4 -> client_request_uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEGiftOrderConfigurationRequest(
          order_configuration = order_configuration,
          new_custom_egift_themes = new_custom_egift_themes,
          client_request_uuid = client_request_uuid,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped;
      // client_request_uuid is copied across unchanged.
      public override fun redact(`value`: SetEGiftOrderConfigurationRequest):
          SetEGiftOrderConfigurationRequest = value.copy(
        order_configuration = value.order_configuration?.let(RelocatedWireAdapter.EGIFT_ORDER_CONFIGURATION::redact),
        new_custom_egift_themes =
            value.new_custom_egift_themes.redactElements(RelocatedWireAdapter.EGIFT_THEME),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so a parcelled request carries the same bytes as encode,
     * unknown fields included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetEGiftOrderConfigurationRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
