/*
 * Defines an immutable proto2 message with three required fields: a string, a byte payload and a
 * CardreaderConnectionId. Instances come from Builder.build or from ADAPTER.decode, and both paths
 * throw missingRequiredFields when any of the three is absent. ADAPTER is the one codec for size
 * calculation, both encode overloads, decode and redaction, and CREATOR reuses it for Android
 * parcels. Tags that decode does not recognize are kept as unknownFields, take part in equals and
 * hashCode, and are written back after the known fields on encode.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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
 * The tag numbers in the WireField annotations must stay in step with the literal tags used inside
 * ADAPTER, or the two descriptions of the wire layout will disagree.
 */
class OnTmnDataToTmn(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    @JvmField
    val transactionId: String,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REQUIRED)
    @JvmField
    val tmnData: ByteString,
    @field:WireField(tag = 3, adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER", label = WireField.Label.REQUIRED)
    @JvmField
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnDataToTmn, OnTmnDataToTmn.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the retained unknown bytes, so calling build() on the unchanged
     * builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.transactionId = transactionId
        builder.tmnData = tmnData
        builder.readerId = readerId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two messages with the same known values but different
     * preserved extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnDataToTmn) return false
        return unknownFields == other.unknownFields &&
            transactionId == other.transactionId &&
            tmnData == other.tmnData &&
            readerId == other.readerId
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that really is 0 is recomputed on each call and comes out the same, because the fields never
     * change.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding, so field order shapes the value: an
            // unknownFields hash of 0 and a transactionId hash of 5 give 0*37+5 = 5 here.
            result = result * 37 + transactionId.hashCode()
            result = result * 37 + tmnData.hashCode()
            result = result * 37 + readerId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the string goes through sanitize; the byte payload and readerId use their own
        // toString.
        result += "transactionId=${sanitize(transactionId)}"
        result += "tmnData=$tmnData"
        result += "readerId=$readerId"
        return result.joinToString(
            prefix = "OnTmnDataToTmn{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each argument defaults to the current value, so copy(tmnData = x) changes one field and
     * keeps the same unknownFields.
     */
    fun copy(
        transactionId: String = this.transactionId,
        tmnData: ByteString = this.tmnData,
        readerId: CardreaderConnectionId = this.readerId,
        unknownFields: ByteString = this.unknownFields
    ): OnTmnDataToTmn {
        return OnTmnDataToTmn(
            transactionId,
            tmnData,
            readerId,
            unknownFields
        )
    }

    /**
     * Each property starts null and may be set in any order; nothing is checked until build().
     */
    class Builder : Message.Builder<OnTmnDataToTmn, Builder>() {
        @JvmField
        var transactionId: String? = null
        @JvmField
        var tmnData: ByteString? = null
        @JvmField
        var readerId: CardreaderConnectionId? = null

        fun transactionId(transactionId: String): Builder {
            this.transactionId = transactionId
            return this
        }

        fun tmnData(tmnData: ByteString): Builder {
            this.tmnData = tmnData
            return this
        }

        /**
         * Unlike the other setters this one accepts null, which is only rejected later by build().
         */
        fun readerId(readerId: CardreaderConnectionId?): Builder {
            this.readerId = readerId
            return this
        }

        /**
         * Each field is checked in turn and the first null throws, so the one reported is the
         * first unset in the order transactionId, tmnData, readerId.
         */
        override fun build(): OnTmnDataToTmn {
            val transactionId = transactionId
                ?: throw missingRequiredFields(transactionId, "transactionId")
            val tmnData = tmnData
                ?: throw missingRequiredFields(tmnData, "tmnData")
            val readerId = readerId
                ?: throw missingRequiredFields(readerId, "readerId")
            return OnTmnDataToTmn(
                transactionId,
                tmnData,
                readerId,
                buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnDataToTmn> = object : ProtoAdapter<OnTmnDataToTmn>(
            FieldEncoding.LENGTH_DELIMITED,
            OnTmnDataToTmn::class,
            "type.googleapis.com/squareup.comms.OnTmnDataToTmn",
            Syntax.PROTO_2,
            null,
            "buyer.proto"
        ) {
            // Must match what encode writes: a transactionId of "ab" adds 1 key byte, 1 length
            // byte and 2 content bytes, 4 in all, on top of the unknownFields length.
            override fun encodedSize(value: OnTmnDataToTmn): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.tmnData)
                size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
                return size
            }

            // Known fields go out in ascending tag order, then the preserved unknown bytes are
            // appended unchanged.
            override fun encode(writer: ProtoWriter, value: OnTmnDataToTmn) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so fields are written last to first here to
            // yield the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OnTmnDataToTmn) {
                writer.writeBytes(value.unknownFields)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
            }

            override fun decode(reader: ProtoReader): OnTmnDataToTmn {
                var transactionId: String? = null
                var tmnData: ByteString? = null
                var readerId: CardreaderConnectionId? = null
                // forEachTag reads to the end of the message and returns the bytes collected by
                // readUnknownField; a repeated tag overwrites its earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> transactionId = ProtoAdapter.STRING.decode(reader)
                        2 -> tmnData = ProtoAdapter.BYTES.decode(reader)
                        3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Required checks run only after every tag has been read, so a missing field is
                // reported at the end of decoding.
                return OnTmnDataToTmn(
                    transactionId = transactionId
                        ?: throw missingRequiredFields(transactionId, "transactionId"),
                    tmnData = tmnData
                        ?: throw missingRequiredFields(tmnData, "tmnData"),
                    readerId = readerId
                        ?: throw missingRequiredFields(readerId, "readerId"),
                    unknownFields = unknownFields
                )
            }

            // Only readerId goes through its own adapter's redact and unknown bytes are dropped;
            // transactionId and tmnData are kept as they are.
            override fun redact(value: OnTmnDataToTmn): OnTmnDataToTmn =
                value.copy(
                    readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Rebuilds messages from Android parcels by decoding with ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnTmnDataToTmn> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0
    }
}
