/*
 * Defines a proto2 message that carries the texts, labels, timer length and flags for a signup
 * claim prompt, and moves it between Kotlin objects, bytes and Android parcels. Six fields are
 * required and three may be null. The Builder and the adapter's decode both check at runtime that
 * the required values are present, while the constructor needs them through its non-null parameter
 * types. The companion ADAPTER sizes, writes, reads and redacts the message, and CREATOR gives the
 * same adapter to Android parceling. Tags the reader doesn't define are kept in unknownFields,
 * carried through equals, hashCode, copy and newBuilder, and written back on encode.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is a val and the required ones have non-null types, so a constructed instance
 * always has all six required values. ADAPTER and unknownFields are handed to the AndroidMessage
 * base.
 */
class CashAppLocalSignupClaimDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val brand: BFDCashAppLocalBrand,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val prompt_primary_text: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val prompt_secondary_text: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val action_primary_label: String,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val action_secondary_label: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    val action_timer_duration_ms: Int,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val action_primary_visible: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER"
    )
    val cash_local_buyer: BFDCashAppLocalBuyer? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val prompt_secondary_show_cash_back_symbol: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayRequest.Builder>(ADAPTER, unknownFields) {
    // Copies every field into a fresh Builder, so build() on an unchanged builder gives an
    // instance equal to this one, and later edits to the builder never touch this instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.brand = brand
        builder.prompt_primary_text = prompt_primary_text
        builder.prompt_secondary_text = prompt_secondary_text
        builder.action_primary_label = action_primary_label
        builder.action_secondary_label = action_secondary_label
        builder.action_timer_duration_ms = action_timer_duration_ms
        builder.action_primary_visible = action_primary_visible
        builder.cash_local_buyer = cash_local_buyer
        builder.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
        // Without this step, a message rebuilt from its builder would lose the tags this code
        // doesn't define.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, so two messages with identical known fields but different
    // unread tags are not equal. Nullable fields compare with ==, so null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashAppLocalSignupClaimDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (brand != other.brand) return false
        if (prompt_primary_text != other.prompt_primary_text) return false
        if (prompt_secondary_text != other.prompt_secondary_text) return false
        if (action_primary_label != other.action_primary_label) return false
        if (action_secondary_label != other.action_secondary_label) return false
        if (action_timer_duration_ms != other.action_timer_duration_ms) return false
        if (action_primary_visible != other.action_primary_visible) return false
        if (cash_local_buyer != other.cash_local_buyer) return false
        if (prompt_secondary_show_cash_back_symbol != other.prompt_secondary_show_cash_back_symbol) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0 and overflow wrapping silently. For example,
    // if unknownFields hashes to 1 and brand to 2, the value after two steps is 1 * 37 + 2 = 39.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + brand.hashCode()
            result = result * 37 + prompt_primary_text.hashCode()
            result = result * 37 + prompt_secondary_text.hashCode()
            result = result * 37 + action_primary_label.hashCode()
            result = result * 37 + action_secondary_label.hashCode()
            result = result * 37 + action_timer_duration_ms.hashCode()
            result = result * 37 + (action_primary_visible?.hashCode() ?: 0)
            result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
            result = result * 37 + (prompt_secondary_show_cash_back_symbol?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Always lists the six required fields but lists the optional ones only when they are
    // non-null. Strings go through the sanitize helper before the parts are joined, and
    // unknownFields never appear. With only required fields set, the output ends with
    // action_timer_duration_ms=<value>}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """brand=$brand"""
        result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
        result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
        result += """action_primary_label=${sanitize(action_primary_label)}"""
        result += """action_secondary_label=${sanitize(action_secondary_label)}"""
        result += """action_timer_duration_ms=$action_timer_duration_ms"""
        if (action_primary_visible != null) result += """action_primary_visible=$action_primary_visible"""
        if (cash_local_buyer != null) result += """cash_local_buyer=$cash_local_buyer"""
        if (prompt_secondary_show_cash_back_symbol != null) result += """prompt_secondary_show_cash_back_symbol=$prompt_secondary_show_cash_back_symbol"""
        return result.joinToString(prefix = "CashAppLocalSignupClaimDisplayRequest{", separator = ", ", postfix = "}")
    }

    // Returns a new instance with any subset of properties replaced, and carries over the rest,
    // unknownFields included. redact relies on this to change only selected fields. No runtime
    // required-field check runs here, because the non-null parameter types already demand those
    // values.
    fun copy(
        brand: BFDCashAppLocalBrand = this.brand,
        prompt_primary_text: String = this.prompt_primary_text,
        prompt_secondary_text: String = this.prompt_secondary_text,
        action_primary_label: String = this.action_primary_label,
        action_secondary_label: String = this.action_secondary_label,
        action_timer_duration_ms: Int = this.action_timer_duration_ms,
        action_primary_visible: Boolean? = this.action_primary_visible,
        cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
        prompt_secondary_show_cash_back_symbol: Boolean? = this.prompt_secondary_show_cash_back_symbol,
        unknownFields: ByteString = this.unknownFields
    ): CashAppLocalSignupClaimDisplayRequest = CashAppLocalSignupClaimDisplayRequest(brand, prompt_primary_text, prompt_secondary_text,
            action_primary_label, action_secondary_label, action_timer_duration_ms, action_primary_visible, cash_local_buyer,
            prompt_secondary_show_cash_back_symbol, unknownFields)

    // A mutable, chained assembler whose properties are all nullable, so fields can be set in any
    // order. Nothing is validated until build().
    class Builder : Message.Builder<CashAppLocalSignupClaimDisplayRequest, Builder>() {
        // This field is required on the built message even though it is nullable here, and build()
        // throws if it is left null. The brand setter accepts null, while the String and Int
        // setters take only non-null values.
        @JvmField
        var brand: BFDCashAppLocalBrand? = null

        @JvmField
        var prompt_primary_text: String? = null

        @JvmField
        var prompt_secondary_text: String? = null

        @JvmField
        var action_primary_label: String? = null

        @JvmField
        var action_secondary_label: String? = null

        // Sent as an unsigned 32-bit varint but held as a Kotlin Int, so values from 0 to
        // 2147483647 round-trip unchanged, while a wire value of 4294967295 reads back as -1.
        @JvmField
        var action_timer_duration_ms: Int? = null

        // Optional: null means absent, and encode writes nothing for a null value rather than
        // writing false.
        @JvmField
        var action_primary_visible: Boolean? = null

        @JvmField
        var cash_local_buyer: BFDCashAppLocalBuyer? = null

        @JvmField
        var prompt_secondary_show_cash_back_symbol: Boolean? = null

        fun brand(brand: BFDCashAppLocalBrand?): Builder {
            this.brand = brand
            return this
        }

        fun prompt_primary_text(prompt_primary_text: String): Builder {
            this.prompt_primary_text = prompt_primary_text
            return this
        }

        fun prompt_secondary_text(prompt_secondary_text: String): Builder {
            this.prompt_secondary_text = prompt_secondary_text
            return this
        }

        fun action_primary_label(action_primary_label: String): Builder {
            this.action_primary_label = action_primary_label
            return this
        }

        fun action_secondary_label(action_secondary_label: String): Builder {
            this.action_secondary_label = action_secondary_label
            return this
        }

        fun action_timer_duration_ms(action_timer_duration_ms: Int): Builder {
            this.action_timer_duration_ms = action_timer_duration_ms
            return this
        }

        fun action_primary_visible(action_primary_visible: Boolean?): Builder {
            this.action_primary_visible = action_primary_visible
            return this
        }

        fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
            this.cash_local_buyer = cash_local_buyer
            return this
        }

        fun prompt_secondary_show_cash_back_symbol(prompt_secondary_show_cash_back_symbol: Boolean?): Builder {
            this.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
            return this
        }

        // Checks the required fields in declaration order and throws at the first null, so the
        // exception names only that one field even if several are missing. For example, with brand
        // set and both prompt texts null, only prompt_primary_text is reported. Unknown fields
        // added through the base builder are gathered by buildUnknownFields.
        override fun build(): CashAppLocalSignupClaimDisplayRequest {
            val brand = brand ?: throw missingRequiredFields(brand, "brand")
            val prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text, "prompt_primary_text")
            val prompt_secondary_text = prompt_secondary_text ?: throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
            val action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label")
            val action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label")
            val action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms")
            return CashAppLocalSignupClaimDisplayRequest(
                brand = brand,
                prompt_primary_text = prompt_primary_text,
                prompt_secondary_text = prompt_secondary_text,
                action_primary_label = action_primary_label,
                action_secondary_label = action_secondary_label,
                action_timer_duration_ms = action_timer_duration_ms,
                action_primary_visible = action_primary_visible,
                cash_local_buyer = cash_local_buyer,
                prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * One shared codec for this type. It is LENGTH_DELIMITED because a nested message is
         * length-prefixed on the wire, and it uses proto2 syntax. The type URL and source path are
         * metadata used when the message is packed into Any or looked up by name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CashAppLocalSignupClaimDisplayRequest> = object : ProtoAdapter<CashAppLocalSignupClaimDisplayRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CashAppLocalSignupClaimDisplayRequest::class,
            "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayRequest",
            Syntax.PROTO_2,
            null,
            "displays/cash_app_local_signup_display.proto"
        ) {
            // Sums each field's tagged size plus the raw unknown bytes, and null optional fields
            // add 0. It must stay in step with both encode methods, because the sizes must match
            // the bytes those methods write.
            override fun encodedSize(value: CashAppLocalSignupClaimDisplayRequest): Int {
                var size = value.unknownFields.size
                size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_primary_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_secondary_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_primary_label)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_secondary_label)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.action_timer_duration_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.action_primary_visible)
                size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(8, value.cash_local_buyer)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.prompt_secondary_show_cash_back_symbol)
                return size
            }

            // Writes fields in ascending tag order and then appends unknownFields unchanged, so
            // undefined tags are re-emitted after the known ones.
            override fun encode(writer: ProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
                BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
                BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so these calls
            // run in the opposite order. The resulting bytes match the forward encode, with
            // unknownFields still last.
            override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
                BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
                BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
            }

            // Reads tags in whatever order they arrive into locals, and checks the required ones
            // only after the whole message is consumed. A tag that appears twice keeps the later
            // value, since each case assigns rather than merges. Tags other than 1 to 9 go to
            // readUnknownField and end up in the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): CashAppLocalSignupClaimDisplayRequest {
                var brand: BFDCashAppLocalBrand? = null
                var promptPrimaryText: String? = null
                var promptSecondaryText: String? = null
                var actionPrimaryLabel: String? = null
                var actionSecondaryLabel: String? = null
                var actionTimerDurationMs: Int? = null
                var actionPrimaryVisible: Boolean? = null
                var cashLocalBuyer: BFDCashAppLocalBuyer? = null
                var promptSecondaryShowCashBackSymbol: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
                        2 -> promptPrimaryText = ProtoAdapter.STRING.decode(reader)
                        3 -> promptSecondaryText = ProtoAdapter.STRING.decode(reader)
                        4 -> actionPrimaryLabel = ProtoAdapter.STRING.decode(reader)
                        5 -> actionSecondaryLabel = ProtoAdapter.STRING.decode(reader)
                        // UINT32 yields the 32 bits as a signed Int, so large wire values arrive
                        // negative, as described on the Builder field.
                        6 -> actionTimerDurationMs = ProtoAdapter.UINT32.decode(reader)
                        7 -> actionPrimaryVisible = ProtoAdapter.BOOL.decode(reader)
                        8 -> cashLocalBuyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
                        9 -> promptSecondaryShowCashBackSymbol = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A required field never seen on the wire throws here, checked in the same order
                // as Builder.build. A partial payload therefore fails instead of yielding empty
                // strings or zero.
                return CashAppLocalSignupClaimDisplayRequest(
                    brand = brand ?: throw missingRequiredFields(brand, "brand"),
                    prompt_primary_text = promptPrimaryText ?: throw missingRequiredFields(promptPrimaryText, "prompt_primary_text"),
                    prompt_secondary_text = promptSecondaryText ?: throw missingRequiredFields(promptSecondaryText, "prompt_secondary_text"),
                    action_primary_label = actionPrimaryLabel ?: throw missingRequiredFields(actionPrimaryLabel, "action_primary_label"),
                    action_secondary_label = actionSecondaryLabel ?: throw missingRequiredFields(actionSecondaryLabel, "action_secondary_label"),
                    action_timer_duration_ms = actionTimerDurationMs ?: throw missingRequiredFields(actionTimerDurationMs, "action_timer_duration_ms"),
                    action_primary_visible = actionPrimaryVisible,
                    cash_local_buyer = cashLocalBuyer,
                    prompt_secondary_show_cash_back_symbol = promptSecondaryShowCashBackSymbol,
                    unknownFields = unknownFields
                )
            }

            // Replaces brand and cash_local_buyer with the redacted forms from their own adapters,
            // and drops unknownFields because their content can't be inspected. The strings, timer
            // and flags are copied unchanged. A null cash_local_buyer stays null and is never
            // passed to the nested adapter.
            override fun redact(value: CashAppLocalSignupClaimDisplayRequest): CashAppLocalSignupClaimDisplayRequest {
              return value.copy(
                brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
                cash_local_buyer = value.cash_local_buyer?.let { BFDCashAppLocalBuyer.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
              )
            }
        }

        /**
         * Lets Android recreate instances from a Parcel through ADAPTER, so parceling carries the
         * same bytes as encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CashAppLocalSignupClaimDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Pins the Java serialization version id at 0, so serialized forms don't depend on a
         * computed class hash.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0L
    }
}
