/*
 * Orders radios by ascending id, using compareValues.
 */
package app.viewmodels

import model.RadioInfo

class RadioIdComparator : Comparator<RadioInfo> {
    override fun compare(o1: RadioInfo, o2: RadioInfo): Int =
        compareValues(o1.id, o2.id)
}
