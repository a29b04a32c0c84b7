package com.squareup.cdx.payment

import mortar.Scoped

/**
 * Interface for CDx interactions to inform when they exit and enter.
 */
interface InteractionLifeCycle : Scoped
