package com.squareup.playintegrity

import mortar.Scoped

/** Starts the app's device attestation when the app scope is entered. */
interface PlayIntegrity : Scoped
