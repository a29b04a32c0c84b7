/*
 * Carries the unlocked cart or idle screen data as a Wire proto2 message with six optional fields
 * under tags 1 to 6. One field is a Boolean, and each of the others is handled by its own type's
 * ADAPTER, including the nested PayWithCashAppState message declared here. The outer ADAPTER
 * measures, writes and reads the fields and keeps unrecognised tags as unknown bytes. Builder and
 * newBuilder convert in both directions, and redact descends into each nested value. CREATOR moves
 * instances through an Android Parcel via ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.AfterpayStatus
import com.squareup.comms.protos.seller.BlockingCartDiff
import com.squareup.comms.protos.seller.CartShowCartBanner
import com.squareup.comms.protos.seller.DisplayCart
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Screen data of the unlocked cart or idle display: the cart, its banners and diff, the pay-with-Cash-App state and the Afterpay status.
 */
class UnlockedCartOrIdleDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.DisplayCart#ADAPTER"
  )
  @JvmField
  val display_cart: DisplayCart? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.seller.CartShowCartBanner#ADAPTER"
  )
  @JvmField
  val cart_banner: CartShowCartBanner? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val should_show_loyalty_cart_banner: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.comms.protos.seller.BlockingCartDiff#ADAPTER"
  )
  @JvmField
  val blocking_cart_diff: BlockingCartDiff? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayRequest${'$'}PayWithCashAppState#ADAPTER"
  )
  @JvmField
  val pay_with_cash_state: PayWithCashAppState? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus#ADAPTER"
  )
  @JvmField
  val display_afterpay_status: AfterpayStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnlockedCartOrIdleDisplayRequest, UnlockedCartOrIdleDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_cart = display_cart
    builder.cart_banner = cart_banner
    builder.should_show_loyalty_cart_banner = should_show_loyalty_cart_banner
    builder.blocking_cart_diff = blocking_cart_diff
    builder.pay_with_cash_state = pay_with_cash_state
    builder.display_afterpay_status = display_afterpay_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnlockedCartOrIdleDisplayRequest) return false
    // Equality covers the unknown bytes as well as all six fields, each compared with its own
    // equals, where null matches only null.
    if (unknownFields != other.unknownFields) return false
    if (display_cart != other.display_cart) return false
    if (cart_banner != other.cart_banner) return false
    if (should_show_loyalty_cart_banner != other.should_show_loyalty_cart_banner) return false
    if (blocking_cart_diff != other.blocking_cart_diff) return false
    if (pay_with_cash_state != other.pay_with_cash_state) return false
    if (display_afterpay_status != other.display_afterpay_status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Starts from the unknown-bytes hash and folds in each field in declaration order as result
      // * 37 + hash, using 0 for null. If h is the unknown-bytes hash and only display_cart (hash
      // d) is set, the result is (h * 37 + d) * 37^5, wrapped to Int. The order of these lines
      // fixes the value. The result is cached in super.hashCode, where 0 means not computed.
      result = unknownFields.hashCode()
      result = result * 37 + (display_cart?.hashCode() ?: 0)
      result = result * 37 + (cart_banner?.hashCode() ?: 0)
      result = result * 37 + (should_show_loyalty_cart_banner?.hashCode() ?: 0)
      result = result * 37 + (blocking_cart_diff?.hashCode() ?: 0)
      result = result * 37 + (pay_with_cash_state?.hashCode() ?: 0)
      result = result * 37 + (display_afterpay_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Lists only non-null fields, each through its own toString. Unknown bytes are never printed.
    if (display_cart != null) result += """display_cart=${display_cart}"""
    if (cart_banner != null) result += """cart_banner=${cart_banner}"""
    if (should_show_loyalty_cart_banner != null) result += """should_show_loyalty_cart_banner=${should_show_loyalty_cart_banner}"""
    if (blocking_cart_diff != null) result += """blocking_cart_diff=${blocking_cart_diff}"""
    if (pay_with_cash_state != null) result += """pay_with_cash_state=${pay_with_cash_state}"""
    if (display_afterpay_status != null) result += """display_afterpay_status=${display_afterpay_status}"""
    return result.joinToString(prefix = "UnlockedCartOrIdleDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. redact below relies on this to replace only
   * selected fields.
   */
  fun copy(
    display_cart: DisplayCart? = this.display_cart,
    cart_banner: CartShowCartBanner? = this.cart_banner,
    should_show_loyalty_cart_banner: Boolean? = this.should_show_loyalty_cart_banner,
    blocking_cart_diff: BlockingCartDiff? = this.blocking_cart_diff,
    pay_with_cash_state: PayWithCashAppState? = this.pay_with_cash_state,
    display_afterpay_status: AfterpayStatus? = this.display_afterpay_status,
    unknownFields: ByteString = this.unknownFields
  ): UnlockedCartOrIdleDisplayRequest = UnlockedCartOrIdleDisplayRequest(display_cart, cart_banner, should_show_loyalty_cart_banner, blocking_cart_diff, pay_with_cash_state, display_afterpay_status, unknownFields)

  /**
   * Mutable holder for the six fields. Unknown bytes added through addUnknownFields come back from
   * buildUnknownFields() when build() runs.
   */
  class Builder : Message.Builder<UnlockedCartOrIdleDisplayRequest, Builder>() {
    // Every builder field starts as null, and a field still null at build() is omitted when the
    // message is encoded.
    @JvmField
    var display_cart: DisplayCart? = null

    @JvmField
    var cart_banner: CartShowCartBanner? = null

    @JvmField
    var should_show_loyalty_cart_banner: Boolean? = null

    @JvmField
    var blocking_cart_diff: BlockingCartDiff? = null

    @JvmField
    var pay_with_cash_state: PayWithCashAppState? = null

    @JvmField
    var display_afterpay_status: AfterpayStatus? = null

    // Each setter accepts null, which clears an earlier value, and returns the builder for
    // chaining.
    fun display_cart(display_cart: DisplayCart?): Builder {
      this.display_cart = display_cart
      return this
    }

    fun cart_banner(cart_banner: CartShowCartBanner?): Builder {
      this.cart_banner = cart_banner
      return this
    }

    fun should_show_loyalty_cart_banner(should_show_loyalty_cart_banner: Boolean?): Builder {
      this.should_show_loyalty_cart_banner = should_show_loyalty_cart_banner
      return this
    }

    fun blocking_cart_diff(blocking_cart_diff: BlockingCartDiff?): Builder {
      this.blocking_cart_diff = blocking_cart_diff
      return this
    }

    fun pay_with_cash_state(pay_with_cash_state: PayWithCashAppState?): Builder {
      this.pay_with_cash_state = pay_with_cash_state
      return this
    }

    fun display_afterpay_status(display_afterpay_status: AfterpayStatus?): Builder {
      this.display_afterpay_status = display_afterpay_status
      return this
    }

    // Passes the fields through without checks. None is required, so an untouched builder yields a
    // message with every field null.
    override fun build(): UnlockedCartOrIdleDisplayRequest = UnlockedCartOrIdleDisplayRequest(
      display_cart = display_cart,
      cart_banner = cart_banner,
      should_show_loyalty_cart_banner = should_show_loyalty_cart_banner,
      blocking_cart_diff = blocking_cart_diff,
      pay_with_cash_state = pay_with_cash_state,
      display_afterpay_status = display_afterpay_status,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Where paying with Cash App stands for this cart.
   */
  class PayWithCashAppState(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PayWithCashAppState, PayWithCashAppState.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over only the unknown bytes, since PayWithCashAppState declares no fields of its
     * own.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PayWithCashAppState) return false
      // Equality rests on the raw unknown bytes alone.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // Hash of the unknown bytes, cached in super.hashCode, where 0 means not yet computed.
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Always prints PayWithCashAppState{}; unknown bytes are not shown.
      return result.joinToString(prefix = "PayWithCashAppState{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): PayWithCashAppState = PayWithCashAppState(unknownFields)

    class Builder : Message.Builder<PayWithCashAppState, Builder>() {
      override fun build(): PayWithCashAppState = PayWithCashAppState(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Uses the same proto source path as the outer message, and its type URL names it as nested
       * inside UnlockedCartOrIdleDisplayRequest.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PayWithCashAppState> = object : ProtoAdapter<PayWithCashAppState>(
        FieldEncoding.LENGTH_DELIMITED,
        PayWithCashAppState::class,
        "type.googleapis.com/com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayRequest.PayWithCashAppState",
        Syntax.PROTO_2,
        null,
        "displays/unlocked_cart_or_idle_display.proto"
      ) {
        // The encoded size is simply the length of the unknown bytes.
        override fun encodedSize(value: PayWithCashAppState): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: PayWithCashAppState) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: PayWithCashAppState) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): PayWithCashAppState {
          // Every tag read inside this nested message goes to readUnknownField, so all of its
          // content comes back as unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return PayWithCashAppState(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves an empty state. The outer redact calls this for field
        // 5.
        override fun redact(value: PayWithCashAppState): PayWithCashAppState = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PayWithCashAppState> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnlockedCartOrIdleDisplayRequest> = object : ProtoAdapter<UnlockedCartOrIdleDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      UnlockedCartOrIdleDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.UnlockedCartOrIdleDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/unlocked_cart_or_idle_display.proto"
    ) {
      override fun encodedSize(value: UnlockedCartOrIdleDisplayRequest): Int {
        var size = value.unknownFields.size
        // Each call counts the field's tag, a length prefix for embedded messages, and the
        // payload, and adds 0 when the field is null. For example, a request with only
        // should_show_loyalty_cart_banner = true and no unknown bytes measures 2 bytes: one tag
        // byte for field 3 plus one varint byte for true.
        size += DisplayCart.ADAPTER.encodedSizeWithTag(1, value.display_cart)
        size += CartShowCartBanner.ADAPTER.encodedSizeWithTag(2, value.cart_banner)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_show_loyalty_cart_banner)
        size += BlockingCartDiff.ADAPTER.encodedSizeWithTag(4, value.blocking_cart_diff)
        size += PayWithCashAppState.ADAPTER.encodedSizeWithTag(5, value.pay_with_cash_state)
        size += AfterpayStatus.ADAPTER.encodedSizeWithTag(6, value.display_afterpay_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UnlockedCartOrIdleDisplayRequest) {
        // Fields are written in ascending tag order 1 to 6, followed by the unknown bytes.
        // encodedSize above has to account for exactly what these calls write.
        DisplayCart.ADAPTER.encodeWithTag(writer, 1, value.display_cart)
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 2, value.cart_banner)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_show_loyalty_cart_banner)
        BlockingCartDiff.ADAPTER.encodeWithTag(writer, 4, value.blocking_cart_diff)
        PayWithCashAppState.ADAPTER.encodeWithTag(writer, 5, value.pay_with_cash_state)
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 6, value.display_afterpay_status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UnlockedCartOrIdleDisplayRequest) {
        // ReverseProtoWriter prepends, so writing the unknown bytes first and then tags 6 down to
        // 1 gives the same forward layout as the ProtoWriter overload. Changing one order without
        // the other would make the two encodings differ.
        writer.writeBytes(value.unknownFields)
        AfterpayStatus.ADAPTER.encodeWithTag(writer, 6, value.display_afterpay_status)
        PayWithCashAppState.ADAPTER.encodeWithTag(writer, 5, value.pay_with_cash_state)
        BlockingCartDiff.ADAPTER.encodeWithTag(writer, 4, value.blocking_cart_diff)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_show_loyalty_cart_banner)
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 2, value.cart_banner)
        DisplayCart.ADAPTER.encodeWithTag(writer, 1, value.display_cart)
      }

      override fun decode(reader: ProtoReader): UnlockedCartOrIdleDisplayRequest {
        var display_cart: DisplayCart? = null
        var cart_banner: CartShowCartBanner? = null
        var should_show_loyalty_cart_banner: Boolean? = null
        var blocking_cart_diff: BlockingCartDiff? = null
        var pay_with_cash_state: PayWithCashAppState? = null
        var display_afterpay_status: AfterpayStatus? = null
        // Fields may arrive in any order. Each known tag is decoded by its adapter, a repeated tag
        // replaces the earlier value, and any other tag number is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_cart = DisplayCart.ADAPTER.decode(reader)
            2 -> cart_banner = CartShowCartBanner.ADAPTER.decode(reader)
            3 -> should_show_loyalty_cart_banner = ProtoAdapter.BOOL.decode(reader)
            4 -> blocking_cart_diff = BlockingCartDiff.ADAPTER.decode(reader)
            5 -> pay_with_cash_state = PayWithCashAppState.ADAPTER.decode(reader)
            6 -> display_afterpay_status = AfterpayStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnlockedCartOrIdleDisplayRequest(
          display_cart = display_cart,
          cart_banner = cart_banner,
          should_show_loyalty_cart_banner = should_show_loyalty_cart_banner,
          blocking_cart_diff = blocking_cart_diff,
          pay_with_cash_state = pay_with_cash_state,
          display_afterpay_status = display_afterpay_status,
          unknownFields = unknownFields
        )
      }

      // Each nested value that is present is replaced by its adapter's redacted form, and nulls
      // stay null. should_show_loyalty_cart_banner is not listed, so copy keeps it unchanged, and
      // the unknown bytes are cleared.
      override fun redact(value: UnlockedCartOrIdleDisplayRequest): UnlockedCartOrIdleDisplayRequest = value.copy(
        display_cart = value.display_cart?.let(DisplayCart.ADAPTER::redact),
        cart_banner = value.cart_banner?.let(CartShowCartBanner.ADAPTER::redact),
        blocking_cart_diff = value.blocking_cart_diff?.let(BlockingCartDiff.ADAPTER::redact),
        pay_with_cash_state = value.pay_with_cash_state?.let(PayWithCashAppState.ADAPTER::redact),
        display_afterpay_status = value.display_afterpay_status?.let(AfterpayStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UnlockedCartOrIdleDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
