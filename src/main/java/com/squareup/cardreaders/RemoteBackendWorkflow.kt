package com.squareup.cardreaders

/**
 * A [BackendWorkflow] whose reader runs behind a remote messenger, as the [RemoteBackendFactory]
 * builds it.
 */
interface RemoteBackendWorkflow : BackendWorkflow
