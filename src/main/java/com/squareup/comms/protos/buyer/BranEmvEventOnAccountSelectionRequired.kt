/*
 * Defines an immutable proto2 message that holds a list of integer account type values, a list of
 * language preference strings and an optional application id, along with any unrecognized fields
 * read from the wire. The companion ADAPTER converts instances to and from protobuf bytes and also
 * backs the Parcelable CREATOR, so parcels carry the same encoding. Builder and newBuilder move
 * all four values across for step-by-step construction. copy returns a changed instance and leaves
 * the original as it was.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The two list parameters are plain constructor arguments that the body stores through
 * immutableCopyOf, while application_id becomes a property here. unknownFields keeps the bytes of
 * any tag other than 1 to 3, so those bytes survive a decode followed by an encode.
 */
class BranEmvEventOnAccountSelectionRequired(
  account_types_swig_values: List<Int> = emptyList(),
  language_prefs: List<String> = emptyList(),
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val application_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnAccountSelectionRequired, BranEmvEventOnAccountSelectionRequired.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Tag 1 is written through INT32.asRepeated(), which is the unpacked form, so each value gets
   * its own key on the wire.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val account_types_swig_values: List<Int> =
      immutableCopyOf("account_types_swig_values", account_types_swig_values)

  /**
   * Tag 2 keeps the order in which strings are added or decoded, and duplicates stay as separate
   * entries.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val language_prefs: List<String> = immutableCopyOf("language_prefs", language_prefs)

  fun copy(
    account_types_swig_values: List<Int> = this.account_types_swig_values,
    language_prefs: List<String> = this.language_prefs,
    application_id: String? = this.application_id,
    unknownFields: ByteString = this.unknownFields
  ): BranEmvEventOnAccountSelectionRequired = BranEmvEventOnAccountSelectionRequired(
      account_types_swig_values = account_types_swig_values, language_prefs = language_prefs, application_id = application_id, unknownFields = unknownFields
  )

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_types_swig_values = account_types_swig_values
    builder.language_prefs = language_prefs
    builder.application_id = application_id
    // unknownFields is passed in through addUnknownFields so that build() can return it through
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnAccountSelectionRequired) return false
    // unknownFields is part of equality, so two instances with the same declared fields but
    // different unrecognized bytes are not equal.
    return unknownFields == other.unknownFields && account_types_swig_values == other.account_types_swig_values && language_prefs ==
        other.language_prefs && application_id == other.application_id
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode slot, and 0 means it has not been computed yet.
    // A result that really is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_types_swig_values.hashCode()
      result = result * 37 + language_prefs.hashCode()
      result = result * 37 + (application_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null id are left out. For example, account types [1, 2] alone print as
    // BranEmvEventOnAccountSelectionRequired{account_types_swig_values=[1, 2]}.
    if (account_types_swig_values.isNotEmpty()) result += """account_types_swig_values=$account_types_swig_values"""
    if (language_prefs.isNotEmpty()) result += """language_prefs=${sanitize(language_prefs)}"""
    if (application_id != null) result += """application_id=${sanitize(application_id)}"""
    return result.joinToString(
        prefix = "BranEmvEventOnAccountSelectionRequired{", separator = ", ", postfix = "}"
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField val ADAPTER: ProtoAdapter<BranEmvEventOnAccountSelectionRequired> = object : ProtoAdapter<BranEmvEventOnAccountSelectionRequired>(
        FieldEncoding.LENGTH_DELIMITED, BranEmvEventOnAccountSelectionRequired::class, "type.googleapis.com/squareup.comms.BranEmvEventOnAccountSelectionRequired",
            Syntax.PROTO_2, null, "buyer.proto"
    ) {
      override fun encodedSize(value: BranEmvEventOnAccountSelectionRequired): Int {
        // Each unpacked element costs one key byte plus its varint. For example, [1, 2] adds 4
        // bytes, and a null application_id adds nothing.
        var size = ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.account_types_swig_values)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.language_prefs)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application_id)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvEventOnAccountSelectionRequired) {
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.account_types_swig_values)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.language_prefs)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in last to first. The
      // output then matches the forward encode: tag 1, then tag 2, then tag 3, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnAccountSelectionRequired) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.language_prefs)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.account_types_swig_values)
      }

      override fun decode(reader: ProtoReader): BranEmvEventOnAccountSelectionRequired {
        val account_types_swig_values = mutableListOf<Int>()
        val language_prefs = mutableListOf<String>()
        var application_id: String? = null
        // Each occurrence of tag 1 or tag 2 appends one element. If tag 3 occurs more than once,
        // the last value wins. All other tags are gathered into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> account_types_swig_values.add(ProtoAdapter.INT32.decode(reader))
          2 -> language_prefs.add(ProtoAdapter.STRING.decode(reader))
          3 -> application_id = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return BranEmvEventOnAccountSelectionRequired(
            account_types_swig_values = account_types_swig_values
            , language_prefs = language_prefs
            , application_id = application_id
            , unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields, and all three declared fields are kept unchanged.
      override fun redact(value: BranEmvEventOnAccountSelectionRequired): BranEmvEventOnAccountSelectionRequired = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so parcel contents are read with the same
     * decode logic.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnAccountSelectionRequired> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<BranEmvEventOnAccountSelectionRequired, Builder>() {
    @JvmField
    var account_types_swig_values: List<Int> = emptyList()
    @JvmField
    var language_prefs: List<String> = emptyList()
    @JvmField
    var application_id: String? = null

    /**
     * checkElementsNotNull rejects lists that contain null elements, which a Java caller could
     * otherwise pass in.
     */
    fun account_types_swig_values(account_types_swig_values: List<Int>): Builder {
      checkElementsNotNull(account_types_swig_values)
      this.account_types_swig_values = account_types_swig_values
      return this
    }

    fun language_prefs(language_prefs: List<String>): Builder {
      checkElementsNotNull(language_prefs)
      this.language_prefs = language_prefs
      return this
    }

    fun application_id(application_id: String?): Builder {
      this.application_id = application_id
      return this
    }

    override fun build(): BranEmvEventOnAccountSelectionRequired = BranEmvEventOnAccountSelectionRequired(
        account_types_swig_values = account_types_swig_values, language_prefs = language_prefs, application_id = application_id, unknownFields = buildUnknownFields()
    )
  }
}
