/*
 * Walks both data-binding mappers' layout tables. For each layout, it compares the binding class
 * the mapper returns for a plainly inflated view with the class DataBindingUtil.inflate gives,
 * then checks the root is tagged with that binding. Failures are gathered, so one run lists every
 * broken layout.
 */
package com.telrilor.synergy

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout of the synergy and driver data-binding mappers inflates through DataBindingUtil
 * into the binding class its own mapper builds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        // Themed with AppTheme, so layouts that read theme attributes inflate as they would inside
        // an activity.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val synergy = DataBinderMapperImpl()
        val driver = com.telrilor.storedeliverydriver.DataBinderMapperImpl()
        val layouts: List<Triple<String, Int, DataBinderMapper>> =
            DataBinderMapperImpl.LayoutIdLookup.layoutNameToId.map { Triple(it.key, it.value, synergy) } +
                com.telrilor.storedeliverydriver.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.map { Triple(it.key, it.value, driver) }
        val failures = mutableListOf<String>()
        for ((tag, layoutId, mapper) in layouts.sortedBy { it.first }) {
            // Tags look like "layout/name_0"; the prefix and suffix are cut to keep failure lines
            // readable.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            try {
                // Inflated plainly and handed straight to the mapper, so the expected class does
                // not depend on DataBindingUtil.
                val expected = mapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId)?.javaClass
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                when {
                    expected == null -> failures += "$name: its mapper builds no binding"
                    binding?.javaClass != expected -> failures += "$name: ${binding?.javaClass?.name}, expected ${expected.name}"
                    DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding -> failures += "$name: root not tagged with its binding"
                }
            } catch (e: Throwable) {
                // Inflation errors often wrap the real one, so its cause is reported too. Catching
                // Throwable keeps the loop going over the remaining layouts.
                failures += "$name: $e" + (e.cause?.let { " / cause: $it" } ?: "")
            }
        }
        // The count is pinned, so adding or removing a layout in either mapper fails here until 67
        // is changed.
        assertTrue("${layouts.size} layouts", layouts.size == 67)
        assertTrue("${failures.size} of ${layouts.size} layouts failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
