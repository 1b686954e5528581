// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer2:extension-cast 2.14.2),
// which no registry here serves: the listener CastPlayer tells when a cast session comes and goes.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

  void onCastSessionAvailable();

  void onCastSessionUnavailable();
}
