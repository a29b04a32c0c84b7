package com.squareup.queue;

import javax.inject.Qualifier;

/**
 * Qualifier for the queue that holds redundant tasks.
 */
@Qualifier public @interface RedundantTasksQueue {
}
