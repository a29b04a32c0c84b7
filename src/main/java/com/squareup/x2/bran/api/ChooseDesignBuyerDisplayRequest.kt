/*
 * Defines a protobuf message with one required ChoosingDesign value, and it can also be passed as
 * an Android Parcelable. Instances come from the constructor, from Builder.build(), or from
 * ADAPTER.decode. Builder.build() and ADAPTER.decode both throw when choosing_design is absent.
 * ADAPTER writes the value as field tag 1, followed by any unknown fields, and decode collects
 * unrecognized tags into unknownFields so they survive a round trip. CREATOR parcels instances by
 * way of ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState.ChoosingDesign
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
import java.io.IOException
import okio.ByteString

class ChooseDesignBuyerDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingDesign#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val choosing_design: ChoosingDesign,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseDesignBuyerDisplayRequest, ChooseDesignBuyerDisplayRequest.Builder>(
  com.squareup.x2.bran.api.ChooseDesignBuyerDisplayRequest.ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder, so building from it again keeps bytes this code
   * does not recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.choosing_design = this.choosing_design
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseDesignBuyerDisplayRequest) return false
    // Unknown fields take part in equality, so two messages with the same choosing_design but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (choosing_design != other.choosing_design) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really equals 0 is therefore recomputed on every call. With unknownFields hashing to u
    // and choosing_design to c, the result is u*37 + c.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + choosing_design.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """choosing_design=$choosing_design"""
    return result.joinToString(prefix = "ChooseDesignBuyerDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, including its unknown fields.
   */
  fun copy(
    choosing_design: ChoosingDesign = this.choosing_design,
    unknownFields: ByteString = this.unknownFields
  ): ChooseDesignBuyerDisplayRequest = ChooseDesignBuyerDisplayRequest(choosing_design,
      unknownFields)

  class Builder : Message.Builder<ChooseDesignBuyerDisplayRequest, Builder>() {
    @JvmField
    var choosing_design: ChoosingDesign? = null

    fun choosing_design(choosing_design: ChoosingDesign?): Builder {
      this.choosing_design = choosing_design
      return this
    }

    override fun build(): ChooseDesignBuyerDisplayRequest {
      val choosing_design = this.choosing_design
      // A builder whose choosing_design was never set, or was set to null, cannot produce a
      // message.
      if (choosing_design == null) {
        throw missingRequiredFields(choosing_design, "choosing_design")
      }
      return ChooseDesignBuyerDisplayRequest(
        choosing_design = choosing_design,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseDesignBuyerDisplayRequest> = object :
        ProtoAdapter<ChooseDesignBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ChooseDesignBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ChooseDesignBuyerDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/choose_design_buyer_display.proto"
    ) {
      override fun encodedSize(value: ChooseDesignBuyerDisplayRequest): Int {
        // The size is the raw unknown-field bytes plus the tag, length and body of field 1.
        var size = value.unknownFields.size
        size += ChoosingDesign.ADAPTER.encodedSizeWithTag(1, value.choosing_design)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ChooseDesignBuyerDisplayRequest) {
        ChoosingDesign.ADAPTER.encodeWithTag(writer, 1, value.choosing_design)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ChooseDesignBuyerDisplayRequest) {
        // ReverseProtoWriter fills its output from the end backward. Writing unknown fields first
        // here places them after field 1, the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        ChoosingDesign.ADAPTER.encodeWithTag(writer, 1, value.choosing_design)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ChooseDesignBuyerDisplayRequest {
        var choosing_design: ChoosingDesign? = null
        // forEachTag returns the bytes of tags routed to readUnknownField. If tag 1 appears more
        // than once, the last value decoded overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> choosing_design = ChoosingDesign.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 fails here rather than producing a message with a null required
        // field.
        return ChooseDesignBuyerDisplayRequest(
          choosing_design = choosing_design ?: throw missingRequiredFields(choosing_design,
              "choosing_design"),
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to the nested value, and all unknown fields are dropped, since their
      // contents cannot be inspected.
      override fun redact(value: ChooseDesignBuyerDisplayRequest): ChooseDesignBuyerDisplayRequest = value.copy(
        choosing_design = ChoosingDesign.ADAPTER.redact(value.choosing_design),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel contents are the same bytes ADAPTER encodes, and reading them back uses
     * ADAPTER.decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChooseDesignBuyerDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
