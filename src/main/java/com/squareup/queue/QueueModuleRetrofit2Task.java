/*
 * Retrofit2Task base whose injection component is fixed to QueueModule's Component.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;

public abstract class QueueModuleRetrofit2Task<T extends SimpleResponse>
    extends Retrofit2Task<T, QueueModule.Component> {
}
