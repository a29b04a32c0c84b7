/*
 * Represents a protobuf message with no declared fields, whose whole content is the unknown-field
 * bytes it holds. ADAPTER turns wire bytes into an instance by routing every field into those
 * bytes, and writes them back out verbatim. The Builder, copy and redact each produce a fresh
 * instance around a given ByteString. CREATOR reuses the same adapter for Parcelable support, and
 * equals and hashCode look only at the unknown bytes.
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

class TenderShowAboveCreditCardMaximum(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderShowAboveCreditCardMaximum, TenderShowAboveCreditCardMaximum.Builder>(
    ADAPTER, unknownFields
) {
    /**
     * Seeds the builder with this message's unknown fields, so calling build() on it right away
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TenderShowAboveCreditCardMaximum) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    fun copy(unknownFields: ByteString = this.unknownFields): TenderShowAboveCreditCardMaximum =
        TenderShowAboveCreditCardMaximum(unknownFields)

    class Builder : Message.Builder<TenderShowAboveCreditCardMaximum, Builder>() {
        override fun build(): TenderShowAboveCreditCardMaximum =
            TenderShowAboveCreditCardMaximum(
                buildUnknownFields())

    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TenderShowAboveCreditCardMaximum> = object :
            ProtoAdapter<TenderShowAboveCreditCardMaximum>(FieldEncoding.LENGTH_DELIMITED, TenderShowAboveCreditCardMaximum::class) {
            // encode writes nothing but the unknown bytes, so their length is the full encoded
            // size; an instance built with the default empty ByteString reports 0.
            override fun encodedSize(value: TenderShowAboveCreditCardMaximum) =
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TenderShowAboveCreditCardMaximum) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TenderShowAboveCreditCardMaximum {
                val messageToken = reader.beginMessage()
                while (true) {
                    // No field is declared, so each tag goes to the else branch and is kept as
                    // unknown; nextTag returns -1 at the end of the message, which breaks the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TenderShowAboveCreditCardMaximum(
                    reader.endMessageAndGetUnknownFields(
                        messageToken
                    )
                )
            }

            override fun redact(value: TenderShowAboveCreditCardMaximum): TenderShowAboveCreditCardMaximum =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TenderShowAboveCreditCardMaximum> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun toString(): String = "TenderShowAboveCreditCardMaximum{}"
}
