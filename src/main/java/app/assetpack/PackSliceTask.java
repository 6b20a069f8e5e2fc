/*
 * Extraction task that adds a slice's size, index, pack name and path to the module and session id
 * kept by ExtractionTask.
 */
package app.assetpack;

/** Extraction task describing one pack slice. */
public final class PackSliceTask extends ExtractionTask {
  public final long size;
  public final int index;
  public final String packName;
  public final String path;

  public PackSliceTask(
    int module, String sessionId, int invisibleIndex, long size, String packName, String path) {
    super(module, sessionId);
    this.index = invisibleIndex;
    this.size = size;
    this.packName = packName;
    this.path = path;
  }
}
