@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.timeout

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * This timeout uses a background thread to take action when the timeout occurs.
 *
 * <p>Subclasses should override [timedOut] to take action when a timeout occurs. This method
 * will be invoked by the shared watchdog thread so it should not do any long-running operations.
 * Otherwise we risk starving other timeouts from being triggered.
 */
open class AsyncTimeout : Timeout() {
    /**
     * The next node in the linked list. Null if this timeout is not scheduled, no longer scheduled,
     * or scheduled but being processed.
     */
    private var next: AsyncTimeout? = null

    /**
     * Absolute System.nanoTime() value. It is only compared as a difference from now, because
     * nanoTime may wrap.
     */
    private var timeoutAt: Long = 0L
    /**
     * Read and written only under the class lock. It lets enter() reject unbalanced calls.
     */
    private var inQueue = false

    /** Returns true if the timeout occurred.  */
    fun exit(): Boolean {
        synchronized(AsyncTimeout::class.java) {
            if (!inQueue) return false
            inQueue = false
            var prev: AsyncTimeout? = head
            while (prev != null) {
                if (prev.next === this) {
                    prev.next = next
                    next = null
                    return false
                }
                prev = prev.next
            }
            // Not found after the head, so the watchdog already unlinked it in takeNext, meaning
            // the timeout fired.
            return true
        }
    }

    /**
     * Returns an InterruptedIOException caused by `cause`, if one is given.
     */
    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) e.initCause(cause)
        return e as IOException
    }

    /**
     * This method is invoked by the watchdog thread when `this` has been in the queue for
     * longer than the timeout. The default implementation does nothing.
     */
    open fun timedOut() {}

    companion object {
        /**
         * The watchdog thread processes a linked list of pending timeouts, sorted in the order to be
         * triggered. This class synchronizes on AsyncTimeout.class. This lock guards the queue.
         *
         * <p>Head's 'next' points to the first element of the linked list. The first element is the next
         * node to time out, or null if the queue is empty. The head is null until the watchdog thread
         * is started.
         */
        private var head: AsyncTimeout? = null

        /** The duration to wait before declaring a node to have timed out.  */
        private val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        /**
         * 60 s = 60,000 ms = 60,000,000,000 ns. The nanos form confirms that a full idle period
         * actually passed.
         */
        private val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * Removes the node at the head of the list, waiting for a timeout to expire if necessary.
         *
         * @return the node removed, the head node if the queue stayed empty for the idle timeout,
         * or null otherwise.
         */
        @Throws(InterruptedException::class)
        fun takeNext(): AsyncTimeout? {
            // Get the next eligible node.
            val node: AsyncTimeout? = head!!.next

            // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
            if (node == null) {
                // Callers must hold the class lock, which wait() requires. wait() can return early
                // on notify or spuriously, so elapsed time separates a real idle timeout from a
                // wake-up.
                val startNanos = System.nanoTime()
                (AsyncTimeout::class.java as Object).wait(IDLE_TIMEOUT_MILLIS)
                return if (head!!.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) {
                    head // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }
            // For example, 2,500,000 ns remaining waits 2 ms plus 500,000 ns.
            val waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                // Waiting is made complicated by the fact that we work in nanoseconds,
                // but the API wants (millis, nanos) in two arguments.
                val waitMillis = waitNanos / 1000000L
                (AsyncTimeout::class.java as Object).wait(waitMillis, (waitNanos - waitMillis * 1000000L).toInt())
                // Null makes the watchdog loop call takeNext again, since the head may have
                // changed while waiting.
                return null
            }
            // The head of the queue has timed out. Remove it.
            head!!.next = node.next
            node.next = null
            return node
        }
    }

    fun enter() {
        val timeoutNanos = timeoutNanos()
        val hasDeadline = hasDeadline()
        // A zero timeout means none. Without a deadline the node never enters the queue, and
        // exit() then returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return  // No timeout and no deadline? Don't bother with the queue.
        }
        synchronized(AsyncTimeout::class.java) {
            check(!inQueue) { "Unbalanced enter/exit" }
            inQueue = true
            if (head == null) {
                // Start the watchdog thread and create the head node when the first timeout is scheduled.
                head = AsyncTimeout()
                WatchdogThread().start()
            }
            val now = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                timeoutAt = now + minOf(timeoutNanos, deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                timeoutAt = deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = timeoutAt - now
            var prev = head!!
            while (true) {
                // Comparing times relative to now keeps the order correct across nanoTime
                // wraparound. Equal times go after existing nodes.
                if (prev.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    next = prev.next
                    prev.next = this
                    break
                }
                prev = prev.next!!
            }

            // Notify the watchdog thread that there's a new timeout at the head.
            if (prev == head) {
                (AsyncTimeout::class.java as Object).notify()
            }
        }
    }

    /** Watches for timeouts. Exits once the queue has stayed empty for the idle timeout.  */
    private class WatchdogThread : Thread("Okio Watchdog") {
        init {
            // Daemon, so an idle watchdog never keeps the JVM from exiting.
            isDaemon = true
        }

        override fun run() {
            // Interrupts are swallowed and the loop continues. The thread ends only through the
            // idle return.
            while (true) {
                try {
                    var timedOut: AsyncTimeout? = null
                    synchronized(AsyncTimeout::class.java) {
                        timedOut = takeNext()
                        // takeNext returns head only after the queue stayed empty for a full idle
                        // period.
                        if (timedOut == head) {
                            // The queue is completely empty. Shut down this thread and allow a new one to be
                            // installed automatically when the next timeout is queued.
                            head = null
                            // head is cleared under the lock, so the next enter() sees null and
                            // starts a fresh thread.
                            return
                        }
                    }

                    // Close the timed out node. Do so outside the synchronized block to avoid deadlocks.
                    timedOut?.timedOut()
                } catch (ignored: InterruptedException) {
                }
            }
        }
    }
}
