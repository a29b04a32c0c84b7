/*
 * Dagger module that supplies the app-wide card reader pieces: the choice of native binaries, the
 * listener registry, one pause-and-resume tracker, two single-thread executors and, through the
 * nested Prod modules, the reader factory and hub bindings. The CardReaderPauseAndResumer field
 * lives as long as the module instance, so every request through this module gets that same
 * object.
 */
package com.squareup.cardreader;

import android.os.Build;

import dagger.Binds;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shadow.timber.log.Timber;

@dagger.Module
public class GlobalCardReaderModule {

  /**
   * Checks run in order. A product name starting with the lower-cased prefix gives NONE even when
   * the manufacturer also matches. Otherwise a manufacturer match gives SQUID, and every other
   * device gives POS.
   */
  @Provides NativeBinaries provideNativeBinaries() {
    boolean isHodor = Build.PRODUCT.toLowerCase(Locale.US).startsWith("hodor");
    boolean isSquid = Build.MANUFACTURER.equals("Square");

    if (isHodor) {
      return NativeBinaries.NONE;
    } else if (isSquid) {
      return NativeBinaries.SQUID;
    } else {
      return NativeBinaries.POS;
    }
  }

  @Provides RealCardReaderListeners provideRealCardReaderListeners() {
    return new RealCardReaderListeners();
  }

  @Provides CardReaderListeners provideCardReaderListeners(RealCardReaderListeners realCardReaderListeners) {
    return realCardReaderListeners;
  }

  private final CardReaderPauseAndResumer cardReaderPauseAndResumer =
      new CardReaderPauseAndResumer();

  @Provides CardReaderPauseAndResumer cardReaderPauseAndResumer() {
    return cardReaderPauseAndResumer;
  }

  /**
   * True if {@link CardReaderPauseAndResumer#isRunning} is true, false otherwise.
   */
  @Provides @CardReaderPauseAndResumer.Running Boolean provideRunning(CardReaderPauseAndResumer pauseAndResumer) {
    // Read once per injection. A Boolean that has already been injected keeps its value after
    // later pause or resume changes.
    return pauseAndResumer.isRunning();
  }

  /**
   * Each call creates a new single-thread executor whose one thread carries the Sq-lcr_runner
   * name, so tasks run one at a time in submission order.
   */
  @Provides static ExecutorService provideLCRExecutor() {
    return Executors.newSingleThreadExecutor(action -> new Thread(action, "Sq-lcr_runner") {
      @Override public void run() {
        try {
          // Probes for the Android Process class first. Off Android, as in plain JVM tests, the
          // failure is caught and logged, and the thread still goes on to run its task.
          Class.forName("android.os.Process");
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Throwable ignored) {
          Timber.d("Couldn't find android.os.Process, hope this is running in a test!");
        }
        // Runs the submitted work only after the priority attempt, so every task on this thread
        // gets the raised priority when it is available.
        super.run();
      }
    });
  }

  /**
   * A separate single-thread executor wrapped as an RxJava Scheduler, so work scheduled on it runs
   * sequentially on one named thread.
   */
  @Provides static Scheduler provideSquidInterfaceScheduler() {
    Executor executor = Executors.newSingleThreadExecutor(action ->
        new Thread(action, "Sq-squid_interface_runner"));
    return Schedulers.from(executor);
  }

  @dagger.Module public static class ProdWithoutCardReaderFactory {
    @Provides RealCardReaderFactory provideRealCardReaderFactory(MutableCardReaderHub cardReaderHub) {
      return new RealCardReaderFactory(cardReaderHub);
    }
  }

  /**
   * Prod adds the CardReaderFactory binding on top of ProdWithoutCardReaderFactory and binds both
   * hub interfaces to RealCardReaderHub.
   */
  @dagger.Module(includes = ProdWithoutCardReaderFactory.class) public abstract static class Prod {
    @Provides static CardReaderFactory provideCardReaderFactory(RealCardReaderFactory realCardReaderFactory) {
      return realCardReaderFactory;
    }
    @Binds abstract CardReaderHub provideCardReaderHub(RealCardReaderHub hub);
    @Binds abstract MutableCardReaderHub provideMutableCardReaderHub(RealCardReaderHub hub);
  }

}
