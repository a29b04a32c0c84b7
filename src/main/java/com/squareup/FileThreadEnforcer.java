/*
 * Guards code that must run on the file thread. The check throws IllegalStateException, with the
 * caller's message plus the current thread's name, when called on any thread other than the
 * injected HandlerThread.
 */
package com.squareup;

import android.os.HandlerThread;

import com.squareup.thread.FileThread;

import javax.inject.Inject;

public class FileThreadEnforcer {
  private final Thread fileThread;

  @Inject
  public FileThreadEnforcer(@FileThread HandlerThread fileThread) {
    this.fileThread = fileThread;
  }

  public void enforceOnFileThread(String errorMessgage) {
    // Compares by identity, so only that exact thread instance passes.
    if (Thread.currentThread() != fileThread) {
      throw new IllegalStateException(
          errorMessgage + ", current thread: " + Thread.currentThread().getName());
    }
  }
}
