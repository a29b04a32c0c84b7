package com.squareup.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * An implementation of {@link ServiceBinder} that defers calls to the service binding
 * methods on {@link Context}.
 */
class AndroidServiceBinder implements ServiceBinder {
  private final Context context;

  AndroidServiceBinder(Context context) {
    this.context = context;
  }

  /**
   * Passes straight through to the context, so the result and exceptions are the context's own.
   */
  @Override public boolean bindService(Intent service, ServiceConnection conn, int flags) {
    return context.bindService(service, conn, flags);
  }

  /**
   * The connection must be the same one given to bindService on this context.
   */
  @Override public void unbindService(ServiceConnection conn) {
    context.unbindService(conn);
  }
}
