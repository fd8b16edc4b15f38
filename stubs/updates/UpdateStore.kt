// Stand-in for an SDK update store (not served); the code calls none of its listener's members.
package updates

class UpdateStore {
    interface Listener
}
