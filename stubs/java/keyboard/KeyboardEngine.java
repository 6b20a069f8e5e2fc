// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): picks the keys for a plate position: provinces first, then letters, then digits
// and letters.
package keyboard;

import java.util.ArrayList;
import java.util.List;

import model.KeyInfo;
import model.KeyType;

public class KeyboardEngine {

    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int COLUMNS = 10;

    public final Options options = new Options();

    public List<List<KeyInfo>> keysFor(int index) {
        // Every position from the third on gets the same digits and letters here, with no
        // special-purpose characters or disabled keys, which the parkingwang engine picks by plate
        // type and position.
        final String chars = index == 0 ? PROVINCES : index == 1 ? LETTERS : "0123456789" + LETTERS;
        final List<List<KeyInfo>> rows = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            if (i % COLUMNS == 0) {
                rows.add(new ArrayList<>());
            }
            rows.get(rows.size() - 1).add(new KeyInfo(String.valueOf(chars.charAt(i)), KeyType.GENERAL));
        }
        final List<KeyInfo> last = rows.get(rows.size() - 1);
        last.add(new KeyInfo("", KeyType.FUNC_DELETE));
        if (options.enabled) {
            last.add(new KeyInfo("确定", KeyType.FUNC_OK));
        }
        return rows;
    }

    public static class Options {

        /** Whether the keyboard shows the OK key. */
        public boolean enabled = true;
    }
}
