/*
 * Defines a protobuf message in Wire's style that a display sends back to the host, and whose only
 * field is an optional, empty OnDoneClicked marker under tag 1. The companion ADAPTER serializes
 * and parses the message, and CREATOR uses it to make the message Parcelable. Builder, newBuilder
 * and copy move the field and the unknown-field bytes between instances. In the document, the
 * rendering calls its onDoneClicked callback only when that marker is present.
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
import okio.ByteString

/**
 * The event is carried by whether on_done_clicked is present at all, since OnDoneClicked has no
 * fields of its own.
 */
public class CashAppLocalSignupInstructionDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplayResponse${'$'}OnDoneClicked#ADAPTER"
  )
  public val on_done_clicked: OnDoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupInstructionDisplayResponse,
    CashAppLocalSignupInstructionDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields as well as on_done_clicked, so build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_done_clicked = this.on_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupInstructionDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages that both carry the marker are still
    // unequal if their unknown fields differ.
    if (unknownFields != other.unknownFields) return false
    return on_done_clicked == other.on_done_clicked
  }

  override fun hashCode(): Int {
    // Caches the hash in the base class's hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as
    // CashAppLocalSignupInstructionDisplayResponse{}.
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    return result.joinToString(prefix = "CashAppLocalSignupInstructionDisplayResponse{", separator
        = ", ", postfix = "}")
  }

  public fun copy(on_done_clicked: OnDoneClicked? = this.on_done_clicked, unknownFields: ByteString
      = this.unknownFields): CashAppLocalSignupInstructionDisplayResponse =
      CashAppLocalSignupInstructionDisplayResponse(on_done_clicked, unknownFields)

  public class OnDoneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneClicked, OnDoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer class, this hash is not cached and depends only on the unknown bytes.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // With no fields to add, the list stays empty and the result is always OnDoneClicked{}.
      return result.joinToString(prefix = "OnDoneClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnDoneClicked =
        OnDoneClicked(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDoneClicked> = object : ProtoAdapter<OnDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplayResponse.OnDoneClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_instruction_display.proto"
      ) {
        override fun encodedSize(value: OnDoneClicked): Int {
          // The body is just the unknown bytes, so a fresh marker has size 0; inside the outer
          // message it then costs 2 bytes, one for the tag-1 key and one for the zero length.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until nextTag returns -1, which marks the end of this message. Every tag it
        // finds is kept as an unknown field.
        override fun decode(reader: ProtoReader): OnDoneClicked {
          val beginMessage = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
          return OnDoneClicked(unknownFields)
        }

        // Redaction keeps the marker present but drops whatever unknown bytes it carried.
        override fun redact(value: OnDoneClicked): OnDoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      @Suppress("DEPRECATION")
      public val CREATOR: Parcelable.Creator<OnDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class Builder : Message.Builder<OnDoneClicked, Builder>() {
      override fun build(): OnDoneClicked = OnDoneClicked(
        unknownFields = buildUnknownFields()
      )
    }
  }

  public class Builder : Message.Builder<CashAppLocalSignupInstructionDisplayResponse, Builder>() {
    @JvmField
    public var on_done_clicked: OnDoneClicked? = null

    /**
     * Returns the builder itself so that calls can be chained before build().
     */
    public fun on_done_clicked(on_done_clicked: OnDoneClicked?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    override fun build(): CashAppLocalSignupInstructionDisplayResponse =
        CashAppLocalSignupInstructionDisplayResponse(
      on_done_clicked = on_done_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupInstructionDisplayResponse> =
        object : ProtoAdapter<CashAppLocalSignupInstructionDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupInstructionDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_instruction_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalSignupInstructionDisplayResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag adds nothing for a null value, so a response without the
        // marker has only its unknown bytes as size.
        size += OnDoneClicked.ADAPTER.encodedSizeWithTag(1, value.on_done_clicked)
        return size
      }

      // Writes field 1 first and the preserved unknown bytes after it; encodeWithTag writes
      // nothing when on_done_clicked is null.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupInstructionDisplayResponse) {
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupInstructionDisplayResponse) {
        // ReverseProtoWriter fills its output from back to front, so the steps run in the opposite
        // order to the forward encoder and give the same byte layout.
        writer.writeBytes(value.unknownFields)
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
      }

      override fun decode(reader: ProtoReader): CashAppLocalSignupInstructionDisplayResponse {
        val beginMessage = reader.beginMessage()
        var on_done_clicked: OnDoneClicked? = null
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, each later occurrence replaces the earlier value.
            1 -> on_done_clicked = OnDoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Gathers every unrecognized tag read in the loop, so re-encoding the message keeps them.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return CashAppLocalSignupInstructionDisplayResponse(
          on_done_clicked = on_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested marker through its own adapter and clears the outer unknown bytes; a
      // null marker stays null.
      override fun redact(value: CashAppLocalSignupInstructionDisplayResponse):
          CashAppLocalSignupInstructionDisplayResponse = value.copy(
        on_done_clicked = value.on_done_clicked?.let(OnDoneClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    @Suppress("DEPRECATION")
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupInstructionDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
