/*
 * Protobuf message carrying a repeated list of UnifiedEventingMessage under tag 1 and an optional
 * int64 sent_at_millis under tag 2, plus unknown bytes. Kotlin code creates and changes it through
 * the constructor and copy. Java code can use Builder, which newBuilder fills from an existing
 * instance. The companion ADAPTER sizes, encodes in both directions, decodes and redacts the
 * message, handing each list element to UnifiedEventingMessage.ADAPTER and the timestamp to
 * ProtoAdapter.INT64.
 */
package com.squareup.protos.unifiedeventing

import android.os.Parcelable
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A batch of messages sent to the unified eventing endpoint, with the time it was sent.
 */
public class SendUnifiedEventingBatchRequest(
  ue_messages: List<UnifiedEventingMessage> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val sent_at_millis: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUnifiedEventingBatchRequest, SendUnifiedEventingBatchRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is a body property rather than a constructor property so that the argument passes
   * through immutableCopyOf before it is stored.
   */
  public val ue_messages: List<UnifiedEventingMessage> = immutableCopyOf("ue_messages", ue_messages)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN level keeps Kotlin callers out, so only Java calls this, and Kotlin uses copy
   * instead.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ue_messages = ue_messages
    builder.sent_at_millis = sent_at_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUnifiedEventingBatchRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element in order, so the same messages in another order make
    // two requests unequal.
    if (ue_messages != other.ue_messages) return false
    if (sent_at_millis != other.sent_at_millis) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not computed. Unknown
    // hash 2, list hash 5 and sent_at_millis hash 7 give (2*37+5)*37+7 = 2930.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + ue_messages.hashCode()
    result = result * 37 + (sent_at_millis?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null timestamp are left out, so a request holding only sent_at_millis =
    // 5 prints SendUnifiedEventingBatchRequest{sent_at_millis=5}.
    if (ue_messages.isNotEmpty()) result += """ue_messages=$ue_messages"""
    if (sent_at_millis != null) result += """sent_at_millis=$sent_at_millis"""
    return result.joinToString(prefix = "SendUnifiedEventingBatchRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ue_messages: List<UnifiedEventingMessage> = this.ue_messages,
    sent_at_millis: Long? = this.sent_at_millis,
    unknownFields: ByteString = this.unknownFields,
  ): SendUnifiedEventingBatchRequest = SendUnifiedEventingBatchRequest(ue_messages, sent_at_millis, unknownFields)

  public class Builder : Message.Builder<SendUnifiedEventingBatchRequest, Builder>() {
    @JvmField
    public var ue_messages: List<UnifiedEventingMessage> = emptyList()

    @JvmField
    public var sent_at_millis: Long? = null

    public fun ue_messages(ue_messages: List<UnifiedEventingMessage>): Builder {
      // Only this setter checks for null elements, and assigning the public field directly skips
      // the check.
      com.squareup.wire.internal.checkElementsNotNull(ue_messages)
      this.ue_messages = ue_messages
      return this
    }

    public fun sent_at_millis(sent_at_millis: Long?): Builder {
      this.sent_at_millis = sent_at_millis
      return this
    }

    public override fun build(): SendUnifiedEventingBatchRequest = SendUnifiedEventingBatchRequest(
      ue_messages = ue_messages,
      sent_at_millis = sent_at_millis,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendUnifiedEventingBatchRequest> = object : ProtoAdapter<SendUnifiedEventingBatchRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SendUnifiedEventingBatchRequest::class,
      "type.googleapis.com/squareup.unifiedeventing.SendUnifiedEventingBatchRequest",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/service.proto"
    ) {
      public override fun encodedSize(`value`: SendUnifiedEventingBatchRequest): Int {
        var size = value.unknownFields.size
        // Each list element is written as its own tag-1 record with a length prefix, so an empty
        // list adds nothing.
        size += com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ue_messages)
        // INT64 is a varint, so sent_at_millis = 1000 needs one tag byte and two value bytes, 3 in
        // all, while a negative value takes ten value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sent_at_millis)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendUnifiedEventingBatchRequest) {
        com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ue_messages)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sent_at_millis)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SendUnifiedEventingBatchRequest) {
        // The reverse writer fills its buffer from the end. Writing the unknown bytes, then tag 2,
        // then tag 1 therefore leaves the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sent_at_millis)
        com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ue_messages)
      }

      public override fun decode(reader: ProtoReader): SendUnifiedEventingBatchRequest {
        val ue_messages = mutableListOf<UnifiedEventingMessage>()
        var sent_at_millis: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one message in the order read, even when tag-2 records sit
            // between them.
            1 -> ue_messages.add(com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER.decode(reader))
            // When tag 2 appears more than once, the last value wins.
            2 -> sent_at_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendUnifiedEventingBatchRequest(
          ue_messages = ue_messages,
          sent_at_millis = sent_at_millis,
          unknownFields = unknownFields
        )
      }

      // Each list element is redacted by its own adapter, sent_at_millis is kept, and the unknown
      // bytes are dropped.
      public override fun redact(`value`: SendUnifiedEventingBatchRequest): SendUnifiedEventingBatchRequest = value.copy(
        ue_messages = value.ue_messages.redactElements(com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SendUnifiedEventingBatchRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
