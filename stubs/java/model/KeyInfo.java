// The project's stand-in for the parkingwang vehicle keyboard (not served by any registry): one key
// of the keyboard, bound to an app.keyboard.KeyView.
package model;

public final class KeyInfo {

    public final String text;
    public final KeyType keyType;

    public KeyInfo(String text, KeyType keyType) {
        this.text = text;
        this.keyType = keyType;
    }
}
