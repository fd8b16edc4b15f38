package checker

/**
 * Checks whether a newer version of the app can be installed, and starts its update when it can.
 */
interface UpdateChecker {
    fun checkForUpdate()
}
