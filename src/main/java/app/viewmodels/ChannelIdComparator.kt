/*
 * Orders channels by ascending id, using compareValues.
 */
package app.viewmodels

import model.Channel

class ChannelIdComparator : Comparator<Channel> {
    override fun compare(o1: Channel, o2: Channel): Int =
        compareValues(o1.id, o2.id)
}
