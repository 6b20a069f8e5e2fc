/*
 * Holds a stack of KeyView objects in one public field.
 */
package app.keyboard;

import java.util.Stack;

public final class KeyViewStack {

    public final Stack<KeyView> keyStack = new Stack<>();
}
