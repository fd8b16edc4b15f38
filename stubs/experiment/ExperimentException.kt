// Stand-in for Firebase A/B Testing's AbtException (not served).
package experiment

class ExperimentException(message: String) : Exception(message)
