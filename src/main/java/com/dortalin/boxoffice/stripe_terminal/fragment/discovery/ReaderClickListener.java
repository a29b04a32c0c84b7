package com.dortalin.boxoffice.stripe_terminal.fragment.discovery;

import com.stripe.stripeterminal.model.external.Reader;

/**
 * Hears a tap on a discovered reader.
 */
public interface ReaderClickListener {
    void viewClicked(Reader reader);
}
