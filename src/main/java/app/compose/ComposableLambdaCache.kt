/*
 * Builds ComposableFunction objects from a key, a tracked flag and a block, either cached in the
 * composer's slot table or created fresh, and adds bit masks and a check for whether two state
 * records are equivalent. rememberComposableLambda has to run inside a composition, because it
 * opens and closes a group on the composer.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.StateRecord
import runtime.ValueStateRecord

internal fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any,
): ComposableLambda {
    // The group keyed by key is opened here and must be closed by endReplaceableGroup before
    // returning; any early exit in between would leave the composer's groups out of balance.
    composer.startReplaceableGroup(key)
    val slot = composer.rememberedValue()
    val result = if (slot === Composer.Empty) {
        val value = ComposableFunction(key, tracked)
        composer.updateRememberedValue(value)
        value
    } else {
        slot as ComposableFunction
    }
    // This runs on both the new path and the cached path, so a reused instance is handed the block
    // from the current call.
    result.update(block)
    composer.endReplaceableGroup()
    return result
}

/**
 * Nothing is remembered here, so each call returns a new instance.
 */
internal fun composableLambdaNoComposer(
    key: Int,
    tracked: Boolean,
    block: Any,
): ComposableLambda = ComposableFunction(key, tracked).apply {
    update(block)
}


// each slot takes 3 bits, ten slots per int
internal fun highMask(i: Int) =
    0b0010 shl ((i % 10) * 3 + 1)

/**
 * For i = 12 the slot is 12 % 10 = 2 and the shift is 2*3+1 = 7, giving lowMask 128 and highMask
 * 256; i = 2 gives the same masks.
 */
internal fun lowMask(i: Int) =
    0b0001 shl ((i % 10) * 3 + 1)

/**
 * A null previous record always counts as equivalent. Otherwise both records must be
 * ValueStateRecord, and previous must either report isReadable() false, be equal to current, or
 * hold an equal value.
 */
internal inline fun areEquivalent(previous: StateRecord?, current: StateRecord): Boolean =
    previous == null ||
            (previous is ValueStateRecord<*> &&
                    current is ValueStateRecord<*> &&
                    (!previous.isReadable() || (previous == current) || (previous.value == current.value)))
