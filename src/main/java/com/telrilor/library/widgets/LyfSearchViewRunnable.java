/*
 * When run, calls one of two static LyfSearchView methods on the held view: mode 0 calls
 * runPostedAction, and any other mode calls runPostedOtherAction.
 */
package com.telrilor.library.widgets;

public final class LyfSearchViewRunnable implements Runnable {

    public final int mode;

    public final LyfSearchView searchView;

    public LyfSearchViewRunnable(LyfSearchView lyfSearchView, int mode) {
        this.mode = mode;
        this.searchView = lyfSearchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LyfSearchView.runPostedAction(this.searchView);
                return;
            default:
                LyfSearchView.runPostedOtherAction(this.searchView);
                return;
        }
    }
}
