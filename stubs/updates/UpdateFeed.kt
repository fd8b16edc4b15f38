// Stand-in for an SDK update feed (not served); ItemsSource gives its items.
package updates

class UpdateFeed {
    interface ItemsSource {
        fun list(): List<*>
    }
}
