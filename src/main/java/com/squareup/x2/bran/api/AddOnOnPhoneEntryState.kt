/*
 * A Wire proto2 message with two required sub-messages, submitted and cancelled. Neither
 * sub-message declares fields of its own, so each carries only the unknown fields it reads. The
 * companion ADAPTER writes submitted under tag 1 and cancelled under tag 2, then the unknown
 * bytes, and its decode throws when either tag is absent, as Builder.build does. CREATOR parcels
 * through that adapter, and redact empties the unknown fields at every level. hashCode caches its
 * result in the base class.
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
import okio.ByteString

/**
 * How the buyer left the add-on phone entry: what was submitted and what was cancelled.
 */
class AddOnOnPhoneEntryState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState${'$'}Submitted#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val submitted: Submitted,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState${'$'}Cancelled#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val cancelled: Cancelled,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddOnOnPhoneEntryState, AddOnOnPhoneEntryState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build on the unchanged builder gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submitted = submitted
    builder.cancelled = cancelled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnOnPhoneEntryState) return false
    // Unknown fields count toward equality, so two messages that differ only in bytes this schema
    // does not know are not equal.
    if (unknownFields != other.unknownFields) return false
    if (submitted != other.submitted) return false
    if (cancelled != other.cancelled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as not yet computed. A hash that works out to zero is recomputed on each
    // call, giving the same value every time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + submitted.hashCode()
      // Starting from the unknown-fields hash h, the result is (h * 37 + submitted hash) * 37 +
      // cancelled hash, in Int arithmetic that wraps on overflow.
      result = result * 37 + cancelled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two declared fields are printed; the unknown bytes are left out.
    result += """submitted=${submitted}"""
    result += """cancelled=${cancelled}"""
    return result.joinToString(prefix = "AddOnOnPhoneEntryState{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The redactors use this to replace only the
   * unknown fields.
   */
  fun copy(
    submitted: Submitted = this.submitted,
    cancelled: Cancelled = this.cancelled,
    unknownFields: ByteString = this.unknownFields
  ): AddOnOnPhoneEntryState = AddOnOnPhoneEntryState(submitted, cancelled, unknownFields)

  class Builder : Message.Builder<AddOnOnPhoneEntryState, Builder>() {
    // Builder fields are nullable so that a builder can start empty; build rejects any that are
    // still null.
    @JvmField
    var submitted: Submitted? = null

    @JvmField
    var cancelled: Cancelled? = null

    fun submitted(submitted: Submitted?): Builder {
      this.submitted = submitted
      return this
    }

    fun cancelled(cancelled: Cancelled?): Builder {
      this.cancelled = cancelled
      return this
    }

    // When either field is null, build throws the exception that missingRequiredFields returns,
    // naming that field.
    override fun build(): AddOnOnPhoneEntryState = AddOnOnPhoneEntryState(
      submitted = submitted ?: throw missingRequiredFields(submitted, "submitted"),
      cancelled = cancelled ?: throw missingRequiredFields(cancelled, "cancelled"),
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The buyer submitted the phone entry.
   */
  class Submitted(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Submitted, Submitted.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown fields exist to carry over.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Submitted) return false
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

    override fun toString(): String {
      val result = mutableListOf<String>()
      // With no declared fields, the text is always Submitted{}.
      return result.joinToString(prefix = "Submitted{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): Submitted = Submitted(unknownFields)

    class Builder : Message.Builder<Submitted, Builder>() {
      override fun build(): Submitted = Submitted(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Submitted> = object : ProtoAdapter<Submitted>(
        FieldEncoding.LENGTH_DELIMITED,
        Submitted::class,
        "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Submitted",
        Syntax.PROTO_2,
        null,
        "displays/add_on_display.proto"
      ) {
        override fun encodedSize(value: Submitted): Int {
          // The size is only the unknown bytes, so a Submitted read from an empty body encodes to
          // zero bytes inside its tag and length prefix.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Submitted) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end, but with a single part the bytes match
        // the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Submitted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Submitted {
          // Each tag read is kept as unknown, because Submitted declares none.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return Submitted(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes, which leaves an empty message.
        override fun redact(value: Submitted): Submitted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Submitted> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The buyer cancelled the phone entry.
   */
  class Cancelled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Cancelled, Cancelled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Cancelled) return false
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

    override fun toString(): String {
      val result = mutableListOf<String>()
      // With no declared fields, the text is always Cancelled{}.
      return result.joinToString(prefix = "Cancelled{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): Cancelled = Cancelled(unknownFields)

    class Builder : Message.Builder<Cancelled, Builder>() {
      override fun build(): Cancelled = Cancelled(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Cancelled> = object : ProtoAdapter<Cancelled>(
        FieldEncoding.LENGTH_DELIMITED,
        Cancelled::class,
        "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Cancelled",
        Syntax.PROTO_2,
        null,
        "displays/add_on_display.proto"
      ) {
        override fun encodedSize(value: Cancelled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Cancelled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Cancelled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Cancelled {
          // As in Submitted, each tag read is kept as unknown.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return Cancelled(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, which leaves an empty Cancelled.
        override fun redact(value: Cancelled): Cancelled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Cancelled> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnOnPhoneEntryState> = object : ProtoAdapter<AddOnOnPhoneEntryState>(
      FieldEncoding.LENGTH_DELIMITED,
      AddOnOnPhoneEntryState::class,
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState",
      Syntax.PROTO_2,
      null,
      "displays/add_on_display.proto"
    ) {
      override fun encodedSize(value: AddOnOnPhoneEntryState): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds the tag and length prefix to the sub-message's own size. With
        // two empty sub-messages and no unknown bytes the total is 4: one key byte and one
        // zero-length byte for each field.
        size += Submitted.ADAPTER.encodedSizeWithTag(1, value.submitted)
        size += Cancelled.ADAPTER.encodedSizeWithTag(2, value.cancelled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddOnOnPhoneEntryState) {
        Submitted.ADAPTER.encodeWithTag(writer, 1, value.submitted)
        Cancelled.ADAPTER.encodeWithTag(writer, 2, value.cancelled)
        // Unknown bytes go after the known fields, so a re-encoded message keeps them at its end.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AddOnOnPhoneEntryState) {
        // The reverse writer fills the output from the end, so the calls run in the opposite order
        // to produce the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        Cancelled.ADAPTER.encodeWithTag(writer, 2, value.cancelled)
        Submitted.ADAPTER.encodeWithTag(writer, 1, value.submitted)
      }

      override fun decode(reader: ProtoReader): AddOnOnPhoneEntryState {
        var submitted: Submitted? = null
        var cancelled: Cancelled? = null
        // When a tag appears more than once, the last value read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> submitted = Submitted.ADAPTER.decode(reader)
            2 -> cancelled = Cancelled.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails here if either tag never appeared, matching Builder.build.
        return AddOnOnPhoneEntryState(
          submitted = submitted ?: throw missingRequiredFields(submitted, "submitted"),
          cancelled = cancelled ?: throw missingRequiredFields(cancelled, "cancelled"),
          unknownFields = unknownFields
        )
      }

      // Each sub-message is redacted through its own adapter, and the top-level unknown bytes are
      // dropped.
      override fun redact(value: AddOnOnPhoneEntryState): AddOnOnPhoneEntryState = value.copy(
        submitted = Submitted.ADAPTER.redact(value.submitted),
        cancelled = Cancelled.ADAPTER.redact(value.cancelled),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddOnOnPhoneEntryState> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
