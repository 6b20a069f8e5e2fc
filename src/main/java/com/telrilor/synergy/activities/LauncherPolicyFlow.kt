/*
 * Persists privacy-policy consent, reports the grant to MobSDK, then lets the activity navigate
 * on.
 */
package com.telrilor.synergy.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.mob.MobSDK
import storage.dataStore

open class LauncherPolicyFlow (private val activity: LauncherActivity) {




    class LauncherPolicySetter(private val activity: LauncherActivity) {
        fun invokeSuspend(policyHolder: MutablePreferences) {
            policyHolder[activity.privacyPolicyKey] = true
        }

    }

    suspend fun run() {
        val source = activity.dataStore
        val setter = LauncherPolicySetter(activity)
        // edit suspends until the write completes, so the SDK report and navigation come after the
        // flag is stored.
        source.edit { setter.invokeSuspend(it) }
        MobSDK.submitPolicyGrantResult(true, null)
        activity.navigateAfterPolicy()
    }

}
