package com.squareup.util;

import android.os.MessageQueue;

/**
 * The message queue of the calling thread, behind an interface so that the work that waits for the
 * queue to be idle can be run otherwise.
 */
public interface SquareMessageQueue {
  /** Runs the handler the next time the calling thread's message queue is idle. */
  void addIdleHandler(MessageQueue.IdleHandler handler);
}
