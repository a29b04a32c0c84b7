package com.squareup.comms.common;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * One thread that runs a {@link Selector} loop: posted and scheduled runnables run on it, and
 * channels registered with it get their {@link IoCompletion} called on it once they are ready.
 * A registration is one-shot: the completion re-registers to keep listening.
 */
public final class IoThread {
  private final Thread thread;
  private final Selector selector;
  private final Queue<Runnable> posted = new ConcurrentLinkedQueue<>();
  /** Only touched on the IO thread. */
  private final PriorityQueue<Scheduled> scheduled = new PriorityQueue<>();
  private long sequence;

  public IoThread(String name) {
    try {
      selector = Selector.open();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
    thread = new Thread(this::loop, "IoThread-" + name);
    thread.setDaemon(true);
    thread.start();
  }

  /** Runs the runnable on the IO thread, after the ones posted before it. */
  public void post(Runnable runnable) {
    posted.add(runnable);
    selector.wakeup();
  }

  /** Runs the runnable on the IO thread and returns once it has run; on the IO thread it runs now. */
  public void postAndWait(Runnable runnable) {
    if (isIoThread()) {
      runnable.run();
      return;
    }
    CountDownLatch done = new CountDownLatch(1);
    post(() -> {
      try {
        runnable.run();
      } finally {
        done.countDown();
      }
    });
    try {
      done.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Runs the runnable on the IO thread once the delay has passed. */
  public void schedule(Runnable runnable, long delay, TimeUnit unit) {
    long at = System.nanoTime() + unit.toNanos(delay);
    post(() -> scheduled.add(new Scheduled(at, sequence++, runnable)));
  }

  /**
   * Registers the channel for the given operations; the completion is called once on the IO thread
   * when the channel is ready, or with the error if it can't be registered.
   */
  public void register(SelectableChannel channel, int ops, IoCompletion completion) {
    post(() -> {
      try {
        channel.register(selector, ops, completion);
      } catch (ClosedChannelException | RuntimeException e) {
        completion.onError(e instanceof IOException ? (IOException) e : new IOException(e));
      }
    });
  }

  /** Lets the selector drop cancelled keys at once. */
  public void selectNow() throws IOException {
    selector.selectNow();
  }

  public void assertIoThread() {
    if (!isIoThread()) {
      throw new IllegalStateException("Not on " + thread.getName() + ": " + Thread.currentThread());
    }
  }

  private boolean isIoThread() {
    return Thread.currentThread() == thread;
  }

  private void loop() {
    while (selector.isOpen()) {
      try {
        Runnable runnable;
        while ((runnable = posted.poll()) != null) {
          run(runnable);
        }
        long now = System.nanoTime();
        while (!scheduled.isEmpty() && scheduled.peek().at <= now) {
          run(scheduled.poll().runnable);
        }
        if (!posted.isEmpty()) continue;
        long timeoutMs = scheduled.isEmpty() ? 0
            : Math.max(1, TimeUnit.NANOSECONDS.toMillis(scheduled.peek().at - now));
        selector.select(timeoutMs);
        Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
        while (keys.hasNext()) {
          SelectionKey key = keys.next();
          keys.remove();
          IoCompletion completion = (IoCompletion) key.attachment();
          // One-shot: the completion registers again for more.
          if (key.isValid()) key.interestOps(0);
          try {
            completion.onReady(key);
          } catch (IOException e) {
            key.cancel();
            completion.onError(e);
          }
        }
      } catch (IOException | RuntimeException e) {
        LogcatKt.logcat(this, LogPriority.ERROR, "IoThread", () -> "IO loop error: " + e);
      }
    }
  }

  private void run(Runnable runnable) {
    try {
      runnable.run();
    } catch (RuntimeException e) {
      LogcatKt.logcat(this, LogPriority.ERROR, "IoThread", () -> "Task failed: " + e);
    }
  }

  private static final class Scheduled implements Comparable<Scheduled> {
    final long at;
    final long order;
    final Runnable runnable;

    Scheduled(long at, long order, Runnable runnable) {
      this.at = at;
      this.order = order;
      this.runnable = runnable;
    }

    @Override public int compareTo(Scheduled other) {
      int byTime = Long.compare(at - other.at, 0);
      return byTime != 0 ? byTime : Long.compare(order, other.order);
    }
  }
}
