/*
 * Defines a fieldless protobuf message whose entire content is the unknownFields byte string kept
 * from whatever peer encoded it. A decoded instance comes from ADAPTER reading each tag as
 * unknown; re-encoding writes those bytes verbatim, and redaction empties them. Builder,
 * newBuilder and copy move the same bytes between instances, and CREATOR wraps ADAPTER for
 * parcels.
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

class OnCancelSaveCardConfirmed(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCancelSaveCardConfirmed, OnCancelSaveCardConfirmed.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val result = Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCancelSaveCardConfirmed) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnCancelSaveCardConfirmed =
      OnCancelSaveCardConfirmed(unknownFields)

  override fun toString(): String = "OnCancelSaveCardConfirmed{}"

  class Builder : Message.Builder<OnCancelSaveCardConfirmed, Builder>() {
    /**
     * buildUnknownFields returns the bytes accumulated via addUnknownFields, or an empty string
     * when none were added, which gives a message equal to OnCancelSaveCardConfirmed().
     */
    override fun build(): OnCancelSaveCardConfirmed = OnCancelSaveCardConfirmed(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCancelSaveCardConfirmed> = object :
        ProtoAdapter<OnCancelSaveCardConfirmed>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCancelSaveCardConfirmed::class) {
      override fun encodedSize(value: OnCancelSaveCardConfirmed): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnCancelSaveCardConfirmed) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCancelSaveCardConfirmed {
        // forEachTag loops over every tag in the length-delimited body and returns what
        // readUnknownField buffered, so nothing in the body is dropped; an empty body yields empty
        // bytes.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnCancelSaveCardConfirmed(unknownFields)
      }

      override fun redact(value: OnCancelSaveCardConfirmed): OnCancelSaveCardConfirmed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCancelSaveCardConfirmed> = AndroidMessage.newCreator(ADAPTER)
  }
}
