/*
 * Describes a protobuf message that declares no fields, so each instance holds only the
 * unknown-field bytes given to it. Bytes enter through ADAPTER.decode, which keeps every field it
 * reads as unknown, and leave through encode, which writes them verbatim. CREATOR reuses that
 * adapter for parcels. New instances come from the constructor, Builder.build, copy or redact,
 * each taking a ByteString.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class TenderShowOfflineAboveCreditCardMaximum(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderShowOfflineAboveCreditCardMaximum, TenderShowOfflineAboveCreditCardMaximum.Builder>(
    ADAPTER, unknownFields
) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TenderShowOfflineAboveCreditCardMaximum) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no argument this returns a new instance holding the same unknown bytes, which therefore
     * equals this one.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): TenderShowOfflineAboveCreditCardMaximum =
        TenderShowOfflineAboveCreditCardMaximum(unknownFields)

    class Builder : Message.Builder<TenderShowOfflineAboveCreditCardMaximum, Builder>() {
        // buildUnknownFields collects whatever was added to this builder, such as the bytes from
        // newBuilder, into the new instance.
        override fun build(): TenderShowOfflineAboveCreditCardMaximum =
            TenderShowOfflineAboveCreditCardMaximum(
                buildUnknownFields())

    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TenderShowOfflineAboveCreditCardMaximum> = object :
            ProtoAdapter<TenderShowOfflineAboveCreditCardMaximum>(FieldEncoding.LENGTH_DELIMITED, TenderShowOfflineAboveCreditCardMaximum::class) {
            override fun encodedSize(value: TenderShowOfflineAboveCreditCardMaximum) =
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TenderShowOfflineAboveCreditCardMaximum) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TenderShowOfflineAboveCreditCardMaximum {
                val messageToken = reader.beginMessage()
                while (true) {
                    // For empty input nextTag returns -1 at once, so the loop exits with nothing
                    // read and the result holds an empty ByteString.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TenderShowOfflineAboveCreditCardMaximum(
                    reader.endMessageAndGetUnknownFields(
                        messageToken
                    )
                )
            }

            // Drops all unknown fields, since they are the only data this type holds; the redacted
            // copy encodes to 0 bytes.
            override fun redact(value: TenderShowOfflineAboveCreditCardMaximum): TenderShowOfflineAboveCreditCardMaximum =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TenderShowOfflineAboveCreditCardMaximum> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun toString(): String = "TenderShowOfflineAboveCreditCardMaximum{}"
}
