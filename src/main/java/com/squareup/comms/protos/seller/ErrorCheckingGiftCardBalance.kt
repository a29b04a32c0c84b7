/*
 * Defines a protobuf message with no fields of its own, whose only content is the unknown fields
 * it preserves. Decoding through ADAPTER gathers every incoming tag into unknownFields and
 * encoding writes those bytes back verbatim. encodedSize reports their length, so an enclosing
 * message can write the length prefix that LENGTH_DELIMITED implies. The Builder round trip,
 * equals, hashCode and copy all act on that one ByteString, and CREATOR parcels instances through
 * the same adapter.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class ErrorCheckingGiftCardBalance(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ErrorCheckingGiftCardBalance, ErrorCheckingGiftCardBalance.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorCheckingGiftCardBalance) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Consistent with equals, because it is derived only from the unknown bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): ErrorCheckingGiftCardBalance =
      ErrorCheckingGiftCardBalance(unknownFields)

  /**
   * Returns a constant, so unknown bytes never appear in the string form.
   */
  public override fun toString(): String = "ErrorCheckingGiftCardBalance{}"

  public class Builder :
      Message.Builder<ErrorCheckingGiftCardBalance, Builder>() {
    public override fun build(): ErrorCheckingGiftCardBalance =
        ErrorCheckingGiftCardBalance(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ErrorCheckingGiftCardBalance> =
        object : ProtoAdapter<ErrorCheckingGiftCardBalance>(
      FieldEncoding.LENGTH_DELIMITED, 
      ErrorCheckingGiftCardBalance::class
    ) {
      // Example: if the decoded input held one varint field with tag 1 and value 5, unknownFields
      // keeps those two bytes, and this returns 2, matching what encode writes.
      public override fun encodedSize(`value`: ErrorCheckingGiftCardBalance): Int =
          value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ErrorCheckingGiftCardBalance):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ErrorCheckingGiftCardBalance {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ErrorCheckingGiftCardBalance(
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: ErrorCheckingGiftCardBalance):
          ErrorCheckingGiftCardBalance = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ErrorCheckingGiftCardBalance> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
