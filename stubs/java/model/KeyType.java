// The project's stand-in for the parkingwang vehicle keyboard (not served by any registry): the
// kinds of key that app.keyboard.KeyView draws.
package model;

public enum KeyType {
    GENERAL, FUNC_DELETE, FUNC_OK
}
