package com.squareup.http

import okhttp3.ConnectionPool

/** Objects with access to OkHttp connection pool and an accompanying flag whether it's shared or not **/
public interface ConnectionPoolProvider {
  /**
   * Pool handed to client builders; whether it is actually shared is told by
   * connectionPoolEnabled.
   */
  public val connectionPool: ConnectionPool
  public val connectionPoolEnabled: Boolean
}
