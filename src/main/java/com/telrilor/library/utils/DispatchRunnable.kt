package com.telrilor.library.utils

import com.telrilor.library.widgets.LoadingView
import com.telrilor.synergy.activities.NoticeInfoActivity
import nb.e_2
import nb.f_2

/**
 * 根据构造参数执行不同任务的 Runnable
 */
class DispatchRunnable : Runnable {
    val kind: Int
    val target: Any
    /**
     * The constructor chosen fixes kind, and run dispatches on it; target is cast back to the
     * matching type.
     */
    constructor(target: LoadingView){
        kind = 1
        this.target = target
    }
     constructor(target: NoticeInfoActivity){
        kind = 2
         this.target = target
     }
    constructor(target: f_2){
        kind = 3
        this.target = target
    }
    override fun run() {
        when(kind){
            1->{
                LoadingView.hideView(target as LoadingView)
            }
            2->{
                (target as NoticeInfoActivity).binding.tipView.show("开始下载")

            }
            else->{
                // Loops until the pool needs no further cleanup, evicting one idle connection per
                // pass or waiting until the next could be due.
                val pool = target as f_2
                while (true) {
                    val now = System.nanoTime()
                    // 找出空闲最久的连接，决定回收它还是等待多久
                    var waitNanos: Long = 0L
                    var longestIdle: e_2? = null
                    var evict = false
                    synchronized(pool) {
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.d) {
                            // A positive result counts the connection as in use, so it is never an
                            // eviction candidate.
                            if (pool.b(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDuration = now - connection.q
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection
                                longestIdleDuration = idleDuration
                            }
                        }
                        waitNanos = pool.b
                        // Waits when the oldest idle connection is younger than pool.b and idle
                        // connections do not exceed pool.a; otherwise the oldest idle one is
                        // removed.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.a) {
                            if (idleCount > 0) {
                                // Sleeps just until that connection reaches pool.b, e.g. pool.b
                                // 300 s and idle 100 s gives 200 s.
                                waitNanos -= longestIdleDuration
                            } else if (inUseCount <= 0) {
                                pool.f = false
                                waitNanos = -1L
                            }
                        } else {
                            pool.d.remove(longestIdle)
                            evict = true
                        }
                    }
                    if (evict) {
                        // Closing happens outside the lock, then the loop rescans immediately.
                        lb.e_2.e(longestIdle!!.e)
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) return
                    if (waitNanos > 0) {
                        val waitMillis = waitNanos / 1000000L
                        // Object.wait takes millis plus a sub-millisecond nanos part, e.g.
                        // 2,500,000 ns gives 2 ms and 500,000 ns.
                        val waitNanosLeft = waitNanos - waitMillis * 1000000L
                        synchronized(pool) {
                            try {
                                (pool as java.lang.Object).wait(waitMillis, waitNanosLeft.toInt())
                            } catch (e: InterruptedException) {
                            }

                        }
                    }
                }
            }
        }
    }
}
