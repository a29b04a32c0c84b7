/*
 * A Wire protobuf message carrying a required title, an optional subtitle and a required
 * is_complete flag. ADAPTER encodes and decodes it, and the Builder assembles it step by step.
 * Both decoding and Builder.build() refuse to produce an instance when title or is_complete is
 * missing. Tags that neither recognises are kept as unknownFields bytes, and CREATOR reuses
 * ADAPTER so the message can travel as an Android Parcelable.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Provide information for to display while performing an authorization.
 */
class AuthorizationDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val subtitle: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_complete: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthorizationDisplayRequest, AuthorizationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder's fields are nullable, so copying into them always succeeds. Rebuilding from a
   * builder made here cannot fail the required-field checks.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.is_complete = is_complete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthorizationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (is_complete != other.is_complete) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded into the running hash with a multiplier of 37. A null subtitle
      // contributes 0, and the total is cached in hashCode.
      result = result * 37 + title.hashCode()
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + is_complete.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The strings pass through sanitize before being embedded in the output.
    result += """title=${sanitize(title)}"""
    if (subtitle != null) result += """subtitle=${sanitize(subtitle)}"""
    // is_complete is always printed, while subtitle appears only when non-null. For example, a
    // request with title "A", no subtitle and is_complete false prints
    // AuthorizationDisplayRequest{title=A, is_complete=false}.
    result += """is_complete=$is_complete"""
    return result.joinToString(prefix = "AuthorizationDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    title: String = this.title,
    subtitle: String? = this.subtitle,
    is_complete: Boolean = this.is_complete,
    unknownFields: ByteString = this.unknownFields
  ): AuthorizationDisplayRequest = AuthorizationDisplayRequest(title, subtitle, is_complete, unknownFields)

  class Builder : Message.Builder<AuthorizationDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    // A boxed Boolean is used so that "never set" (null) can be told apart from false.
    @JvmField
    var is_complete: Boolean? = null

    /**
     * A title to show to the user while the transaction is being authorized.
     */
    fun title(title: String): Builder {
      this.title = title
      return this
    }

    /**
     * An optional subtitle to display along-side the title while the transaction is being
     * authorized.
     */
    fun subtitle(subtitle: String?): Builder {
      this.subtitle = subtitle
      return this
    }

    /**
     * Indicates whether work related to this authorization request has completed.
     * True if all work related to this authorization request has completed, false otherwise.
     */
    fun is_complete(is_complete: Boolean): Builder {
      this.is_complete = is_complete
      return this
    }

    // Calling build() after setting only title throws the exception that missingRequiredFields
    // builds for is_complete. A null subtitle is accepted as it stands.
    override fun build(): AuthorizationDisplayRequest {
      return AuthorizationDisplayRequest(
              title = title ?: throw missingRequiredFields(title, "title"),
              subtitle = subtitle,
              is_complete = is_complete ?: throw missingRequiredFields(is_complete, "is_complete"),
              unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AuthorizationDisplayRequest> = object : ProtoAdapter<AuthorizationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthorizationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthorizationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/authorization_display.proto"
    ) {
      override fun encodedSize(value: AuthorizationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.title)
        // A null subtitle has an encoded size of 0, so it takes no space on the wire.
        size += STRING.encodedSizeWithTag(2, value.subtitle)
        size += BOOL.encodedSizeWithTag(3, value.is_complete)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthorizationDisplayRequest) {
        STRING.encodeWithTag(writer, 1, value.title)
        STRING.encodeWithTag(writer, 2, value.subtitle)
        BOOL.encodeWithTag(writer, 3, value.is_complete)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthorizationDisplayRequest) {
        // The reverse writer runs in descending tag order, so its output matches the forward
        // writer's tag 1, 2, 3 ordering.
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 3, value.is_complete)
        STRING.encodeWithTag(writer, 2, value.subtitle)
        STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): AuthorizationDisplayRequest {
        var title: String? = null
        var subtitle: String? = null
        var is_complete: Boolean? = null
        // Known tags overwrite the local variables, so a repeated tag keeps its last value, and
        // any other tag is stored in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = STRING.decode(reader)
            2 -> subtitle = STRING.decode(reader)
            3 -> is_complete = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after the whole input is read. Bytes lacking tag 1 or tag 3
        // make decode throw instead of returning a partial message.
        return AuthorizationDisplayRequest(
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle,
            is_complete = is_complete ?: throw missingRequiredFields(is_complete,
                "is_complete"),
            unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes, and title, subtitle and is_complete are kept
      // unchanged.
      override fun redact(value: AuthorizationDisplayRequest): AuthorizationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so reading back a parcel that lacks a required field fails
     * the same way decode does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AuthorizationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
