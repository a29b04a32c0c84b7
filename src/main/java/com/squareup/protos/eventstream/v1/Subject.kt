/*
 * Holds the subject of an event, four optional string tokens, as an immutable protobuf message and
 * converts it to and from protobuf bytes and Android Parcels. Event stores one at tag 10, and
 * Event.ADAPTER calls Subject.ADAPTER to size, write, read and redact it. Instances come from the
 * constructor, Builder.build, copy or ADAPTER.decode. Unrecognized tags are kept in unknownFields,
 * where they count in equals and hashCode and are written back on encode.
 */
package com.squareup.protos.eventstream.v1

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Who an event 1 is about: the user, their merchant and account country, or, before sign-in, an
 * anonymized token. Written with the fields its callers use, numbered in order.
 */
class Subject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val anonymized_user_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_country_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Subject, Subject.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the four tokens and the unknown bytes into a fresh Builder, so build() without changes
   * gives an equal Subject.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_token = user_token
    builder.merchant_token = merchant_token
    builder.anonymized_user_token = anonymized_user_token
    builder.account_country_code = account_country_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns true only when all four tokens match as exact strings, case included, and the unknown
   * bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subject) return false
    if (unknownFields != other.unknownFields) return false
    if (user_token != other.user_token) return false
    if (merchant_token != other.merchant_token) return false
    if (anonymized_user_token != other.anonymized_user_token) return false
    if (account_country_code != other.account_country_code) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, as in Event, with 0 meaning not yet computed. With
   * four fields the value is (((u*37+a)*37+b)*37+c)*37+d, where u is the unknown bytes' hash and a
   * to d are the token hashes, each 0 when null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (anonymized_user_token?.hashCode() ?: 0)
      result = result * 37 + (account_country_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out null tokens, so a Subject with only merchant_token set shows just that entry. Every
   * value passes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_token != null) result += """user_token=${sanitize(user_token)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (anonymized_user_token != null) result += """anonymized_user_token=${sanitize(anonymized_user_token)}"""
    if (account_country_code != null) result += """account_country_code=${sanitize(account_country_code)}"""
    return result.joinToString(prefix = "Subject{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep this instance's values. Subject.ADAPTER.redact uses it to replace only
   * unknownFields.
   */
  fun copy(
    user_token: String? = this.user_token,
    merchant_token: String? = this.merchant_token,
    anonymized_user_token: String? = this.anonymized_user_token,
    account_country_code: String? = this.account_country_code,
    unknownFields: ByteString = this.unknownFields
  ): Subject = Subject(user_token, merchant_token, anonymized_user_token, account_country_code, unknownFields)

  /**
   * Mutable form of Subject. Each setter stores its argument, null included, and returns the
   * builder for chaining.
   */
  class Builder : Message.Builder<Subject, Builder>() {
    @JvmField
    var user_token: String? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var anonymized_user_token: String? = null

    @JvmField
    var account_country_code: String? = null

    fun user_token(user_token: String?): Builder {
      this.user_token = user_token
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun anonymized_user_token(anonymized_user_token: String?): Builder {
      this.anonymized_user_token = anonymized_user_token
      return this
    }

    fun account_country_code(account_country_code: String?): Builder {
      this.account_country_code = account_country_code
      return this
    }

    // Creates a new Subject from the current values and the unknown bytes gathered through
    // buildUnknownFields.
    override fun build(): Subject = Subject(
      user_token = user_token,
      merchant_token = merchant_token,
      anonymized_user_token = anonymized_user_token,
      account_country_code = account_country_code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Subject> = object : ProtoAdapter<Subject>(
      FieldEncoding.LENGTH_DELIMITED, 
      Subject::class, 
      "type.googleapis.com/squareup.eventstream.v1.Subject", 
      Syntax.PROTO_2, 
      null, 
      "squareup/eventstream/v1/event.proto"
    ) {
      // Each set token costs one key byte, plus a length varint, plus its UTF-8 bytes. Tags 1 to 4
      // with wire type 2 give keys 10, 18, 26 and 34, and each fits in one byte. A two-letter
      // account_country_code therefore takes 1 + 1 + 2 = 4 bytes.
      override fun encodedSize(value: Subject): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.anonymized_user_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_country_code)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Subject) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code)
        writer.writeBytes(value.unknownFields)
      }

      // Fills from the end, so the unknown bytes are written first and tag 1 last. The result has
      // the same order as the forward encode: tags 1 to 4, then the unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Subject) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_token)
      }

      // A repeated tag keeps the last string read. Tags other than 1 to 4 go to unknownFields, so
      // bytes carrying extra tags keep them when the Subject is encoded again.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Subject {
        var user_token: String? = null
        var merchant_token: String? = null
        var anonymized_user_token: String? = null
        var account_country_code: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_token = ProtoAdapter.STRING.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> anonymized_user_token = ProtoAdapter.STRING.decode(reader)
            4 -> account_country_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Subject(
          user_token = user_token,
          merchant_token = merchant_token,
          anonymized_user_token = anonymized_user_token,
          account_country_code = account_country_code,
          unknownFields = unknownFields
        )
      }

      // Keeps all four tokens and drops only the unknown bytes. This is the Subject that
      // Event.ADAPTER.redact places in its result.
      override fun redact(value: Subject): Subject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built from ADAPTER, so a Subject crosses a Parcel as its protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Subject> = AndroidMessage.newCreator(ADAPTER)
  }
}
