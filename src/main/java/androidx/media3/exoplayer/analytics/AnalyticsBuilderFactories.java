/*
 * Static helpers that each wrap one platform builder or view call. They set the playback type,
 * stream type and media duration on a PlaybackMetrics builder, mark a job as expedited, and queue
 * a surface transaction for the next draw. They also create network-event, track-change-event and
 * view-translation-request builders, and write or read a translation's text value under one shared
 * key. No state is kept, and arguments are forwarded unchanged.
 */
package androidx.media3.exoplayer.analytics;

import android.app.job.JobInfo;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/** Factories and setters for platform builders, surfaces and view translation. */
public abstract class AnalyticsBuilderFactories {

  public static void applyPlaybackType(PlaybackMetrics.Builder builder, int value) {
    builder.setPlaybackType(value);
  }

  public static void drawWithTransaction(
      AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
    // The transaction is not applied at once but handed to the attached surface to apply with its
    // next draw.
    attachedSurfaceControl.applyTransactionOnDraw(transaction);
  }

  public static void applyExpedited(JobInfo.Builder builder) {
    // Always passes true, so this helper can only turn expedited on, never clear it.
    builder.setExpedited(true);
  }

  public static void doNothing() {}

  public static void applyStreamType(PlaybackMetrics.Builder builder, int value) {
    builder.setStreamType(value);
  }

  public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
    builder.setMediaDurationMillis(value);
  }

  public static NetworkEvent.Builder createNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(
      AutofillId id, long supportedFormats) {
    // The id and format flags go straight to the platform constructor without any check here.
    return new ViewTranslationRequest.Builder(id, supportedFormats);
  }

  public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
    return new TrackChangeEvent.Builder(type);
  }

  public static void setTranslationText(
      ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
    // Uses the same key that getTranslationText reads, so a value set here is the one read back;
    // changing one key without the other breaks that pairing.
    builder.setValue("android:text", value);
  }

  public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
    return response.getValue("android:text");
  }
}
