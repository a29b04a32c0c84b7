/*
 * Defines a protobuf message that declares no fields and so carries only the unknown-field bytes
 * passed to its constructor. Incoming data flows through ADAPTER.decode into those bytes and back
 * out through encode. It crosses Parcelable boundaries via CREATOR, which is built from the same
 * adapter. newBuilder, copy and redact derive new instances from those bytes.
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

class TenderShowBelowCreditCardMinimum(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderShowBelowCreditCardMinimum, TenderShowBelowCreditCardMinimum.Builder>(
    ADAPTER, unknownFields
) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two instances are equal exactly when their unknown bytes match, so any two instances made
     * with no unknown fields compare equal; hashCode below hashes the same bytes to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TenderShowBelowCreditCardMinimum) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    fun copy(unknownFields: ByteString = this.unknownFields): TenderShowBelowCreditCardMinimum =
        TenderShowBelowCreditCardMinimum(unknownFields)

    class Builder : Message.Builder<TenderShowBelowCreditCardMinimum, Builder>() {
        override fun build(): TenderShowBelowCreditCardMinimum =
            TenderShowBelowCreditCardMinimum(
                buildUnknownFields())

    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TenderShowBelowCreditCardMinimum> = object :
            ProtoAdapter<TenderShowBelowCreditCardMinimum>(FieldEncoding.LENGTH_DELIMITED, TenderShowBelowCreditCardMinimum::class) {
            override fun encodedSize(value: TenderShowBelowCreditCardMinimum) =
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TenderShowBelowCreditCardMinimum) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TenderShowBelowCreditCardMinimum {
                val messageToken = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Worked case: input bytes 08 05 (field 1, varint 5) are read as an unknown field,
                // nextTag then returns -1, and the returned instance holds those 2 bytes, which
                // encode writes back as 08 05.
                return TenderShowBelowCreditCardMinimum(
                    reader.endMessageAndGetUnknownFields(
                        messageToken
                    )
                )
            }

            // Redaction discards every unknown byte, leaving an instance that encodes to 0 bytes
            // and equals any other empty instance.
            override fun redact(value: TenderShowBelowCreditCardMinimum): TenderShowBelowCreditCardMinimum =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TenderShowBelowCreditCardMinimum> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun toString(): String = "TenderShowBelowCreditCardMinimum{}"
}
