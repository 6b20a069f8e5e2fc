package app.register

// Click handler that does nothing.
internal object EmptyAction : () -> Unit {
    /**
     * Returns Unit without side effects, so one shared instance can serve as any empty click
     * callback.
     */
    override fun invoke() = Unit
}
