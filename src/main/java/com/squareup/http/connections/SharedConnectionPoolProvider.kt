package com.squareup.http.connections

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.ConnectionFeatureFlagProvider
import com.squareup.http.ConnectionPoolProvider
import javax.inject.Inject
import okhttp3.ConnectionPool

/**
 * Hands every client builder one app-wide [ConnectionPool] while the shared-pool flag is on; while
 * it is off, each builder gets a pool of its own, as a plain OkHttpClient.Builder would.
 */
@SingleIn(AppScope::class)
public class SharedConnectionPoolProvider @Inject constructor(
  private val flags: ConnectionFeatureFlagProvider,
) : ConnectionPoolProvider {

  private val sharedPool by lazy { ConnectionPool() }

  override val connectionPoolEnabled: Boolean
    get() = flags.shareConnectionPoolEnabled.value

  override val connectionPool: ConnectionPool
    get() = if (connectionPoolEnabled) sharedPool else ConnectionPool()
}
