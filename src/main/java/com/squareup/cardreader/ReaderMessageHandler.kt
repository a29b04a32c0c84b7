package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput

/**
 * Transforms a reader input message into a reader output message.
 */
internal interface ReaderMessageHandler<I : ReaderInput, C : Any, O : ReaderOutput> {

    /**
     * If handling the message does not generate any side effects then the return value should be
     * the input message.
     */
    fun handleMessage(message: I, context: C): O
}
