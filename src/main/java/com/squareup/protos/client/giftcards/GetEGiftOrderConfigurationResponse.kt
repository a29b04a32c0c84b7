package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The eGift order configuration response. No code in the build reads its fields, so they are kept
 * as unknown fields and pass through encode and decode unchanged.
 */
public class GetEGiftOrderConfigurationResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) :
    AndroidMessage<GetEGiftOrderConfigurationResponse,
    GetEGiftOrderConfigurationResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetEGiftOrderConfigurationResponse) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "GetEGiftOrderConfigurationResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetEGiftOrderConfigurationResponse =
      GetEGiftOrderConfigurationResponse(unknownFields)

  public class Builder :
      Message.Builder<GetEGiftOrderConfigurationResponse,
      Builder>() {
    public override fun build(): GetEGiftOrderConfigurationResponse =
        GetEGiftOrderConfigurationResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetEGiftOrderConfigurationResponse> =
        object : ProtoAdapter<GetEGiftOrderConfigurationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetEGiftOrderConfigurationResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.GetEGiftOrderConfigurationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      public override fun encodedSize(`value`: GetEGiftOrderConfigurationResponse): Int =
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter,
          `value`: GetEGiftOrderConfigurationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetEGiftOrderConfigurationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetEGiftOrderConfigurationResponse {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return GetEGiftOrderConfigurationResponse(unknownFields = unknownFields)
      }

      public override fun redact(`value`: GetEGiftOrderConfigurationResponse):
          GetEGiftOrderConfigurationResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GetEGiftOrderConfigurationResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
