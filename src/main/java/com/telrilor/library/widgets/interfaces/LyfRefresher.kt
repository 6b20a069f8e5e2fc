package com.telrilor.library.widgets.interfaces

/**
 * Callbacks a pull-to-refresh header receives as the user drags, releases, refreshes and springs
 * back; percent values describe pull distance.
 */
interface LyfRefresher {

    /**
     * 刷新中的回调
     */
    fun onStartRefresh()

    /**
     * 刷新完成后的回调
     * @param success
     */
    fun finishRefresh(success: Boolean);

    /**
     * 头回弹回来的最终回调
     */
    fun onBackNormal();

    /**
     * @param percent 下拉百分比
     */
    fun pulling(percent: Float)

    /**
     * 松开刷新的回调
     * @param percent 释放百分比
     */
    fun release(percent: Float)

    /**
     * 刷新开始的回调
     */
    fun touchDown()

    /**
     * Callback when refresh-operation has been canceled.
     * */
    fun onCancel()

    /**
     * Callback when refresh state was changed.
     * @param newState
     * @param oldState
     * */
    fun onStateChanged(newState: Int, oldState: Int)
}
