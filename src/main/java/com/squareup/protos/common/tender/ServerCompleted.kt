/*
 * Defines an immutable proto2 message with two optional strings and two optional enums, together
 * with the Wire adapter that sizes, writes and reads it. newBuilder and copy both produce changed
 * values and carry the unknown-field bytes along. The companion ADAPTER does all wire I/O: it
 * hands strings to STRING and each enum field to its nested enum's ADAPTER, and CREATOR reuses it
 * for Android parcels. decode keeps unknown tags and unrecognized enum numbers in unknownFields,
 * so encode writes them back out and equals and hashCode count them.
 */
package com.squareup.protos.common.tender

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each WireField tag is the field number and must match the number ADAPTER uses for that field
 * below. Every field defaults to null, meaning absent from the encoding.
 */
class ServerCompleted(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val preauth_idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.common.tender.ServerCompleted${'$'}ServerCompletedBrand#ADAPTER"
  )
  val brand: ServerCompletedBrand? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val transaction_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.common.tender.ServerCompleted${'$'}ServerCompletedVersion#ADAPTER"
  )
  val server_completed_version: ServerCompletedVersion? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ServerCompleted, ServerCompleted.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.preauth_idempotency_key = preauth_idempotency_key
    builder.brand = brand
    builder.transaction_id = transaction_id
    builder.server_completed_version = server_completed_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes are compared too, so two messages with the same four fields but different
   * preserved unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ServerCompleted) return false
    if (unknownFields != other.unknownFields) return false
    if (preauth_idempotency_key != other.preauth_idempotency_key) return false
    if (brand != other.brand) return false
    if (transaction_id != other.transaction_id) return false
    if (server_completed_version != other.server_completed_version) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (preauth_idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (server_completed_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and passes strings through sanitize. With only brand set to UNKNOWN
   * this gives ServerCompleted{brand=UNKNOWN}, and with nothing set it gives ServerCompleted{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (preauth_idempotency_key != null) {
      result += """preauth_idempotency_key=${sanitize(preauth_idempotency_key)}"""
    }
    if (brand != null) result += """brand=$brand"""
    if (transaction_id != null) {
      result += """transaction_id=${sanitize(transaction_id)}"""
    }
    if (server_completed_version != null) {
      result += """server_completed_version=$server_completed_version"""
    }
    return result.joinToString(prefix = "ServerCompleted{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps this message's value, including the unknown bytes. Passing
   * ByteString.EMPTY drops them, which is what redact does.
   */
  fun copy(
    preauth_idempotency_key: String? = this.preauth_idempotency_key,
    brand: ServerCompletedBrand? = this.brand,
    transaction_id: String? = this.transaction_id,
    server_completed_version: ServerCompletedVersion? = this.server_completed_version,
    unknownFields: ByteString = this.unknownFields
  ): ServerCompleted = ServerCompleted(preauth_idempotency_key, brand, transaction_id,
      server_completed_version, unknownFields)

  /**
   * Setters return the builder for chaining and accept null to clear a field. Nothing is validated
   * before build.
   */
  class Builder : Message.Builder<ServerCompleted, Builder>() {
    @JvmField
    var preauth_idempotency_key: String? = null

    @JvmField
    var brand: ServerCompletedBrand? = null

    @JvmField
    var transaction_id: String? = null

    @JvmField
    var server_completed_version: ServerCompletedVersion? = null

    fun preauth_idempotency_key(preauth_idempotency_key: String?): Builder {
      this.preauth_idempotency_key = preauth_idempotency_key
      return this
    }

    fun brand(brand: ServerCompletedBrand?): Builder {
      this.brand = brand
      return this
    }

    fun transaction_id(transaction_id: String?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    fun server_completed_version(server_completed_version: ServerCompletedVersion?): Builder {
      this.server_completed_version = server_completed_version
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): ServerCompleted = ServerCompleted(preauth_idempotency_key, brand,
        transaction_id, server_completed_version, buildUnknownFields())
  }

  /**
   * Numbers 0 to 11 map one-to-one to constants. No other number has a constant.
   */
  enum class ServerCompletedBrand(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    ALIPAY(1),
    CASH_APP(2),
    PAYPAY(3),
    AFTERPAY(4),
    AU_PAY(5),
    WECHAT_PAY(6),
    D_BARAI(7),
    RAKUTEN_PAY(8),
    MERPAY(9),
    ALIPAY_PLUS(10),
    MER_PAY(11);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ServerCompletedBrand> = object :
          EnumAdapter<ServerCompletedBrand>(
        ServerCompletedBrand::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        override fun fromValue(value: Int): ServerCompletedBrand? =
            ServerCompletedBrand.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ServerCompletedBrand? = when (value) {
        0 -> UNKNOWN
        1 -> ALIPAY
        2 -> CASH_APP
        3 -> PAYPAY
        4 -> AFTERPAY
        5 -> AU_PAY
        6 -> WECHAT_PAY
        7 -> D_BARAI
        8 -> RAKUTEN_PAY
        9 -> MERPAY
        10 -> ALIPAY_PLUS
        11 -> MER_PAY
        else -> null
      }
    }
  }

  enum class ServerCompletedVersion(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_VERSION(0),
    CASH_APP_V0(1),
    CASH_APP_V1(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ServerCompletedVersion> = object : EnumAdapter<ServerCompletedVersion>(
        ServerCompletedVersion::class,
        Syntax.PROTO_2,
        UNKNOWN_VERSION
      ) {
        override fun fromValue(value: Int): ServerCompletedVersion? =
            ServerCompletedVersion.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ServerCompletedVersion? = when (value) {
        0 -> UNKNOWN_VERSION
        1 -> CASH_APP_V0
        2 -> CASH_APP_V1
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ServerCompleted> = object : ProtoAdapter<ServerCompleted>(
      FieldEncoding.LENGTH_DELIMITED, 
      ServerCompleted::class, 
      "type.googleapis.com/squareup.common.tender.ServerCompleted", 
      Syntax.PROTO_2, 
      null, 
      "squareup/common/tender.proto"
    ) {
      // Adds the unknown bytes to each field's tagged size. A null field adds 0, so an all-null
      // message with no unknown bytes has size 0.
      override fun encodedSize(value: ServerCompleted): Int = value.unknownFields.size +
          STRING.encodedSizeWithTag(1, value.preauth_idempotency_key) +
          ServerCompletedBrand.ADAPTER.encodedSizeWithTag(2, value.brand) +
          STRING.encodedSizeWithTag(3, value.transaction_id) +
          ServerCompletedVersion.ADAPTER.encodedSizeWithTag(4, value.server_completed_version)

      // Writes tags 1 to 4 in order, then appends the preserved unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: ServerCompleted) {
        STRING.encodeWithTag(writer, 1, value.preauth_idempotency_key)
        ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, value.brand)
        STRING.encodeWithTag(writer, 3, value.transaction_id)
        ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 4, value.server_completed_version)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first and
      // then tags 4 down to 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ServerCompleted) {
        writer.writeBytes(value.unknownFields)
        ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 4, value.server_completed_version)
        STRING.encodeWithTag(writer, 3, value.transaction_id)
        ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, value.brand)
        STRING.encodeWithTag(writer, 1, value.preauth_idempotency_key)
      }

      // A tag that appears more than once overwrites the earlier value, so the last occurrence
      // wins. forEachTag returns the bytes collected by readUnknownField and addUnknownField.
      override fun decode(reader: ProtoReader): ServerCompleted {
        var preauth_idempotency_key: String? = null
        var brand: ServerCompletedBrand? = null
        var transaction_id: String? = null
        var server_completed_version: ServerCompletedVersion? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> preauth_idempotency_key = STRING.decode(reader)
            2 -> try {
              brand = ServerCompletedBrand.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Keeps an unrecognized enum number as a varint unknown field under tag 2 and leaves
              // brand null. For example, brand number 12 decodes to a null brand with 12 kept in
              // unknownFields, and encode writes it out again.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> transaction_id = STRING.decode(reader)
            4 -> try {
              server_completed_version = ServerCompletedVersion.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Works the same way for tag 4: the unknown number is preserved and
              // server_completed_version stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ServerCompleted(
          preauth_idempotency_key = preauth_idempotency_key,
          brand = brand,
          transaction_id = transaction_id,
          server_completed_version = server_completed_version,
          unknownFields = unknownFields
        )
      }

      // Keeps all four fields and clears only the unknown bytes, because no field here is marked
      // as redacted.
      override fun redact(value: ServerCompleted): ServerCompleted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcel support that reads and writes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ServerCompleted> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
