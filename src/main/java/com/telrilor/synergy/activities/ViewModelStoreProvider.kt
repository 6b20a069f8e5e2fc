/*
 * Gives ViewModelLazy the activity's ViewModelStore when it asks for it, so view models are tied
 * to that activity.
 */
package com.telrilor.synergy.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
