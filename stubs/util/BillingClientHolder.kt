// Stand-in for a billing SDK holder (not served); the code calls none of its event's members.
package util

class BillingClientHolder private constructor() {
    interface Event
}
