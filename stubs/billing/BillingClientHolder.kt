// Stand-in for a billing SDK client holder (not served); the code calls none of its listener's members.
package billing

class BillingClientHolder {
    interface Listener
}
