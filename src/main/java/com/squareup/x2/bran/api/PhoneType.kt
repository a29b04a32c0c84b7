/*
 * Defines a proto2 message that carries a phone number in one of two nested forms: a manually
 * entered one, or a prefilled one with an optional token and a required source value. Each form
 * has its own Wire adapter, builder and Android Parcelable creator. Encoding flows from the outer
 * adapter into the nested adapters by tag, so the outer bytes embed each nested message as a
 * length-delimited field. Instances are immutable, and builders collect nullable values that
 * build() then checks. Nothing here stops both nested fields from being set at once, or neither.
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
 * Both nested fields are optional and independent; the tags in the WireField annotations must
 * match the branches in the adapter's encode and decode.
 */
class PhoneType(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.PhoneType${'$'}ManualPhone#ADAPTER") val manual_phone: ManualPhone? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.x2.bran.api.PhoneType${'$'}PrefilledPhone#ADAPTER") val prefilled_phone: PrefilledPhone? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PhoneType, PhoneType.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so a rebuilt message keeps fields that are not
   * declared here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.manual_phone = manual_phone
    builder.prefilled_phone = prefilled_phone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical declared fields but
   * different unrecognised bytes are unequal; nested messages compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhoneType) return false
    if (unknownFields != other.unknownFields) return false
    if (manual_phone != other.manual_phone) return false
    if (prefilled_phone != other.prefilled_phone) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that itself comes out as 0 is recomputed on every call. The mixing is ((u * 37) + m) * 37
   * + p, where u, m and p are the unknown-field, manual and prefilled hashes and a null field
   * counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (manual_phone?.hashCode() ?: 0)
      result = result * 37 + (prefilled_phone?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message holding just a manual phone prints
   * PhoneType{manual_phone=ManualPhone{...}}; unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (manual_phone != null) result += """manual_phone=$manual_phone"""
    if (prefilled_phone != null) result += """prefilled_phone=$prefilled_phone"""
    return result.joinToString(prefix = "PhoneType{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(prefilled_phone = null) drops one field while
   * keeping the rest and the unknown bytes.
   */
  fun copy(
    manual_phone: ManualPhone? = this.manual_phone,
    prefilled_phone: PrefilledPhone? = this.prefilled_phone,
    unknownFields: ByteString = this.unknownFields
  ): PhoneType = PhoneType(manual_phone, prefilled_phone, unknownFields)

  /**
   * The setters return this for chaining, and build() never throws because both fields are
   * optional.
   */
  class Builder : Message.Builder<PhoneType, Builder>() {
    @JvmField
    var manual_phone: ManualPhone? = null

    @JvmField
    var prefilled_phone: PrefilledPhone? = null

    fun manual_phone(manual_phone: ManualPhone?): Builder {
      this.manual_phone = manual_phone
      return this
    }

    fun prefilled_phone(prefilled_phone: PrefilledPhone?): Builder {
      this.prefilled_phone = prefilled_phone
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those carried
    // over by newBuilder().
    override fun build(): PhoneType = PhoneType(
      manual_phone = manual_phone,
      prefilled_phone = prefilled_phone,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A single optional string; an absent phone stays null, which is distinct from an empty string
   * read off the wire.
   */
  class ManualPhone(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val phone: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ManualPhone, ManualPhone.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone = phone
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ManualPhone) return false
      if (unknownFields != other.unknownFields) return false
      if (phone != other.phone) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (phone?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The phone value passes through sanitize before being embedded, whereas the outer toString
      // inserts nested messages directly.
      if (phone != null) result += """phone=${sanitize(phone)}"""
      return result.joinToString(prefix = "ManualPhone{", separator = ", ", postfix = "}")
    }

    fun copy(phone: String? = this.phone, unknownFields: ByteString = this.unknownFields):
        ManualPhone = ManualPhone(phone, unknownFields)

    class Builder : Message.Builder<ManualPhone, Builder>() {
      @JvmField
      var phone: String? = null

      fun phone(phone: String?): Builder {
        this.phone = phone
        return this
      }

      override fun build(): ManualPhone = ManualPhone(
        phone = phone,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ManualPhone> = object : ProtoAdapter<ManualPhone>(
        FieldEncoding.LENGTH_DELIMITED,
        ManualPhone::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PhoneType.ManualPhone",
        Syntax.PROTO_2,
        null,
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // A null phone adds 0 bytes because encodedSizeWithTag skips null values, so an empty
        // message sizes to just its unknown bytes.
        override fun encodedSize(value: ManualPhone): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          return size
        }

        // Forward writer: declared fields first, then the unknown bytes appended at the end.
        override fun encode(writer: ProtoWriter, value: ManualPhone) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the back, so the steps run in the opposite
        // order to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ManualPhone) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        }

        // If tag 1 appears more than once, the last value wins; any other tag is kept raw in
        // unknownFields by readUnknownField.
        override fun decode(reader: ProtoReader): ManualPhone {
          var phone: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ManualPhone(
            phone = phone,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; the phone string is kept as is.
        override fun redact(value: ManualPhone): ManualPhone = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are written and read through ADAPTER, so their contents follow the same wire
       * format.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ManualPhone> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tags 1 and 3 are required: the constructor demands non-null values, and both build() and
   * decode throw through missingRequiredFields when either is absent. phone_token at tag 2 stays
   * optional.
   */
  class PrefilledPhone(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
        WireField.Label.REQUIRED)
    val phone: String,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val phone_token: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label =
        WireField.Label.REQUIRED)
    val prefill_source_value: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PrefilledPhone, PrefilledPhone.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone = phone
      builder.phone_token = phone_token
      builder.prefill_source_value = prefill_source_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrefilledPhone) return false
      if (unknownFields != other.unknownFields) return false
      if (phone != other.phone) return false
      if (phone_token != other.phone_token) return false
      if (prefill_source_value != other.prefill_source_value) return false
      return true
    }

    /**
     * phone and prefill_source_value are non-null, so they hash directly and only phone_token
     * needs the null-to-0 fallback; the cache uses the same 0-means-uncomputed rule as the outer
     * message.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone.hashCode()
        result = result * 37 + (phone_token?.hashCode() ?: 0)
        result = result * 37 + prefill_source_value.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Required fields are always printed and the token only when present; string values pass
     * through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """phone=${sanitize(phone)}"""
      if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
      result += """prefill_source_value=$prefill_source_value"""
      return result.joinToString(prefix = "PrefilledPhone{", separator = ", ", postfix = "}")
    }

    fun copy(
      phone: String = this.phone,
      phone_token: String? = this.phone_token,
      prefill_source_value: Int = this.prefill_source_value,
      unknownFields: ByteString = this.unknownFields
    ): PrefilledPhone = PrefilledPhone(phone, phone_token, prefill_source_value, unknownFields)

    class Builder : Message.Builder<PrefilledPhone, Builder>() {
      @JvmField
      var phone: String? = null

      @JvmField
      var phone_token: String? = null

      // Boxed so that build() can tell an unset value from an explicit 0.
      @JvmField
      var prefill_source_value: Int? = null

      fun phone(phone: String): Builder {
        this.phone = phone
        return this
      }

      fun phone_token(phone_token: String?): Builder {
        this.phone_token = phone_token
        return this
      }

      fun prefill_source_value(prefill_source_value: Int): Builder {
        this.prefill_source_value = prefill_source_value
        return this
      }

      // Throws via missingRequiredFields if phone or prefill_source_value was never set; a builder
      // obtained from newBuilder() already holds both.
      override fun build(): PrefilledPhone = PrefilledPhone(
        phone = phone ?: throw missingRequiredFields(phone, "phone"),
        phone_token = phone_token,
        prefill_source_value = prefill_source_value ?: throw missingRequiredFields(prefill_source_value,
            "prefill_source_value"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrefilledPhone> = object : ProtoAdapter<PrefilledPhone>(
        FieldEncoding.LENGTH_DELIMITED,
        PrefilledPhone::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PhoneType.PrefilledPhone",
        Syntax.PROTO_2,
        null,
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // INT32 is a varint, so the size of tag 3 depends on the value: 5 takes one tag byte plus
        // one value byte, while any negative number takes one tag byte plus ten.
        override fun encodedSize(value: PrefilledPhone): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.prefill_source_value)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PrefilledPhone) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prefill_source_value)
          writer.writeBytes(value.unknownFields)
        }

        // Writing unknown bytes first and then fields 3, 2, 1 leaves the finished buffer reading
        // 1, 2, 3 followed by the unknown bytes, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: PrefilledPhone) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prefill_source_value)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        }

        // Fields go into nullable locals because they may arrive in any order or be missing; the
        // required ones are checked only after the whole message has been read.
        override fun decode(reader: ProtoReader): PrefilledPhone {
          var phone: String? = null
          var phone_token: String? = null
          var prefill_source_value: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone = ProtoAdapter.STRING.decode(reader)
              2 -> phone_token = ProtoAdapter.STRING.decode(reader)
              3 -> prefill_source_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrefilledPhone(
            phone = phone ?: throw missingRequiredFields(phone, "phone"),
            phone_token = phone_token,
            prefill_source_value = prefill_source_value ?: throw missingRequiredFields(prefill_source_value, "prefill_source_value"),
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes only; phone, token and source value all survive redaction.
        override fun redact(value: PrefilledPhone): PrefilledPhone = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PrefilledPhone> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhoneType> = object : ProtoAdapter<PhoneType>(
      FieldEncoding.LENGTH_DELIMITED,
      PhoneType::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PhoneType",
      Syntax.PROTO_2,
      null,
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      // Each nested message is sized by its own adapter, including its tag and length prefix; a
      // null nested field adds 0.
      override fun encodedSize(value: PhoneType): Int {
        var size = value.unknownFields.size
        size += ManualPhone.ADAPTER.encodedSizeWithTag(1, value.manual_phone)
        size += PrefilledPhone.ADAPTER.encodedSizeWithTag(2, value.prefilled_phone)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PhoneType) {
        ManualPhone.ADAPTER.encodeWithTag(writer, 1, value.manual_phone)
        PrefilledPhone.ADAPTER.encodeWithTag(writer, 2, value.prefilled_phone)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PhoneType) {
        writer.writeBytes(value.unknownFields)
        PrefilledPhone.ADAPTER.encodeWithTag(writer, 2, value.prefilled_phone)
        ManualPhone.ADAPTER.encodeWithTag(writer, 1, value.manual_phone)
      }

      // A nested field repeated on the wire replaces the earlier decoded value rather than merging
      // with it. A nested PrefilledPhone lacking a required field throws and aborts the whole
      // decode.
      override fun decode(reader: ProtoReader): PhoneType {
        var manual_phone: ManualPhone? = null
        var prefilled_phone: PrefilledPhone? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> manual_phone = ManualPhone.ADAPTER.decode(reader)
            2 -> prefilled_phone = PrefilledPhone.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhoneType(
          manual_phone = manual_phone,
          prefilled_phone = prefilled_phone,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this redact recurses: each nested message goes through its own
      // redact, which strips only its unknown bytes.
      override fun redact(value: PhoneType): PhoneType = value.copy(
        manual_phone = value.manual_phone?.let(ManualPhone.ADAPTER::redact),
        prefilled_phone = value.prefilled_phone?.let(PrefilledPhone.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PhoneType> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
