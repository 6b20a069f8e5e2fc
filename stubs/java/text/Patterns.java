// The project's stand-in for the parkingwang vehicle keyboard (not served by any registry): the
// pattern app.keyboard.KeyView uses to size the bubble text.
package text;

import java.util.regex.Pattern;

public final class Patterns {

    public static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private Patterns() {
    }
}
