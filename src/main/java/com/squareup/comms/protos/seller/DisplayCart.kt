/*
 * Holds the cart state as an immutable Wire protocol-buffer message (proto2), plus a Builder and a
 * ProtoAdapter that turn it to and from bytes. Callers either construct it directly or fill a
 * Builder and call build(), which refuses to finish unless offline_mode and support_emv_offline
 * are set. The companion ADAPTER sizes, writes, reads and redacts the message field by field, and
 * CREATOR lets Android parcel it through that same adapter. Tags it does not recognise are kept in
 * unknownFields, so they survive a decode followed by an encode. equals, hashCode and toString all
 * take every field into account, including those unknown bytes.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Fields tagged 4 (offline_mode) and 10 (support_emv_offline) are REQUIRED and non-nullable, so
 * the constructor cannot be called without them. Every other field is optional and defaults to
 * null. Bytes from unrecognised tags are passed to the AndroidMessage base class as unknownFields.
 */
class DisplayCart(items: List<DisplayItem> = emptyList(), @field:WireField(tag = 2, adapter = "com.squareup.comms.protos.seller.DisplayBanner#ADAPTER") val banner: DisplayBanner? = null, @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64") val total_amount: Long? = null, @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED) val offline_mode: Boolean,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL") val is_card_still_inserted: Boolean? = null, @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL") val has_return: Boolean? = null, @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL") val enable_bran_cart_scroll_logging: Boolean? = null, @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64") val auto_gratuity_amount: Long? = null, @field:WireField(tag = 9, adapter = "com.squareup.comms.protos.seller.DisplayCashAppQrState#ADAPTER") val cash_app_qr_state: DisplayCashAppQrState? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED) val support_emv_offline: Boolean, @field:WireField(tag = 11, adapter = "com.squareup.comms.protos.seller.DisplayHud#ADAPTER") val display_hud: DisplayHud? = null, unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<DisplayCart, DisplayCart.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated field at tag 1 is stored as an immutable copy of the caller's list. Changing
     * that list after construction therefore has no effect on this message.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.comms.protos.seller.DisplayItem#ADAPTER", label = WireField.Label.REPEATED)
    val items: List<DisplayItem> = immutableCopyOf("items", items)

    /**
     * Copies every field and the unknown bytes into a new Builder, so calling build() straight
     * away gives an equal message. The Builder receives the immutable items list itself rather
     * than a copy of it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.items = items
        builder.banner = banner
        builder.total_amount = total_amount
        builder.offline_mode = offline_mode
        builder.is_card_still_inserted = is_card_still_inserted
        builder.has_return = has_return
        builder.enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging
        builder.auto_gratuity_amount = auto_gratuity_amount
        builder.cash_app_qr_state = cash_app_qr_state
        builder.support_emv_offline = support_emv_offline
        builder.display_hud = display_hud
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two carts are equal only when their unknownFields bytes match as well. Carts that agree on
     * all eleven known fields but came from different unrecognised tags are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DisplayCart) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        if (banner != other.banner) return false
        if (total_amount != other.total_amount) return false
        if (offline_mode != other.offline_mode) return false
        if (is_card_still_inserted != other.is_card_still_inserted) return false
        if (has_return != other.has_return) return false
        if (enable_bran_cart_scroll_logging != other.enable_bran_cart_scroll_logging) return false
        if (auto_gratuity_amount != other.auto_gratuity_amount) return false
        if (cash_app_qr_state != other.cash_app_qr_state) return false
        if (support_emv_offline != other.support_emv_offline) return false
        if (display_hud != other.display_hud) return false
        return true
    }

    /**
     * The result is cached in the base-class hashCode field, with 0 meaning "not computed yet".
     * The cache is safe because all fields are immutable.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // If the combined hash itself comes out as 0, nothing is cached and it is recomputed on
        // every call; the value is still correct. Each step multiplies the running result by 37
        // and then adds the next field's hash, with null counting as 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + (total_amount?.hashCode() ?: 0)
            result = result * 37 + offline_mode.hashCode()
            result = result * 37 + (is_card_still_inserted?.hashCode() ?: 0)
            result = result * 37 + (has_return?.hashCode() ?: 0)
            result = result * 37 + (enable_bran_cart_scroll_logging?.hashCode() ?: 0)
            result = result * 37 + (auto_gratuity_amount?.hashCode() ?: 0)
            result = result * 37 + (cash_app_qr_state?.hashCode() ?: 0)
            result = result * 37 + support_emv_offline.hashCode()
            result = result * 37 + (display_hud?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Leaves out null optional fields and an empty items list, but always prints the two required
     * booleans. A cart with only offline_mode=false and support_emv_offline=true prints as
     * DisplayCart{offline_mode=false, support_emv_offline=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        if (banner != null) result += """banner=$banner"""
        if (total_amount != null) result += """total_amount=$total_amount"""
        result += """offline_mode=$offline_mode"""
        if (is_card_still_inserted != null) result += """is_card_still_inserted=$is_card_still_inserted"""
        if (has_return != null) result += """has_return=$has_return"""
        if (enable_bran_cart_scroll_logging != null) result += """enable_bran_cart_scroll_logging=$enable_bran_cart_scroll_logging"""
        if (auto_gratuity_amount != null) result += """auto_gratuity_amount=$auto_gratuity_amount"""
        if (cash_app_qr_state != null) result += """cash_app_qr_state=$cash_app_qr_state"""
        result += """support_emv_offline=$support_emv_offline"""
        if (display_hud != null) result += """display_hud=$display_hud"""
        return result.joinToString(prefix = "DisplayCart{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, and the result goes back through the
     * constructor. As a result, items is copied into an immutable list again.
     */
    fun copy(items: List<DisplayItem> = this.items, banner: DisplayBanner? = this.banner, total_amount: Long? = this.total_amount, offline_mode: Boolean = this.offline_mode, is_card_still_inserted: Boolean? = this.is_card_still_inserted, has_return: Boolean? = this.has_return, enable_bran_cart_scroll_logging: Boolean? = this.enable_bran_cart_scroll_logging, auto_gratuity_amount: Long? = this.auto_gratuity_amount, cash_app_qr_state: DisplayCashAppQrState? = this.cash_app_qr_state, support_emv_offline: Boolean = this.support_emv_offline, display_hud: DisplayHud? = this.display_hud, unknownFields: ByteString = this.unknownFields) = DisplayCart(items, banner, total_amount, offline_mode, is_card_still_inserted, has_return, enable_bran_cart_scroll_logging, auto_gratuity_amount, cash_app_qr_state, support_emv_offline, display_hud, unknownFields)

    class Builder : Message.Builder<DisplayCart, Builder>() {
        @JvmField
        var items: List<DisplayItem> = emptyList()

        @JvmField
        var banner: DisplayBanner? = null

        @JvmField
        var total_amount: Long? = null

        // Nullable here, unlike in the message, so that build() can tell "never set" apart from
        // false; support_emv_offline works the same way.
        @JvmField
        var offline_mode: Boolean? = null

        @JvmField
        var is_card_still_inserted: Boolean? = null

        @JvmField
        var has_return: Boolean? = null

        @JvmField
        var enable_bran_cart_scroll_logging: Boolean? = null

        @JvmField
        var auto_gratuity_amount: Long? = null

        @JvmField
        var cash_app_qr_state: DisplayCashAppQrState? = null

        @JvmField
        var support_emv_offline: Boolean? = null

        @JvmField
        var display_hud: DisplayHud? = null

        // Rejects a list that holds a null element before storing it. Assigning the field directly
        // skips this check.
        fun items(items: List<DisplayItem>) = apply {
            checkElementsNotNull(items)
            this.items = items
        }

        fun banner(banner: DisplayBanner?) = apply {
            this.banner = banner
        }

        fun total_amount(total_amount: Long?) = apply {
            this.total_amount = total_amount
        }

        fun offline_mode(offline_mode: Boolean) = apply {
            this.offline_mode = offline_mode
        }

        fun is_card_still_inserted(is_card_still_inserted: Boolean?) = apply {
            this.is_card_still_inserted = is_card_still_inserted
        }

        fun has_return(has_return: Boolean?) = apply {
            this.has_return = has_return
        }

        fun enable_bran_cart_scroll_logging(enable_bran_cart_scroll_logging: Boolean?) = apply {
            this.enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging
        }

        fun auto_gratuity_amount(auto_gratuity_amount: Long?) = apply {
            this.auto_gratuity_amount = auto_gratuity_amount
        }

        fun cash_app_qr_state(cash_app_qr_state: DisplayCashAppQrState?) = apply {
            this.cash_app_qr_state = cash_app_qr_state
        }

        fun support_emv_offline(support_emv_offline: Boolean) = apply {
            this.support_emv_offline = support_emv_offline
        }

        fun display_hud(display_hud: DisplayHud?) = apply {
            this.display_hud = display_hud
        }

        // Checks offline_mode first, then support_emv_offline, and throws the exception built by
        // missingRequiredFields for the first one that is missing. Optional fields may stay null,
        // and items defaults to an empty list.
        override fun build(): DisplayCart {
            if (offline_mode == null) {
                throw missingRequiredFields(offline_mode, "offline_mode")
            }
            if (support_emv_offline == null) {
                throw missingRequiredFields(support_emv_offline, "support_emv_offline")
            }
            // The two !! operators cannot fail, because both values were null-checked just above.
            // buildUnknownFields() carries along any unknown bytes added to this builder.
            return DisplayCart(
      items = items,
      banner = banner,
      total_amount = total_amount,
      offline_mode = offline_mode!!,
      is_card_still_inserted = is_card_still_inserted,
      has_return = has_return,
      enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging,
      auto_gratuity_amount = auto_gratuity_amount,
      cash_app_qr_state = cash_app_qr_state,
      support_emv_offline = support_emv_offline!!,
      display_hud = display_hud,
      unknownFields = buildUnknownFields()
    )
        }
    }

    companion object {
        /**
         * The adapter uses the LENGTH_DELIMITED encoding, which applies when a cart is nested in
         * another message. It carries the type URL and the name of the proto2 source file
         * "seller-misc.proto" for lookups by type name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DisplayCart> = object : ProtoAdapter<DisplayCart>(FieldEncoding.LENGTH_DELIMITED, DisplayCart::class, "type.googleapis.com/squareup.comms.DisplayCart", Syntax.PROTO_2, null, "seller-misc.proto") {
            // Adds up the tagged size of each field plus the raw unknown bytes; a null optional
            // field adds 0. In the repeated items field, each element is counted with its own tag
            // 1 and length prefix.
            override fun encodedSize(value: DisplayCart): Int {
                var size = value.unknownFields.size
                size += DisplayItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                size += DisplayBanner.ADAPTER.encodedSizeWithTag(2, value.banner)
                size += INT64.encodedSizeWithTag(3, value.total_amount)
                size += BOOL.encodedSizeWithTag(4, value.offline_mode)
                size += BOOL.encodedSizeWithTag(5, value.is_card_still_inserted)
                size += BOOL.encodedSizeWithTag(6, value.has_return)
                size += BOOL.encodedSizeWithTag(7, value.enable_bran_cart_scroll_logging)
                size += INT64.encodedSizeWithTag(8, value.auto_gratuity_amount)
                size += DisplayCashAppQrState.ADAPTER.encodedSizeWithTag(9, value.cash_app_qr_state)
                size += BOOL.encodedSizeWithTag(10, value.support_emv_offline)
                size += DisplayHud.ADAPTER.encodedSizeWithTag(11, value.display_hud)
                return size
            }

            // Writes the fields in ascending tag order and appends the unknown bytes last. Null
            // optional fields are skipped, and an empty items list writes nothing.
            override fun encode(writer: ProtoWriter, value: DisplayCart) {
                DisplayItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                DisplayBanner.ADAPTER.encodeWithTag(writer, 2, value.banner)
                INT64.encodeWithTag(writer, 3, value.total_amount)
                BOOL.encodeWithTag(writer, 4, value.offline_mode)
                BOOL.encodeWithTag(writer, 5, value.is_card_still_inserted)
                BOOL.encodeWithTag(writer, 6, value.has_return)
                BOOL.encodeWithTag(writer, 7, value.enable_bran_cart_scroll_logging)
                INT64.encodeWithTag(writer, 8, value.auto_gratuity_amount)
                DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 9, value.cash_app_qr_state)
                BOOL.encodeWithTag(writer, 10, value.support_emv_offline)
                DisplayHud.ADAPTER.encodeWithTag(writer, 11, value.display_hud)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds its output from the end backwards, so the calls here run
            // in exactly the reverse order of the forward encode. That makes both writers produce
            // the same byte layout: unknown bytes are written first here but end up last in the
            // output.
            override fun encode(writer: ReverseProtoWriter, value: DisplayCart) {
                writer.writeBytes(value.unknownFields)
                DisplayHud.ADAPTER.encodeWithTag(writer, 11, value.display_hud)
                BOOL.encodeWithTag(writer, 10, value.support_emv_offline)
                DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 9, value.cash_app_qr_state)
                INT64.encodeWithTag(writer, 8, value.auto_gratuity_amount)
                BOOL.encodeWithTag(writer, 7, value.enable_bran_cart_scroll_logging)
                BOOL.encodeWithTag(writer, 6, value.has_return)
                BOOL.encodeWithTag(writer, 5, value.is_card_still_inserted)
                BOOL.encodeWithTag(writer, 4, value.offline_mode)
                INT64.encodeWithTag(writer, 3, value.total_amount)
                DisplayBanner.ADAPTER.encodeWithTag(writer, 2, value.banner)
                DisplayItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Every field starts as null, or as an empty list for items, so that the required
            // fields can be checked once the whole input has been read.
            override fun decode(reader: ProtoReader): DisplayCart {
                val items = mutableListOf<DisplayItem>()
                var banner: DisplayBanner? = null
                var total_amount: Long? = null
                var offline_mode: Boolean? = null
                var is_card_still_inserted: Boolean? = null
                var has_return: Boolean? = null
                var enable_bran_cart_scroll_logging: Boolean? = null
                var auto_gratuity_amount: Long? = null
                var cash_app_qr_state: DisplayCashAppQrState? = null
                var support_emv_offline: Boolean? = null
                var display_hud: DisplayHud? = null
                // forEachTag reads tag after tag until the message ends and returns the bytes that
                // were saved by readUnknownField. A scalar tag that appears more than once keeps
                // its last value.
                val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 adds one more item, so items keep their order on the wire,
            // even when other tags come between them.
            1 -> items.add(DisplayItem.ADAPTER.decode(reader))
            2 -> banner = DisplayBanner.ADAPTER.decode(reader)
            3 -> total_amount = INT64.decode(reader)
            4 -> offline_mode = BOOL.decode(reader)
            5 -> is_card_still_inserted = BOOL.decode(reader)
            6 -> has_return = BOOL.decode(reader)
            7 -> enable_bran_cart_scroll_logging = BOOL.decode(reader)
            8 -> auto_gratuity_amount = INT64.decode(reader)
            9 -> cash_app_qr_state = DisplayCashAppQrState.ADAPTER.decode(reader)
            10 -> support_emv_offline = BOOL.decode(reader)
            11 -> display_hud = DisplayHud.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
                // A missing offline_mode or support_emv_offline throws only here, after the entire
                // input has been consumed. offline_mode is checked first.
                return DisplayCart(
                        items = items,
                        banner = banner,
                        total_amount = total_amount,
                        offline_mode = offline_mode ?: throw missingRequiredFields(offline_mode, "offline_mode"),
                        is_card_still_inserted = is_card_still_inserted,
                        has_return = has_return,
                        enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging,
                        auto_gratuity_amount = auto_gratuity_amount,
                        cash_app_qr_state = cash_app_qr_state,
                        support_emv_offline = support_emv_offline ?: throw missingRequiredFields(support_emv_offline, "support_emv_offline"),
                        display_hud = display_hud,
                        unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown bytes removed. The nested messages, including each
            // element of items, are passed through their own adapters' redact. The scalar amounts
            // and flags are copied over unchanged.
            override fun redact(value: DisplayCart) = value.copy(
      items = value.items.redactElements(DisplayItem.ADAPTER),
      banner = value.banner?.let(DisplayBanner.ADAPTER::redact),
      cash_app_qr_state = value.cash_app_qr_state?.let(DisplayCashAppQrState.ADAPTER::redact),
      display_hud = value.display_hud?.let(DisplayHud.ADAPTER::redact),
      unknownFields = ByteString.EMPTY
    )
        }

        /**
         * Parcels a cart by way of ADAPTER, so the parcel holds the same bytes that encode writes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayCart> = AndroidMessage.newCreator(ADAPTER)

        /**
         * A fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
