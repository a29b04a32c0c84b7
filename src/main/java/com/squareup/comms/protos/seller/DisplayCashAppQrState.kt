/*
 * Defines an immutable protocol-buffer (proto2) message that carries the state of a Cash App QR
 * display: optional QR image bytes, an optional buyer cash tag, and two required flags for loading
 * and load error. The companion ADAPTER turns instances into bytes and back. Builder and the
 * Android Parcelable CREATOR both go through that adapter or the constructor. Any tags the decoder
 * does not recognise are kept in unknownFields, so they are carried through copy, newBuilder and
 * re-encoding.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * loading and error_loading have no defaults, so every instance holds both flags. qr_image and
 * buyer_cash_tag may be null, meaning the field is absent.
 */
public class DisplayCashAppQrState(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public val qr_image: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val buyer_cash_tag: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public val loading: Boolean,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public val error_loading: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayCashAppQrState, DisplayCashAppQrState.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including unknownFields, so building right away gives a message equal to
     * this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.qr_image = qr_image
        builder.buyer_cash_tag = buyer_cash_tag
        builder.loading = loading
        builder.error_loading = error_loading
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DisplayCashAppQrState) return false
        // Unknown bytes count toward equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (qr_image != other.qr_image) return false
        if (buyer_cash_tag != other.buyer_cash_tag) return false
        if (loading != other.loading) return false
        if (error_loading != other.error_loading) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class caches the hash in hashCode, and 0 means not yet computed. A hash that
        // really works out to 0 is therefore recomputed on every call. Each field is folded in
        // with a multiplier of 37, starting from the unknown fields.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (qr_image?.hashCode() ?: 0)
            result = result * 37 + (buyer_cash_tag?.hashCode() ?: 0)
            result = result * 37 + loading.hashCode()
            result = result * 37 + error_loading.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Absent optional fields are left out. The two required flags always appear, e.g.
        // "DisplayCashAppQrState{loading=true, error_loading=false}".
        if (qr_image != null) result += """qr_image=$qr_image"""
        if (buyer_cash_tag != null) result += """buyer_cash_tag=${sanitize(buyer_cash_tag)}"""
        result += """loading=$loading"""
        result += """error_loading=$error_loading"""
        return result.joinToString(prefix = "DisplayCashAppQrState{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. Unknown fields carry over unless replaced.
     */
    public fun copy(
        qr_image: ByteString? = this.qr_image,
        buyer_cash_tag: String? = this.buyer_cash_tag,
        loading: Boolean = this.loading,
        error_loading: Boolean = this.error_loading,
        unknownFields: ByteString = this.unknownFields
    ): DisplayCashAppQrState = DisplayCashAppQrState(qr_image, buyer_cash_tag, loading, error_loading, unknownFields)

    public class Builder : Message.Builder<DisplayCashAppQrState, Builder>() {
        @JvmField
        public var qr_image: ByteString? = null

        @JvmField
        public var buyer_cash_tag: String? = null

        // These are nullable, unlike in the message, so that build() can tell a flag that was
        // never set from one set to false.
        @JvmField
        public var loading: Boolean? = null

        @JvmField
        public var error_loading: Boolean? = null

        public fun qr_image(qr_image: ByteString?): Builder {
            this.qr_image = qr_image
            return this
        }

        public fun buyer_cash_tag(buyer_cash_tag: String?): Builder {
            this.buyer_cash_tag = buyer_cash_tag
            return this
        }

        public fun loading(loading: Boolean): Builder {
            this.loading = loading
            return this
        }

        public fun error_loading(error_loading: Boolean): Builder {
            this.error_loading = error_loading
            return this
        }

        // Throws if either required flag was never set. For example,
        // Builder().loading(true).build() fails and names error_loading.
        public override fun build(): DisplayCashAppQrState {
            return DisplayCashAppQrState(
                qr_image = qr_image,
                buyer_cash_tag = buyer_cash_tag,
                loading = loading ?: throw missingRequiredFields(loading, "loading"),
                error_loading = error_loading ?: throw missingRequiredFields(error_loading, "error_loading"),
                unknownFields = buildUnknownFields()
            )
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DisplayCashAppQrState> = object : ProtoAdapter<DisplayCashAppQrState>(
            FieldEncoding.LENGTH_DELIMITED, 
            DisplayCashAppQrState::class, 
            "type.googleapis.com/squareup.comms.DisplayCashAppQrState", 
            PROTO_2, 
            null, 
            "seller-misc.proto"
        ) {
            // Fields that are null add nothing to the size. Each required BOOL adds one tag byte
            // and one value byte, so the two flags alone take 4 bytes.
            public override fun encodedSize(value: DisplayCashAppQrState): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_image)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_cash_tag)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.loading)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.error_loading)
                return size
            }

            // Writes known fields in ascending tag order and appends the preserved unknown bytes
            // at the end.
            public override fun encode(writer: ProtoWriter, `value`: DisplayCashAppQrState) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_cash_tag)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.loading)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.error_loading)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite
            // order. This gives the same byte layout as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: DisplayCashAppQrState) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.error_loading)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.loading)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_cash_tag)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
            }

            public override fun decode(reader: ProtoReader): DisplayCashAppQrState {
                var qr_image: ByteString? = null
                var buyer_cash_tag: String? = null
                var loading: Boolean? = null
                var error_loading: Boolean? = null
                // forEachTag gathers the bytes of tags that are skipped through readUnknownField
                // and returns them. If a tag appears more than once, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> qr_image = ProtoAdapter.BYTES.decode(reader)
                        2 -> buyer_cash_tag = ProtoAdapter.STRING.decode(reader)
                        3 -> loading = ProtoAdapter.BOOL.decode(reader)
                        4 -> error_loading = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A payload that lacks tag 3 or tag 4 fails to decode here instead of defaulting
                // the flag.
                return DisplayCashAppQrState(
                    qr_image = qr_image,
                    buyer_cash_tag = buyer_cash_tag,
                    loading = loading ?: throw missingRequiredFields(loading, "loading"),
                    error_loading = error_loading ?: throw
                        missingRequiredFields(error_loading, "error_loading"),
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. The QR image and the cash tag are returned unchanged.
            public override fun redact(`value`: DisplayCashAppQrState): DisplayCashAppQrState = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read with ADAPTER, so a parcelled instance holds the same bytes
         * as its proto encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<DisplayCashAppQrState> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
