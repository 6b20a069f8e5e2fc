/*
 * Declares the callbacks for starting downloads, reporting state, errors and session failures,
 * deleting packs, and cancelling all work, keyed by session id and pack name.
 */
package app.assetpack;

import java.util.List;
import java.util.Map;

import com.google.android.play.core.tasks.Task;

public interface PackStateListener {
    void cancelAll();

    Task startDownload(int session, String pack, String msg, int errorCode);

    Task startDownloadForPacks(Map<String, Long> packSizeMap);

    void notifyPackState(int session, String pack, String msg, int errorCode);

    void notifyPackError(int session, String pack);

    void deletePacks(List<String> packNames);

    void notifySessionFailed(int sessionId);
}
