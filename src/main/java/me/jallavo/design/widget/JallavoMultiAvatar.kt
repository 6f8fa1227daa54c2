/*
 * Shows four avatars from a bound layout inflated into this FrameLayout under a theme-overlaid
 * context, and draws a black dot over the fourth.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fedshi.res.R

import app.ui.helpers.ThemeOverlayHelper
import app.ui.listeners.DotDrawable

import me.jallavo.design.databinding.KdsKubeMultiAvatarBinding

@SuppressLint("RestrictedApi")
public class JallavoMultiAvatar(dontUseThis: Context, attrs: AttributeSet?) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(dontUseThis, attrs, 0, 0),
    attrs,
    0
) {

    /**
     * Inflated with attach true, so the layout root joins this frame during construction.
     */
    private val binding =
        KdsKubeMultiAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Requires at least four drawables, or an IndexOutOfBoundsException is thrown. Extra items are
     * ignored. Each avatar shows its drawable.
     */
    public fun setImages(images: List<Drawable>) {
        binding.avatar1.setImageDrawable(images[0])
        binding.avatar2.setImageDrawable(images[1])
        binding.avatar3.setImageDrawable(images[2])
        binding.avatar4.setImageDrawable((images[3]))

        // Each call sets a new DotDrawable, replacing any foreground the fourth avatar had.
        binding.avatar4.foreground = (DotDrawable(context.getColor(R.color.black)))
    }
}
