/*
 * Session is a protobuf message with two optional fields, a string token (tag 1) and a 64-bit
 * start time in milliseconds (tag 2), plus the raw bytes of any fields it does not know. ADAPTER
 * turns instances into wire bytes and back, and it feeds both CREATOR for Android parceling and
 * the message base class. Builder gives a mutable way to assemble an instance. newBuilder and copy
 * derive changed instances from an existing one. Unknown fields travel through decode, encode,
 * equals and hashCode, so unknown data is kept when a message is read and written again.
 */
package com.squareup.protos.unifiedeventing.messages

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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class Session(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTimeMillis"
  )
  @JvmField
  val start_time_millis: Long? = null,
  unknownFields: ByteString = EMPTY
) : AndroidMessage<Session, Session.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields over as well as the known ones, so that build() on an untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.token = token
    builder.start_time_millis = start_time_millis
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown fields take part in the comparison, so two sessions with the same token and time
   * but different unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Session) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (start_time_millis != other.start_time_millis) return false
    return true
  }

  /**
   * The base class stores the hash, where 0 means not yet computed. The hash starts from the
   * unknown fields' hash u and gives a null field 0, so the result is (u*37 + tokenHash)*37 +
   * timeHash. A result that comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (start_time_millis?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. Session(start_time_millis = 5) prints
   * "Session{start_time_millis=5}", and an all-null session prints "Session{}". The token passes
   * through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (token != null) result += """token=${sanitize(token)}"""
    if (start_time_millis != null) result += """start_time_millis=$start_time_millis"""
    return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
  }

  fun copy(
    token: String? = this.token,
    start_time_millis: Long? = this.start_time_millis,
    unknownFields: ByteString = this.unknownFields
  ): Session = Session(token, start_time_millis, unknownFields)

  class Builder : Message.Builder<Session, Builder>() {
    @JvmField
    var token: String? = null

    @JvmField
    var start_time_millis: Long? = null

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    fun start_time_millis(start_time_millis: Long?): Builder {
      this.start_time_millis = start_time_millis
      return this
    }

    // Unknown fields added through the base builder go into the built message through
    // buildUnknownFields().
    override fun build(): Session = Session(
      token = token,
      start_time_millis = start_time_millis,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Session> = object : ProtoAdapter<Session>(
      FieldEncoding.LENGTH_DELIMITED,
      Session::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Session",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // A null field adds nothing. For example, start_time_millis = 5 with no token and no unknown
      // fields gives 1 tag byte plus 1 varint byte, so 2.
      override fun encodedSize(value: Session): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.start_time_millis)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Session) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields are written last-first. The
      // result is the same byte order as the forward encode: tag 1, then tag 2, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: Session) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      // If a tag appears more than once, the last value read wins, because each one overwrites the
      // local variable. Tags other than 1 and 2 are kept by readUnknownField and come back from
      // forEachTag as the unknownFields bytes.
      override fun decode(reader: ProtoReader): Session {
        var token: String? = null
        var start_time_millis: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            2 -> start_time_millis = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Session(
          token = token,
          start_time_millis = start_time_millis,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped here, and the token and start time stay as they are.
      override fun redact(value: Session): Session = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Session> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
