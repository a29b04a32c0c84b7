/*
 * Builds the polymorphic serializer for just the six EmoneyAnalytics Tmn events, so that branch of
 * CardreaderAnalytics can be encoded and decoded on its own. The same six classes also appear in
 * the CardreaderAnalytics provider's list.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Uses the same opt-in and Function0 provider shape as the CardreaderAnalytics provider, and each
 * invoke creates a new serializer.
 */
@OptIn(InternalSerializationApi::class)
internal object EmoneyAnalyticsSerializerProvider : Function0<KSerializer<Any>> {
  /**
   * Classes and serializers are paired by index, so a new Tmn subclass must go into both arrays
   * here and into the CardreaderAnalytics provider as well.
   */
  override fun invoke(): KSerializer<Any> =
      SealedClassSerializer(
          serialName = "com.squareup.cdx.analytics.CardreaderAnalytics.EmoneyAnalytics",
          baseClass = CardreaderAnalytics.EmoneyAnalytics::class,
          subclasses = arrayOf(
              CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics::class,
              CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics::class
            ),
          subclassSerializers = arrayOf(
              CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics.serializer(),
              CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics.serializer()
            )
        ) as KSerializer<Any>
}
