package com.telrilor.library.utils

import com.telrilor.library.widgets.LoadingView
import com.telrilor.synergy.activities.NoticeInfoActivity
import okhttp3.internal.Util
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealConnectionPool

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
    constructor(target: RealConnectionPool){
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
                val pool = target as RealConnectionPool
                while (true) {
                    val now = System.nanoTime()
                    // 找出空闲最久的连接，决定回收它还是等待多久
                    var waitNanos: Long = 0L
                    var longestIdle: RealConnection? = null
                    var evict = false
                    synchronized(pool) {
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.connections) {
                            // A positive result counts the connection as in use, so it is never an
                            // eviction candidate.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDuration = now - connection.idleAtNanos
                            if (idleDuration > longestIdleDuration) {
                                longestIdle = connection
                                longestIdleDuration = idleDuration
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs
                        // Waits when the oldest idle connection is younger than the keep-alive and idle
                        // connections do not exceed the idle maximum; otherwise the oldest idle one is
                        // removed.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                // Sleeps just until that connection reaches the keep-alive, e.g. a keep-alive
                                // of 300 s and idle 100 s gives 200 s.
                                waitNanos -= longestIdleDuration
                            } else if (inUseCount <= 0) {
                                pool.cleanupRunning = false
                                waitNanos = -1L
                            }
                        } else {
                            pool.connections.remove(longestIdle)
                            evict = true
                        }
                    }
                    if (evict) {
                        // Closing happens outside the lock, then the loop rescans immediately.
                        Util.closeQuietly(longestIdle!!.socket())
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
