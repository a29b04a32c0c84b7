package com.squareup.android.util;

import android.content.Intent;
import android.content.ServiceConnection;

/** Exposes methods that allow binding/unbinding to services ({@code Context#bindService} and {@code Context#unbindService}). */
public interface ServiceBinder {
  /**
   * Returns the result of the underlying bind call; an abstraction so callers can substitute
   * another binder.
   */
  boolean bindService(Intent service, ServiceConnection conn, int flags);
  void unbindService(ServiceConnection conn);
}
