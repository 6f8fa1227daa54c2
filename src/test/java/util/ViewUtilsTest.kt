/*
 * Checks that ViewUtils.findChildView finds views with a given id among descendants only, at any
 * depth, and never returns the view it starts from.
 */
package util

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @Test
    fun findChildViewSearchesDescendantsButNotTheParent() {
        val context = RuntimeEnvironment.getApplication()
        // The tree is root (id 1) holding middle (id 2), which holds label (id 3).
        val root = FrameLayout(context).apply { id = 1 }
        val middle = FrameLayout(context).apply { id = 2 }
        val label = TextView(context).apply { id = 3 }
        middle.addView(label)
        root.addView(middle)

        assertSame(label, ViewUtils.findChildView<TextView>(root, 3))
        assertSame(middle, ViewUtils.findChildView<FrameLayout>(root, 2))
        // The root's own id is not matched, and a view with no children gives null.
        assertNull(ViewUtils.findChildView<FrameLayout>(root, 1))
        assertNull(ViewUtils.findChildView<TextView>(label, 3))
    }
}
