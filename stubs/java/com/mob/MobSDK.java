// The project's stand-in for MobSDK (com.mob, not served by any registry): takes the privacy
// policy grant the app submits and reports it done.
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    /**
     * The stub ignores granted and calls onComplete at once, never onFailure, unlike MobSDK, which
     * submits the grant result.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
