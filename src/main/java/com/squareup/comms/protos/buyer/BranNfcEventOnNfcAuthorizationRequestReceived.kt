/*
 * Holds two required fields, raw bytes in auth_data under tag 1 and a nested CardInfo in card_info
 * under tag 2, along with any unknown fields kept from input. Instances come from the constructor,
 * copy, the Builder or ADAPTER.decode, and both Builder.build and decode throw through
 * missingRequiredFields when either field is absent. The forward encoder writes tag 1, then tag 2,
 * then the unknown bytes. The reverse encoder writes those parts in the opposite order, so both
 * produce the same byte stream. Redaction passes card_info through CardInfo's own redaction, keeps
 * auth_data and drops the unknown fields.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class BranNfcEventOnNfcAuthorizationRequestReceived(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  public val auth_data: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.CardInfo#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  public val card_info: CardInfo,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNfcEventOnNfcAuthorizationRequestReceived,
    BranNfcEventOnNfcAuthorizationRequestReceived.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_data = auth_data
    builder.card_info = card_info
    // The builder gets both required fields and the unknown bytes, so build() can be called at
    // once without further setters.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcAuthorizationRequestReceived) return false
    // Unknown fields count toward equality, so two instances with the same declared fields but
    // different extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (auth_data != other.auth_data) return false
    if (card_info != other.card_info) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auth_data.hashCode()
      result = result * 37 + card_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result_ = mutableListOf<String>()
    // The two fields are rendered through their own toString methods, and unknown fields are left
    // out of the text.
    result_ += """auth_data=$auth_data"""
    result_ += """card_info=$card_info"""
    return result_.joinToString(prefix = "BranNfcEventOnNfcAuthorizationRequestReceived{", separator = ", ", postfix = "}")
  }

  public fun copy(
    auth_data: ByteString = this.auth_data,
    card_info: CardInfo = this.card_info,
    unknownFields: ByteString = this.unknownFields,
  ): BranNfcEventOnNfcAuthorizationRequestReceived =
      BranNfcEventOnNfcAuthorizationRequestReceived(
      auth_data = auth_data,
      card_info = card_info,
      unknownFields = unknownFields
  )

  public class Builder :
      Message.Builder<BranNfcEventOnNfcAuthorizationRequestReceived, Builder>() {
    @JvmField
    public var auth_data: ByteString? = null

    @JvmField
    public var card_info: CardInfo? = null

    public fun auth_data(auth_data: ByteString): Builder {
      this.auth_data = auth_data
      return this
    }

    public fun card_info(card_info: CardInfo?): Builder {
      this.card_info = card_info
      return this
    }

    public override fun build(): BranNfcEventOnNfcAuthorizationRequestReceived {
      // A field that was never set is still null here, so build() throws before any message is
      // created.
      val auth_data = auth_data ?: throw missingRequiredFields(auth_data, "auth_data")
      val card_info = card_info ?: throw missingRequiredFields(card_info, "card_info")
      return BranNfcEventOnNfcAuthorizationRequestReceived(
        auth_data = auth_data,
        card_info = card_info,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcAuthorizationRequestReceived> =
        object :
        ProtoAdapter<BranNfcEventOnNfcAuthorizationRequestReceived>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcAuthorizationRequestReceived::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcAuthorizationRequestReceived", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(`value`: BranNfcEventOnNfcAuthorizationRequestReceived):
          Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag and length prefix as well as the payload, so this
        // total matches what encode writes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.auth_data)
        size += CardInfo.ADAPTER.encodedSizeWithTag(2, value.card_info)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: BranNfcEventOnNfcAuthorizationRequestReceived) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.auth_data)
        CardInfo.ADAPTER.encodeWithTag(writer, 2, value.card_info)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: BranNfcEventOnNfcAuthorizationRequestReceived) {
        // The reverse writer fills its output from the end backward, so writing the unknown bytes
        // first and tag 1 last gives the forward order: tag 1, tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        CardInfo.ADAPTER.encodeWithTag(writer, 2, value.card_info)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.auth_data)
      }

      public override
          fun decode(reader: ProtoReader): BranNfcEventOnNfcAuthorizationRequestReceived {
        var auth_data: ByteString? = null
        var card_info: CardInfo? = null
        // Tags may arrive in any order. A repeated tag 1 or 2 replaces the earlier value by plain
        // assignment, so the last one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_data = ProtoAdapter.BYTES.decode(reader)
            2 -> card_info = CardInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required-field checks run only after the whole input has been read, so a missing
        // field is reported at the end.
        return BranNfcEventOnNfcAuthorizationRequestReceived(
          auth_data = auth_data ?: throw missingRequiredFields(auth_data, "auth_data"),
          card_info = card_info ?: throw missingRequiredFields(card_info, "card_info"),
          unknownFields = unknownFields
        )
      }

      public override
          fun redact(`value`: BranNfcEventOnNfcAuthorizationRequestReceived):
          BranNfcEventOnNfcAuthorizationRequestReceived = value.copy(
        card_info = CardInfo.ADAPTER.redact(value.card_info),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcAuthorizationRequestReceived> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
