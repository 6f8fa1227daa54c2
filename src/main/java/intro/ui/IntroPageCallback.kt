package intro.ui

import androidx.viewpager2.widget.ViewPager2
import me.jallavo.intro.ui.intro.IntroFragment

class IntroPageCallback(val fragment: IntroFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Progress over the three intro pages, mapped onto a 270 degree arc
        val percentage = (position + positionOffset) / 3 * 100
        // Example: position 1 with offset 0.5 gives 50 percent, which maps to an angle of 135.
        fragment.binding.circle.angle = (percentage * 270 / 100.0f).toInt()
    }
}
