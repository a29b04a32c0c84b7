/*
 * Deprecated RxJava extension of ConnectivityMonitor that exposes internet state as an Observable.
 */
package com.squareup.connectivity

import io.reactivex.Observable

@Deprecated(message = "Use ConnectivityMonitor with coroutines instead.")
public interface RxConnectivityMonitor : ConnectivityMonitor  {

  @Deprecated(message = "Use ConnectivityMonitor with coroutines instead.")
  public fun rxInternetState(): Observable<InternetState>
}
