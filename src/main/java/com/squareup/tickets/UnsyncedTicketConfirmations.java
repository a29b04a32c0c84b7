/*
 * Builds the title, message and disable/cancel labels for the confirmation shown while open
 * tickets are still syncing.
 */
package com.squareup.tickets;

import com.squareup.register.widgets.ConfirmationStrings;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

public class UnsyncedTicketConfirmations {

  public static ConfirmationStrings disableConfirmation(int unsyncedTicketCount, Res res) {
    return new ConfirmationStrings(res.getString(R.string.open_tickets_syncing),
        buildMessage(unsyncedTicketCount, res),
        res.getString(R.string.disable),
        res.getString(R.string.cancel));
  }

  public static String buildMessage(int unsyncedTicketCount, Res res) {
    // Counts above 1 use the plural phrase with ticket_count filled in, e.g. 3 gives the plural
    // text with 3. A count of 1, 0 or less gets the singular string.
    return unsyncedTicketCount > 1
        ? res.phrase(R.string.open_tickets_syncing_message_plural)
        .put("ticket_count", unsyncedTicketCount).format().toString()
        : res.getString(R.string.open_tickets_syncing_message);
  }
}
