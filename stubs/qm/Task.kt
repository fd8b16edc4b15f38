// Bridge: qm.Task is okhttp's task-queue Task.
package qm

typealias Task = okhttp3.internal.concurrent.Task
