package com.squareup.cardreaders

/**
 * A connector used only internally to communicate with certain types of readers.
 */
interface InternalConnector : CardreaderConnector
