package app.assetpack;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

/**
 * Runs a store action for the given extras and, if it succeeds, posts the pack state and
 * refreshes the monitor.
 */
public final class PackReadyRunnable implements Runnable {
  public final AssetPackManager service;
  public final Bundle extras;
  public final AssetPackState pack;

  public PackReadyRunnable(
    AssetPackManager service, Bundle extras, AssetPackState pack) {
    this.service = service;
    this.extras = extras;
    this.pack = pack;
  }

  @Override
  public final void run() {
      AssetPackManager service = this.service;
      Bundle b = this.extras;
      AssetPackState st = this.pack;
      SessionStore store = service.sessionStore;
      // The state is posted and the monitor refreshed only when the store action returns true;
      // otherwise nothing happens.
      boolean sess = (Boolean) store.execute(new StoreAction(store, b));
      if (sess) {
        // Posting through the handler delivers the state on that handler's thread rather than this
        // one.
        service.handler.post(new ExtractionRunnable(service, st));
        service.notifier.getMonitor().refresh();
      }
  }
}
