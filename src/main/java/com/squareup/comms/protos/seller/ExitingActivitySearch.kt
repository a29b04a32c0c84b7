/*
 * Represents a protobuf message that declares no fields and only carries unknown fields through
 * decode, encode, copy and parceling. ADAPTER is the codec: decode collects all tags as unknown,
 * encode re-emits them, and redact clears them. Builder and CREATOR both lead back to the
 * constructor, so each path yields an instance defined solely by its unknown bytes.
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

public class ExitingActivitySearch(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExitingActivitySearch, ExitingActivitySearch.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields here keeps them across a newBuilder().build() round trip instead of
   * losing them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExitingActivitySearch) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): ExitingActivitySearch =
      ExitingActivitySearch(unknownFields)

  public override fun toString(): String = "ExitingActivitySearch{}"

  public class Builder :
      Message.Builder<ExitingActivitySearch, Builder>() {
    public override fun build(): ExitingActivitySearch =
        ExitingActivitySearch(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExitingActivitySearch> = object : ProtoAdapter<ExitingActivitySearch>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExitingActivitySearch::class
    ) {
      // No declared fields add size, so the total is just the preserved bytes, which is zero for a
      // default instance.
      public override fun encodedSize(`value`: ExitingActivitySearch): Int = value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ExitingActivitySearch): Unit {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ExitingActivitySearch {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ExitingActivitySearch(
          unknownFields = unknownFields
        )
      }

      // copy keeps the type and only swaps the bytes, which returns a message equal to a fresh
      // default instance.
      public override fun redact(`value`: ExitingActivitySearch): ExitingActivitySearch =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ExitingActivitySearch> = AndroidMessage.newCreator(ADAPTER)
  }
}
