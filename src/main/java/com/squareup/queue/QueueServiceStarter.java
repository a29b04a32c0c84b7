package com.squareup.queue;

/** Starts the service that runs the queued tasks; the start can be paused in debug builds. */
public interface QueueServiceStarter {
  void start(String reason);

  boolean isPaused();

  void pause();

  void resume();
}
