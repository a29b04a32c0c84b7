package com.squareup.queue.retrofit;

import java.io.File;

/** Opens the queue stored in a file; {@link QueueCache} keeps one open queue per file. */
public interface QueueFactory<T> {
  T open(File file);
}
