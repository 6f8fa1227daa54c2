/*
 * Supplies the Random from its own RandomStorage and fetches it on every call.
 */
package app.random

import java.util.Random

class StoredRandom : RandomProvider(){
    val randomStorage = RandomStorage()
    override fun getRandom(): Random = randomStorage.get()
}
