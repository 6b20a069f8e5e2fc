/*
 * Maps a container tag to a fresh fragment; only "version_list" is known. An unknown tag returns
 * before any fragment is built, and the caller's extras become the fragment's arguments as given,
 * null included.
 */
package versionlist

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.delivery.ui.VersionCheckFragment
import app.viewmodel2.BaseViewModel

/**
 * Picks the fragment that FragmentContainer shows for its "tag" extra; null for an unknown tag.
 */
class VersionListViewModel : BaseViewModel() {

    fun newFragmentInstance(tag: String, extras: Bundle?): Fragment? {
        val fragment = when (tag) {
            "version_list" -> VersionCheckFragment()
            else -> return null
        }
        fragment.arguments = extras
        return fragment
    }
}
