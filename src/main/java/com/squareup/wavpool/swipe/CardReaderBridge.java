/*
 * Gives callers an interface over the native card reader calls so they do not depend on
 * CardreaderNativeInterface directly. Either initialize method returns the cardreader handle type,
 * and that handle is what the term, free and plug/unplug notification methods take. The nested
 * CardReaderNativeBridge forwards each call with the same arguments and returns the native result
 * unchanged, adding no checks or state of its own.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreader.lcr.CrCardreaderResult;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_api_t;
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t;

/**
 * This interface abstracts away the native methods of {@link
 * CardreaderNativeInterface}.
 */
public interface CardReaderBridge {
    /**
     * These methods are thin wrappers around the corresponding native methods in {@link CardreaderNativeInterface}.
     */
    CrCardreaderResult cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t cardreader);

    CrCardreaderResult cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t cardreader);

    CrCardreaderResult cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t cardreader);

    CrCardreaderResult cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t cardreader);

    /**
     * The two initializers differ only in that the rpc variant takes no comms backend. Both return
     * the handle that the other calls expect.
     */
    SWIGTYPE_p_cr_cardreader_t cardreader_initialize(SWIGTYPE_p_cr_comms_backend_api_t commsBackend,
            SWIGTYPE_p_crs_timer_api_t timer, Object library);

    SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library);

    /**
     * Takes and returns nothing; all of its effect happens on the native side.
     */
    void process_rpc_callback();

    /**
     * Its only state is the native interface given at construction, so it behaves exactly like
     * calling that object.
     */
    class CardReaderNativeBridge implements CardReaderBridge {
        private final CardreaderNativeInterface cardreaderNative;

        public CardReaderNativeBridge(CardreaderNativeInterface cardreaderNative) {
            this.cardreaderNative = cardreaderNative;
        }

        @Override
        public CrCardreaderResult cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t cardreader) {
            return cardreaderNative.cr_cardreader_term(cardreader);
        }

        @Override
        public CrCardreaderResult cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t cardreader) {
            return cardreaderNative.cr_cardreader_free(cardreader);
        }

        @Override
        public CrCardreaderResult cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t cardreader) {
            return cardreaderNative.cr_cardreader_notify_reader_plugged(cardreader);
        }

        @Override
        public CrCardreaderResult cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t cardreader) {
            return cardreaderNative.cr_cardreader_notify_reader_unplugged(cardreader);
        }

        @Override
        public SWIGTYPE_p_cr_cardreader_t cardreader_initialize(
                SWIGTYPE_p_cr_comms_backend_api_t commsBackend,
                SWIGTYPE_p_crs_timer_api_t timer,
                Object library) {
            return cardreaderNative.cardreader_initialize(commsBackend, timer, library);
        }

        @Override
        public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(
                SWIGTYPE_p_crs_timer_api_t timer,
                Object library) {
            return cardreaderNative.cardreader_initialize_rpc(timer, library);
        }

        /**
         * Like every other method here, this passes straight through to the native interface.
         */
        @Override public void process_rpc_callback() {
            cardreaderNative.process_rpc_callback();
        }
    }
}
