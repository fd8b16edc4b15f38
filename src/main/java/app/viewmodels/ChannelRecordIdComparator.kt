/*
 * Orders channels by ascending id, the same way as ChannelIdComparator.
 */
package app.viewmodels

import model.Channel

class ChannelRecordIdComparator : Comparator<Channel> {
    override fun compare(o1: Channel, o2: Channel): Int =
        compareValues(o1.id, o2.id)
}
