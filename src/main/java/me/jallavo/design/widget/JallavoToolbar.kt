/*
 * Extends the AppCompat Toolbar with its own inflated layout: a leading icon, a plain title, a
 * rich title with subtitle, and a trailing action button. The title and subtitle setters decide
 * which title view shows, and a non-empty subtitle switches from the plain title to the rich pair.
 * The constructor reads title, subtitle, icon and tint from styled attributes, then wires the
 * leading icon's click to a ClickHandler built from this toolbar. setTitle is overridden so
 * Toolbar title calls land in these views.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.fedshi.res.R
import app.reseller.address.ClickHandler
import app.ui.helpers.getDrawableAttr
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.setVisible
import me.jallavo.design.databinding.KdsKubeToolbarBinding

@SuppressLint("RestrictedApi")
class JallavoToolbar : Toolbar {

    /**
     * Inflated with attach set to true, so the layout's views become children of this toolbar.
     */
    private var binding: KdsKubeToolbarBinding

    private var iconTint: ColorStateList? = null

    private var icon: Drawable? = null
    /**
     * Setting a subtitle rewrites both title views' visibility from the subtitle alone, overriding
     * what the title setter chose.
     */
    var subtitle: String
        set(value) {
            binding.toolbarRichSubtitle.text = value
            binding.toolbarRichSubtitle.setVisible(value.isNotEmpty())
            binding.toolbarNormalTitle.setVisible(value.isEmpty())
            binding.toolbarRichTitle.setVisible(value.isNotEmpty())
        }
        get() = binding.toolbarRichSubtitle.text.toString()

    /**
     * Both title views get the same text; visibility depends on the current subtitle, e.g. title
     * "Cart" with an empty subtitle shows only the plain title.
     */
    var title: String
        set(value) {
            binding.toolbarNormalTitle.text = value
            binding.toolbarRichTitle.text = value
            binding.toolbarNormalTitle.setVisible(value.isNotEmpty() && subtitle.isEmpty())
            binding.toolbarRichTitle.setVisible(value.isNotEmpty() && subtitle.isNotEmpty())
        }
        get() = binding.toolbarNormalTitle.text.toString()


    var onBackClickListener: ((View) -> Unit)? = null

    constructor(dontUseThis: Context, attrs: AttributeSet?) : super(
        ThemeOverlayHelper.createThemeContext(
            dontUseThis,
            attrs,
            R.attr.jallavoToolbarStyle,
            R.style.Widget_Jallavo_Toolbar
        ), attrs, R.attr.jallavoToolbarStyle
    ) {
        binding = KdsKubeToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // Indices follow R.styleable.JallavoToolbar: 0 icon, 1 icon tint, 2 subtitle, 3 title.
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.JallavoToolbar,
            R.attr.jallavoToolbarStyle, R.style.Widget_Jallavo_Toolbar
        )

        // Title is applied before subtitle, so the subtitle setter has the last word on title
        // visibility.
        title = attributes.getString(3) ?: ""
        subtitle = attributes.getString(2) ?: ""
        icon = getDrawableAttr(
            context, attributes, 0
        )
        // Null when the attribute is absent; passed unchanged to the icon, so no tint is applied.
        iconTint = attributes.getColorStateList(1)
        attributes.recycle()

        setToolbarIcon(icon)
        binding.toolbarIcon.setIconTint(iconTint)
        binding.toolbarIcon.iconScaleType = ImageView.ScaleType.CENTER

        val clickListener = ClickHandler(this)
        binding.toolbarIcon.setOnClickListener(clickListener)
    }

    /**
     * Set the toolbar button icon
     * @param resId changes the icon
     * @param color the icon tint, null for none
     * @param clickListener the onClickListener of the button
     */
    fun setToolbarButtonIcon(@DrawableRes resId: Int, @ColorInt color: Int?, clickListener: View.OnClickListener) {
        val toolbarButton = binding.toolbarButton3
        // A resource id of 0 hides the button; the icon, tint and listener are still set.
        toolbarButton.setVisible(resId > 0)
        binding.toolbarButton3.setIcon(resId)
        // A null color clears the tint.
        binding.toolbarButton3.setIconTint(color?.let { ColorStateList.valueOf(it) })

        binding.toolbarButton3.setOnClickListener(clickListener)

    }

    private fun getToolbarButton() : Int {
        return binding.toolbarButton3.startIcon
    }

    /**
     * sets the badge of the button
     * @param badge value of the badge
     *
     */
    fun setToolbarButtonBadge(badge: String) {
        binding.toolbarButton3.bdage = badge
    }

    /**
     * sets the loading state of the button
     * @param setBool sets the loading
     */
    fun setToolbarButtonLoading(setBool: Boolean) {
        binding.toolbarButton3.setLoading(setBool)
    }

    fun setToolbarButtonVisibility(setState: Int) {
        binding.toolbarButton3.setVisibility(setState)
    }

    /**
     * A null drawable hides the icon view; the field keeps whichever drawable was set last.
     */
    fun setToolbarIcon(drawable: Drawable?) {
        binding.toolbarIcon.setIcon(drawable)
        binding.toolbarIcon.setVisible(drawable != null)
        this.icon = drawable
    }

    /**
     * The screens call Toolbar's setTitle; the text goes to this toolbar's own title views, since
     * the inflated layout leaves Toolbar's title view no width.
     */
    override fun setTitle(title: CharSequence?) {
        // Null becomes an empty string, which hides both title views through the title setter.
        this.title = title?.toString().orEmpty()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
