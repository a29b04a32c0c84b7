package com.squareup.cardreader;

import com.squareup.cardreader.protos.ReaderProtos;

import javax.inject.Inject;

/**
 * Processes incoming messages for Bran's BranCardReaderInfo. This includes handling any incoming
 * messages from ProcessMessageFromReader that are actually on_card_reader_info_changed messages and
 * updating the local branCardReaderInfo accordingly.
 */
public class X2BranCardReaderInfoReceiver {

    /**
     * Only on_card_reader_info_changed is handled; any other message throws
     * IllegalArgumentException.
     */
    private final CardReaderInfo branCardReaderInfo;

    @Inject public X2BranCardReaderInfoReceiver(CardReaderInfo branCardReaderInfo) {
        this.branCardReaderInfo = branCardReaderInfo;
    }

    public void processMessageFromReader(ReaderProtos.ProcessMessageFromReader message) {
        if (message.on_card_reader_info_changed != null) {
            branCardReaderInfo.updateWithProto(message.on_card_reader_info_changed.card_reader_info);
        } else {
            // Throwing makes a new message kind fail loudly instead of being dropped.
            throw new IllegalArgumentException("Unknown message: " + message);
        }
    }

}
