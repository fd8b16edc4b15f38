/*
 * Orders radios by ascending id, the same way as RadioIdComparator.
 */
package app.viewmodels

import model.RadioInfo

class RadioRecordIdComparator : Comparator<RadioInfo> {
    override fun compare(o1: RadioInfo, o2: RadioInfo): Int =
        compareValues(o1.id, o2.id)
}
