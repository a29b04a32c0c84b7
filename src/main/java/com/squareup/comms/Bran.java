/*
 * Declares one void method for each of the seller-side proto messages imported from
 * comms.protos.seller, and each method takes exactly one message of its own type. No method
 * returns a value, so callers get no result back from these calls. Callers and implementations are
 * not shown here.
 */
package com.squareup.comms;

import com.squareup.comms.protos.seller.AbortSecureSession;
import com.squareup.comms.protos.seller.AckTmnWriteNotify;
import com.squareup.comms.protos.seller.BranCardreaderV2Input;
import com.squareup.comms.protos.seller.BranFirmwareUpdateStateChanged;
import com.squareup.comms.protos.seller.CancelTmnRequest;
import com.squareup.comms.protos.seller.OnBranTampered;
import com.squareup.comms.protos.seller.OnCoreDumpDataSent;
import com.squareup.comms.protos.seller.OnTamperDataSent;
import com.squareup.comms.protos.seller.ProcessSecureSessionMessageFromServer;
import com.squareup.comms.protos.seller.SendMessageToReader;
import com.squareup.comms.protos.seller.StartTmnMiryo;
import com.squareup.comms.protos.seller.StartTmnPaymentInteraction;
import com.squareup.comms.protos.seller.TmnSendBytesToReader;

/**
 * Facade to access data and methods from Bran.
 */
public interface Bran {

  void branCardreaderV2Input(
      BranCardreaderV2Input branCardreaderV2Input);

  /**
   * Three methods in a row each take one of the Tmn-prefixed request messages:
   * StartTmnPaymentInteraction, CancelTmnRequest and StartTmnMiryo.
   */
  void startTmnPaymentInteraction(
      StartTmnPaymentInteraction startTmnPaymentInteraction);

  void cancelTmnRequest(
      CancelTmnRequest cancelTmnRequest);

  void startTmnMiryo(
      StartTmnMiryo startTmnMiryo);

  void branFirmwareUpdateStateChanged(
      BranFirmwareUpdateStateChanged branFirmwareUpdateStateChanged);

  void onCoreDumpDataSent(
      OnCoreDumpDataSent onCoreDumpDataSent);

  void onBranTampered(
      OnBranTampered onBranTampered);

  void onTamperDataSent(
      OnTamperDataSent onTamperDataSent);

  /**
   * tmnSendBytesToReader and ackTmnWriteNotify take the remaining Tmn messages, whose names match
   * Hodor's onTmnDataToTmn and onTmnWriteNotify.
   */
  void tmnSendBytesToReader(
      TmnSendBytesToReader tmnSendBytesToReader);

  void ackTmnWriteNotify(
      AckTmnWriteNotify ackTmnWriteNotify);

  /**
   * The secure-session pair takes ProcessSecureSessionMessageFromServer and AbortSecureSession.
   * Hodor's sendSecureSessionMessageToServer takes the message type whose name runs the other way.
   */
  void processSecureSessionMessageFromServer(
      ProcessSecureSessionMessageFromServer processSecureSessionMessageFromServer);

  void abortSecureSession(
      AbortSecureSession abortSecureSession);

  void sendMessageToReader(
      SendMessageToReader sendMessageToReader);
}
