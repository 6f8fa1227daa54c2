/*
 * Checks both uses of ResourceHolder: built from a set of FeaturePlugins, it indexes them by id
 * and by navigation graph id; built from a phone number, it validates that number.
 */
package app.checkout

import feature.FeaturePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceHolderTest {
    @Test
    fun featurePluginsAreFoundByIdAndByNavGraph() {
        val home = FeaturePlugin("home", 10)
        val basket = FeaturePlugin("basket", 20, authIsEnabled = false)
        // linkedSetOf keeps insertion order, and the id map's values keep it too (10 then 20). A
        // plugin with authIsEnabled false is still indexed.
        val plugins = ResourceHolder(linkedSetOf(home, basket))

        assertSame(basket, plugins._mapNavXmlFeature[20])
        assertSame(home, plugins._mapIdFeature["home"])
        assertEquals(listOf(10, 20), plugins._mapIdFeature.values.map { it.navigationXmlGraphId })
        // Two plugins sharing the id "home" make construction throw IllegalStateException, even
        // though their graph ids differ.
        assertThrows(IllegalStateException::class.java) {
            ResourceHolder(setOf(home, FeaturePlugin("home", 30)))
        }
    }

    @Test
    fun phoneNumbersAreCheckedByPrefixAndPattern() {
        val local = ResourceHolder("+9647701234567")
        assertTrue(local.isValidPhoneNumber())
        // These two numbers differ only in the digit after +964, so that digit alone decides
        // validity.
        assertFalse(ResourceHolder("+9646701234567").isValidPhoneNumber())
        assertTrue(ResourceHolder("+447700900123").matchesPattern())
        // The international form with a leading + matches; this local form without it does not.
        assertFalse(ResourceHolder("07701234567").matchesPattern())
    }
}
