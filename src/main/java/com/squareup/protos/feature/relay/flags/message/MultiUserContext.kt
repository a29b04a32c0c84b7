/*
 * Holds an optional default UserContextType and a repeated list of UserContext entries as a proto2
 * message with Wire encoding, decoding, redaction and Android parcel support. The Builder, copy
 * and the adapter's decode all end in the primary constructor. The companion ADAPTER is handed to
 * the superclass and to CREATOR, so every serialised form shares one field layout: tag 1 for the
 * enum and tag 2 for each list element. Tags and enum numbers that the decoder does not recognise
 * are kept in unknownFields and written after the known fields by the forward encode.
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
import okio.ByteString

class MultiUserContext(
  default_type: UserContextType? = null,
  user_contexts: List<UserContext> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultiUserContext, MultiUserContext.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER"
  )
  val default_type: UserContextType? = default_type

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContext#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * An empty list, not null, is the absent state of this repeated field; toString omits it and
   * encode writes nothing for it.
   */
  val user_contexts: List<UserContext> = immutableCopyOf("user_contexts", user_contexts)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.default_type = default_type
    builder.user_contexts = user_contexts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiUserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (default_type != other.default_type) return false
    if (user_contexts != other.user_contexts) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_type?.hashCode() ?: 0)
      result = result * 37 + user_contexts.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (default_type != null) result += """default_type=$default_type"""
    if (user_contexts.isNotEmpty()) result += """user_contexts=$user_contexts"""
    return result.joinToString(prefix = "MultiUserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    default_type: UserContextType? = this.default_type,
    user_contexts: List<UserContext> = this.user_contexts,
    unknownFields: ByteString = this.unknownFields
  ): MultiUserContext = MultiUserContext(default_type, user_contexts, unknownFields)

  class Builder : Message.Builder<MultiUserContext, Builder>() {
    @JvmField
    var default_type: UserContextType? = null

    @JvmField
    var user_contexts: List<UserContext> = emptyList()

    fun default_type(default_type: UserContextType?): Builder {
      this.default_type = default_type
      return this
    }

    fun user_contexts(user_contexts: List<UserContext>): Builder {
      // Throws on a list that holds null elements before storing it, since Java callers can pass
      // such a list despite the Kotlin type.
      checkElementsNotNull(user_contexts)
      this.user_contexts = user_contexts
      return this
    }

    override fun build(): MultiUserContext = MultiUserContext(
      default_type = default_type,
      user_contexts = user_contexts,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultiUserContext> = object : ProtoAdapter<MultiUserContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultiUserContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.MultiUserContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // The size is the tagged enum, plus one tagged length-delimited record per list element,
      // plus the raw unknown bytes; a null default_type and an empty list each add 0.
      override fun encodedSize(value: MultiUserContext): Int = UserContextType.ADAPTER.encodedSizeWithTag(1,
          value.default_type) + UserContext.ADAPTER.asRepeated().encodedSizeWithTag(2,
          value.user_contexts) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: MultiUserContext) {
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
        UserContext.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_contexts)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing the unknown bytes, then tag 2, then tag 1 yields
      // the forward layout: tag 1, tag 2, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: MultiUserContext) {
        writer.writeBytes(value.unknownFields)
        UserContext.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_contexts)
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
      }

      override fun decode(reader: ProtoReader): MultiUserContext {
        var default_type: UserContextType? = null
        val user_contexts = mutableListOf<UserContext>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number the schema lacks, say 7 if UserContextType defines no 7, is not
            // dropped. The caught exception carries the number, which is stored as a varint
            // unknown field under tag 1, so default_type stays null and re-encoding restores the
            // 7.
            1 -> try {
              default_type = UserContextType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-2 occurrence decodes one element and appends it, so repeated entries keep
            // their wire order.
            2 -> user_contexts.add(UserContext.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MultiUserContext(
          default_type = default_type,
          user_contexts = user_contexts,
          unknownFields = unknownFields
        )
      }

      // Redaction runs every UserContext through its own adapter and drops the unknown bytes,
      // while default_type is kept as it is.
      override fun redact(value: MultiUserContext): MultiUserContext = value.copy(
        user_contexts = value.user_contexts.redactElements(UserContext.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MultiUserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
