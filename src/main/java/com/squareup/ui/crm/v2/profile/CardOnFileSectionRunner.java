package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.rolodex.Contact;

/**
 * The actions behind a customer profile's card on file section: adding a card, and removing one
 * through a confirmation dialog.
 */
public interface CardOnFileSectionRunner {

  void showSaveCardToCustomerScreenV2();

  /** Remembers the instrument and shows the dialog that confirms its removal. */
  void showConfirmUnlinkInstrumentDialog(InstrumentSummary instrumentToRemove);

  Contact getContactForUnlinkInstrumentDialog();

  InstrumentSummary getInstrumentForUnlinkInstrumentDialog();

  void unlinkInstrumentConfirmClicked();
}
