/*
 * Builds a crash event from a throwable. It records the throwable's class, message and root cause,
 * whether it counts as out-of-memory, and two flags set by the chosen factory. The four static
 * factories cover every pairing of the Bran and native flags, and all of them go through the
 * protected constructor.
 */
package com.squareup.analytics.event.v1;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.util.Throwables;

public class CrashEvent extends EventStreamEvent {
  protected static final boolean IS_BRAN = true;
  protected static final boolean IS_NATIVE_CRASH = true;

  public final String error_class;
  public final String error_message;
  public final String root_cause;
  public final boolean is_oom;
  public final boolean is_bran;
  public final boolean is_native_crash;

  // PoS Java exception.
  public static CrashEvent posJavaCrash(Throwable throwable) {
    return new CrashEvent(throwable, false, false);
  }

  // PoS Native exception.
  public static CrashEvent posNativeCrash(Throwable throwable) {
    return new CrashEvent(throwable, false, true);
  }

  // Bran Java exception.
  public static CrashEvent branJavaCrash(Throwable throwable) {
    return new CrashEvent(throwable, true, false);
  }

  // Bran Native exception.
  public static CrashEvent branNativeCrash(Throwable throwable) {
    return new CrashEvent(throwable, true, true);
  }

  /**
   * The throwable must not be null, because its class name is read first; its localized message
   * may still be null.
   */
  protected CrashEvent(Throwable throwable, boolean isBran, boolean isNativeCrash) {
    super(EventStream.Name.CRASH, "Crash Event: Uncaught Exception");
    this.error_class = throwable.getClass().getName();
    this.error_message = throwable.getLocalizedMessage();
    // String.valueOf stores the root cause's toString text, or the text "null" when the root cause
    // is null.
    this.root_cause = String.valueOf(Throwables.getRootCause(throwable));
    this.is_oom = Throwables.matches(OutOfMemoryError.class, throwable);
    this.is_bran = isBran;
    this.is_native_crash = isNativeCrash;
  }
}
