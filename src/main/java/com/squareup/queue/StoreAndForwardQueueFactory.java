package com.squareup.queue;

import com.squareup.crash.Breadcrumb;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.retrofit.QueueFactory;
import com.squareup.thread.FileThread;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Base64;
import com.squareup.util.Files;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Detects and deletes corrupt queue files.
 */
public class StoreAndForwardQueueFactory implements QueueFactory<StoredPaymentsQueue> {

  /** Maximum file length to read when inspecting a corrupt queue file */
  private static final int MAX_LENGTH = 16 * 1024;
  /**
   * Number of leading bytes logged as the header; fewer are logged if the read returned fewer
   * bytes.
   */
  private static final int QUEUE_FILE_HEADER_LENGTH = 16;

  protected final ThreadEnforcer fileThreadEnforcer;
  protected final StoreAndForwardPaymentTaskConverter converter;

  public StoreAndForwardQueueFactory(
      @FileThread ThreadEnforcer fileThreadEnforcer,
      StoreAndForwardPaymentTaskConverter storeAndForwardPaymentTaskConverter) {
    this.fileThreadEnforcer = fileThreadEnforcer;
    this.converter = storeAndForwardPaymentTaskConverter;
  }

  @Override public StoredPaymentsQueue open(File file) {
    // Checked before opening, since opening may create the file.
    boolean exists = file.exists();
    try {
      return openQueueThrowing(file);
    } catch (IOException openingQueueException) {
      // A file that did not exist was never corrupt, so deleting and retrying cannot help.
      if (!exists) {
        throw new IllegalStateException("Could not create queue file " + file.getName(),
            openingQueueException);
      }

      // Deleting the queue discards any stored payments in it; the content is breadcrumbed first.
      deleteQueueFileAndLogContent(file);

      try {
        StoredPaymentsQueue storeQueue = openQueueThrowing(file);
        // The original failure is logged only once the retry succeeds.
        RemoteLog.w(openingQueueException);
        return storeQueue;
      } catch (IOException e) {
        Breadcrumb.drop("CORRUPT_QUEUE - Failed after deleted queue file: " + file.getName());
        // Wraps the first failure, not the retry's.
        throw new IllegalStateException(openingQueueException);
      }
    }
  }

  /**
   * Breadcrumb the file contents, delete the file, and send the error to "Remote Log".
   */
  private void deleteQueueFileAndLogContent(File file) {
    // If we're unable to read the corrupt queue for whatever reason,
    // it's ok to continue (error is already logged by readQueueFileData()).
    byte[] corruptData = readQueueFileData(file, MAX_LENGTH);
    if (corruptData != null) {
      // Base64 keeps the binary contents printable in the breadcrumb.
      String corruptDataString = Base64.encodeToString(corruptData, 2);
      Breadcrumb.drop("CORRUPT_QUEUE - Queue file contents: " + corruptDataString);
    }
    // Deletion may fail; the retry open then likely fails too.
    boolean deleted = file.delete();
    String deletedLog = "CORRUPT_QUEUE - ";
    deletedLog += deleted ? "Deleted" : "Unable to delete";
    deletedLog += " corrupt queue file ";
    deletedLog += file.getAbsolutePath();
    Breadcrumb.drop(deletedLog);

    RemoteLog.w(new RuntimeException("Deleted corrupt store and forward queue."));
  }

  /**
   * Log partial contents and filesize of a corrupted queue file. Returns the contents that were
   * able to be read or null if opening the file fails.
   */
  private byte[] readQueueFileData(File file, int maxLength) {
    String absolutePath = file.getAbsolutePath();
    byte[] contents = null;
    // Read before the existence check; a missing file reports 0.
    long filesize = file.length();
    try {
      if (file.exists()) {
        contents = readFileData(file, maxLength);
        // The header range is limited to the bytes actually read.
        String header = Base64.encodeToString(contents, 0,
            Math.min(contents.length, QUEUE_FILE_HEADER_LENGTH), 2);
        Breadcrumb.drop("CORRUPT_QUEUE - Unable to open queue, file=" + absolutePath + ", length="
            + filesize + ", header=" + header);
      } else {
        Breadcrumb.drop("CORRUPT_QUEUE - Queue file does not exist, file=" + absolutePath);
      }
    } catch (IOException e) {
      Breadcrumb.drop("CORRUPT_QUEUE - Unable to open queue, file=" + absolutePath
          + ", length=" + filesize + ", file unreadable");
    }
    return contents;
  }

  /** Open the store and forward file queue. Can throw or return. */
  protected StoredPaymentsQueue openQueueThrowing(File file) throws IOException {
    ReadableFileObjectQueue<StoredPayment> fileObjectQueue =
        new ReadableFileObjectQueue<>(file, converter);
    return new StoredPaymentsQueue(fileObjectQueue, fileThreadEnforcer);
  }

  /**
   * Protected so the read can be overridden.
   */
  protected byte[] readFileData(File file, int maxLength) throws IOException {
    return Files.readPartially(file, maxLength);
  }

  /** Serialized form of a stored payment. */
  public static class EnqueuedPaymentBytes implements Serializable {
    /**
     * Bump only when the serialized form changes, or existing queues fail to read.
     */
    private static final long serialVersionUID = 1L;

    @Deprecated
    public final byte[] captureBytes;
    public final byte[] completeBillBytes;
    @Deprecated
    public final byte[] paymentBytes;
    public final byte[] paymentV2Bytes;
    public final byte[] storeAndForwardBillBytes;
    public final boolean paymentCompleted;

    public EnqueuedPaymentBytes(
        byte[] captureBytes,
        byte[] completeBillBytes,
        byte[] paymentBytes,
        byte[] paymentV2Bytes,
        byte[] storeAndForwardBillBytes, boolean paymentCompleted) {
      this.captureBytes = captureBytes;
      this.completeBillBytes = completeBillBytes;
      this.paymentBytes = paymentBytes;
      this.paymentV2Bytes = paymentV2Bytes;
      this.storeAndForwardBillBytes = storeAndForwardBillBytes;
      this.paymentCompleted = paymentCompleted;
    }
  }
}
