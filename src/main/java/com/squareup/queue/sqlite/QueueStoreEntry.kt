package com.squareup.queue.sqlite

/** A row of one of the SQLite queue stores: the serialized queue entry with its id and time. */
interface QueueStoreEntry
