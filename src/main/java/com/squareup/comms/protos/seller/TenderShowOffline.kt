/*
 * Holds a protobuf message type with no declared fields, so an instance's only data is its
 * unknown-field ByteString. ADAPTER reads any wire fields into that ByteString and writes it back
 * unchanged, and CREATOR wraps the same adapter for Android parcels. The Builder, copy and redact
 * rebuild instances around supplied bytes.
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

class TenderShowOffline(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderShowOffline, TenderShowOffline.Builder>(
    ADAPTER, unknownFields
) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TenderShowOffline) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Hashes the same unknown bytes that equals compares, so equal instances always share a hash
     * code.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    fun copy(unknownFields: ByteString = this.unknownFields): TenderShowOffline =
        TenderShowOffline(unknownFields)

    class Builder : Message.Builder<TenderShowOffline, Builder>() {
        override fun build(): TenderShowOffline =
            TenderShowOffline(
                buildUnknownFields())

    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TenderShowOffline> = object :
            ProtoAdapter<TenderShowOffline>(FieldEncoding.LENGTH_DELIMITED, TenderShowOffline::class) {
            override fun encodedSize(value: TenderShowOffline) =
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TenderShowOffline) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TenderShowOffline {
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop, which returns the unknown fields read in between.
                val messageToken = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TenderShowOffline(
                    reader.endMessageAndGetUnknownFields(
                        messageToken
                    )
                )
            }

            override fun redact(value: TenderShowOffline): TenderShowOffline =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Parcelable.Creator that rebuilds instances from a parcel using ADAPTER, so parceling
         * follows the same byte format as encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TenderShowOffline> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Prints a fixed string whatever unknown fields the instance holds.
     */
    override fun toString(): String = "TenderShowOffline{}"
}
