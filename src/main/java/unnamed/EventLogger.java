package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Logs the app's analytics events. The application's logger turns each event into a record
 * through the {@link EventHandler} or {@link EventConverter} of its class, holds the records for {@link #FLUSH_DELAY_MS}
 * and then sends them through the {@link LogTransmitter}. An activity can also bind a logger of
 * its own, made with its root visual element; that one hands events to the application's.
 */
public class EventLogger implements LogFlusher {

  /** How long records are held, so that the events of a moment go out in one batch. */
  static final long FLUSH_DELAY_MS = 5000L;
  /** The log that the records are sent to. */
  static final String LOG_NAME = "HALLWAY";

  private final VisualElement element;
  private final Context context;
  private final Handler handler;
  private final List<PendingRecord> pending = new ArrayList<>();
  private boolean flushPosted;
  private boolean shutDown;

  /** The logger of a screen whose root element is the given one; see {@link #bindTo}. */
  public EventLogger(VisualElement element) {
    this.element = element;
    this.context = null;
    this.handler = null;
  }

  /** The application's logger. */
  EventLogger(Context context) {
    this.element = null;
    this.context = context.getApplicationContext();
    this.handler = new Handler(Looper.getMainLooper());
  }

  /** Binds this logger and the screen's root element in the screen's injector. */
  public EventLogger bindTo(Injector injector) {
    injector.bind(EventLogger.class, this);
    new RootVisualElementProvider(element).bindTo(injector);
    return this;
  }

  /** Logs an action on a path of visual elements, with the context's account. */
  public static void log(Context context, int action, VisualElementPath<?> path) {
    Injector.get(context, EventLogger.class)
        .logEvent(context, new VisualElementEvent(action, path.elements));
  }

  public static void a(Context context, int action, VisualElementPath<?> path) {
    log(context, action, path);
  }

  public void log(Context context, AnalyticsEvent event) {
    logEvent(context, event);
  }

  /**
   * Builds the event's record and holds it; an event that no handler takes is dropped.
   */
  public void logEvent(Context context, AnalyticsEvent event) {
    if (this.context == null) {
      Injector.get(context.getApplicationContext(), EventLogger.class).logEvent(context, event);
      return;
    }
    event.start(context);
    Bundle params = new Bundle();
    BundleParams bundleParams = new BundleParams();
    bundleParams.putAccountName(context, event, params);
    bundleParams.putAppId(context, params);
    ProtoUtil record = buildRecord(event, params);
    if (record == null) {
      Log.w("EventLogger", "No handler for " + event);
      return;
    }
    synchronized (this) {
      pending.add(new PendingRecord(bundleParams.getAccountName(params), record));
      if (shutDown) {
        handler.post(new NullLogFlushTask(this));
      } else if (!flushPosted) {
        flushPosted = true;
        handler.postDelayed(new NullLogFlushTask(this), FLUSH_DELAY_MS);
      }
    }
  }

  /** The record that the handler, else the converter, of the event's class fills; or null. */
  private ProtoUtil buildRecord(AnalyticsEvent event, Bundle params) {
    Injector injector = Injector.of(context);
    for (EventHandler eventHandler : injector.getAll(EventHandler.class)) {
      if (eventHandler.getEventClass() == event.getClass()) {
        EventResult result = new EventResult();
        result.eventTimeMs = System.currentTimeMillis();
        eventHandler.handleEvent(event, result, params);
        return result;
      }
    }
    for (EventConverter converter : injector.getAll(EventConverter.class)) {
      if (converter.getEventClass() == event.getClass()) {
        LogRecord record = new LogRecord();
        record.eventTimeMs = System.currentTimeMillis();
        converter.convert(event, record, params);
        return record;
      }
    }
    return null;
  }

  @Override
  public void flush(String accountName, int code, int subCode) {
    List<PendingRecord> batch = new ArrayList<>();
    synchronized (this) {
      flushPosted = false;
      for (Iterator<PendingRecord> it = pending.iterator(); it.hasNext(); ) {
        PendingRecord record = it.next();
        if (accountName == null || accountName.equals(record.accountName)) {
          batch.add(record);
          it.remove();
        }
      }
    }
    if (batch.isEmpty()) {
      return;
    }
    LogTransmitter transmitter = Injector.get(context, LogTransmitter.class);
    for (PendingRecord record : batch) {
      Bundle extras = new Bundle();
      if (code > 0) {
        extras.putInt("latency_event_code", code);
      }
      transmitter.transmit(record.accountName, LOG_NAME, record.record, extras);
    }
  }

  @Override
  public void shutdown() {
    synchronized (this) {
      shutDown = true;
    }
    flush(null, -1, 0);
  }

  /** A record waiting to be sent, with the account it is logged for. */
  private static final class PendingRecord {
    final String accountName;
    final ProtoUtil record;

    PendingRecord(String accountName, ProtoUtil record) {
      this.accountName = accountName;
      this.record = record;
    }
  }
}
