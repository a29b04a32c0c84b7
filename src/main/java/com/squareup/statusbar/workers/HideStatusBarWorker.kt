package com.squareup.statusbar.workers

import shadow.com.squareup.workflow.Worker

/**
 * Determines if the status bar should be hidden.
 */
interface HideStatusBarWorker : Worker<Nothing>
