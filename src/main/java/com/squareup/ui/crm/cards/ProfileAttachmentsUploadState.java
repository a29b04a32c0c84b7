/*
 * Holds the latest upload state in a relay that starts at NOT_STARTED. startUpload, failedUpload
 * and successfulUpload push new states, and uploadState() exposes them as an Observable.
 */
package com.squareup.ui.crm.cards;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProfileAttachmentsUploadState {
  public enum UploadState {
    NOT_STARTED,
    SUCCESS,
    FAILURE,
    IN_PROGRESS
  }

  /**
   * A BehaviorRelay hands its latest value to each new subscriber.
   */
  private final BehaviorRelay<UploadState> uploadState =
      BehaviorRelay.createDefault(ProfileAttachmentsUploadState.UploadState.NOT_STARTED);

  @Inject
  ProfileAttachmentsUploadState() {
  }

  public void startUpload() {
    uploadState.accept(UploadState.IN_PROGRESS);
  }

  public void failedUpload() {
    uploadState.accept(UploadState.FAILURE);
  }

  public void successfulUpload() {
    uploadState.accept(UploadState.SUCCESS);
  }
  
  public Observable<UploadState> uploadState() {
    return uploadState;
  }

}
