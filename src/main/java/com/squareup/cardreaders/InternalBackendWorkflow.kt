package com.squareup.cardreaders

/**
 * A [BackendWorkflow] that talks to its reader from inside this app (TCP, or none), as the
 * [InternalBackendFactory] builds it.
 */
interface InternalBackendWorkflow : BackendWorkflow
