/*
 * Runs one of two UI actions on the object given to its constructor: it either dismisses a
 * LoadingView or shows the loading view of a NoticeInfoActivity.
 */
package com.telrilor.library.utils

import com.telrilor.library.widgets.LoadingView
import com.telrilor.synergy.activities.NoticeInfoActivity

/**
 * 根据构造参数执行不同任务的 Runnable
 */
class DispatchRunnable : Runnable {
    /**
     * This is set only by the constructor overload used, 1 for LoadingView and 2 for
     * NoticeInfoActivity, and run() uses it to choose the cast applied to target.
     */
    val kind: Int
    val target: Any
    constructor(target: LoadingView){
        kind = 1
        this.target = target
    }
     constructor(target: NoticeInfoActivity){
        kind = 2
         this.target = target
     }
    override fun run() {
        when(kind){
            1->{
                (target as LoadingView).dismiss()
            }
            2->{
                (target as NoticeInfoActivity).baseBinding.loadingView.show("开始下载")

            }
        }
    }
}
