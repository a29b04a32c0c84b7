/*
 * Models a Wire protobuf message holding four required idle-screen values: two booleans and two
 * 32-bit integers, tagged 1 to 4. The Builder collects values in nullable fields, and build()
 * refuses to produce a message until all four are set. ADAPTER writes the four tags followed by
 * any preserved unknown bytes. When reading, it applies the same required-field check after the
 * whole message is consumed. newBuilder and copy move values between the immutable message and the
 * mutable Builder, and CREATOR routes Android parceling through ADAPTER.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * The constructor takes non-null values, so the required rule is enforced by the Builder and the
 * decoder rather than here; unknownFields defaults to empty for messages made in code.
 */
public class IdleScreenConfig(
  @field:WireField(
    tag = 1, 
    adapter = "com.squareup.wire.ProtoAdapter#BOOL", 
    label = WireField.Label.REQUIRED
  )
  public val show_business_name: Boolean,
  @field:WireField(
    tag = 2, 
    adapter = "com.squareup.wire.ProtoAdapter#BOOL", 
    label = WireField.Label.REQUIRED
  )
  public val show_profile_image: Boolean,
  @field:WireField(
    tag = 3, 
    adapter = "com.squareup.wire.ProtoAdapter#INT32", 
    label = WireField.Label.REQUIRED
  )
  public val seconds_per_image: Int,
  @field:WireField(
    tag = 4, 
    adapter = "com.squareup.wire.ProtoAdapter#INT32", 
    label = WireField.Label.REQUIRED
  )
  public val slideshow_tap_index: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IdleScreenConfig, IdleScreenConfig.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies all four values and the unknown bytes into a fresh Builder, so build() on the result
   * succeeds without further setters and yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.show_business_name = show_business_name
    builder.show_profile_image = show_profile_image
    builder.seconds_per_image = seconds_per_image
    builder.slideshow_tap_index = slideshow_tap_index
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdleScreenConfig) return false
    // Unknown bytes take part in equality, so two configs with identical values but different
    // preserved unknown fields are not equal.
    return unknownFields == other.unknownFields
        && show_business_name == other.show_business_name
        && show_profile_image == other.show_profile_image
        && seconds_per_image == other.seconds_per_image
        && slideshow_tap_index == other.slideshow_tap_index
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache in the Message base class where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_business_name.hashCode()
      result = result * 37 + show_profile_image.hashCode()
      // Int fields are folded in directly; for example, unknown bytes hashing to h, flags true and
      // true, 5 and 2 give ((((h*37+1231)*37+1231)*37+5)*37+2), with Int overflow wrapping.
      result = result * 37 + seconds_per_image
      result = result * 37 + slideshow_tap_index
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """show_business_name=$show_business_name"""
    result += """show_profile_image=$show_profile_image"""
    result += """seconds_per_image=$seconds_per_image"""
    result += """slideshow_tap_index=$slideshow_tap_index"""
    return result.joinToString(prefix = "IdleScreenConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Create a copy with optional parameter overrides
   */
  public fun copy(
    show_business_name: Boolean = this.show_business_name,
    show_profile_image: Boolean = this.show_profile_image,
    seconds_per_image: Int = this.seconds_per_image,
    slideshow_tap_index: Int = this.slideshow_tap_index,
    unknownFields: ByteString = this.unknownFields
  ): IdleScreenConfig = IdleScreenConfig(
    show_business_name, 
    show_profile_image, 
    seconds_per_image, 
    slideshow_tap_index, 
    unknownFields
  )

  public class Builder : Message.Builder<IdleScreenConfig, Builder>() {
    // Builder fields are nullable so that an unset value can be told apart from false or 0 when
    // build() runs.
    @JvmField
    public var show_business_name: Boolean? = null

    @JvmField
    public var show_profile_image: Boolean? = null

    @JvmField
    public var seconds_per_image: Int? = null

    @JvmField
    public var slideshow_tap_index: Int? = null

    /**
     * Sets the value of [show_business_name].
     * @return this Builder.
     */
    public fun show_business_name(show_business_name: Boolean): Builder {
      this.show_business_name = show_business_name
      return this
    }

    /**
     * Sets the value of [show_profile_image].
     * @return this Builder.
     */
    public fun show_profile_image(show_profile_image: Boolean): Builder {
      this.show_profile_image = show_profile_image
      return this
    }

    /**
     * Sets the value of [seconds_per_image].
     * @return this Builder.
     */
    public fun seconds_per_image(seconds_per_image: Int): Builder {
      this.seconds_per_image = seconds_per_image
      return this
    }

    /**
     * Sets the value of [slideshow_tap_index].
     * @return this Builder.
     */
    public fun slideshow_tap_index(slideshow_tap_index: Int): Builder {
      this.slideshow_tap_index = slideshow_tap_index
      return this
    }

    public override fun build(): IdleScreenConfig {
      // Checks run in declaration order and each throw names only its own field, so when several
      // values are unset the error reports just the first.
      val show_business_name = show_business_name ?: throw missingRequiredFields(
          this.show_business_name, "show_business_name")
      val show_profile_image = show_profile_image ?: throw missingRequiredFields(
          this.show_profile_image, "show_profile_image")
      val seconds_per_image = seconds_per_image ?: throw missingRequiredFields(
          this.seconds_per_image, "seconds_per_image")
      val slideshow_tap_index = slideshow_tap_index ?: throw missingRequiredFields(
          this.slideshow_tap_index, "slideshow_tap_index")
      return IdleScreenConfig(
        show_business_name = show_business_name,
        show_profile_image = show_profile_image,
        seconds_per_image = seconds_per_image,
        slideshow_tap_index = slideshow_tap_index,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdleScreenConfig> = object : ProtoAdapter<IdleScreenConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdleScreenConfig::class
    ) {
      override fun encodedSize(`value`: IdleScreenConfig): Int {
        // Must match encode byte for byte; for example, true, true, 5 and 2 take 2 bytes each (one
        // tag byte plus one varint byte), 8 in all plus the unknown bytes, while a negative INT32
        // takes 10 varint bytes plus its tag.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_business_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_profile_image)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.seconds_per_image)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.slideshow_tap_index)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IdleScreenConfig) {
        // All four tags are written even when a value is false or 0, since the values are
        // required.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_business_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_profile_image)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.seconds_per_image)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slideshow_tap_index)
        // Unknown bytes go last, after the known tags, so fields this type does not declare are
        // passed on rather than lost.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdleScreenConfig {
        var show_business_name: Boolean? = null
        var show_profile_image: Boolean? = null
        var seconds_per_image: Int? = null
        var slideshow_tap_index: Int? = null
        val beginMessage = reader.beginMessage()
        var tag: Int
        while (true) {
          tag = reader.nextTag()
          
          if (tag == -1) break
          when (tag) {
            // A tag seen more than once is simply overwritten, so the last occurrence wins.
            1 -> 
              show_business_name = ProtoAdapter.BOOL.decode(reader)
            2 -> 
              show_profile_image = ProtoAdapter.BOOL.decode(reader)
            3 -> 
              seconds_per_image = ProtoAdapter.INT32.decode(reader)
            4 -> 
              slideshow_tap_index = ProtoAdapter.INT32.decode(reader)
            else -> 
              reader.readUnknownField(tag)
          }
        }
        // Must follow the loop: it closes the message opened by beginMessage and hands back the
        // bytes collected by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        // Missing tags are only detected here, after every byte has been read, and the first
        // missing one in declaration order is the one reported.
        return IdleScreenConfig(
          show_business_name = show_business_name ?: throw missingRequiredFields(
              show_business_name, "show_business_name"),
          show_profile_image = show_profile_image ?: throw missingRequiredFields(
              show_profile_image, "show_profile_image"),
          seconds_per_image = seconds_per_image ?: throw missingRequiredFields(
              seconds_per_image, "seconds_per_image"),
          slideshow_tap_index = slideshow_tap_index ?: throw missingRequiredFields(
              slideshow_tap_index, "slideshow_tap_index"),
          unknownFields = unknownFields
        )
      }

      // Keeps all four declared values and drops only the unknown bytes.
      override fun redact(`value`: IdleScreenConfig): IdleScreenConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<IdleScreenConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
