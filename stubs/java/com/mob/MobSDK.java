// The project's stand-in for MobSDK (com.mob, not served by any registry): records the privacy
// policy grant the app submits.
package com.mob;

public final class MobSDK {

    /** The last grant submitted; null until the app submits one. */
    public static volatile Boolean policyGrantResult;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGrantResult = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
