/*
 * Lays cells out as a fixed-column grid of plain Rows inside one Column, calling content once per
 * index in row-major order. ColumnLayout is another name for LazyAppRow with the same arguments.
 */
package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Grid of itemsCount cells, column cells a row, each an equal share of the width; it sits inside a
 * lazy list item, so it lays out every cell at once.
 */
@Composable
fun LazyAppRow(column: Int, itemsCount: Int, content: @Composable (index: Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The row count rounds up: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows, the last
        // holding only index 6.
        for (row in 0 until (itemsCount + column - 1) / column) {
            Row(Modifier.fillMaxWidth()) {
                for (col in 0 until column) {
                    val index = row * column + col
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
                        // Boxes past itemsCount in the last row stay empty but keep their weight,
                        // so those cells line up with the columns above.
                        if (index < itemsCount) content(index)
                    }
                }
            }
        }
    }
}

@Composable
fun ColumnLayout(column: Int, itemsCount: Int, content: @Composable (index: Int) -> Unit) =
    LazyAppRow(column, itemsCount, content)
