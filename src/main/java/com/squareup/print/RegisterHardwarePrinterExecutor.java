/*
 * Lets only one job at a time run on a given hardware printer by tracking the ids of claimed
 * printers in a set. claimHardwarePrinterAndExecute marks the id as claimed, runs the work on the
 * thread pool, and then posts the follow-up runnable to the main thread. The id stays claimed
 * until releaseHardwarePrinter is called. Every public method first checks that it is running on
 * the main thread, so the plain HashSet is only read or changed there.
 */
package com.squareup.print;

import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import shadow.timber.log.Timber;

import static com.squareup.util.Preconditions.nonNull;

/** Concrete impl of {@link HardwarePrinterExecutor}. */
public class RegisterHardwarePrinterExecutor implements HardwarePrinterExecutor {
  private final ExecutorService threadPoolExecutor;
  private final MainThread mainThread;

  /**
   * The set of printer ids corresponding to the currently
   * claimed printers. It includes printers claimed
   * by any caller.
   */
  final Set<String> currentlyInUseHardwarePrinterIds = new HashSet<>();

  RegisterHardwarePrinterExecutor(ExecutorService threadPoolExecutor, MainThread mainThread) {
    this.threadPoolExecutor = threadPoolExecutor;
    this.mainThread = mainThread;
  }

  @Override public void claimHardwarePrinterAndExecute(HardwarePrinter hardwarePrinter,
      Runnable work, Runnable afterWorkForMainThread) {
    AndroidMainThreadEnforcer.checkMainThread();

    nonNull(hardwarePrinter, "hardwarePrinter");
    nonNull(work, "work");
    nonNull(afterWorkForMainThread, "afterWorkForMainThread");

    String hardwarePrinterId = hardwarePrinter.getId();

    // A second claim for an id already in the set throws before any work is queued; the id is
    // added before queuing, so a claim made while the work is still running is also rejected.
    if (currentlyInUseHardwarePrinterIds.contains(hardwarePrinterId)) {
      throw new IllegalStateException("[Print_HardwarePrinterExecutor] "
          + "Cannot claim hardware printer " + hardwarePrinterId + ", "
          + "hardware printer currently claimed!");
    } else {
      currentlyInUseHardwarePrinterIds.add(hardwarePrinterId);
    }

    Timber.d("[Print_HardwarePrinterExecutor_claimAndExecute] HardwarePrinter %s is now claimed.",
        hardwarePrinterId);

    // If work throws, the follow-up is not posted; nothing here releases the printer, so
    // releaseHardwarePrinter still has to be called.
    threadPoolExecutor.execute(() -> {
      work.run();
      mainThread.post(afterWorkForMainThread);
    });
  }

  @Override public void releaseHardwarePrinter(HardwarePrinter hardwarePrinter) {
    AndroidMainThreadEnforcer.checkMainThread();

    nonNull(hardwarePrinter, "hardwarePrinter");

    // Removing an id that was never claimed does nothing, but the release is still logged.
    currentlyInUseHardwarePrinterIds.remove(hardwarePrinter.getId());

    Timber.d("[Print_HardwarePrinterExecutor_release] HardwarePrinter %s is now released.",
        hardwarePrinter.getId());
  }

  @Override public boolean isHardwarePrinterClaimed(HardwarePrinter hardwarePrinter) {
    AndroidMainThreadEnforcer.checkMainThread();

    nonNull(hardwarePrinter, "hardwarePrinter");

    return currentlyInUseHardwarePrinterIds.contains(hardwarePrinter.getId());
  }
}
