package com.squareup.queue.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.squareup.queue.QueueGsonConverter;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.tape.ObjectQueue;
import shadow.mortar.MortarScope;

/** The file-backed task queue that payments are captured through: order, restarts, bad files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitTaskQueueTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final List<String> injected = new ArrayList<>();
  private final RetrofitQueueFactory factory = new RetrofitQueueFactory(
      task -> injected.add(((NamedTask) task).name), new QueueGsonConverter<>(new Gson()));

  /** A queued task as the queue stores it: only its name is kept. */
  public static class NamedTask implements RetrofitTask<Object> {
    String name;

    NamedTask(String name) {
      this.name = name;
    }

    @Override public void execute(SquareCallback<SimpleResponse> callback) {
    }

    @Override public void inject(Object component, MortarScope scope) {
    }

    @Override public Object secureCopyWithoutPIIForLogs() {
      return name;
    }
  }

  private static String nameOf(Object task) {
    return task == null ? null : ((NamedTask) task).name;
  }

  @Test public void tasksRunOldestFirstAndSurviveARestart() throws Exception {
    File file = new File(folder.getRoot(), "tasks");
    RetrofitQueue queue = factory.open(file);
    queue.add(new NamedTask("auth"));
    queue.add(new NamedTask("capture"));
    queue.add(new NamedTask("receipt"));
    queue.close();

    RetrofitQueue reopened = factory.open(file);
    assertEquals(3, reopened.size());
    assertEquals("auth", nameOf(reopened.peek()));
    assertEquals("[auth]", injected.toString());
    reopened.remove();
    reopened.close();

    RetrofitQueue again = factory.open(file);
    assertEquals(2, again.size());
    assertEquals("capture", nameOf(again.peek()));
    again.remove();
    assertEquals("receipt", nameOf(again.peek()));
    again.remove();
    assertEquals(0, again.size());
    assertNull(again.peek());
  }

  @Test public void asListGivesEveryTaskInOrderWithoutTellingTheListenerAgain() {
    RetrofitQueue queue = factory.open(new File(folder.getRoot(), "tasks"));
    queue.add(new NamedTask("auth"));
    queue.add(new NamedTask("capture"));
    List<String> heard = new ArrayList<>();
    queue.setListener(new ObjectQueue.Listener<RetrofitTask>() {
      @Override public void onAdd(ObjectQueue<RetrofitTask> q, RetrofitTask task) {
        heard.add("add " + nameOf(task));
      }

      @Override public void onRemove(ObjectQueue<RetrofitTask> q) {
        heard.add("remove");
      }
    });
    assertEquals("[add auth, add capture]", heard.toString());

    List<String> names = new ArrayList<>();
    for (RetrofitTask task : queue.asList()) names.add(nameOf(task));
    assertEquals("[auth, capture]", names.toString());
    assertEquals(2, queue.size());

    queue.add(new NamedTask("receipt"));
    queue.remove();
    assertEquals("[add auth, add capture, add receipt, remove]", heard.toString());
  }

  @Test public void aCorruptQueueFileIsRecreatedEmpty() throws Exception {
    File file = new File(folder.getRoot(), "tasks");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {0x7f, 0x7f, 0x7f, 0x7f, 0, 0, 0, 1});
    }
    RetrofitQueue queue = factory.open(file);
    assertEquals(0, queue.size());
    queue.add(new NamedTask("capture"));
    assertEquals("capture", nameOf(queue.peek()));
  }
}
