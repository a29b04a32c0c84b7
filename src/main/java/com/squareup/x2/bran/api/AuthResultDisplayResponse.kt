/*
 * A Wire protobuf message with one optional field, tag 1, holding a nested message that has no
 * fields of its own. ADAPTER turns instances into protobuf bytes and back, and the Builder lets
 * callers assemble one step by step. The nested class follows the same pattern with its own
 * ADAPTER and Builder, and the outer ADAPTER hands tag 1 to it for sizing, writing, reading and
 * redaction. Tags that neither adapter recognises are kept as unknownFields bytes, so they survive
 * a decode and re-encode. CREATOR lets both types cross Android process boundaries as Parcelables
 * by reusing these same adapters.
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
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The field is null whenever tag 1 was absent from the decoded bytes or was never set on the
 * Builder.
 */
class AuthResultDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.AuthResultDisplayResponse${'$'}OnAuthResultCancelClicked#ADAPTER"
  )
  @JvmField
  val on_auth_result_cancel_clicked: AuthResultDisplayResponse.OnAuthResultCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthResultDisplayResponse, AuthResultDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_auth_result_cancel_clicked = on_auth_result_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthResultDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_auth_result_cancel_clicked != other.on_auth_result_cancel_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed value is cached in the inherited hashCode field, with 0 meaning "not yet
    // computed"; a result that truly equals 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The combination is unknownFields.hashCode() * 37 + fieldHash, where an absent field
      // contributes 0.
      result = result * 37 + (on_auth_result_cancel_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null field is listed, so an empty message prints as AuthResultDisplayResponse{}.
    if (on_auth_result_cancel_clicked != null) result += "on_auth_result_cancel_clicked=$on_auth_result_cancel_clicked"
    return result.joinToString(prefix = "AuthResultDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_auth_result_cancel_clicked: OnAuthResultCancelClicked? = this.on_auth_result_cancel_clicked,
    unknownFields: ByteString = this.unknownFields
  ): AuthResultDisplayResponse = AuthResultDisplayResponse(on_auth_result_cancel_clicked, unknownFields)

  /**
   * No field is required, so build() never throws and an untouched Builder yields an empty
   * message.
   */
  class Builder : Message.Builder<AuthResultDisplayResponse, Builder>() {
    @JvmField
    var on_auth_result_cancel_clicked: OnAuthResultCancelClicked? = null

    fun on_auth_result_cancel_clicked(on_auth_result_cancel_clicked: OnAuthResultCancelClicked?): Builder {
      this.on_auth_result_cancel_clicked = on_auth_result_cancel_clicked
      return this
    }

    override fun build(): AuthResultDisplayResponse {
      return AuthResultDisplayResponse(
              on_auth_result_cancel_clicked = on_auth_result_cancel_clicked,
              unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Carries no declared fields, so two instances are equal exactly when their unknownFields bytes
   * are equal.
   */
  class OnAuthResultCancelClicked @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnAuthResultCancelClicked, OnAuthResultCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnAuthResultCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is not cached and is recomputed on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so this always returns OnAuthResultCancelClicked{}.
      return result.joinToString(prefix = "OnAuthResultCancelClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnAuthResultCancelClicked =
        OnAuthResultCancelClicked(unknownFields)

    class Builder : Message.Builder<OnAuthResultCancelClicked, Builder>() {
      override fun build(): OnAuthResultCancelClicked {
        return OnAuthResultCancelClicked(
                unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<OnAuthResultCancelClicked> = object : ProtoAdapter<OnAuthResultCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnAuthResultCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.AuthResultDisplayResponse.OnAuthResultCancelClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/auth_result_display.proto"
      ) {
        override fun encodedSize(value: OnAuthResultCancelClicked): Int {
          // The size is just the length of the unknown bytes, so an instance without them encodes
          // to zero bytes of body.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnAuthResultCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnAuthResultCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnAuthResultCancelClicked {
          // With no known tags, every field read is collected into unknownFields, and the return
          // value comes from forEachTag.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
            return@forEachTag Unit
          }
          return OnAuthResultCancelClicked(
              unknownFields = unknownFields
          )
        }

        // Redaction removes the unknown bytes, leaving an instance that equals a freshly built
        // empty one.
        override fun redact(value: OnAuthResultCancelClicked): OnAuthResultCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnAuthResultCancelClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AuthResultDisplayResponse> = object : ProtoAdapter<AuthResultDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthResultDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthResultDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/auth_result_display.proto"
    ) {
      override fun encodedSize(value: AuthResultDisplayResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so an absent field adds nothing. A
        // present but empty nested message still costs a tag byte plus a zero length byte.
        size += AuthResultDisplayResponse.OnAuthResultCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_auth_result_cancel_clicked)
        return size
      }

      // The forward writer emits fields in tag order and then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: AuthResultDisplayResponse) {
        AuthResultDisplayResponse.OnAuthResultCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_auth_result_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthResultDisplayResponse) {
        // The reverse writer fills its buffer from the end, so it writes the unknown bytes first.
        // That keeps the final byte order identical to the forward writer's output.
        writer.writeBytes(value.unknownFields)
        AuthResultDisplayResponse.OnAuthResultCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_auth_result_cancel_clicked)
      }

      override fun decode(reader: ProtoReader): AuthResultDisplayResponse {
        var on_auth_result_cancel_clicked: AuthResultDisplayResponse.OnAuthResultCancelClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites the last, so the final
            // one wins.
            1 -> on_auth_result_cancel_clicked = AuthResultDisplayResponse.OnAuthResultCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuthResultDisplayResponse(
            on_auth_result_cancel_clicked = on_auth_result_cancel_clicked,
            unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message and also clears this message's own unknown
      // bytes.
      override fun redact(value: AuthResultDisplayResponse): AuthResultDisplayResponse = value.copy(
        on_auth_result_cancel_clicked = value.on_auth_result_cancel_clicked?.let(AuthResultDisplayResponse.OnAuthResultCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so parcel contents match the protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AuthResultDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
