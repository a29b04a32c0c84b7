package com.squareup.queue;

import javax.inject.Qualifier;

/**
 * Use SqliteTasksQueue to inject a persistent queue for the SqliteTasksQueue.
 */
@Qualifier
public @interface SqliteTasksQueue {
}
