/*
 * Holds either a session task on a SessionStore or, through the two-int constructor, a byte grid
 * of height rows by width columns. deleteSession marks the session with status 5 when height is
 * nonzero; otherwise it removes the session's slice file and, for status 5 or 6, its staging file.
 * Only the grid form is drawn by toString.
 */
package app.assetpack;

/**
 * Task that deletes or marks a session's files. Built with two ints, it instead holds a byte grid.
 */
public final class SessionDeleteTask implements SessionTask {
  public final int kind;
  public final Object source;
  // For kind 0, width holds the session id and height selects marking (1) or deleting (0).
  public final int width;
  public final int height;

  public SessionDeleteTask(SessionStore sessionStore, int sessionId) {
    kind = 0;
    this.source = sessionStore;
    this.width = sessionId;
    this.height = 0;
  }

  public SessionDeleteTask(int width, int height) {
    kind = 1;
    source = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public SessionDeleteTask(SessionStore sessionStore, int sessionId, byte[] bytes) {
    kind = 0;
    this.source = sessionStore;
    this.width = sessionId;
    this.height = 1;
  }

  @Override
  public Object deleteSession() {
    if (height != 0) {
      ((SessionStore) source).getRecord(this.width).info.status = 5;
      return null;
    }

    SessionStore store = (SessionStore) source;
    int sessionId = this.width;
    SessionRecord record = store.getRecord(sessionId);
    // A session in a non-terminal state is refused with an exception carrying its id, so none of
    // its files are touched.
    if (!SessionStates.isTerminal(record.info.status)) {
      throw new SessionException(
          String.format(
              "Could not safely delete session %d because it is not in a terminal state.",
              sessionId),
          sessionId);
    }
    FileStore fileStore = store.fileStore;
    SessionInfo info = record.info;
    String packName = info.packName;
    int version = record.version;
    long time = info.time;
    // The slice file goes whenever it exists; the staging file goes only for status 5 or 6, so a
    // terminal session with another status keeps it.
    if (fileStore.getSliceFile(packName, version, time).exists()) {
      FileStore.deleteRecursively(fileStore.getSliceFile(packName, version, time));
    }
    int status = info.status;
    if (status == 5 || status == 6) {
      if (fileStore.getStagingFile(packName, version, time).exists()) {
        FileStore.deleteRecursively(fileStore.getStagingFile(packName, version, time));
      }
    }
    return null;
  }

// Grid access; the array is stored as [j][i].
public void setCell(int i, int j, int a)
{ 
	((byte[][]) source)[j][i] = (byte)a;
}
public byte getCell(int i, int j)
{ 
	return ((byte[][]) source)[j][i];
}

/**
 * Stores 1 or 0, the two values toString prints as digits.
 */
public void setFlag(int i, int j, boolean a)
{ 
	((byte[][]) source)[j][i] = (byte)(a?1:0);
}

@Override public String toString() {
	switch(kind){
		case 1:
	        // Every cell prints two characters: " 1", " 0", or two spaces for any other byte, and
	        // each row ends with a newline. Example: a 2 by 1 grid holding 1 and 7 gives " 1  "
	        // and a newline.
	        StringBuilder r1 = new StringBuilder((width*2)*height+2);
	        for(int y=0; y<height; y++) {
	        	byte[] i1 = ((byte[][]) source)[y];
	        	for(int x=0; x<width; x++)
	                switch(i1[x]) {
	                case 1:
	                        r1.append(" 1");
	                        break;
	                case 0:
	                        r1.append(" 0");
	                        break;
	                default:
	                        r1.append("  ");
	                }
	        	r1.append('\n');
	        }
	        return r1.toString();
		case 0:
		default:
			return super.toString();
	}
}
}
