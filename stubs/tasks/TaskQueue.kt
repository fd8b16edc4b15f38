// Stand-in for an SDK task queue (not served); the code calls none of its listener's members.
package tasks

class TaskQueue private constructor() {
    interface Listener
}
