/*
 * Models the buyer's answer from the phone entry display as a protobuf message with two optional
 * nested messages. One carries a submitted phone number, and the other has no fields and marks a
 * cancel. Each class pairs an immutable value with a Builder for piecewise construction and a
 * companion ProtoAdapter that sizes, writes, reads and redacts it. The outer adapter hands each
 * field to the nested adapters. CREATOR lets every class cross Android parcels by way of its
 * adapter. Bytes for tags this code doesn't know are kept in unknownFields and written back out,
 * so they survive a decode and re-encode.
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
 * What the buyer did on the phone entry display: submitted a phone number, or cancelled.
 */
class FrontOfTransactionEnterPhoneResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse${'$'}OnSubmitPhoneNumber#ADAPTER"
  )
  @JvmField
  val on_submit_phone_number: OnSubmitPhoneNumber? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse${'$'}OnCancelPhoneEntry#ADAPTER"
  )
  @JvmField
  val on_cancel_phone_entry: OnCancelPhoneEntry? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionEnterPhoneResponse, FrontOfTransactionEnterPhoneResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and any unknown bytes, so build() on the result gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_submit_phone_number = on_submit_phone_number
    builder.on_cancel_phone_entry = on_cancel_phone_entry
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionEnterPhoneResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_submit_phone_number != other.on_submit_phone_number) return false
    if (on_cancel_phone_entry != other.on_cancel_phone_entry) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed; this relies
   * on the message being immutable, and a hash that works out to 0 is recomputed on each call.
   * With unknown-field hash u, submit hash s and no cancel, the result is (u*37+s)*37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_submit_phone_number?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_phone_entry?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field set prints as
   * FrontOfTransactionEnterPhoneResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_submit_phone_number != null) result += """on_submit_phone_number=${on_submit_phone_number}"""
    if (on_cancel_phone_entry != null) result += """on_cancel_phone_entry=${on_cancel_phone_entry}"""
    return result.joinToString(prefix = "FrontOfTransactionEnterPhoneResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, and passing null clears a field.
   */
  fun copy(
    on_submit_phone_number: OnSubmitPhoneNumber? = this.on_submit_phone_number,
    on_cancel_phone_entry: OnCancelPhoneEntry? = this.on_cancel_phone_entry,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionEnterPhoneResponse = FrontOfTransactionEnterPhoneResponse(on_submit_phone_number, on_cancel_phone_entry, unknownFields)

  /**
   * Nothing here stops both fields from being set, or neither; build() accepts any combination.
   */
  class Builder : Message.Builder<FrontOfTransactionEnterPhoneResponse, Builder>() {
    @JvmField
    var on_submit_phone_number: OnSubmitPhoneNumber? = null

    @JvmField
    var on_cancel_phone_entry: OnCancelPhoneEntry? = null

    fun on_submit_phone_number(on_submit_phone_number: OnSubmitPhoneNumber?): Builder {
      this.on_submit_phone_number = on_submit_phone_number
      return this
    }

    fun on_cancel_phone_entry(on_cancel_phone_entry: OnCancelPhoneEntry?): Builder {
      this.on_cancel_phone_entry = on_cancel_phone_entry
      return this
    }

    // Unknown bytes gathered through addUnknownFields become the new message's unknownFields.
    override fun build(): FrontOfTransactionEnterPhoneResponse = FrontOfTransactionEnterPhoneResponse(
      on_submit_phone_number = on_submit_phone_number,
      on_cancel_phone_entry = on_cancel_phone_entry,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The buyer submitted this phone number.
   */
  class OnSubmitPhoneNumber(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val phone_number: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSubmitPhoneNumber, OnSubmitPhoneNumber.Builder>(ADAPTER, unknownFields) {
    /**
     * Starts a Builder with the phone number already set, so build() on it does not throw.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSubmitPhoneNumber) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer hashCode; phone_number can't be null here, so it
     * is hashed without a null check.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone_number.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The number goes through sanitize rather than being printed raw.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """phone_number=${sanitize(phone_number)}"""
      return result.joinToString(prefix = "OnSubmitPhoneNumber{", separator = ", ", postfix = "}")
    }

    fun copy(
      phone_number: String = this.phone_number,
      unknownFields: ByteString = this.unknownFields
    ): OnSubmitPhoneNumber = OnSubmitPhoneNumber(phone_number, unknownFields)

    /**
     * phone_number is nullable here only so it can be filled in steps; build() enforces it.
     */
    class Builder : Message.Builder<OnSubmitPhoneNumber, Builder>() {
      @JvmField
      var phone_number: String? = null

      fun phone_number(phone_number: String?): Builder {
        this.phone_number = phone_number
        return this
      }

      // Throws if phone_number was never set, since the field is required.
      override fun build(): OnSubmitPhoneNumber = OnSubmitPhoneNumber(
        phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSubmitPhoneNumber> = object : ProtoAdapter<OnSubmitPhoneNumber>(
        FieldEncoding.LENGTH_DELIMITED,
        OnSubmitPhoneNumber::class,
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse.OnSubmitPhoneNumber",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // For a 10-byte phone number this is 1 tag byte, 1 length byte and 10 data bytes, 12 in
        // all, plus the size of any unknown bytes.
        override fun encodedSize(value: OnSubmitPhoneNumber): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSubmitPhoneNumber) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so unknown bytes are written first
        // here and land after tag 1 in the output, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnSubmitPhoneNumber) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        // A repeated tag 1 overwrites the earlier value, so the last one read wins; any other tag
        // is kept as an unknown field.
        override fun decode(reader: ProtoReader): OnSubmitPhoneNumber {
          var phone_number: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input that never carried tag 1 fails here instead of producing a message with no
          // number.
          return OnSubmitPhoneNumber(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; phone_number is kept as is.
        override fun redact(value: OnSubmitPhoneNumber): OnSubmitPhoneNumber = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels carry the protobuf encoding from ADAPTER, so writing and reading a parcel is an
       * encode followed by a decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnSubmitPhoneNumber> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The buyer cancelled the phone entry.
   */
  class OnCancelPhoneEntry(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelPhoneEntry, OnCancelPhoneEntry.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelPhoneEntry) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints OnCancelPhoneEntry{}, as there are no known fields to list.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelPhoneEntry{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): OnCancelPhoneEntry = OnCancelPhoneEntry(unknownFields)

    class Builder : Message.Builder<OnCancelPhoneEntry, Builder>() {
      override fun build(): OnCancelPhoneEntry = OnCancelPhoneEntry(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelPhoneEntry> = object : ProtoAdapter<OnCancelPhoneEntry>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelPhoneEntry::class,
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse.OnCancelPhoneEntry",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // An empty cancel still takes space inside the outer message: under tag 2 it costs one tag
        // byte and one zero length byte, and its presence alone marks the cancel.
        override fun encodedSize(value: OnCancelPhoneEntry): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelPhoneEntry) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelPhoneEntry) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to this type, so all of them are kept in unknownFields.
        override fun decode(reader: ProtoReader): OnCancelPhoneEntry {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return OnCancelPhoneEntry(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an instance equal to OnCancelPhoneEntry().
        override fun redact(value: OnCancelPhoneEntry): OnCancelPhoneEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelPhoneEntry> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionEnterPhoneResponse> = object : ProtoAdapter<FrontOfTransactionEnterPhoneResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionEnterPhoneResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Null fields add nothing. For example, a submit holding a 10-byte number is 12 bytes
      // inside, so tag 1 adds 1 tag byte, 1 length byte and those 12 bytes, giving 14; with no
      // cancel and no unknown bytes the total is 14.
      override fun encodedSize(value: FrontOfTransactionEnterPhoneResponse): Int {
        var size = value.unknownFields.size
        size += OnSubmitPhoneNumber.ADAPTER.encodedSizeWithTag(1, value.on_submit_phone_number)
        size += OnCancelPhoneEntry.ADAPTER.encodedSizeWithTag(2, value.on_cancel_phone_entry)
        return size
      }

      // Writes tag 1 before tag 2 and unknown bytes last, and skips null fields.
      override fun encode(writer: ProtoWriter, value: FrontOfTransactionEnterPhoneResponse) {
        OnSubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
        OnCancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing builds the output from the end, so these calls run in the opposite order
      // to the forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionEnterPhoneResponse) {
        writer.writeBytes(value.unknownFields)
        OnCancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        OnSubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
      }

      // Both fields start null and stay null unless their tag appears, so an absent field decodes
      // as null, not as an empty message.
      override fun decode(reader: ProtoReader): FrontOfTransactionEnterPhoneResponse {
        var on_submit_phone_number: OnSubmitPhoneNumber? = null
        var on_cancel_phone_entry: OnCancelPhoneEntry? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_submit_phone_number = OnSubmitPhoneNumber.ADAPTER.decode(reader)
            // An empty cancel message on the wire still decodes to a non-null OnCancelPhoneEntry,
            // which is how a cancel is read back.
            2 -> on_cancel_phone_entry = OnCancelPhoneEntry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionEnterPhoneResponse(
          on_submit_phone_number = on_submit_phone_number,
          on_cancel_phone_entry = on_cancel_phone_entry,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter and drops unknown bytes at every
      // level; a submitted phone number stays in the result.
      override fun redact(value: FrontOfTransactionEnterPhoneResponse): FrontOfTransactionEnterPhoneResponse = value.copy(
        on_submit_phone_number = value.on_submit_phone_number?.let(OnSubmitPhoneNumber.ADAPTER::redact),
        on_cancel_phone_entry = value.on_cancel_phone_entry?.let(OnCancelPhoneEntry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionEnterPhoneResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
