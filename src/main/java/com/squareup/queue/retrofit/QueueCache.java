/*
 * Keeps one open ObjectQueue per File, opening it through the QueueFactory only on a cache miss.
 * Both methods check for the main thread, which is what keeps the unsynchronized map consistent.
 */
package com.squareup.queue.retrofit;

import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.tape.ObjectQueue;

/**
 * Keeps a single open queue per file, opening it on first request.
 */
public class QueueCache<T extends ObjectQueue<?>> {
  /**
   * LinkedHashMap keeps the order in which queues were first opened. File keys compare by
   * pathname, so two spellings of one file get separate queues.
   */
  private final Map<File, T> openQueues;
  private final QueueFactory<T> queueFactory;

  public QueueCache(QueueFactory<T> queueFactory) {
    this.queueFactory = queueFactory;
    this.openQueues = new LinkedHashMap<>();
  }

  public T getOrOpen(File filePath) {
    AndroidMainThreadEnforcer.checkMainThread();

    T queue = openQueues.get(filePath);
    if (queue == null) {
      queue = queueFactory.open(filePath);
      openQueues.put(filePath, queue);
    }
    return queue;
  }

  public List<T> getAllForUiTests() {
    AndroidMainThreadEnforcer.checkMainThread();

    return new ArrayList<>(openQueues.values());
  }
}
