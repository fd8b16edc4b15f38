package tasks

import app.runnables.IndexedActionRunnable

/**
 * The indexed runnable under the name the delegating runnable uses (opcode 4 counts a latch down).
 */
typealias IndexedTask = IndexedActionRunnable
