// Stand-in for media3's ListenerSet.Event (one listener event) under the name this code uses; media3's
// requires a non-null listener, which this code's implementers do not declare.
package listeners

class ListenerList {
    interface Event<T> {
        fun invoke(listener: T)
    }
}
