/*
 * Declares one label constant, private so only this file can read it.
 */
package com.squareup.metron.events.setupguide

private const val SETUP_GUIDE = "Setup Guide"
