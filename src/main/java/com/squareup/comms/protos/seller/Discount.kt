/*
 * Defines an immutable proto2 message with two optional text fields, id and name, plus any
 * unrecognized bytes kept from decoding. Instances come from the constructor, the Builder, copy,
 * or ADAPTER.decode. None of these requires a field, so an empty message is valid. ADAPTER sizes,
 * encodes in forward or reverse order, decodes and redacts the message. CREATOR reuses ADAPTER for
 * Android Parcel transport.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Discount(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val id: String? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Discount, Discount.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries both fields and the unknown bytes into a fresh Builder, so a rebuilt message keeps
     * any unrecognized data.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.name = name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Discount) return false
        // Unknown bytes are compared too, so matching ids and names alone do not make two messages
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the inherited hashCode field once computed, and a null id or name
        // adds 0. A result of exactly 0 is recomputed on later calls, since 0 means not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are omitted and present ones pass through Wire's sanitize before joining, so
        // a message with both fields null prints as Discount{}.
        if (id != null) result += """id=${sanitize(id)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "Discount{", separator = ", ", postfix = "}")
    }

    fun copy(
            id: String? = this.id,
            name: String? = this.name,
            unknownFields: ByteString = this.unknownFields
    ): Discount = Discount(id, name, unknownFields)

    class Builder : Message.Builder<Discount, Builder>() {
        @JvmField
        var id: String? = null
        @JvmField
        var name: String? = null
        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        // No field is required, so build never throws. An untouched Builder yields a message with
        // both fields null.
        override fun build(): Discount = Discount(
                id,
                name,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Discount> = object : ProtoAdapter<Discount>(
                FieldEncoding.LENGTH_DELIMITED,
                Discount::class,
                "type.googleapis.com/squareup.comms.Discount",
                Syntax.PROTO_2,
                null,
                "seller-misc.proto"
        ) {
            override fun encodedSize(value: Discount): Int {
                // A null id or name adds no bytes, so an empty Discount's size equals the size of
                // its unknown bytes.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Discount) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Discount) {
                // Fields are written backwards, name before id, so the reverse writer's output
                // matches the forward tag order.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): Discount {
                var id: String? = null
                var name: String? = null
                // A repeated tag keeps the last string read. Any other tag is stored as unknown
                // bytes, which forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Discount(
                        id,
                        name,
                        unknownFields
                )
            }

            // Only the unknown bytes are dropped; id and name are kept unchanged.
            override fun redact(value: Discount): Discount = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
