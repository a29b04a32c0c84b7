package com.squareup.http.useragent

import android.content.res.Resources
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.sdk.reader.api.R
import dagger.Module
import dagger.Provides

/**
 * The user agent string and the app name it starts with.
 */
@Module
object UserAgentModule {
  /** The app name that leads the user agent, from the resources. */
  @Provides fun provideUserAgentId(resources: Resources): String =
    resources.getString(R.string.user_agent_id)

  @Provides @UserAgent fun provideUserAgent(userAgentProvider: UserAgentProvider): String =
    userAgentProvider.userAgent()

  /** The payments SDK graph's user agent: [RealUserAgentProvider]'s, naming its app's engine. */
  @Provides @UserAgent fun provideRealUserAgent(
    userAgentProvider: RealUserAgentProvider,
    appIdentifiers: PosAppIdentifiers
  ): String = userAgentProvider.userAgent(appIdentifiers.engineName)
}
