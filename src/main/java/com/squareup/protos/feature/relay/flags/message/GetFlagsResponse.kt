/*
 * Defines the response to a multi-flag fetch as an immutable Wire proto2 message. It holds an
 * optional status enum and a list of per-flag responses. A Builder supports Java-style
 * construction, and a companion ProtoAdapter sizes, encodes, decodes and redacts the message.
 * Decode and Android parceling through CREATOR both end in the constructor, and unrecognized tags
 * are kept in unknownFields so they are written back out on encode.
 */
package com.squareup.protos.feature.relay.flags.message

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
import java.io.IOException
import okio.ByteString

public class GetFlagsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
  )
  public val status: Status? = null,
  flag_responses: List<GetFlagResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagsResponse, GetFlagsResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.GetFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Declared in the body so that the constructor argument passes through immutableCopyOf. The
   * property is never null; no responses means an empty list.
   */
  public val flag_responses: List<GetFlagResponse> = immutableCopyOf("flag_responses", flag_responses)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.flag_responses = flag_responses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagsResponse) return false
    // Unknown bytes take part in equality, so matching known fields alone are not enough for two
    // responses to be equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_responses != other.flag_responses) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. The fields
    // are folded in with the same multiply-by-37 scheme, and a null status adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + flag_responses.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // Only set fields are listed, so a default instance prints GetFlagsResponse{}.
    if (flag_responses.isNotEmpty()) result += """flag_responses=$flag_responses"""
    return result.joinToString(prefix = "GetFlagsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: Status? = this.status,
    flag_responses: List<GetFlagResponse> = this.flag_responses,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagsResponse = GetFlagsResponse(status, flag_responses, unknownFields)

  public class Builder : Message.Builder<GetFlagsResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var flag_responses: List<GetFlagResponse> = emptyList()

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun flag_responses(flag_responses: List<GetFlagResponse>): Builder {
      // Rejects a list with null elements before storing it. Assigning the public field directly
      // skips this check.
      checkElementsNotNull(flag_responses)
      this.flag_responses = flag_responses
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
    // newBuilder carries over.
    public override fun build(): GetFlagsResponse = GetFlagsResponse(
      status = status,
      flag_responses = flag_responses,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFlagsResponse> = object :
        ProtoAdapter<GetFlagsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagsResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    ) {
      public override fun encodedSize(`value`: GetFlagsResponse): Int {
        // A null status and an empty list each add 0 bytes. The total must stay in step with what
        // both encode overloads write.
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += GetFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.flag_responses)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GetFlagsResponse) {
        // The forward order is tag 1, then tag 2, then the unknown bytes. The reverse encoder
        // below runs the same steps backwards to produce identical output.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        GetFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.flag_responses)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GetFlagsResponse) {
        writer.writeBytes(value.unknownFields)
        GetFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.flag_responses)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GetFlagsResponse {
        var status: Status? = null
        // The list is created lazily on the first tag 2, and orEmpty turns "none seen" into an
        // empty list. Entries keep their input order.
        var flag_responses: MutableList<GetFlagResponse>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized status number is stored as an unknown varint under tag 1, so it
              // survives re-encoding while status stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> {
              if (flag_responses == null) {
                flag_responses = mutableListOf()
              }
              flag_responses!!.add(GetFlagResponse.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFlagsResponse(
          status = status,
          flag_responses = flag_responses.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // Each response in the list is redacted by its own adapter and the unknown bytes are
      // dropped. status is copied unchanged.
      public override fun redact(`value`: GetFlagsResponse): GetFlagsResponse = value.copy(
        flag_responses = value.flag_responses.redactElements(GetFlagResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written by ADAPTER's encode and read back through its decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetFlagsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
