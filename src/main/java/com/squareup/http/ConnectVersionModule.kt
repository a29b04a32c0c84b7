package com.squareup.http

import dagger.Provides

@dagger.Module
public object ConnectVersionModule {
  /**
   * Must stay in yyyy-MM-dd form, as the provider's doc requires.
   */
  private const val CONNECT_VERSION = "2024-08-21"

  /**
   * The current version of the Connect API. Must be in the format of a date string.
   *
   * **Note** The format is `"yyyy-MM-dd"`.
   */
  @Provides
  @ConnectVersion
  public fun provideConnectVersion(): String {
    return CONNECT_VERSION
  }
}
