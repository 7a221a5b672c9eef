/*
 * Static helpers that each forward one value to a platform PlaybackMetrics or TrackChangeEvent
 * builder, so callers fill playback metrics and track-change events through this class. Most pass
 * the caller's argument through unchanged, with no range or null checks. The player name, player
 * version and track state are fixed by the code rather than supplied by the caller. No state is
 * kept between calls.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/** Setters for {@link PlaybackMetrics.Builder} and {@link TrackChangeEvent.Builder}. */
public abstract class MetricsBuilderSetters {

  /**
   * Played and dropped frames are separate fields; each setter writes only its own count.
   */
  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesPlayed(count);
  }

  public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void applyStreamSource(PlaybackMetrics.Builder builder, int anInt) {
    builder.setStreamSource(anInt);
  }

  public static void applyChannelCount(TrackChangeEvent.Builder builder, int value) {
    builder.setChannelCount(value);
  }

  /**
   * Ignores any caller input and writes a fixed name, returning the builder so calls can be
   * chained.
   */
  public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static void applyDrmType(PlaybackMetrics.Builder builder, int value) {
    builder.setDrmType(value);
  }

  public static void applyNetworkTransferDurationMillis(
      PlaybackMetrics.Builder builder, long value) {
    // Takes a long, so large transfer durations are not narrowed to int here.
    builder.setNetworkTransferDurationMillis(value);
  }

  public static void applyDefaultTrackState(TrackChangeEvent.Builder builder) {
    // Always marks the track as on; this class offers no way to set another state, which needs a
    // direct builder call.
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
  }

  public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
    builder.setTrackChangeReason(reason);
  }

  public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String value) {
    builder.setContainerMimeType(value);
  }

  public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
    // The version is a literal in this method, not read from any build setting, and the builder is
    // returned for chaining like applyPlayerName.
    return builder.setPlayerVersion("1.6.1");
  }

  public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
    builder.setAudioUnderrunCount(value);
  }

  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
    // Byte count is a long, so totals beyond the int range pass through intact.
    builder.setNetworkBytesRead(value);
  }

  public static void applyBitrate(TrackChangeEvent.Builder builder, int value) {
    builder.setBitrate(value);
  }

  public static void applySampleMimeType(TrackChangeEvent.Builder builder, String value) {
    builder.setSampleMimeType(value);
  }

  public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesDropped(count);
  }

  public static void applyWidth(TrackChangeEvent.Builder builder, int value) {
    builder.setWidth(value);
  }

  public static void applyCodecName(TrackChangeEvent.Builder builder, String value) {
    // The codec name string is passed as given, including null if the caller supplies it.
    builder.setCodecName(value);
  }
}
