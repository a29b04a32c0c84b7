/*
 * Workflow interceptor type implemented by the slow render and snapshot logger.
 */
package com.squareup.container

import com.squareup.workflow1.WorkflowInterceptor

public interface SlowLoggingInterceptor : WorkflowInterceptor
