/*
 * Callback contract for loading, playback and rendering events, with thirteen abstract methods and
 * no default implementations, so an implementer must supply all of them. Every method except
 * onMediaItemTransition receives an is2 event as its first argument.
 */
package ads.internal;

import java.io.IOException;

public interface MediaSourceEventListener {

  void onLoadError(
      is2 event,
      vw2 loadInfo,
      ax2 mediaData,
      IOException error,
      boolean canceled);

  void onDataTransferred(
      is2 event,
      int count,
      long bytes,
      long elapsedMs);

  void onUpstreamDiscarded(
      is2 event,
      ax2 mediaData);

  void onDrmKeysLoaded(
      is2 event,
      q20 data);

  /**
   * The only callback without an is2 event; it takes an ss2 source and an ix0 item instead.
   */
  void onMediaItemTransition(
      ss2 source,
      ix0 item);

  void onTracksChanged(
      is2 event,
      og2 tracks);

  void onPositionDiscontinuity(
      is2 event,
      ga0 oldPosition,
      ga0 newPosition,
      int reason);

  void onLoadCompleted(
      is2 event,
      h3_2 descriptor,
      ch2 details);

  void onSeekStarted(
      is2 event,
      xo0 state);

  void onRenderedFirstFrame(
      is2 event,
      Object output,
      long timeMs);

  void onDroppedFrames(
      is2 event,
      int count,
      long elapsedMs);

  void onPlaybackStateChanged(
      is2 event,
      int state);

  void onLoadStarted(
      is2 event,
      h3_2 descriptor,
      ch2 details);
  }
