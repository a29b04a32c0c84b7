/*
 * Defines an immutable proto2 message that carries four required flags about card-reader state, an
 * optional nested Card, and any unrecognized bytes read from the wire. A message comes from the
 * constructor, the Builder, copy, or ADAPTER.decode. The Builder and decode both refuse to produce
 * a message when a required flag is absent. ADAPTER computes sizes, encodes in forward or reverse
 * order, decodes and redacts. CREATOR reuses ADAPTER so the message can cross Android Parcel
 * boundaries. The hash is computed lazily and cached in the inherited hashCode field, which works
 * because every property is a val.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.Card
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
 * The four Boolean properties are non-null and have no defaults, so a direct constructor call must
 * supply all of them. swipedCard defaults to null and unknownFields to empty. unknownFields is
 * handed to the base class so those bytes are written out again when the message is re-encoded.
 */
class CartShowCartBanner(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
        @JvmField
        val isPreviousCardInserted: Boolean,
        @field:WireField(tag = 2, adapter = "com.squareup.comms.protos.common.Card#ADAPTER")
        @JvmField
        val swipedCard: Card? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
        @JvmField
        val isChipCardInserted: Boolean,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
        @JvmField
        val isSwipeFailure: Boolean,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
        @JvmField
        val isChipCardSwiped: Boolean,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CartShowCartBanner, CartShowCartBanner.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the unknown bytes, into a fresh Builder. A caller can then
     * change some fields and build a new message while this one stays unchanged.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.isPreviousCardInserted = isPreviousCardInserted
        builder.swipedCard = swipedCard
        builder.isChipCardInserted = isChipCardInserted
        builder.isSwipeFailure = isSwipeFailure
        builder.isChipCardSwiped = isChipCardSwiped
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartShowCartBanner) return false
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (isPreviousCardInserted != other.isPreviousCardInserted) return false
        if (swipedCard != other.swipedCard) return false
        if (isChipCardInserted != other.isChipCardInserted) return false
        if (isSwipeFailure != other.isSwipeFailure) return false
        if (isChipCardSwiped != other.isChipCardSwiped) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty. If the mixed value happens to be 0, it is recomputed on
        // every call, with the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters. A null swipedCard adds 0.
            result = result * 37 + isPreviousCardInserted.hashCode()
            result = result * 37 + (swipedCard?.hashCode() ?: 0)
            result = result * 37 + isChipCardInserted.hashCode()
            result = result * 37 + isSwipeFailure.hashCode()
            result = result * 37 + isChipCardSwiped.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """isPreviousCardInserted=$isPreviousCardInserted"""
        // swipedCard is left out when null, while the four flags always appear, e.g.
        // CartShowCartBanner{isPreviousCardInserted=false, isChipCardInserted=true,
        // isSwipeFailure=false, isChipCardSwiped=false}.
        if (swipedCard != null) result += """swipedCard=$swipedCard"""
        result += """isChipCardInserted=$isChipCardInserted"""
        result += """isSwipeFailure=$isSwipeFailure"""
        result += """isChipCardSwiped=$isChipCardSwiped"""
        return result.joinToString(prefix = "CartShowCartBanner{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with any subset of fields replaced. Fields not passed, the unknown
     * bytes included, keep this message's values.
     */
    fun copy(
            isPreviousCardInserted: Boolean = this.isPreviousCardInserted,
            swipedCard: Card? = this.swipedCard,
            isChipCardInserted: Boolean = this.isChipCardInserted,
            isSwipeFailure: Boolean = this.isSwipeFailure,
            isChipCardSwiped: Boolean = this.isChipCardSwiped,
            unknownFields: ByteString = this.unknownFields
    ): CartShowCartBanner = CartShowCartBanner(
            isPreviousCardInserted,
            swipedCard,
            isChipCardInserted,
            isSwipeFailure,
            isChipCardSwiped,
            unknownFields
    )

    /**
     * The flags are nullable Booleans so that build can tell an unset flag from an explicit false.
     */
    class Builder : Message.Builder<CartShowCartBanner, Builder>() {
        @JvmField
        var isPreviousCardInserted: Boolean? = null
        @JvmField
        var swipedCard: Card? = null
        @JvmField
        var isChipCardInserted: Boolean? = null
        @JvmField
        var isSwipeFailure: Boolean? = null
        @JvmField
        var isChipCardSwiped: Boolean? = null
        fun isPreviousCardInserted(isPreviousCardInserted: Boolean): Builder {
            this.isPreviousCardInserted = isPreviousCardInserted
            return this
        }

        fun swipedCard(swipedCard: Card?): Builder {
            this.swipedCard = swipedCard
            return this
        }

        fun isChipCardInserted(isChipCardInserted: Boolean): Builder {
            this.isChipCardInserted = isChipCardInserted
            return this
        }

        fun isSwipeFailure(isSwipeFailure: Boolean): Builder {
            this.isSwipeFailure = isSwipeFailure
            return this
        }

        fun isChipCardSwiped(isChipCardSwiped: Boolean): Builder {
            this.isChipCardSwiped = isChipCardSwiped
            return this
        }

        override fun build(): CartShowCartBanner {
            // Each required flag is checked before construction. If one is missing, the exception
            // from missingRequiredFields is thrown and no partly filled message is returned.
            // swipedCard may stay null.
            val isPreviousCardInserted = isPreviousCardInserted ?: throw missingRequiredFields(
                    this.isPreviousCardInserted, "isPreviousCardInserted")
            val swipedCard = swipedCard
            val isChipCardInserted = isChipCardInserted ?: throw missingRequiredFields(
                    this.isChipCardInserted, "isChipCardInserted")
            val isSwipeFailure = isSwipeFailure ?: throw missingRequiredFields(
                    this.isSwipeFailure, "isSwipeFailure")
            val isChipCardSwiped = isChipCardSwiped ?: throw missingRequiredFields(
                    this.isChipCardSwiped, "isChipCardSwiped")
            return CartShowCartBanner(
                    isPreviousCardInserted,
                    swipedCard,
                    isChipCardInserted,
                    isSwipeFailure,
                    isChipCardSwiped,
                    buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * A single codec shared by the base class, CREATOR and redaction. It is declared as
         * length-delimited proto2 and names the type URL and source .proto file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CartShowCartBanner> =
                object : ProtoAdapter<CartShowCartBanner>(
                        FieldEncoding.LENGTH_DELIMITED,
                        CartShowCartBanner::class,
                        "type.googleapis.com/squareup.comms.CartShowCartBanner",
                        Syntax.PROTO_2,
                        null,
                        "seller-misc.proto"
                ) {
                    override fun encodedSize(value: CartShowCartBanner): Int {
                        // Starts from the size of the retained unknown bytes and adds each field's
                        // tagged size. A null swipedCard adds nothing, because Wire's
                        // encodedSizeWithTag returns 0 for null.
                        var size = value.unknownFields.size
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isPreviousCardInserted)
                        size += Card.ADAPTER.encodedSizeWithTag(2, value.swipedCard)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isChipCardInserted)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSwipeFailure)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isChipCardSwiped)
                        return size
                    }

                    // Writes the fields in ascending tag order and the unknown bytes last,
                    // matching what encodedSize counted.
                    override fun encode(writer: ProtoWriter, value: CartShowCartBanner) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isPreviousCardInserted)
                        Card.ADAPTER.encodeWithTag(writer, 2, value.swipedCard)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isChipCardInserted)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSwipeFailure)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isChipCardSwiped)
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, value: CartShowCartBanner) {
                        // The reverse writer places each write in front of the previous ones.
                        // Writing the unknown bytes first and then tags 5 down to 1 therefore
                        // yields the same byte order as the forward encode.
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isChipCardSwiped)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSwipeFailure)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isChipCardInserted)
                        Card.ADAPTER.encodeWithTag(writer, 2, value.swipedCard)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isPreviousCardInserted)
                    }

                    override fun decode(reader: ProtoReader): CartShowCartBanner {
                        var isPreviousCardInserted: Boolean? = null
                        var swipedCard: Card? = null
                        var isChipCardInserted: Boolean? = null
                        var isSwipeFailure: Boolean? = null
                        var isChipCardSwiped: Boolean? = null
                        // forEachTag reads tags until the message ends and returns the unknown
                        // fields it collected. A tag seen twice overwrites the earlier value. Tags
                        // other than 1 to 5 are kept as unknown bytes through readUnknownField.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> isPreviousCardInserted = ProtoAdapter.BOOL.decode(reader)
                                2 -> swipedCard = Card.ADAPTER.decode(reader)
                                3 -> isChipCardInserted = ProtoAdapter.BOOL.decode(reader)
                                4 -> isSwipeFailure = ProtoAdapter.BOOL.decode(reader)
                                5 -> isChipCardSwiped = ProtoAdapter.BOOL.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The required flags are checked only after the whole message has been
                        // read. Input lacking any of tags 1, 3, 4 or 5 therefore fails to decode
                        // even if it is otherwise well formed.
                        return CartShowCartBanner(
                                isPreviousCardInserted
                                        ?: throw missingRequiredFields(isPreviousCardInserted,
                                        "isPreviousCardInserted"),
                                swipedCard,
                                isChipCardInserted
                                        ?: throw missingRequiredFields(isChipCardInserted,
                                        "isChipCardInserted"),
                                isSwipeFailure
                                        ?: throw missingRequiredFields(isSwipeFailure, "isSwipeFailure"),
                                isChipCardSwiped
                                        ?: throw missingRequiredFields(isChipCardSwiped, "isChipCardSwiped"),
                                unknownFields
                        )
                    }

                    // Keeps the four flags as they are, passes a present swipedCard through Card's
                    // own redact, and drops all unknown bytes.
                    override fun redact(value: CartShowCartBanner): CartShowCartBanner =
                            value.copy(
                                    swipedCard = value.swipedCard?.let(Card.ADAPTER::redact),
                                    unknownFields = ByteString.EMPTY
                            )
                }

        /**
         * Parcelable support that writes and reads the message through ADAPTER's encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartShowCartBanner> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
