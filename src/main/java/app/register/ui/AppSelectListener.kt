/*
 * Callback that receives the app the user picked.
 */
package app.register.ui

import com.telrilor.synergy.models.home.HomeApp

interface AppSelectListener {
    fun onAppSelected(app: HomeApp)
}
