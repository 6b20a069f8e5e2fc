/*
 * Gives ViewModelLazy the activity's default ViewModel factory when it asks for one, instead of a
 * custom factory.
 */
package com.telrilor.synergy.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
