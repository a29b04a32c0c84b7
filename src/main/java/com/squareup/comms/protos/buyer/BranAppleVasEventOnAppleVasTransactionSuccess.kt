/*
 * Defines an immutable Wire proto2 message that carries two required byte-string loyalty ids (tags
 * 1 and 2) and a required finished flag (tag 3), plus unknown field bytes kept for round-tripping.
 * The companion ADAPTER handles sizing, forward and reverse encoding, and decoding, and CREATOR
 * parcels the message on Android through that adapter. Builder.build and decode each throw when
 * any of the three fields is missing, so every built or decoded instance has all three.
 * newBuilder, copy and redact all derive new instances rather than changing this one.
 */
package com.squareup.comms.protos.buyer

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
import okio.ByteString

/**
 * Apple VAS event reporting a successful transaction, carrying the merchant and buyer loyalty ids.
 */
class BranAppleVasEventOnAppleVasTransactionSuccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val merchant_loyalty_id: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val buyer_loyalty_id: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranAppleVasEventOnAppleVasTransactionSuccess, BranAppleVasEventOnAppleVasTransactionSuccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so building it unchanged gives a
   * message equal to this one.
   */
  override fun newBuilder() = Builder().also {
    it.merchant_loyalty_id = merchant_loyalty_id
    it.buyer_loyalty_id = buyer_loyalty_id
    it.finished = finished
    it.addUnknownFields(unknownFields)
  }

  /**
   * ByteString ids compare by content, and unknown bytes also count, so messages that differ only
   * in unrecognised fields are unequal.
   */
  @Suppress("CANDIDATE_CHAIN_WITH_ANNOTATION")
  override fun equals(other: Any?) =
      (other === this) || (other is BranAppleVasEventOnAppleVasTransactionSuccess
      && unknownFields == other.unknownFields
      && merchant_loyalty_id == other.merchant_loyalty_id
      && buyer_loyalty_id == other.buyer_loyalty_id
      && finished == other.finished)


  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. The result is
   * ((u*37 + m)*37 + b)*37 + f, so swapping the merchant and buyer ids usually changes the hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + merchant_loyalty_id.hashCode()
    result = result * 37 + buyer_loyalty_id.hashCode()
    result = result * 37 + finished.hashCode()
    hashCode = result
    return result
  }

  override fun toString() = "BranAppleVasEventOnAppleVasTransactionSuccess${
    listOf("merchant_loyalty_id=$merchant_loyalty_id","buyer_loyalty_id=$buyer_loyalty_id","finished=$finished")
    .joinToString(", ", "{", "}")
  }"

  /**
   * unknownFields defaults to this message's bytes; redact passes EMPTY here to drop them.
   */
  fun copy(
    merchant_loyalty_id: ByteString = this.merchant_loyalty_id,
    buyer_loyalty_id: ByteString = this.buyer_loyalty_id,
    finished: Boolean = this.finished,
    unknownFields: ByteString = this.unknownFields,
  ) = BranAppleVasEventOnAppleVasTransactionSuccess(merchant_loyalty_id,buyer_loyalty_id,finished,unknownFields)

  /**
   * Fields stay null until set, which lets build() detect missing required ones; each setter
   * returns this for chaining.
   */
  class Builder : Message.Builder<BranAppleVasEventOnAppleVasTransactionSuccess, Builder>() {
    @JvmField
    var merchant_loyalty_id: ByteString? = null

    @JvmField
    var buyer_loyalty_id: ByteString? = null

    @JvmField
    var finished: Boolean? = null

    fun merchant_loyalty_id(merchant_loyalty_id: ByteString): Builder {
      this.merchant_loyalty_id = merchant_loyalty_id
      return this
    }

    fun buyer_loyalty_id(buyer_loyalty_id: ByteString): Builder {
      this.buyer_loyalty_id = buyer_loyalty_id
      return this
    }

    fun finished(finished: Boolean): Builder {
      this.finished = finished
      return this
    }

    // The elvis checks run in declaration order and each passes a single field, so when several
    // are unset only the first (merchant_loyalty_id, then buyer_loyalty_id, then finished) is
    // named in the error.
    override fun build() = BranAppleVasEventOnAppleVasTransactionSuccess(
      merchant_loyalty_id = merchant_loyalty_id
          ?: throw missingRequiredFields(merchant_loyalty_id, "merchant_loyalty_id"),
      buyer_loyalty_id = buyer_loyalty_id
          ?: throw missingRequiredFields(buyer_loyalty_id, "buyer_loyalty_id"),
      finished = finished ?: throw missingRequiredFields(finished, "finished"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasTransactionSuccess> = object :
        ProtoAdapter<BranAppleVasEventOnAppleVasTransactionSuccess>(
      FieldEncoding.LENGTH_DELIMITED,
      BranAppleVasEventOnAppleVasTransactionSuccess::class,
      "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasTransactionSuccess",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Example: with 16-byte ids and no unknown fields, each id costs 1 tag byte + 1 length byte
      // + 16 = 18, and the bool costs 2, for a total of 38.
      override fun encodedSize(value: BranAppleVasEventOnAppleVasTransactionSuccess): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchant_loyalty_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.buyer_loyalty_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.finished)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: BranAppleVasEventOnAppleVasTransactionSuccess) {
        // Writes known fields in tag order 1, 2, 3, then appends the raw unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.buyer_loyalty_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds from the end, so the steps mirror the forward encode exactly:
      // unknown bytes first, then tags 3, 2, 1.
      override fun encode(writer: ReverseProtoWriter,
          value: BranAppleVasEventOnAppleVasTransactionSuccess) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.buyer_loyalty_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id)
      }

      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasTransactionSuccess {
        var merchant_loyalty_id: ByteString? = null
        var buyer_loyalty_id: ByteString? = null
        var finished: Boolean? = null
        // Each arriving tag is decoded in turn; a repeated known tag keeps its last value, and
        // unrecognised tags are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_loyalty_id = ProtoAdapter.BYTES.decode(reader)
            2 -> buyer_loyalty_id = ProtoAdapter.BYTES.decode(reader)
            3 -> finished = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing fields are reported in the same order as Builder.build, so only the first absent
        // one is named.
        return BranAppleVasEventOnAppleVasTransactionSuccess(
          merchant_loyalty_id = merchant_loyalty_id
              ?: throw missingRequiredFields(merchant_loyalty_id, "merchant_loyalty_id"),
          buyer_loyalty_id = buyer_loyalty_id
              ?: throw missingRequiredFields(buyer_loyalty_id, "buyer_loyalty_id"),
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Both loyalty ids and finished are kept unchanged; only the unknown bytes are cleared.
      override fun redact(value: BranAppleVasEventOnAppleVasTransactionSuccess) =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcelling goes through ADAPTER, so the parcel holds the same encoding that encode produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasTransactionSuccess> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
