/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever
 * unknown-field bytes it was built or decoded with. The companion ADAPTER sizes, writes, reads and
 * redacts those bytes, and CREATOR reuses the same adapter for Android Parcel transport. Builder,
 * newBuilder and copy all pass the unknown-field bytes along, so decoding and then re-encoding
 * keeps fields that a newer sender may add.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class BranNfcEventOnNfcProcessingError : AndroidMessage<BranNfcEventOnNfcProcessingError, BranNfcEventOnNfcProcessingError.Builder> {

  @JvmOverloads
  constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying the unknown fields into the builder lets newBuilder().build() give back an equal
    // message instead of an empty one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcProcessingError) return false
    // With no declared fields, equality depends only on the retained bytes, so any two instances
    // decoded from zero-length input are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcProcessingError =
      BranNfcEventOnNfcProcessingError(unknownFields)

  /**
   * Unknown-field bytes are left out, so every instance prints the same text whatever it holds.
   */
  override fun toString(): String = "BranNfcEventOnNfcProcessingError{}"

  class Builder : Message.Builder<BranNfcEventOnNfcProcessingError, Builder>() {

    override fun build(): BranNfcEventOnNfcProcessingError =
        BranNfcEventOnNfcProcessingError(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcProcessingError> =
        object : ProtoAdapter<BranNfcEventOnNfcProcessingError>(
          FieldEncoding.LENGTH_DELIMITED, 
          BranNfcEventOnNfcProcessingError::class
        ) {
          override fun encodedSize(value: BranNfcEventOnNfcProcessingError): Int {
            // The encoded size is just the length of the unknown bytes; an instance with none
            // encodes to 0 bytes.
            val size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcProcessingError) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): BranNfcEventOnNfcProcessingError {
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields below to
            // close this nested message and collect what was skipped.
            val unknownFields = reader.beginMessage()
            while (true) {
              val fieldTag = reader.nextTag()
              // -1 marks the end of the message
              if (fieldTag == -1) break
              when (fieldTag) {
              else -> {
                // Each tag reaches this branch, because no field numbers are declared.
                reader.readUnknownField(fieldTag)
              }

              }
            }
            return BranNfcEventOnNfcProcessingError(unknownFields = reader.endMessageAndGetUnknownFields(unknownFields))
          }

          // Redaction drops every unknown byte, so a redacted instance encodes to 0 bytes.
          override fun redact(value: BranNfcEventOnNfcProcessingError): BranNfcEventOnNfcProcessingError = value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcProcessingError> = AndroidMessage.newCreator(ADAPTER)
  }
}
