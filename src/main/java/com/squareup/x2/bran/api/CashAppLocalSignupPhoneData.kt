/*
 * Defines an immutable protobuf message holding four required text strings, along with the Wire
 * machinery to build, encode, decode and parcel it. Callers build it either through the
 * constructor and copy, or through the Builder, whose build checks that each required field was
 * set. The companion ADAPTER converts between the message and its proto2 wire form, and CREATOR
 * reuses that adapter for Android Parcelable support. Bytes for tags this class does not know are
 * kept in unknownFields, carried through newBuilder, decode and encode, and dropped only by
 * redact.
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
 * Each of the four strings is non-null at construction, so a REQUIRED field can only be absent on
 * the Builder or while decoding, where a missing value throws.
 */
public class CashAppLocalSignupPhoneData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val prompt_primary_text: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val prompt_hint_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val action_next_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val action_exit_content_description: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupPhoneData, CashAppLocalSignupPhoneData.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Hidden from Kotlin, where copy serves the same purpose; Java callers use this to get a Builder
   * preloaded with every current value.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_hint_text = prompt_hint_text
    builder.action_next_text = action_next_text
    builder.action_exit_content_description = action_exit_content_description
    // Passing unknownFields along means a message rebuilt from this Builder still re-encodes the
    // tags it did not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupPhoneData) return false
    // Unknown bytes take part in equality, so two messages with identical strings but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_hint_text != other.prompt_hint_text) return false
    if (action_next_text != other.action_next_text) return false
    if (action_exit_content_description != other.action_exit_content_description) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash in declaration order, so swapping two
      // string values usually changes the hash.
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_hint_text.hashCode()
      result = result * 37 + action_next_text.hashCode()
      result = result * 37 + action_exit_content_description.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only the four named fields are listed, so unknownFields never appears in the text.
    val result = mutableListOf<String>()
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_hint_text=${sanitize(prompt_hint_text)}"""
    result += """action_next_text=${sanitize(action_next_text)}"""
    result += """action_exit_content_description=${sanitize(action_exit_content_description)}"""
    return result.joinToString(prefix = "CashAppLocalSignupPhoneData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this instance's value, for example copy(action_next_text = "Go")
   * changes only that field and keeps the unknown bytes.
   */
  public fun copy(
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_hint_text: String = this.prompt_hint_text,
    action_next_text: String = this.action_next_text,
    action_exit_content_description: String = this.action_exit_content_description,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupPhoneData = CashAppLocalSignupPhoneData(prompt_primary_text, prompt_hint_text,
      action_next_text, action_exit_content_description, unknownFields)

  /**
   * All fields start null, so a missing value can be detected in build; the setters return this so
   * calls can be chained.
   */
  public class Builder :
      Message.Builder<CashAppLocalSignupPhoneData, Builder>() {
    @JvmField
    public var prompt_primary_text: String? = null

    @JvmField
    public var prompt_hint_text: String? = null

    @JvmField
    public var action_next_text: String? = null

    @JvmField
    public var action_exit_content_description: String? = null

    public fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    public fun prompt_hint_text(prompt_hint_text: String): Builder {
      this.prompt_hint_text = prompt_hint_text
      return this
    }

    public fun action_next_text(action_next_text: String): Builder {
      this.action_next_text = action_next_text
      return this
    }

    public fun action_exit_content_description(action_exit_content_description: String): Builder {
      this.action_exit_content_description = action_exit_content_description
      return this
    }

    public override fun build(): CashAppLocalSignupPhoneData {
      // The checks run in field order, so when several values are unset the exception is raised
      // for the first one in this order.
      val prompt_primary_text = prompt_primary_text ?:
          throw missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      val prompt_hint_text = prompt_hint_text ?:
          throw missingRequiredFields(prompt_hint_text, "prompt_hint_text")
      val action_next_text = action_next_text ?:
          throw missingRequiredFields(action_next_text, "action_next_text")
      val action_exit_content_description = action_exit_content_description ?:
          throw missingRequiredFields(action_exit_content_description, "action_exit_content_description")
      return CashAppLocalSignupPhoneData(
        prompt_primary_text = prompt_primary_text,
        prompt_hint_text = prompt_hint_text,
        action_next_text = action_next_text,
        action_exit_content_description = action_exit_content_description,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Messages are length-delimited proto2 under the given type URL, declared in
     * displays/cash_app_local_signup_display.proto.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupPhoneData> = object :
        ProtoAdapter<CashAppLocalSignupPhoneData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupPhoneData::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneData", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      public override fun encodedSize(`value`: CashAppLocalSignupPhoneData): Int {
        // Each string costs one key byte, a varint length and its UTF-8 bytes; for example, "Next"
        // under tag 3 takes 1 + 1 + 4 = 6 bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.action_next_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_exit_content_description)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalSignupPhoneData): Unit {
        // Forward encoding writes tags 1 through 4 in ascending order, then appends the unknown
        // bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_next_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_exit_content_description)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CashAppLocalSignupPhoneData):
          Unit {
        // The reverse writer fills from the end, so writing unknown bytes first and tags 4 down to
        // 1 produces the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_exit_content_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_next_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalSignupPhoneData {
        var prompt_primary_text: String? = null
        var prompt_hint_text: String? = null
        var action_next_text: String? = null
        var action_exit_content_description: String? = null
        // forEachTag reads every field and returns the collected unknown bytes; a tag seen twice
        // overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            2 -> prompt_hint_text = ProtoAdapter.STRING.decode(reader)
            3 -> action_next_text = ProtoAdapter.STRING.decode(reader)
            4 -> action_exit_content_description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required values are checked only after the whole input is read, so a message lacking any
        // of tags 1 to 4 throws rather than returning a partial object.
        return CashAppLocalSignupPhoneData(
          prompt_primary_text = prompt_primary_text ?:
              throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_hint_text = prompt_hint_text ?:
              throw missingRequiredFields(prompt_hint_text, "prompt_hint_text"),
          action_next_text = action_next_text ?:
              throw missingRequiredFields(action_next_text, "action_next_text"),
          action_exit_content_description = action_exit_content_description ?:
              throw missingRequiredFields(action_exit_content_description, "action_exit_content_description"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all four strings are kept as they are.
      public override fun redact(`value`: CashAppLocalSignupPhoneData): CashAppLocalSignupPhoneData =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parceling goes through ADAPTER, so a message crosses a Parcel in its encoded protobuf form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupPhoneData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
