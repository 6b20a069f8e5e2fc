/*
 * Accepts names that fully match PackPatterns.PACK_NAME; one shared instance serves every
 * listFiles call.
 */
package app.assetpack;

import java.io.File;
import java.io.FilenameFilter;

public final class PackNameFilter implements FilenameFilter {
  public static final FilenameFilter PATTERN_FILTER = new PackNameFilter();

  @Override public final boolean accept(File dir, String name) {
    return PackPatterns.PACK_NAME.matcher(name).matches();
  }
}
