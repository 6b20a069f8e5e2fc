package app.swiperefresh

import androidx.compose.ui.geometry.Offset

/**
 * Orders offsets by their y value: the pull offsets here only move vertically.
 */
operator fun Offset.compareTo(other: Offset): Int = y.compareTo(other.y)
