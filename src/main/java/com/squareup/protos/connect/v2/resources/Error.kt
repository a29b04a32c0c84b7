/*
 * Wire message for one API error, with two required enums, two optional strings and the unknown
 * bytes read from the wire. The companion ADAPTER decodes by filling a Builder tag by tag, and
 * Builder.build() then checks the required category and code. CREATOR parcels an Error on Android
 * through that same adapter. Category and Code each carry their own EnumAdapter, which the message
 * adapter calls for tags 1 and 2. Numbers those enums don't list are kept as unknown varints
 * instead of being dropped.
 */
package com.squareup.protos.connect.v2.resources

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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * One error of a Connect v2 response: its [category] and [code] say what failed, [detail] is the
 * server's explanation and [field] names the request field at fault, if any.
 */
class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error${'$'}Category#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val category: Category,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Error${'$'}Code#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val code: Code,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val detail: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val field: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.code = code
    builder.detail = detail
    builder.field = field
    // Unknown bytes are carried over so a message rebuilt from this builder encodes and compares
    // equal to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    // Unknown bytes count toward equality: two errors with the same four fields but different
    // unknown bytes are not equal.
    return unknownFields == other.unknownFields && category == other.category &&
        code == other.code && detail == other.detail && field == other.field
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field; a computed value of 0 looks like "not
    // yet computed" and is recomputed on each call. Each step multiplies by 37 and adds the next
    // field's hash, using 0 for a null string.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + (detail?.hashCode() ?: 0)
      result = result * 37 + (field?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """category=$category"""
    result += """code=$code"""
    // Null optional strings are left out, so an Error with only API_ERROR and NOT_FOUND prints as
    // Error{category=API_ERROR, code=NOT_FOUND}.
    if (detail != null) result += """detail=$detail"""
    if (field != null) result += """field=$field"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  fun copy(
    category: Category = this.category,
    code: Code = this.code,
    detail: String? = this.detail,
    field: String? = this.field,
    unknownFields: ByteString = this.unknownFields
  ): Error = Error(category, code, detail, field, unknownFields)

  class Builder : Message.Builder<Error, Builder>() {
    // Builder fields are nullable plain Java fields so decode can fill them one tag at a time;
    // nothing is checked until build().
    @JvmField
    var category: Category? = null

    @JvmField
    var code: Code? = null

    @JvmField
    var detail: String? = null

    @JvmField
    var field: String? = null

    fun category(category: Category?): Builder {
      this.category = category
      return this
    }

    fun code(code: Code?): Builder {
      this.code = code
      return this
    }

    fun detail(detail: String?): Builder {
      this.detail = detail
      return this
    }

    fun field(field: String?): Builder {
      this.field = field
      return this
    }

    // A null category or code makes build() throw through missingRequiredFields, while null detail
    // and field pass through unchanged.
    override fun build(): Error = Error(
        category = category ?: throw missingRequiredFields(category, "category"),
        code = code ?: throw missingRequiredFields(code, "code"),
        detail = detail,
        field = field,
        unknownFields = buildUnknownFields()
    )
  }

  /** The kind of failure; callers map each one to a failure of their own. */
  enum class Category(
    override val value: Int
  ) : WireEnum {
    /**
     * Wire values run 1 to 8 with no constant for 0, so fromValue(0) returns null.
     */
    API_ERROR(1),
    AUTHENTICATION_ERROR(2),
    INVALID_REQUEST_ERROR(3),
    RATE_LIMIT_ERROR(4),
    PAYMENT_METHOD_ERROR(5),
    REFUND_ERROR(6),
    MERCHANT_SUBSCRIPTION_ERROR(7),
    EXTERNAL_VENDOR_ERROR(8),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
        Category::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(value: Int): Category? = Category.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Category? = entries.firstOrNull { it.value == value }
    }
  }

  /** The specific failure within its [Category]. */
  enum class Code(
    override val value: Int
  ) : WireEnum {
    /**
     * Wire values run 1 to 28 in declaration order; as with Category, 0 has no constant.
     */
    INTERNAL_SERVER_ERROR(1),
    UNAUTHORIZED(2),
    INSUFFICIENT_SCOPES(3),
    INSUFFICIENT_PERMISSIONS(4),
    BAD_REQUEST(5),
    NOT_FOUND(6),
    REQUEST_TIMEOUT(7),
    INVALID_ACCOUNT(8),
    INVALID_LOCATION(9),
    MISSING_ACCOUNT_TYPE(10),
    MISSING_PIN(11),
    INSUFFICIENT_FUNDS(12),
    CARD_DECLINED_VERIFICATION_REQUIRED(13),
    CARD_PRESENCE_REQUIRED(14),
    CHIP_INSERTION_REQUIRED(15),
    RESERVATION_DECLINED(16),
    PAYMENT_NOT_REFUNDABLE(17),
    REFUND_AMOUNT_INVALID(18),
    REFUND_ALREADY_PENDING(19),
    INSUFFICIENT_PERMISSIONS_FOR_REFUND(20),
    GIFT_CARD_INVALID_AMOUNT(21),
    GIFT_CARD_MAX_VALUE_REACHED(22),
    GIFT_CARD_BUYER_DAILY_LIMIT_REACHED(23),
    GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED(24),
    GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED(25),
    READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER(26),
    READER_NOT_SUPPORTED_END_OF_LIFE(27),
    READER_NOT_SUPPORTED_FOR_COUNTRY(28),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
        Code::class,
        PROTO_2,
        null
      ) {
        override fun fromValue(value: Int): Code? = Code.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Code? = entries.firstOrNull { it.value == value }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED,
      Error::class,
      "type.googleapis.com/squareup.connect.v2.resources.Error",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/resources/error.proto"
    ) {
      override fun encodedSize(value: Error): Int {
        // Starts from the unknown bytes' length; null optional strings add nothing.
        // Error(API_ERROR, NOT_FOUND) with no unknown bytes counts a one-byte key and a one-byte
        // value for each enum, 4 bytes in all.
        var size = value.unknownFields.size
        size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
        size += Code.ADAPTER.encodedSizeWithTag(2, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.field)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Error) {
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        Code.ADAPTER.encodeWithTag(writer, 2, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.field)
        // Fields go out in tag order 1 to 4, then the unknown bytes are appended after them.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Error) {
        // ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
        // and tags 4 down to 1 gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.field)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail)
        Code.ADAPTER.encodeWithTag(writer, 2, value.code)
        Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): Error {
        val builder = Builder()
        // forEachTag reads until the message ends and returns the unknown bytes it collected,
        // including those added in the catch blocks.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unlisted category such as 99 is stored as an unknown varint under tag 1 and
            // leaves builder.category null, so build() below throws unless a later tag 1 holds a
            // listed value.
            1 -> try {
              builder.category = Category.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              builder.code = Code.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 3 or 4 overwrites the earlier string, so the last one on the wire
            // wins.
            3 -> builder.detail = ProtoAdapter.STRING.decode(reader)
            4 -> builder.field = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Redaction keeps all four declared fields and drops only the unknown bytes.
      override fun redact(value: Error): Error = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)
  }
}
