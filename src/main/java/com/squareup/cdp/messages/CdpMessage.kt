/*
 * Defines the closed set of message kinds, each carrying a CdpEntity and CdpMetadata. Screen and
 * Track pass their property maps through requireValidCdpValue at construction, so an unsupported
 * nested value throws IllegalArgumentException before the message exists. Screen folds its name
 * into its properties and defines equality over entity, metadata and properties. Track's companion
 * keeps a deprecated Screen factory that only forwards to the Screen constructor.
 */
package com.squareup.cdp.messages

/**
 * This maps directly onto the top level JSON object for Screen, Track, etc.
 */
sealed class CdpMessage {

  abstract val entity: CdpEntity
  abstract val metadata: CdpMetadata

  class Screen(
    override val entity: CdpEntity,
    screenName: String,
    extraProperties: Map<String, Any> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata.NONE
  ) : CdpMessage() {
    /**
     * screenName is added last, so it replaces any screen_name key in extraProperties;
     * extraProperties of screen_name to "a" with screenName "b" yields "b".
     */
    val properties = extraProperties + (SCREEN_NAME to screenName)

    init {
      properties.requireValidCdpValue()
    }

    /**
     * Equality compares the merged properties, so a Screen whose extraProperties held another
     * screen_name still equals one built without it when screenName matches.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Screen
      if (entity != other.entity) return false
      if (metadata != other.metadata) return false
      if (properties != other.properties) return false
      return true
    }

    /**
     * Hashes the same three fields equals compares, so equal Screens hash alike.
     */
    override fun hashCode(): Int {
      var result = entity.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + properties.hashCode()
      return result
    }

    override fun toString(): String =
      "Screen(entity=$entity, metadata=$metadata, properties=$properties)"

    companion object {
      const val SCREEN_NAME = "screen_name"
    }
  }

  /**
   * Represents a "Track" message.
   */
  data class Track @JvmOverloads constructor(
    override val entity: CdpEntity,
    val eventName: String,
    val properties: Map<String, Any?> = emptyMap(),
    override val metadata: CdpMetadata = CdpMetadata.NONE,
    val name: String? = null
  ) : CdpMessage() {
    init {
      // Unlike Screen, Track properties may hold null values, which the check accepts as
      // primitives.
      properties.requireValidCdpValue()
    }

    companion object {
      @Suppress("FunctionName") // Deprecated alias for 'Screen' but must start with caps by convention
      @Deprecated(
        message = "Call the Screen() constructor directly",
        replaceWith = ReplaceWith("CdpMessage.Screen(entity,screenName,properties,metadata)")
      )
      /**
       * Reached as CdpMessage.Track.Screen and returns a Screen, not a Track.
       */
      fun Screen(
        entity: CdpEntity,
        screenName: String,
        properties: Map<String, Any> = emptyMap(),
        metadata: CdpMetadata = CdpMetadata.NONE
      ): Screen = CdpMessage.Screen(entity, screenName, properties, metadata)
    }
  }

  data class Identify(
    override val entity: CdpEntity,
    override val metadata: CdpMetadata = CdpMetadata.NONE
  ) : CdpMessage()

  data class Group(
    override val entity: CdpEntity,
    val groupId: String,
    override val metadata: CdpMetadata = CdpMetadata.NONE
  ) : CdpMessage()
}
