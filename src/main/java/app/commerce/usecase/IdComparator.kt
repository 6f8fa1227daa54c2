/*
 * Orders attributes by ascending id using compareValues, which would place null ids first.
 */
package app.commerce.usecase

import shop.model.Attribute

class IdComparator : Comparator<Attribute> {
    override fun compare(first: Attribute, second: Attribute): Int {
        val p1 = first.id
        val p2 = second.id
        return compareValues(p1, p2)
    }
}
