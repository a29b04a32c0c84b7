/*
 * Holds a repeated list of EmvApplication entries as a protobuf message that can be encoded,
 * decoded, redacted and sent through an Android Parcel. The list may be empty, and an empty list
 * encodes to no bytes for tag 1. Decoding gathers every tag-1 element in stream order and keeps
 * other tags as unknown fields, which encoding writes back after the list. The constructor stores
 * an immutable copy, so the list handed in by decode, the Builder or copy can't change the message
 * afterwards.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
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
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

class BranEmvEventOnListApplications constructor(
  applications: List<EmvApplication> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnListApplications, BranEmvEventOnListApplications.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf uses the given name when reporting a bad element.
   */
  val applications: List<EmvApplication> = immutableCopyOf("applications", applications)

  override fun newBuilder(): Builder {
    val result = Builder()
    // The immutable list is shared with the Builder. The Builder setter replaces that list and
    // does not modify it.
    result.applications = applications
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnListApplications) return false
    // Unknown fields count toward equality along with the list, whose order matters.
    if (unknownFields != other.unknownFields) return false
    if (applications != other.applications) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0
    // is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + applications.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result =
        mutableListOf<String>()
    // An empty list is left out, so a message with no applications prints as
    // BranEmvEventOnListApplications{}.
    if (applications.isNotEmpty()) result += """applications=$applications"""
    return result.joinToString(prefix = "BranEmvEventOnListApplications{", separator = ", ",
        postfix = "}")
  }

  fun copy(applications: List<EmvApplication> = this.applications, unknownFields: ByteString =
      this.unknownFields): BranEmvEventOnListApplications = BranEmvEventOnListApplications(
      applications, unknownFields)

  class Builder : Message.Builder<BranEmvEventOnListApplications, Builder>() {
    @JvmField
    var applications: List<EmvApplication> = listOf()

    fun applications(applications: List<EmvApplication>): Builder {
      // Rejects lists that contain null elements before storing them.
      checkElementsNotNull(applications)
      this.applications = applications
      return this
    }

    override fun build(): BranEmvEventOnListApplications {
      return BranEmvEventOnListApplications(
          applications = applications,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnListApplications> = object :
        ProtoAdapter<BranEmvEventOnListApplications>(
      FieldEncoding.LENGTH_DELIMITED,
      BranEmvEventOnListApplications::class,
      "type.googleapis.com/squareup.comms.BranEmvEventOnListApplications", Syntax.PROTO_2, null,
        "buyer.proto"
    ) {
      override fun encodedSize(value: BranEmvEventOnListApplications): Int {
        var size = value.unknownFields.size
        // Each element is written as its own tag-1 record. For example, three applications add
        // three tag-prefixed lengths plus their encoded bodies; an empty list adds 0.
        size += EmvApplication.ADAPTER.asRepeated().encodedSizeWithTag(1, value.applications)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranEmvEventOnListApplications) {
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applications)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnListApplications) {
        // The reverse writer fills from the end, so writing unknown fields first places them after
        // the list, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        EmvApplication.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.applications)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranEmvEventOnListApplications {
        val applications = mutableListOf<EmvApplication>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so repeated tags accumulate in stream order
            // rather than replacing each other.
            1 -> applications.add(EmvApplication.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the mutable list to the constructor, which turns it into an immutable copy.
        return BranEmvEventOnListApplications(
            applications = applications,
            unknownFields = unknownFields
        )
      }

      // Redacts each element through EmvApplication.ADAPTER and discards unknown fields instead of
      // passing them through.
      override fun redact(value: BranEmvEventOnListApplications): BranEmvEventOnListApplications = value.copy(
          applications = value.applications.redactElements(EmvApplication.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets instances travel through Android Parcels using the ADAPTER encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnListApplications> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
