// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): the plate number callbacks.
package keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
