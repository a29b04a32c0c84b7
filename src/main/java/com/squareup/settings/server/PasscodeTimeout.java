package com.squareup.settings.server;

/**
 * How long the app stays unlocked without activity before it asks for a passcode again.
 * {@link EmployeeManagementSettings.Timeout} gives the values the server knows.
 */
public interface PasscodeTimeout {
  /** The name the server stores this timeout under. */
  String serverName();

  /** Milliseconds of inactivity before the lock; negative for never. */
  int timeoutInMs();

  /** Whether the app also locks as soon as it goes to the background. */
  boolean shouldLockOnAppBackgrounded();
}
