/*
 * Groups a session's module id and version with its SessionInfo; the fields are final, but the
 * info's status can still change.
 */
package app.assetpack;

/** Holds a session's ids and info. */
public final class SessionRecord {
  public final int moduleId;
  public final int version;
  public final SessionInfo info;

  public SessionRecord(int moduleId, int version, SessionInfo info){
    this.moduleId = moduleId;
    this.version = version;
    this.info = info;
  }
}
