/*
 * Keeps the current sealed ticket in memory and mirrors it to a file in filesDir, reloading that
 * file in the constructor. setTicket stores a ticket, wakes threads waiting for one, and rewrites
 * the file. The fresh-ticket getters return the current ticket if it passes isValid. Otherwise
 * they ask Minesweeper for a new ticket and block on a condition until setTicket runs or a
 * deadline passes. A counter guarded by the lock tells waiters that a set happened even when the
 * new ticket is still invalid.
 */
package com.squareup.ms;

import com.squareup.logging.RemoteLog;
import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import logcat.LogPriority;
import logcat.LogcatKt;

public class RealMinesweeperTicket implements MinesweeperTicket {
  private static final String TAG = RealMinesweeperTicket.class.getSimpleName();

  private static final String TICKET_FILE_NAME = "register_ms_ticket";

  /**
   * In seconds; the deadline getFreshTicket uses.
   */
  private static final int BLOCKING_PERIOD = 10;

  private final File filesDir;
  private final Provider<Minesweeper> minesweeper;

  private final Lock newTicketReceivedLock = new ReentrantLock();
  private final Condition newTicketReceived = newTicketReceivedLock.newCondition();

  /**
   * Serializes setTicket calls, so the file ends up holding the last ticket stored in memory.
   */
  private final Object writeTicketToDiskLock = new Object();

  // Guarded by newTicketReceivedLock; incremented each time setTicket stores a ticket.
  private int ticketSetCount;

  /**
   * Volatile because getTicket and the fast path in getFreshTicketImpl read it without any lock.
   */
  private volatile TicketWithNonce ticketWithNonce;

  public RealMinesweeperTicket(File filesDir, Provider<Minesweeper> minesweeper) {
    this.filesDir = filesDir;
    this.minesweeper = minesweeper;

    // A failed read leaves the ticket null and keeps the file; undecodable bytes instead delete
    // the file.
    final File registerTicketFile = getTicketFile();
    if (registerTicketFile.exists() && registerTicketFile.canRead()) {
      // Sized from the file length, so the whole file is decoded as one SealedTicket.
      final byte[] bytes = new byte[(int) registerTicketFile.length()];
      try {
        FileInputStream fileInputStream = new FileInputStream(registerTicketFile);
        fileInputStream.read(bytes);
        fileInputStream.close();
      } catch (IOException e) {
        RemoteLog.w(e, "Failed to read ms ticket");
        return;
      }

      try {
        SealedTicket sealedTicket = SealedTicket.ADAPTER.decode(bytes);
        ticketWithNonce = new TicketWithNonce(sealedTicket);
      } catch (IOException e) {
        registerTicketFile.delete();
      }
    }
  }

  @Override
  public void setTicket(final TicketWithNonce ticketWithNonce) {
    // The ticket is published and waiters signalled before the disk write, so blocked callers are
    // not held up by file I/O.
    synchronized (writeTicketToDiskLock) {
      newTicketReceivedLock.lock();
      this.ticketWithNonce = ticketWithNonce;
      try {
        // Waiters in getFreshTicketImpl wake here; the set count lets them stop waiting even if the
        // new ticket does not pass isValid.
        this.newTicketReceived.signalAll();
        ticketSetCount++;
      } finally {
        newTicketReceivedLock.unlock();
      }

      // store ticket to disk
      try {
        final File registerTicketFile = getTicketFile();
        // Opened without append, so the file always holds exactly one encoded ticket.
        FileOutputStream fileOutputStream = new FileOutputStream(registerTicketFile, false);
        final byte[] ticketBytes = SealedTicket.ADAPTER.encode(ticketWithNonce.getTicket());
        fileOutputStream.write(ticketBytes);
        fileOutputStream.close();
      } catch (IOException e) {
        RemoteLog.w(e, "Failed to write ms ticket");
      }
    }

    // A lambda, so the Base64 encoding happens only when logcat evaluates the message.
    logDebugMessage(() -> "Set ticket: " + Base64.encodeToString(SealedTicket.ADAPTER.encode(ticketWithNonce.getTicket()), 2));
  }

  @Override
  public SealedTicket getTicket() {
    if (ticketWithNonce == null) {
      return null;
    }
    return ticketWithNonce.getTicket();
  }

  @Override
  public TicketWithNonce getTicketWithNonce() {
    return ticketWithNonce;
  }

  /**
   * Does not check the nonce. It returns the encoded ticket, or null if none arrived within
   * BLOCKING_PERIOD.
   */
  @Override
  public byte[] getFreshTicket() throws InterruptedException {
    // wait for at most BLOCKING_PERIOD seconds
    final TicketWithNonce ticketWithNonce = getFreshTicketImpl(BLOCKING_PERIOD, false);
    if (ticketWithNonce == null) {
      return null;
    }
    return SealedTicket.ADAPTER.encode(ticketWithNonce.getTicket());
  }

  @Override
  public TicketWithNonce getFreshTicketWithNonce(int maxWaitingSeconds) throws InterruptedException {
    return getFreshTicketImpl(maxWaitingSeconds, true);
  }

  /**
   * The lock-free fast path returns a valid ticket without requesting an update or touching the
   * lock.
   */
  private TicketWithNonce getFreshTicketImpl(
      final int maxWaitingSeconds, boolean checkNonce) throws InterruptedException {
    TicketWithNonce ticketWithNonce = this.ticketWithNonce;
    if ((ticketWithNonce != null) && ticketWithNonce
            .isValid(System.currentTimeMillis(), checkNonce)) {
      // ticket is valid, let's just return it, without disturbing anyone
      return ticketWithNonce;
    }

    // ticket is invalid, let's wait for new ticket
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.SECOND, maxWaitingSeconds);
    // An absolute wall-clock deadline, so repeated awaits share one budget instead of restarting
    // the timeout.
    Date deadline = calendar.getTime();

    newTicketReceivedLock.lock();
    // Taken after locking and before requesting an update. setTicket needs this lock to increment
    // the count, so a reply cannot slip in unseen.
    final int startTicketSetCount = ticketSetCount;

    minesweeper.get().updateTicketAsync();

    boolean timedOut = false;
    try {
      ticketWithNonce = this.ticketWithNonce;
      // Stops on timeout, on a valid ticket, or after any setTicket call. Looping also absorbs
      // spurious wakeups.
      while (!timedOut &&
              ((ticketWithNonce == null) ||
                      !ticketWithNonce.isValid(System.currentTimeMillis(), checkNonce)) &&
              ticketSetCount == startTicketSetCount) {

        // awaitUntil returns false once the deadline has passed.
        timedOut = !newTicketReceived.awaitUntil(deadline);
        ticketWithNonce = this.ticketWithNonce;
      }
      if (timedOut) {
        logDebugMessage(() -> "Did not get a new ticket after waiting for " + maxWaitingSeconds + " seconds");
      }
    } finally {
      newTicketReceivedLock.unlock();
    }

    // May return null or an invalid ticket after a timeout or after an invalid ticket was set.
    return ticketWithNonce;
  }

  private File getTicketFile() {
    return new File(filesDir, TICKET_FILE_NAME);
  }

  private static void logDebugMessage(Function0<String> message) {
    LogcatKt.logcat(TAG, LogPriority.VERBOSE, message);
  }
}
