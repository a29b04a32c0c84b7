/*
 * Defines a protobuf-style message type that carries up to two optional nested messages, at tags 1
 * and 2, plus any bytes the decoder did not recognise. Neither nested type declares fields, so the
 * only thing a sender conveys is whether each one is present, along with whatever unknown bytes
 * they carry. Each type's companion ADAPTER sizes, encodes, decodes and redacts instances.
 * Builder, newBuilder and copy create new immutable instances. CREATOR sends instances through an
 * Android Parcel using the same adapter encoding. Nothing here forces only one field to be set, so
 * both may be present at once.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Immutable message where a null field means the tag was absent on the wire; unknownFields keeps
 * unrecognised tags so that decoding and then re-encoding does not lose them.
 */
public class UnlockedCartOrIdleDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayResponse${'$'}ClearSwipeClicked#ADAPTER"
  )
  public val clear_swipe_clicked: ClearSwipeClicked? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayResponse${'$'}LoyaltyBannerClicked#ADAPTER"
  )
  public val loyalty_banner_clicked: LoyaltyBannerClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnlockedCartOrIdleDisplayResponse, UnlockedCartOrIdleDisplayResponse.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clear_swipe_clicked = clear_swipe_clicked
    builder.loyalty_banner_clicked = loyalty_banner_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two instances with the same fields but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnlockedCartOrIdleDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (clear_swipe_clicked != other.clear_swipe_clicked) return false
    if (loyalty_banner_clicked != other.loyalty_banner_clicked) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning "not yet computed". With
   * unknown hash u and field hashes a and b, the result is (u*37+a)*37+b, wrapping on Int
   * overflow. A result that happens to be 0 is recomputed on every call, which is still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (clear_swipe_clicked?.hashCode() ?: 0)
      result = result * 37 + (loyalty_banner_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknown bytes are left out; with only the first field set this prints
   * UnlockedCartOrIdleDisplayResponse{clear_swipe_clicked=ClearSwipeClicked{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (clear_swipe_clicked != null) result += """clear_swipe_clicked=$clear_swipe_clicked"""
    if (loyalty_banner_clicked != null) result += """loyalty_banner_clicked=$loyalty_banner_clicked"""
    return result.joinToString(prefix = "UnlockedCartOrIdleDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so passing null explicitly clears that field in
   * the copy.
   */
  public fun copy(
    clear_swipe_clicked: ClearSwipeClicked? = this.clear_swipe_clicked,
    loyalty_banner_clicked: LoyaltyBannerClicked? = this.loyalty_banner_clicked,
    unknownFields: ByteString = this.unknownFields
  ): UnlockedCartOrIdleDisplayResponse = UnlockedCartOrIdleDisplayResponse(clear_swipe_clicked,
      loyalty_banner_clicked, unknownFields)

  /**
   * Mutable counterpart of the message; its setters return the builder so calls can be chained
   * before build().
   */
  public class Builder :
      Message.Builder<UnlockedCartOrIdleDisplayResponse, Builder>() {
    @JvmField
    public var clear_swipe_clicked: ClearSwipeClicked? = null

    @JvmField
    public var loyalty_banner_clicked: LoyaltyBannerClicked? = null

    public fun clear_swipe_clicked(clear_swipe_clicked: ClearSwipeClicked?): Builder {
      this.clear_swipe_clicked = clear_swipe_clicked
      return this
    }

    public fun loyalty_banner_clicked(loyalty_banner_clicked: LoyaltyBannerClicked?): Builder {
      this.loyalty_banner_clicked = loyalty_banner_clicked
      return this
    }

    // Unknown bytes gathered through addUnknownFields, including those copied by newBuilder,
    // become the new instance's unknownFields.
    override fun build(): UnlockedCartOrIdleDisplayResponse =
        UnlockedCartOrIdleDisplayResponse(clear_swipe_clicked, loyalty_banner_clicked,
        buildUnknownFields())
  }

  /**
   * Has no declared fields, so an empty instance still encodes as tag 1 with length 0, which the
   * decoder reads back as non-null; that keeps "present" distinct from "absent".
   */
  public class ClearSwipeClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<ClearSwipeClicked, ClearSwipeClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClearSwipeClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer message; it is recomputed from the unknown bytes on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is never filled, so this always returns ClearSwipeClicked{} whatever the unknown
      // bytes are.
      return result.joinToString(prefix = "ClearSwipeClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ClearSwipeClicked =
        ClearSwipeClicked(unknownFields)

    public class Builder : Message.Builder<ClearSwipeClicked, Builder>() {
      override fun build(): ClearSwipeClicked = ClearSwipeClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ClearSwipeClicked> = object :
          ProtoAdapter<ClearSwipeClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ClearSwipeClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayResponse.ClearSwipeClicked",
        PROTO_2,
        null,
        "displays/unlocked_cart_or_idle_display.proto"
      ) {
        // Counts only the body; the parent's encodedSizeWithTag adds the tag and length prefix.
        override fun encodedSize(value: ClearSwipeClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: ClearSwipeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: ClearSwipeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): ClearSwipeClicked {
          // With no declared tags, every field read is kept as unknown data until the nested
          // message ends.
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ClearSwipeClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty instance that is still present rather than
        // null.
        override fun redact(value: ClearSwipeClicked): ClearSwipeClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support writes and reads instances through ADAPTER's encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ClearSwipeClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Same shape as ClearSwipeClicked, carried at tag 2; presence alone is its content.
   */
  public class LoyaltyBannerClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<LoyaltyBannerClicked, LoyaltyBannerClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyBannerClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed on every call from the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is never filled, so this always returns LoyaltyBannerClicked{}.
      return result.joinToString(prefix = "LoyaltyBannerClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): LoyaltyBannerClicked =
        LoyaltyBannerClicked(unknownFields)

    public class Builder : Message.Builder<LoyaltyBannerClicked, Builder>() {
      override fun build(): LoyaltyBannerClicked = LoyaltyBannerClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LoyaltyBannerClicked> = object :
          ProtoAdapter<LoyaltyBannerClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        LoyaltyBannerClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayResponse.LoyaltyBannerClicked",
        PROTO_2,
        null,
        "displays/unlocked_cart_or_idle_display.proto"
      ) {
        // Body size only; the tag and length prefix are added by the outer adapter.
        override fun encodedSize(value: LoyaltyBannerClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: LoyaltyBannerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: LoyaltyBannerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): LoyaltyBannerClicked {
          // Every tag read here lands in the unknown bytes.
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return LoyaltyBannerClicked(
            unknownFields = unknownFields
          )
        }

        // Returns an empty but non-null instance.
        override fun redact(value: LoyaltyBannerClicked): LoyaltyBannerClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<LoyaltyBannerClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnlockedCartOrIdleDisplayResponse> = object :
        ProtoAdapter<UnlockedCartOrIdleDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UnlockedCartOrIdleDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayResponse",
      PROTO_2,
      null,
      "displays/unlocked_cart_or_idle_display.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null value. For a present empty nested message it
      // adds 2 bytes: the key byte 10, which is (1<<3)|2 for tag 1 length-delimited, and a length
      // byte of 0.
      override fun encodedSize(value: UnlockedCartOrIdleDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ClearSwipeClicked.ADAPTER.encodedSizeWithTag(1, value.clear_swipe_clicked)
        size += LoyaltyBannerClicked.ADAPTER.encodedSizeWithTag(2, value.loyalty_banner_clicked)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: UnlockedCartOrIdleDisplayResponse) {
        // Writes tags in ascending order, then appends the preserved unknown bytes.
        ClearSwipeClicked.ADAPTER.encodeWithTag(writer, 1, value.clear_swipe_clicked)
        LoyaltyBannerClicked.ADAPTER.encodeWithTag(writer, 2, value.loyalty_banner_clicked)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: UnlockedCartOrIdleDisplayResponse) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in reverse
        // to give the same byte order as the forward encode: tag 1, then tag 2, then unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
        LoyaltyBannerClicked.ADAPTER.encodeWithTag(writer, 2, value.loyalty_banner_clicked)
        ClearSwipeClicked.ADAPTER.encodeWithTag(writer, 1, value.clear_swipe_clicked)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): UnlockedCartOrIdleDisplayResponse {
        var clear_swipe_clicked: ClearSwipeClicked? = null
        var loyalty_banner_clicked: LoyaltyBannerClicked? = null
        // forEachTag reads until the end of the message and returns the bytes collected by
        // readUnknownField. If tag 1 or 2 appears more than once, each later occurrence replaces
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clear_swipe_clicked = ClearSwipeClicked.ADAPTER.decode(reader)
            2 -> loyalty_banner_clicked = LoyaltyBannerClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the input stay null rather than becoming empty instances.
        return UnlockedCartOrIdleDisplayResponse(
          clear_swipe_clicked = clear_swipe_clicked,
          loyalty_banner_clicked = loyalty_banner_clicked,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted through their own adapters, null fields stay null, and unknown
      // bytes are dropped at every level.
      override fun redact(value: UnlockedCartOrIdleDisplayResponse):
          UnlockedCartOrIdleDisplayResponse = value.copy(
        clear_swipe_clicked = value.clear_swipe_clicked?.let(ClearSwipeClicked.ADAPTER::redact),
        loyalty_banner_clicked =
            value.loyalty_banner_clicked?.let(LoyaltyBannerClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the outer message, also routed through ADAPTER's encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UnlockedCartOrIdleDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
