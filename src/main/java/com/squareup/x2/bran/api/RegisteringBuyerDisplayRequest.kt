/*
 * Defines a proto2 message, built with the Wire library, that pairs a required
 * ActivateEGiftCardState with required screen data, plus nested Loading and Done messages. Each
 * message type has an immutable value class, a mutable Builder and a companion ProtoAdapter that
 * turns instances into bytes and back. It also has a Parcelable CREATOR that travels through that
 * same adapter. The outer message's adapter calls the screen data adapter, which in turn calls the
 * Loading and Done adapters. Every layer keeps fields it does not recognise as unknownFields
 * bytes, so data from a newer schema survives a decode and re-encode.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both constructor fields are non-null, so a decoded or built instance always has a state and
 * screen data. Any tags that were not recognised stay in unknownFields and are written back out on
 * encode.
 */
public class RegisteringBuyerDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  public val state: ActivateEGiftCardState,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  public val screen_data: RegisteringBuyerScreenData,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisteringBuyerDisplayRequest, RegisteringBuyerDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown fields as well as the known ones, so calling build() on an unchanged
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.state = this.state
    builder.screen_data = this.screen_data
    builder.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields are part of equality. Two requests with the same state and screen data but
   * different unrecognised bytes compare as unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisteringBuyerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (this.state != other.state) return false
    if (this.screen_data != other.screen_data) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". If a mix
   * really works out to 0, it is computed again on every call. The mix is
   * ((unknown*37)+state)*37+screen_data.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + screen_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields are required, so both always appear. For example, the output looks like
   * RegisteringBuyerDisplayRequest{state=..., screen_data=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """state=$state"""
    result += """screen_data=$screen_data"""
    return result.joinToString(prefix = "RegisteringBuyerDisplayRequest{", separator = ", ", postfix
        = "}")
  }

  public fun copy(
    state: ActivateEGiftCardState = this.state,
    screen_data: RegisteringBuyerScreenData = this.screen_data,
    unknownFields: ByteString = this.unknownFields
  ): RegisteringBuyerDisplayRequest =
      RegisteringBuyerDisplayRequest(state, screen_data, unknownFields)

  /**
   * The fields are nullable here so that a message can be assembled step by step; only build()
   * enforces the required rule.
   */
  public class Builder : Message.Builder<RegisteringBuyerDisplayRequest, Builder>() {
    @JvmField
    public var state: ActivateEGiftCardState? = null

    @JvmField
    public var screen_data: RegisteringBuyerScreenData? = null

    public fun state(state: ActivateEGiftCardState?): Builder = apply {
      this.state = state
    }

    public fun screen_data(screen_data: RegisteringBuyerScreenData?): Builder = apply {
      this.screen_data = screen_data
    }

    // Throws through missingRequiredFields if state or screen_data is still null. Unknown fields
    // gathered on the builder are carried into the result.
    public override fun build(): RegisteringBuyerDisplayRequest = RegisteringBuyerDisplayRequest(
      state = state ?: throw missingRequiredFields(state, "state"),
      screen_data = screen_data ?: throw missingRequiredFields(screen_data, "screen_data"),
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Loading and done are both optional, and nothing in this class stops both or neither from being
   * set. Callers have to decide what each combination means.
   */
  public class RegisteringBuyerScreenData(
    @field:WireField(
      tag = 1,
      adapter =
          "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData${'$'}Loading#ADAPTER"
    )
    public val loading: Loading? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData${'$'}Done#ADAPTER"
    )
    public val done: Done? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RegisteringBuyerScreenData, RegisteringBuyerScreenData.Builder>(ADAPTER,
      unknownFields) {
    public override fun newBuilder(): Builder = Builder().also { builder ->
      builder.loading = this.loading
      builder.done = this.done
      builder.addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RegisteringBuyerScreenData) return false
      if (unknownFields != other.unknownFields) return false
      if (this.loading != other.loading) return false
      if (this.done != other.done) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A missing child adds 0 to the hash, so the result depends on which children are present
        // as well as on their values.
        result = result * 37 + (loading?.hashCode() ?: 0)
        result = result * 37 + (done?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Fields that are null are left out. With neither child set, the output is
      // RegisteringBuyerScreenData{}.
      if (loading != null) result += """loading=$loading"""
      if (done != null) result += """done=$done"""
      return result.joinToString(prefix = "RegisteringBuyerScreenData{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      loading: Loading? = this.loading,
      done: Done? = this.done,
      unknownFields: ByteString = this.unknownFields
    ): RegisteringBuyerScreenData = RegisteringBuyerScreenData(loading, done, unknownFields)

    public class Builder : Message.Builder<RegisteringBuyerScreenData, Builder>() {
      @JvmField
      public var loading: Loading? = null

      @JvmField
      public var done: Done? = null

      public fun loading(loading: Loading?): Builder = apply {
        this.loading = loading
      }

      public fun done(done: Done?): Builder = apply {
        this.done = done
      }

      // Unlike the outer builder, this build never throws, because both fields are optional.
      public override fun build(): RegisteringBuyerScreenData = RegisteringBuyerScreenData(
        loading = loading,
        done = done,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Both fields are required. A success value of false is a real, set value and is different
     * from a success that was never set.
     */
    public class Done(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      public val text: String,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
      )
      public val success: Boolean,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Done, Done.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder = Builder().also { builder ->
        builder.text = this.text
        builder.success = this.success
        builder.addUnknownFields(unknownFields)
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Done) return false
        if (unknownFields != other.unknownFields) return false
        if (this.text != other.text) return false
        if (this.success != other.success) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + text.hashCode()
          result = result * 37 + success.hashCode()
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        // The text goes through Wire's sanitize helper instead of being inserted as is. Success is
        // printed directly.
        result += """text=${sanitize(text)}"""
        result += """success=$success"""
        return result.joinToString(prefix = "Done{", separator = ", ", postfix = "}")
      }

      public fun copy(
        text: String = this.text,
        success: Boolean = this.success,
        unknownFields: ByteString = this.unknownFields
      ): Done = Done(text, success, unknownFields)

      /**
       * The setters take non-null values, but the fields start as null. A builder that never had
       * text or success set therefore fails in build().
       */
      public class Builder : Message.Builder<Done, Builder>() {
        @JvmField
        public var text: String? = null

        @JvmField
        public var success: Boolean? = null

        public fun text(text: String): Builder = apply {
          this.text = text
        }

        public fun success(success: Boolean): Builder = apply {
          this.success = success
        }

        // If either required field is still null, build() throws a missing-required-fields
        // exception instead of producing a partial Done.
        public override fun build(): Done = Done(
          text = text ?: throw missingRequiredFields(text, "text"),
          success = success ?: throw missingRequiredFields(success, "success"),
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Done> = object : ProtoAdapter<Done>(
          FieldEncoding.LENGTH_DELIMITED, 
          Done::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData.Done", 
          PROTO_2, 
          null, 
          "displays/registering_buyer_display.proto"
        ) {
          // This must agree with encode. The result is the tagged size of each field plus the
          // length of the stored unknown bytes, which are written out verbatim.
          public override fun encodedSize(`value`: Done): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.success)
            return size
          }

          // The forward writer emits tag 1, then tag 2, then the unknown bytes in the order they
          // were kept.
          public override fun encode(writer: ProtoWriter, `value`: Done) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer builds its output from back to front, so the steps run in the
          // opposite order. The finished byte sequence is the same as the forward encode produces.
          public override fun encode(writer: ReverseProtoWriter, `value`: Done) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          }

          // forEachTag walks every tag in this message's bytes and returns the unrecognised ones
          // as a ByteString. If a tag appears twice, the later value overwrites the earlier one.
          public override fun decode(reader: ProtoReader): Done {
            var text: String? = null
            var success: Boolean? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> text = ProtoAdapter.STRING.decode(reader)
                2 -> success = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input that lacks tag 1 or tag 2 is rejected here with an exception, rather than
            // producing a Done with default values.
            return Done(
              text = text ?: throw missingRequiredFields(text, "text"),
              success = success ?: throw missingRequiredFields(success, "success"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown fields are dropped. Text and success are kept because neither is
          // marked for redaction.
          public override fun redact(`value`: Done): Done = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * The Parcelable creator relies on ADAPTER, so parcelling a Done follows the same
         * required-field checks as decoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Done> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Has no fields of its own. An instance carries only whatever unknown bytes were read with it,
     * so its presence inside the screen data is the information it gives.
     */
    public class Loading(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Loading, Loading.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder = Builder().also { builder ->
        builder.addUnknownFields(unknownFields)
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Loading) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached like the other hashes. It reuses the unknown fields' hash, so two empty Loading
       * instances hash the same.
       */
      public override fun hashCode(): Int = unknownFields.hashCode()

      public override fun toString(): String = "Loading{}"

      public fun copy(unknownFields: ByteString = this.unknownFields): Loading =
          Loading(unknownFields)

      public class Builder : Message.Builder<Loading, Builder>() {
        public override fun build(): Loading = Loading(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Loading> = object : ProtoAdapter<Loading>(
          FieldEncoding.LENGTH_DELIMITED, 
          Loading::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData.Loading", 
          PROTO_2, 
          null, 
          "displays/registering_buyer_display.proto"
        ) {
          // An empty Loading has a body size of zero. When it is nested under tag 1, it still
          // costs a tag and a zero length, which keeps a present Loading apart from an absent one.
          public override fun encodedSize(`value`: Loading): Int {
            var size = value.unknownFields.size
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: Loading) {
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: Loading) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag counts as unknown here, because the message declares none.
          public override fun decode(reader: ProtoReader): Loading {
            // Passes readUnknownField directly as the per-tag handler, so each tag encountered is
            // kept and returned as unknownFields.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Loading(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown bytes leaves an empty Loading, which is still present rather than
          // null.
          public override fun redact(`value`: Loading): Loading = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Loading> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RegisteringBuyerScreenData> = object :
          ProtoAdapter<RegisteringBuyerScreenData>(
        FieldEncoding.LENGTH_DELIMITED, 
        RegisteringBuyerScreenData::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData", 
        PROTO_2, 
        null, 
        "displays/registering_buyer_display.proto"
      ) {
        // Wire's tagged size for a null value is 0, so a child that is not set adds nothing.
        public override fun encodedSize(`value`: RegisteringBuyerScreenData): Int {
          var size = value.unknownFields.size
          size += Loading.ADAPTER.encodedSizeWithTag(1, value.loading)
          size += Done.ADAPTER.encodedSizeWithTag(2, value.done)
          return size
        }

        // encodeWithTag writes nothing for a null child, so only the children that are present
        // appear on the wire.
        public override fun encode(writer: ProtoWriter, `value`: RegisteringBuyerScreenData) {
          Loading.ADAPTER.encodeWithTag(writer, 1, value.loading)
          Done.ADAPTER.encodeWithTag(writer, 2, value.done)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            `value`: RegisteringBuyerScreenData) {
          // Reverse order of the forward encode: the unknown bytes, then tag 2, then tag 1, so the
          // final bytes come out as tag 1, tag 2, unknowns.
          writer.writeBytes(value.unknownFields)
          Done.ADAPTER.encodeWithTag(writer, 2, value.done)
          Loading.ADAPTER.encodeWithTag(writer, 1, value.loading)
        }

        // Each child is decoded by its own adapter from the nested bytes. A second occurrence of
        // the same tag replaces the first value instead of merging with it.
        public override fun decode(reader: ProtoReader): RegisteringBuyerScreenData {
          var loading: Loading? = null
          var done: Done? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> loading = Loading.ADAPTER.decode(reader)
              2 -> done = Done.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RegisteringBuyerScreenData(
            loading = loading,
            done = done,
            unknownFields = unknownFields
          )
        }

        // Redacts each child that is present through that child's adapter and leaves missing
        // children null. For Done this only strips its unknown fields.
        public override fun redact(`value`: RegisteringBuyerScreenData): RegisteringBuyerScreenData =
            value.copy(
          loading = value.loading?.let(Loading.ADAPTER::redact),
          done = value.done?.let(Done.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The creator reads and writes parcels through ADAPTER, so parcelling goes through the same
       * encode and decode paths as above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<RegisteringBuyerScreenData> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisteringBuyerDisplayRequest> = object :
        ProtoAdapter<RegisteringBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisteringBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/registering_buyer_display.proto"
    ) {
      // The tagged sizes of the state and the screen data are added to the length of the kept
      // unknown bytes. This total has to match what encode writes.
      public override fun encodedSize(`value`: RegisteringBuyerDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ActivateEGiftCardState.ADAPTER.encodedSizeWithTag(1, value.state)
        size += RegisteringBuyerScreenData.ADAPTER.encodedSizeWithTag(2, value.screen_data)
        return size
      }

      // Writes the state under tag 1, then the screen data under tag 2, then the unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: RegisteringBuyerDisplayRequest) {
        ActivateEGiftCardState.ADAPTER.encodeWithTag(writer, 1, value.state)
        RegisteringBuyerScreenData.ADAPTER.encodeWithTag(writer, 2, value.screen_data)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: RegisteringBuyerDisplayRequest) {
        // The reverse writer prepends each write, so this order produces the same bytes as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        RegisteringBuyerScreenData.ADAPTER.encodeWithTag(writer, 2, value.screen_data)
        ActivateEGiftCardState.ADAPTER.encodeWithTag(writer, 1, value.state)
      }

      // Decoding needs both tags. For example, bytes that hold only tag 2 get through the loop but
      // then throw, because state is still null.
      public override fun decode(reader: ProtoReader): RegisteringBuyerDisplayRequest {
        var state: ActivateEGiftCardState? = null
        var screen_data: RegisteringBuyerScreenData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> state = ActivateEGiftCardState.ADAPTER.decode(reader)
            // The screen data adapter reads this nested message on its own. Its unknown tags stay
            // inside the child and do not join this message's unknownFields.
            2 -> screen_data = RegisteringBuyerScreenData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisteringBuyerDisplayRequest(
          state = state ?: throw missingRequiredFields(state, "state"),
          screen_data = screen_data ?: throw missingRequiredFields(screen_data, "screen_data"),
          unknownFields = unknownFields
        )
      }

      // Clears the unknown fields at this level and hands each child to its own adapter's redact.
      // For the screen data, that call continues down into Loading and Done.
      public override fun redact(`value`: RegisteringBuyerDisplayRequest):
          RegisteringBuyerDisplayRequest = value.copy(
        state = ActivateEGiftCardState.ADAPTER.redact(value.state),
        screen_data = RegisteringBuyerScreenData.ADAPTER.redact(value.screen_data),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel that lacks either required field fails in the
     * same way that decoding raw bytes does.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisteringBuyerDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
