// Stand-in for a billing SDK callback (not served); the code calls none of its members.
package billing

interface BillingCallback
