// Stand-in for a watch face, the host of the complication (none can be had here): under Robolectric
// it binds ClockifyComplicationDataSourceService with each action the service answers, sends an
// update request for one complication and prints what comes back.
package watchface;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import com.google.wear.services.complications.ActiveComplicationConfig;
import com.google.wear.services.complications.ComplicationConfig;
import fi.tallevo.clockifywear.ClockifyApp;
import fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService;
import java.io.File;
import java.security.GeneralSecurityException;
import java.time.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.RestApiStandIn;
import unnamed.ComplicationCallback;
import unnamed.ComplicationData2;
import unnamed.ComplicationTextData;
import unnamed.ComplicationType;
import unnamed.ComplicationUpdateBinder;
import unnamed.ItemRepository;
import unnamed.SdkUpdateBinder;

/**
 * Run by main (see README "Start") with the REST API stand-in it starts from its seed. Arguments:
 * an API key to sign in with first and a project id to start a timer for, both through the app's
 * repository as the app does. -Dcomplication.id picks the complication (default 1),
 * -Dcomplication.at the epoch millis to read the text at (default now).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceHost {
  public static final String ACTION_UPDATE =
      "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";
  public static final String ACTION_SDK_UPDATE =
      "android.support.wearable.complications.ACTION_WEAR_SDK_COMPLICATION_UPDATE_REQUEST";

  public static void main(String[] args) {
    // The test runs in Robolectric's own class loader: the arguments reach it as a system property.
    System.setProperty("complication.hostArgs", String.join(" ", args));
    RestApiStandIn api = new RestApiStandIn(new File("stubs/host/standin/seed.json"), 0);
    System.setProperty("clockify.baseUrl", api.getBaseUrl());
    System.out.println("REST API stand-in at " + api.getBaseUrl());
    Result result = new JUnitCore().run(WatchFaceHost.class);
    api.close();
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void showComplication() {
    int id = Integer.getInteger("complication.id", 1);
    ClockifyComplicationDataSourceService service =
        Robolectric.setupService(ClockifyComplicationDataSourceService.class);
    ItemRepository repository = ((ClockifyApp) service.getApplication()).getAppContainer().repository;
    String[] arguments = System.getProperty("complication.hostArgs", "").split(" +");
    if (!arguments[0].isEmpty()) {
      System.out.println("sign in: " + runBlocking((scope, next) -> {
        try {
          return repository.syncWithAuth(arguments[0], next);
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      }));
    }
    if (arguments.length > 1) {
      System.out.println("start " + arguments[1] + ": "
          + runBlocking((scope, next) -> repository.fetchAndStore(arguments[1], null, null, next)));
    }
    for (String action : new String[] {ACTION_UPDATE, ACTION_SDK_UPDATE}) {
      System.out.println(action + ", complication " + id + ", SHORT_TEXT:");
      ComplicationData2 data = request(service, action, id, ComplicationType.SHORT_TEXT);
      System.out.println(describe(data, Long.getLong("complication.at", Instant.now().toEpochMilli())));
    }
  }

  private static Object runBlocking(Function2<CoroutineScope, Continuation<Object>, Object> block) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Binds the service with the action, sends one update request and waits for the answer. */
  public static ComplicationData2 request(
      ClockifyComplicationDataSourceService service, String action, int id, ComplicationType type) {
    IBinder binder = service.onBind(new Intent(action));
    Answer answer = new Answer();
    if (binder instanceof SdkUpdateBinder) {
      ComponentName provider = new ComponentName(service, ClockifyComplicationDataSourceService.class);
      ComplicationConfig config = new ComplicationConfig(id, provider, type.getWireType());
      ((SdkUpdateBinder) binder).requestData(new ActiveComplicationConfig(config, 0), answer);
    } else {
      ((ComplicationUpdateBinder) binder).onUpdate(id, type.getWireType(), answer);
    }
    return answer.await();
  }

  /** Binds the service for updates and asks for preview data of the type. */
  public static ComplicationData2 preview(ClockifyComplicationDataSourceService service, ComplicationType type) {
    Answer answer = new Answer();
    ((ComplicationUpdateBinder) service.onBind(new Intent(ACTION_UPDATE)))
        .getComplicationPreviewData(type.getWireType(), answer);
    return answer.await();
  }

  /** What a watch face shows: the text at the given time, the title and the tap target. */
  public static String describe(ComplicationData2 data, long atMillis) {
    if (data == null) {
      return "no data";
    }
    return "text: " + textAt(data.getText(), atMillis)
        + "\ntitle: " + textAt(data.getTitle(), atMillis)
        + "\ntap: " + tapTarget(data.getTapAction());
  }

  public static CharSequence textAt(ComplicationTextData text, long atMillis) {
    return text == null ? null : text.getTextAt(atMillis);
  }

  /** The class name of the activity the tap opens, or null. */
  public static String tapTarget(PendingIntent tapAction) {
    return tapAction == null ? null : shadowOf(tapAction).getSavedIntent().getComponent().getClassName();
  }

  /** The watch face's end of one request: keeps the answer and runs the main looper until it comes. */
  static final class Answer implements ComplicationCallback {
    private volatile boolean answered;
    private volatile ComplicationData2 data;

    @Override
    public void updateComplicationData(int complicationInstanceId, ComplicationData2 data) {
      this.data = data;
      answered = true;
    }

    @Override
    public IBinder asBinder() {
      return null;
    }

    ComplicationData2 await() {
      long deadline = System.currentTimeMillis() + 30_000;
      while (!answered) {
        if (System.currentTimeMillis() > deadline) {
          throw new AssertionError("No answer to the complication request within 30 s");
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!answered) {
          try {
            Thread.sleep(10);
          } catch (InterruptedException e) {
            throw new AssertionError(e);
          }
        }
      }
      return data;
    }
  }
}
