/*
 * Defines an immutable proto2 message with four required fields: two 32-bit integers, a byte
 * payload and a CardreaderConnectionId. Builder.build and ADAPTER.decode both throw
 * missingRequiredFields for any absent field, so an instance always holds all four values. ADAPTER
 * handles size calculation, encoding, decoding and redaction, with tags 1 to 4 fixed in its code
 * and mirrored by the WireField annotations, and the Parcelable CREATOR decodes through it.
 * Unrecognized tags survive decode as unknownFields and are written back after the known fields.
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
import okio.ByteString

/**
 * The two Int fields have no range check; negative values are accepted and encoded like any other
 * int32.
 */
class OnTmnWriteNotify(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED)
    @JvmField
    val balanceBefore: Int,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED)
    @JvmField
    val amount: Int,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REQUIRED)
    @JvmField
    val miryoData: ByteString,
    @field:WireField(tag = 4, adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER", label = WireField.Label.REQUIRED)
    @JvmField
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnWriteNotify, OnTmnWriteNotify.Builder>(ADAPTER, unknownFields) {

    /**
     * Carries the two Ints into the builder's nullable slots along with the unknown bytes, so
     * build() on the unchanged builder returns an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.balanceBefore = balanceBefore
        builder.amount = amount
        builder.miryoData = miryoData
        builder.readerId = readerId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Ints compare by value and the ByteString by content, and unknownFields must match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnWriteNotify) return false
        return unknownFields == other.unknownFields &&
            balanceBefore == other.balanceBefore &&
            amount == other.amount &&
            miryoData == other.miryoData &&
            readerId == other.readerId
    }

    /**
     * Cached in the inherited hashCode field and recomputed only while it is 0; Int.hashCode() is
     * the value itself, so an unknownFields hash of 0, balanceBefore 2 and amount 3 give 2 and
     * then 2*37+3 = 77 before the last two fields.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + balanceBefore.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + miryoData.hashCode()
            result = result * 37 + readerId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * No field is sanitized, so all four values, including the byte payload's text form, appear in
     * the output.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "balanceBefore=$balanceBefore"
        result += "amount=$amount"
        result += "miryoData=$miryoData"
        result += "readerId=$readerId"
        return result.joinToString(
            prefix = "OnTmnWriteNotify{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Defaults keep every current value, including unknownFields, so copy(amount = 0) changes only
     * the amount.
     */
    fun copy(
        balanceBefore: Int = this.balanceBefore,
        amount: Int = this.amount,
        miryoData: ByteString = this.miryoData,
        readerId: CardreaderConnectionId = this.readerId,
        unknownFields: ByteString = this.unknownFields
    ): OnTmnWriteNotify {
        return OnTmnWriteNotify(
            balanceBefore,
            amount,
            miryoData,
            readerId,
            unknownFields
        )
    }

    /**
     * Boxed nullable Ints let an unset integer be told apart from an explicit 0.
     */
    class Builder : Message.Builder<OnTmnWriteNotify, Builder>() {
        @JvmField
        var balanceBefore: Int? = null
        @JvmField
        var amount: Int? = null
        @JvmField
        var miryoData: ByteString? = null
        @JvmField
        var readerId: CardreaderConnectionId? = null

        fun balanceBefore(balanceBefore: Int): Builder {
            this.balanceBefore = balanceBefore
            return this
        }

        fun amount(amount: Int): Builder {
            this.amount = amount
            return this
        }

        fun miryoData(miryoData: ByteString): Builder {
            this.miryoData = miryoData
            return this
        }

        /**
         * Takes a nullable argument, unlike the other setters, so a null readerId surfaces only as
         * a failure in build().
         */
        fun readerId(readerId: CardreaderConnectionId?): Builder {
            this.readerId = readerId
            return this
        }

        /**
         * Throws at the first null in field order, so if balanceBefore and readerId are both unset
         * the error names balanceBefore.
         */
        override fun build(): OnTmnWriteNotify {
            val balanceBefore = balanceBefore
                ?: throw missingRequiredFields(balanceBefore, "balanceBefore")
            val amount = amount
                ?: throw missingRequiredFields(amount, "amount")
            val miryoData = miryoData
                ?: throw missingRequiredFields(miryoData, "miryoData")
            val readerId = readerId
                ?: throw missingRequiredFields(readerId, "readerId")
            return OnTmnWriteNotify(
                balanceBefore,
                amount,
                miryoData,
                readerId,
                buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnWriteNotify> = object : ProtoAdapter<OnTmnWriteNotify>(
            FieldEncoding.LENGTH_DELIMITED,
            OnTmnWriteNotify::class,
            "type.googleapis.com/squareup.comms.OnTmnWriteNotify",
            Syntax.PROTO_2,
            null,
            "buyer.proto"
        ) {
            // Each Int costs a key byte plus a varint: amount 300 needs 2 varint bytes, 3 in all,
            // while -1 is sign-extended to 10 varint bytes, 11 in all.
            override fun encodedSize(value: OnTmnWriteNotify): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.balanceBefore)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.amount)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.miryoData)
                size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(4, value.readerId)
                return size
            }

            // Writes tags 1 to 4 in order, then the preserved unknown bytes, giving the length
            // encodedSize reports.
            override fun encode(writer: ProtoWriter, value: OnTmnWriteNotify) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
                writer.writeBytes(value.unknownFields)
            }

            // The exact reverse of the forward encode, because this writer fills from the end; the
            // finished bytes are identical.
            override fun encode(writer: ReverseProtoWriter, value: OnTmnWriteNotify) {
                writer.writeBytes(value.unknownFields)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
            }

            override fun decode(reader: ProtoReader): OnTmnWriteNotify {
                var balanceBefore: Int? = null
                var amount: Int? = null
                var miryoData: ByteString? = null
                var readerId: CardreaderConnectionId? = null
                // A repeated tag overwrites its earlier value, and any other tag is stored through
                // readUnknownField into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> balanceBefore = ProtoAdapter.INT32.decode(reader)
                        2 -> amount = ProtoAdapter.INT32.decode(reader)
                        3 -> miryoData = ProtoAdapter.BYTES.decode(reader)
                        4 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A zero integer on the wire still counts as present; only a tag that never
                // appeared leaves its variable null and triggers missingRequiredFields.
                return OnTmnWriteNotify(
                    balanceBefore = balanceBefore
                        ?: throw missingRequiredFields(balanceBefore, "balanceBefore"),
                    amount = amount
                        ?: throw missingRequiredFields(amount, "amount"),
                    miryoData = miryoData
                        ?: throw missingRequiredFields(miryoData, "miryoData"),
                    readerId = readerId
                        ?: throw missingRequiredFields(readerId, "readerId"),
                    unknownFields = unknownFields
                )
            }

            // Redacts readerId via its own adapter and drops unknown bytes; both integers and the
            // byte payload pass through unchanged.
            override fun redact(value: OnTmnWriteNotify): OnTmnWriteNotify =
                value.copy(
                    readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Android parcels are turned back into messages by decoding with ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnTmnWriteNotify> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0
    }
}
