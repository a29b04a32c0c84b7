package com.squareup.queue;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.thread.FileThread;
import com.squareup.thread.enforcer.ThreadEnforcer;

import java.io.File;

import shadow.com.squareup.tape.ObjectQueue;

/**
 * Queue of stored payments, confined to the file thread.
 */
public class StoredPaymentsQueue implements ObjectQueue<StoredPayment> {
  protected final ReadableFileObjectQueue<StoredPayment> delegate;
  private final ThreadEnforcer fileThreadEnforcer;

  public static StoredPaymentsQueue getStoredPaymentsQueue(
      File queueDirectory, QueueCache<StoredPaymentsQueue> queueCache) {
    // Goes through the cache so one file is opened only once.
    return queueCache.getOrOpen(new File(queueDirectory, "store-and-forward"));
  }

  public StoredPaymentsQueue(ReadableFileObjectQueue<StoredPayment> delegate,
      @FileThread ThreadEnforcer fileThreadEnforcer) {
    this.delegate = delegate;
    this.fileThreadEnforcer = fileThreadEnforcer;
  }

  /** Must be called on the file thread. */
  @Override
  public int size() {
    // Each operation fails unless called on the file thread, keeping the file-backed delegate
    // single-threaded.
    fileThreadEnforcer.confine();
    return delegate.size();
  }

  /** Must be called on the file thread. */
  @Override
  public void add(StoredPayment entry) {
    fileThreadEnforcer.confine();
    delegate.add(entry);
  }

  /** Must be called on the file thread. */
  @Override
  public StoredPayment peek() {
    fileThreadEnforcer.confine();
    return delegate.peek();
  }

  /** Must be called on the file thread. */
  @Override
  public void remove() {
    fileThreadEnforcer.confine();
    delegate.remove();
  }

  /** Must be called on the file thread. */
  @Override
  public void setListener(Listener<StoredPayment> listener) {
    fileThreadEnforcer.confine();
    delegate.setListener(listener);
  }

  /** Must be called on the file thread. */
  public void readAll(Listener<StoredPayment> listener) {
    fileThreadEnforcer.confine();
    delegate.readAll(listener);
  }

  /** Must be called on the file thread. */
  public void close() {
    fileThreadEnforcer.confine();
    delegate.close();
  }
}
