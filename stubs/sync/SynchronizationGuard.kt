// Stand-in for the Google datatransport runtime's SynchronizationGuard (not served).
package sync

interface SynchronizationGuard {
    interface CriticalSection {
        fun execute(): Any?
    }
}
