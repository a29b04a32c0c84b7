/*
 * Holds the content of a QR-code signup screen (brand, QR code, prompt texts, disclaimer and two
 * action labels) and converts it to and from the protobuf wire format and Android parcels.
 * Instances come from three places: the constructor, Builder.build(), which rejects missing
 * required fields, and ADAPTER.decode, which applies the same check after reading. ADAPTER is the
 * single codec for sizing, encoding, decoding and redaction, and CREATOR reuses it for parcels.
 * Every field except action_phone_visible is required. Tags the code does not know are kept in
 * unknownFields, so they survive a decode and re-encode.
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
 * Immutable message. The constructor checks nothing beyond Kotlin nullability, so the seven
 * non-null values must be passed while action_phone_visible may stay null. action_phone_visible
 * has tag 8 but schemaIndex 6, so it comes before action_done_label (tag 7) both in declaration
 * order and in the encoded output.
 */
public class CashAppLocalSignupQrCodeDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalQrCode#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val qr_code: BFDCashAppLocalQrCode,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  public val prompt_primary_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  public val prompt_secondary_text: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  public val disclaimer_text: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  public val action_phone_label: String,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6
  )
  public val action_phone_visible: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 7
  )
  public val action_done_label: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalSignupQrCodeDisplayRequest,
    CashAppLocalSignupQrCodeDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so calling build() on it without changes gives an
  // instance equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.qr_code = qr_code
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.disclaimer_text = disclaimer_text
    builder.action_phone_label = action_phone_label
    builder.action_phone_visible = action_phone_visible
    builder.action_done_label = action_done_label
    // Carries the unknown fields over so that a rebuilt message still re-emits tags this code did
    // not understand.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only if all eight fields and the raw unknown-field bytes match. A
  // message decoded with an extra unknown tag is therefore not equal to one built without it.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupQrCodeDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (qr_code != other.qr_code) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    if (disclaimer_text != other.disclaimer_text) return false
    if (action_phone_label != other.action_phone_label) return false
    if (action_phone_visible != other.action_phone_visible) return false
    if (action_done_label != other.action_done_label) return false
    return true
  }

  // Starts from the unknown fields' hash, then for each field in declaration order multiplies by
  // 37 and adds that field's hash, with a null action_phone_visible adding 0. The result is cached
  // in the inherited hashCode field, where 0 means not yet computed, so a message whose hash is
  // exactly 0 is recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + qr_code.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      result = result * 37 + disclaimer_text.hashCode()
      result = result * 37 + action_phone_label.hashCode()
      result = result * 37 + (action_phone_visible?.hashCode() ?: 0)
      result = result * 37 + action_done_label.hashCode()
      hashCode = result
    }
    return result
  }

  // Joins the entries as "CashAppLocalSignupQrCodeDisplayRequest{a, b, ...}". String fields pass
  // through sanitize, and unknown fields are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """qr_code=$qr_code"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    result += """disclaimer_text=${sanitize(disclaimer_text)}"""
    result += """action_phone_label=${sanitize(action_phone_label)}"""
    // The optional flag appears only when set. When it is null, action_done_label follows
    // action_phone_label directly.
    if (action_phone_visible != null) result += """action_phone_visible=$action_phone_visible"""
    result += """action_done_label=${sanitize(action_done_label)}"""
    return result.joinToString(prefix = "CashAppLocalSignupQrCodeDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  // Returns a new instance with the given arguments replaced and everything else, including
  // unknown fields, taken from this one. No required-field check is needed because every parameter
  // type here is non-null except the optional flag.
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    qr_code: BFDCashAppLocalQrCode = this.qr_code,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    disclaimer_text: String = this.disclaimer_text,
    action_phone_label: String = this.action_phone_label,
    action_phone_visible: Boolean? = this.action_phone_visible,
    action_done_label: String = this.action_done_label,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalSignupQrCodeDisplayRequest = CashAppLocalSignupQrCodeDisplayRequest(
    brand = brand,
    qr_code = qr_code,
    prompt_primary_text = prompt_primary_text,
    prompt_secondary_text = prompt_secondary_text,
    disclaimer_text = disclaimer_text,
    action_phone_label = action_phone_label,
    action_phone_visible = action_phone_visible,
    action_done_label = action_done_label,
    unknownFields = unknownFields
  )

  // Mutable builder whose fields all start null. Required fields are enforced only in build(), so
  // setters may be called in any order and values may be overwritten before building.
  public class Builder :
      Message.Builder<CashAppLocalSignupQrCodeDisplayRequest, Builder>() {
    @JvmField
    public var brand: BFDCashAppLocalBrand? = null

    @JvmField
    public var qr_code: BFDCashAppLocalQrCode? = null

    @JvmField
    public var prompt_primary_text: String? = null

    @JvmField
    public var prompt_secondary_text: String? = null

    @JvmField
    public var disclaimer_text: String? = null

    @JvmField
    public var action_phone_label: String? = null

    @JvmField
    public var action_phone_visible: Boolean? = null

    @JvmField
    public var action_done_label: String? = null

    // brand and qr_code accept null, which clears an earlier value and makes build() fail unless
    // they are set again. The string setters below accept only non-null values.
    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun qr_code(qr_code: BFDCashAppLocalQrCode?): Builder {
      this.qr_code = qr_code
      return this
    }

    public fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    public fun prompt_secondary_text(prompt_secondary_text: String): Builder {
      this.prompt_secondary_text = prompt_secondary_text
      return this
    }

    public fun disclaimer_text(disclaimer_text: String): Builder {
      this.disclaimer_text = disclaimer_text
      return this
    }

    public fun action_phone_label(action_phone_label: String): Builder {
      this.action_phone_label = action_phone_label
      return this
    }

    // This is the only setter whose null survives build(), because action_phone_visible is
    // optional.
    public fun action_phone_visible(action_phone_visible: Boolean?): Builder {
      this.action_phone_visible = action_phone_visible
      return this
    }

    public fun action_done_label(action_done_label: String): Builder {
      this.action_done_label = action_done_label
      return this
    }

    // Checks the required fields in declaration order and throws for the first null it meets, so a
    // builder missing both brand and qr_code fails on brand. Unknown fields added through the base
    // builder are attached via buildUnknownFields().
    public override fun build(): CashAppLocalSignupQrCodeDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val qr_code = qr_code ?: throw missingRequiredFields(qr_code, "qr_code")
      val prompt_primary_text = prompt_primary_text ?:
          throw missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      val prompt_secondary_text = prompt_secondary_text ?:
          throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
      val disclaimer_text = disclaimer_text ?:
          throw missingRequiredFields(disclaimer_text, "disclaimer_text")
      val action_phone_label = action_phone_label ?:
          throw missingRequiredFields(action_phone_label, "action_phone_label")
      val action_done_label = action_done_label ?:
          throw missingRequiredFields(action_done_label, "action_done_label")
      return CashAppLocalSignupQrCodeDisplayRequest(
        brand = brand,
        qr_code = qr_code,
        prompt_primary_text = prompt_primary_text,
        prompt_secondary_text = prompt_secondary_text,
        disclaimer_text = disclaimer_text,
        action_phone_label = action_phone_label,
        action_phone_visible = action_phone_visible,
        action_done_label = action_done_label,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Codec for this message as a length-delimited proto2 type, registered with its type URL and
     * .proto path. The tag numbers used in every method below must stay identical to each other
     * and to the schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupQrCodeDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Adds the stored unknown-field bytes to each field's tagged size. For a null
      // action_phone_visible, the BOOL adapter contributes 0 bytes, matching encode, which writes
      // nothing for a null value.
      public override fun encodedSize(`value`: CashAppLocalSignupQrCodeDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalQrCode.ADAPTER.encodedSizeWithTag(2, value.qr_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_secondary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.disclaimer_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_phone_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.action_phone_visible)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.action_done_label)
        return size
      }

      // Writes front to back in schema order, with tag 8 before tag 7, and the bytes produced must
      // add up to encodedSize.
      public override fun encode(writer: ProtoWriter,
          `value`: CashAppLocalSignupQrCodeDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 2, value.qr_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.disclaimer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_phone_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_phone_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_done_label)
        // Unknown fields go last, so tags received but not understood are passed on after the
        // known ones.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these calls run in exact reverse of
      // the forward encode. Writing unknown fields first still places them last in the output.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalSignupQrCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_done_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_phone_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_phone_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.disclaimer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary_text)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 2, value.qr_code)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Reads each tag into a local nullable variable. A tag seen more than once keeps its last
      // value, and any tag outside 1 to 8 is captured by readUnknownField into the ByteString that
      // forEachTag returns.
      public override fun decode(reader: ProtoReader): CashAppLocalSignupQrCodeDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var qr_code: BFDCashAppLocalQrCode? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var disclaimer_text: String? = null
        var action_phone_label: String? = null
        var action_phone_visible: Boolean? = null
        var action_done_label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> qr_code = BFDCashAppLocalQrCode.ADAPTER.decode(reader)
            3 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            5 -> disclaimer_text = ProtoAdapter.STRING.decode(reader)
            6 -> action_phone_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_done_label = ProtoAdapter.STRING.decode(reader)
            8 -> action_phone_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input is read, so field order in the
        // payload does not matter. A payload missing brand still fails even if every other field
        // is present.
        return CashAppLocalSignupQrCodeDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          qr_code = qr_code ?: throw missingRequiredFields(qr_code, "qr_code"),
          prompt_primary_text = prompt_primary_text ?:
              throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?:
              throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          disclaimer_text = disclaimer_text ?:
              throw missingRequiredFields(disclaimer_text, "disclaimer_text"),
          action_phone_label = action_phone_label ?:
              throw missingRequiredFields(action_phone_label, "action_phone_label"),
          action_phone_visible = action_phone_visible,
          action_done_label = action_done_label ?:
              throw missingRequiredFields(action_done_label, "action_done_label"),
          unknownFields = unknownFields
        )
      }

      // Produces a copy for logging: brand and qr_code go through their own adapters' redact,
      // unknown fields are dropped, and the strings and flag are kept unchanged.
      public override fun redact(`value`: CashAppLocalSignupQrCodeDisplayRequest):
          CashAppLocalSignupQrCodeDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        qr_code = BFDCashAppLocalQrCode.ADAPTER.redact(value.qr_code),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support through AndroidMessage, which writes and reads the message as the protobuf
     * bytes produced by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupQrCodeDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
