/*
 * Holds a proto2 message whose three optional nested messages report what happened on a
 * pick-application display: an application was chosen, cancel was clicked, or the buyer language
 * changed. Each message type is built through its constructor or its Builder, turned into bytes
 * and back by its companion ADAPTER, and turned into an Android Parcel by its CREATOR, which goes
 * through that same ADAPTER. The outer adapter hands each field to the nested type's ADAPTER under
 * tags 1, 2 and 3. Tags it does not know are kept as unknownFields, so a decode and a re-encode
 * keep those bytes. The hash code is computed once and kept in the base class's hashCode field.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * All three fields are nullable and default to null, and nothing in this class makes them
 * exclusive, so a decoded message can carry none, one, or several of them at once.
 */
class PickApplicationDisplayResponse(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnApplicationSelected#ADAPTER")
    @JvmField
    val on_application_selected: PickApplicationDisplayResponse.OnApplicationSelected? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnCancelClicked#ADAPTER")
    @JvmField
    val on_cancel_clicked: PickApplicationDisplayResponse.OnCancelClicked? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.x2.bran.api.PickApplicationDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER")
    @JvmField
    val on_buyer_language_changed: PickApplicationDisplayResponse.OnBuyerLanguageChanged? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickApplicationDisplayResponse, PickApplicationDisplayResponse.Builder>(ADAPTER,
        unknownFields) {
  /**
   * Copies every field, unknown bytes included, into a fresh Builder, so that calling build() on
   * it without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_application_selected = on_application_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same three fields but different
   * unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickApplicationDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_application_selected != other.on_application_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  /**
   * The value 0 means the hash has not been computed yet; if the real hash happens to be 0 it is
   * simply recomputed on every call. For unknown hash u and field hashes a, c, b (0 for null) the
   * result is ((u*37 + a)*37 + c)*37 + b.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_application_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message holding only a cancel click prints as
   * PickApplicationDisplayResponse{on_cancel_clicked=OnCancelClicked{}} and an empty one prints as
   * PickApplicationDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_application_selected != null) result += """on_application_selected=$on_application_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(prefix = "PickApplicationDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_cancel_clicked = null) changes only
   * that field and keeps the others and the unknown bytes.
   */
  fun copy(
    on_application_selected: PickApplicationDisplayResponse.OnApplicationSelected? =
        this.on_application_selected,
    on_cancel_clicked: PickApplicationDisplayResponse.OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: PickApplicationDisplayResponse.OnBuyerLanguageChanged? =
        this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): PickApplicationDisplayResponse = PickApplicationDisplayResponse(on_application_selected,
      on_cancel_clicked, on_buyer_language_changed, unknownFields)

  /**
   * Mutable counterpart of the message; every field starts as null and may be left null, so
   * build() never throws here.
   */
  class Builder : Message.Builder<PickApplicationDisplayResponse, Builder>() {
    @JvmField
    var on_application_selected: PickApplicationDisplayResponse.OnApplicationSelected? = null

    @JvmField
    var on_buyer_language_changed: PickApplicationDisplayResponse.OnBuyerLanguageChanged? = null

    @JvmField
    var on_cancel_clicked: PickApplicationDisplayResponse.OnCancelClicked? = null

    fun on_application_selected(on_application_selected: PickApplicationDisplayResponse.OnApplicationSelected?):
        Builder {
      this.on_application_selected = on_application_selected
      return this
    }

    fun on_cancel_clicked(on_cancel_clicked: PickApplicationDisplayResponse.OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    fun on_buyer_language_changed(on_buyer_language_changed: PickApplicationDisplayResponse.OnBuyerLanguageChanged?):
        Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those that
    // newBuilder copied over.
    override fun build(): PickApplicationDisplayResponse {
      return PickApplicationDisplayResponse(
        on_application_selected = on_application_selected,
        on_cancel_clicked = on_cancel_clicked,
        on_buyer_language_changed = on_buyer_language_changed,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Carries the chosen EmvApplication. The field is required, so every instance holds a non-null
   * application, and decoding or building without one throws.
   */
  class OnApplicationSelected(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
            label = WireField.Label.REQUIRED)
    @JvmField
    val application: EmvApplication,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnApplicationSelected, OnApplicationSelected.Builder>(ADAPTER, unknownFields)
   {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.application = application
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnApplicationSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (application != other.application) return false
      return true
    }

    /**
     * Same lazy caching as the outer message: for unknown hash u and application hash a the result
     * is u*37 + a.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + application.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """application=$application"""
      return result.joinToString(prefix = "OnApplicationSelected{", separator = ", ", postfix = "}")
    }

    fun copy(application: EmvApplication = this.application, unknownFields: ByteString =
        this.unknownFields): OnApplicationSelected = OnApplicationSelected(application,
        unknownFields)

    /**
     * The Builder's application field is nullable so that it can be filled in step by step; the
     * required check only runs in build().
     */
    class Builder : Message.Builder<OnApplicationSelected, Builder>() {
      @JvmField
      var application: EmvApplication? = null

      fun application(application: EmvApplication?): Builder {
        this.application = application
        return this
      }

      // Throws the exception that missingRequiredFields builds, naming "application", when the
      // field was never set.
      override fun build(): OnApplicationSelected {
        return OnApplicationSelected(
          application = application ?: throw missingRequiredFields(application, "application"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Binary codec for this type, which is also used by the outer adapter for tag 1 and by
       * CREATOR for parceling.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnApplicationSelected> = object :
          ProtoAdapter<OnApplicationSelected>(
        FieldEncoding.LENGTH_DELIMITED,
        OnApplicationSelected::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnApplicationSelected",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        // Size is the unknown bytes plus the tagged, length-prefixed EmvApplication; it must match
        // what encode writes.
        override fun encodedSize(value: OnApplicationSelected): Int {
          var size = value.unknownFields.size
          size += EmvApplication.ADAPTER.encodedSizeWithTag(1, value.application)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnApplicationSelected) {
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backward, so writing the unknown bytes
        // first and the field last gives the same byte order as the forward encode above.
        override fun encode(writer: ReverseProtoWriter, value: OnApplicationSelected) {
          writer.writeBytes(value.unknownFields)
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
        }

        // Any tag other than 1 is kept as unknown bytes; if tag 1 appears more than once, the last
        // value read replaces the earlier ones.
        override fun decode(reader: ProtoReader): OnApplicationSelected {
          var application: EmvApplication? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> application = EmvApplication.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnApplicationSelected(
            application = application ?: throw missingRequiredFields(application, "application"),
            unknownFields = unknownFields
          )
        }

        // Delegates to EmvApplication's own redaction and drops the unknown bytes, whose contents
        // this adapter cannot inspect.
        override fun redact(value: OnApplicationSelected): OnApplicationSelected = value.copy(
          application = EmvApplication.ADAPTER.redact(value.application),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels by encoding through ADAPTER, so a parceled instance round-trips exactly as the
       * binary form does, unknown bytes included.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnApplicationSelected> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries the buyer's new locale as a required string, read and written with ProtoAdapter.STRING
   * under tag 1.
   */
  class OnBuyerLanguageChanged(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED)
    @JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The string is passed through sanitize before being placed in the output instead of being
      // printed raw; there is no null check because the field is required.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix =
          "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      // Unlike the other setters in this file, this one takes a non-null String, so clearing the
      // value again is only possible by assigning the field directly.
      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // Throws the exception that missingRequiredFields builds, naming "locale_language_tag", if
      // the setter was never called.
      override fun build(): OnBuyerLanguageChanged {
        return OnBuyerLanguageChanged(
          locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag,
              "locale_language_tag"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED,
        OnBuyerLanguageChanged::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnBuyerLanguageChanged",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag,
                "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // The locale tag is kept as it is; only the unknown bytes are dropped.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          locale_language_tag = value.locale_language_tag,
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no declared fields, so its only state is unknownFields; it is present purely as a signal.
   */
  class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached in the base hashCode field, unlike the other types here, so it hashes the unknown
     * bytes again on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so this always prints OnCancelClicked{} and never shows the
     * unknown bytes.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked = OnCancelClicked(
        unknownFields)

    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked {
        return OnCancelClicked(buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse.OnCancelClicked",
        PROTO_2,
        null,
        "displays/pick_application_display.proto"
      ) {
        // With no declared fields, the encoded size is just the length of the kept unknown bytes,
        // which is often 0.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelClicked {
          // Every tag read is passed to readUnknownField, so any content at all is kept as unknown
          // bytes instead of being rejected.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an instance equal to a fresh OnCancelClicked().
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickApplicationDisplayResponse> = object :
        ProtoAdapter<PickApplicationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PickApplicationDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickApplicationDisplayResponse",
      PROTO_2,
      null,
      "displays/pick_application_display.proto"
    ) {
      // Each null field is skipped by encodedSizeWithTag and adds 0, so an empty message with no
      // unknown bytes has size 0.
      override fun encodedSize(value: PickApplicationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += PickApplicationDisplayResponse.OnApplicationSelected.ADAPTER.encodedSizeWithTag(1,
            value.on_application_selected)
        size += PickApplicationDisplayResponse.OnCancelClicked.ADAPTER.encodedSizeWithTag(2,
            value.on_cancel_clicked)
        size += PickApplicationDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(3,
            value.on_buyer_language_changed)
        return size
      }

      // Fields are written in tag order 1, 2, 3, each skipped when null, and the kept unknown
      // bytes go last.
      override fun encode(writer: ProtoWriter, value: PickApplicationDisplayResponse) {
        PickApplicationDisplayResponse.OnApplicationSelected.ADAPTER.encodeWithTag(writer, 1,
            value.on_application_selected)
        PickApplicationDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_cancel_clicked)
        PickApplicationDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3,
            value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // The write order is the reverse of the forward encode because this writer prepends. Tag 3
      // and then tag 1 are written after the unknown bytes, so the finished buffer reads 1, 2, 3,
      // unknown.
      override fun encode(writer: ReverseProtoWriter, value: PickApplicationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        PickApplicationDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3,
            value.on_buyer_language_changed)
        PickApplicationDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_cancel_clicked)
        PickApplicationDisplayResponse.OnApplicationSelected.ADAPTER.encodeWithTag(writer, 1,
            value.on_application_selected)
      }

      // Every field starts as null and stays null if its tag is absent; no field is required here,
      // so this decode never throws for missing fields.
      override fun decode(reader: ProtoReader): PickApplicationDisplayResponse {
        var on_application_selected: PickApplicationDisplayResponse.OnApplicationSelected? = null
        var on_cancel_clicked: PickApplicationDisplayResponse.OnCancelClicked? = null
        var on_buyer_language_changed: PickApplicationDisplayResponse.OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence overwrites the variable instead of merging into it, so a repeated
            // tag 1 keeps only its last OnApplicationSelected.
            1 -> on_application_selected =
                PickApplicationDisplayResponse.OnApplicationSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = PickApplicationDisplayResponse.OnCancelClicked.ADAPTER.decode(reader)
            3 -> on_buyer_language_changed =
                PickApplicationDisplayResponse.OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickApplicationDisplayResponse(
          on_application_selected = on_application_selected,
          on_cancel_clicked = on_cancel_clicked,
          on_buyer_language_changed = on_buyer_language_changed,
          unknownFields = unknownFields
        )
      }

      // Each non-null field is redacted by its own type's adapter, so the nested redaction rules
      // apply; null fields stay null and the unknown bytes are dropped.
      override fun redact(value: PickApplicationDisplayResponse): PickApplicationDisplayResponse =
          value.copy(
        on_application_selected = value.on_application_selected?.let(PickApplicationDisplayResponse.OnApplicationSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(PickApplicationDisplayResponse.OnCancelClicked.ADAPTER::redact),
        on_buyer_language_changed =
            value.on_buyer_language_changed?.let(PickApplicationDisplayResponse.OnBuyerLanguageChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable creator for the outer message; it reads and writes through ADAPTER, so
     * parceling and the binary wire form stay in step.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickApplicationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
