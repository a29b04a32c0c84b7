/*
 * Subject is a protobuf message that holds up to six optional string tokens under tags 1 to 6,
 * plus the raw bytes of fields it does not recognise. The companion ADAPTER is the single path
 * between instances and wire bytes. It sizes, writes (forward or reverse), reads and redacts
 * messages, and CREATOR reuses it to parcel instances on Android. Builder collects field values in
 * mutable form and produces an immutable Subject. newBuilder and copy start from an existing
 * instance and keep its unknown fields, so bytes this code cannot read survive a decode and
 * re-encode. Every known field is nullable, and null means the field is absent on the wire.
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

class Subject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "personToken"
  )
  @JvmField
  val person_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "merchantToken"
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "unitToken"
  )
  @JvmField
  val unit_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "anonymousToken"
  )
  @JvmField
  val anonymous_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "employmentToken"
  )
  @JvmField
  val employment_token: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "credentialToken"
  )
  @JvmField
  val credential_token: String? = null,
  unknownFields: ByteString = EMPTY
) : AndroidMessage<Subject, Subject.Builder>(ADAPTER, unknownFields) {
  /**
   * Each of the six tokens and the unknown fields is copied over, so calling build() right away
   * gives a Subject equal to this one. If a token is left out here, it is lost on any builder
   * round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.person_token = person_token
    builder.merchant_token = merchant_token
    builder.unit_token = unit_token
    builder.anonymous_token = anonymous_token
    builder.employment_token = employment_token
    builder.credential_token = credential_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * All six tokens and the unknown fields must match. Two subjects that differ only in unread
   * bytes still compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subject) return false
    if (unknownFields != other.unknownFields) return false
    if (person_token != other.person_token) return false
    if (merchant_token != other.merchant_token) return false
    if (unit_token != other.unit_token) return false
    if (anonymous_token != other.anonymous_token) return false
    if (employment_token != other.employment_token) return false
    if (credential_token != other.credential_token) return false
    return true
  }

  /**
   * The base class caches the hash, and 0 stands for "not computed". The hash starts from the
   * unknown fields' hash and then, for each token in tag order, multiplies by 37 and adds that
   * token's hash, or 0 when it is null. Swapping the values of two fields therefore usually
   * changes the result. A hash that works out to exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (person_token?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      result = result * 37 + (anonymous_token?.hashCode() ?: 0)
      result = result * 37 + (employment_token?.hashCode() ?: 0)
      result = result * 37 + (credential_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null tokens appear, in tag order, each passed through sanitize. For example, a
   * subject with only unit_token set prints one entry inside "Subject{...}", and an empty one
   * prints "Subject{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (person_token != null) result += """person_token=${sanitize(person_token)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (anonymous_token != null) result += """anonymous_token=${sanitize(anonymous_token)}"""
    if (employment_token != null) result += """employment_token=${sanitize(employment_token)}"""
    if (credential_token != null) result += """credential_token=${sanitize(credential_token)}"""
    return result.joinToString(prefix = "Subject{", separator = ", ", postfix = "}")
  }

  /**
   * An argument that is left out keeps this instance's value. Passing null on purpose clears that
   * token.
   */
  fun copy(
    person_token: String? = this.person_token,
    merchant_token: String? = this.merchant_token,
    unit_token: String? = this.unit_token,
    anonymous_token: String? = this.anonymous_token,
    employment_token: String? = this.employment_token,
    credential_token: String? = this.credential_token,
    unknownFields: ByteString = this.unknownFields
  ): Subject = Subject(person_token, merchant_token, unit_token, anonymous_token, employment_token,
      credential_token, unknownFields)

  /**
   * Each setter returns the same builder so calls can be chained. Fields left untouched stay null
   * and are not encoded.
   */
  class Builder : Message.Builder<Subject, Builder>() {
    @JvmField
    var person_token: String? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var unit_token: String? = null

    @JvmField
    var anonymous_token: String? = null

    @JvmField
    var employment_token: String? = null

    @JvmField
    var credential_token: String? = null

    fun person_token(person_token: String?): Builder {
      this.person_token = person_token
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    fun anonymous_token(anonymous_token: String?): Builder {
      this.anonymous_token = anonymous_token
      return this
    }

    fun employment_token(employment_token: String?): Builder {
      this.employment_token = employment_token
      return this
    }

    fun credential_token(credential_token: String?): Builder {
      this.credential_token = credential_token
      return this
    }

    // buildUnknownFields() supplies whatever unknown bytes were added to the builder, for example
    // by newBuilder.
    override fun build(): Subject = Subject(
      person_token = person_token,
      merchant_token = merchant_token,
      unit_token = unit_token,
      anonymous_token = anonymous_token,
      employment_token = employment_token,
      credential_token = credential_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL and PROTO_3 syntax given here identify the message to the Wire runtime. The
     * adapter encodes the whole message as one length-delimited value when it is nested in another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Subject> = object : ProtoAdapter<Subject>(
      FieldEncoding.LENGTH_DELIMITED,
      Subject::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Subject",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // This must add up exactly what encode writes. Null tokens add 0. For example, person_token
      // = "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4.
      override fun encodedSize(value: Subject): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.anonymous_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.employment_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.credential_token)
        return size
      }

      // Tokens are written in tag order and skipped when null, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: Subject) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the steps run in the opposite order:
      // unknown fields first, then tags 6 down to 1. The bytes that result match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Subject) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
      }

      // Tags can arrive in any order. A repeated tag keeps its last value, and tags outside 1 to 6
      // are kept as unknown-field bytes by readUnknownField and returned by forEachTag.
      override fun decode(reader: ProtoReader): Subject {
        var person_token: String? = null
        var merchant_token: String? = null
        var unit_token: String? = null
        var anonymous_token: String? = null
        var employment_token: String? = null
        var credential_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> person_token = ProtoAdapter.STRING.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> unit_token = ProtoAdapter.STRING.decode(reader)
            4 -> anonymous_token = ProtoAdapter.STRING.decode(reader)
            5 -> employment_token = ProtoAdapter.STRING.decode(reader)
            6 -> credential_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Subject(
          person_token = person_token,
          merchant_token = merchant_token,
          unit_token = unit_token,
          anonymous_token = anonymous_token,
          employment_token = employment_token,
          credential_token = credential_token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and all six tokens are kept in the redacted copy.
      override fun redact(value: Subject): Subject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator reads and writes Subject through ADAPTER, so parceling uses the same
     * wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Subject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
