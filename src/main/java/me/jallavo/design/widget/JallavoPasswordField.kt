/*
 * Builds a password input from an inflated binding holding an input layout and a text field, with
 * properties that forward title, error and text to those views. The showPassword flag drives
 * updateEndIcon, which pairs each state with an end icon and an input type. In init, the end icon
 * click and the text-change callback are wired to helper objects that receive this field.
 */
package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.fedshi.res.R

import app.attrs.Styleables
import app.ui.helpers.ThemeOverlayHelper
import app.ui.listeners.PasswordTextChangedListener
import app.ui.listeners.PasswordVisibilityToggle

import me.jallavo.design.databinding.KdsKubePasswordFieldBinding

/**
 * Wraps a JallavoInputLayout whose end icon toggles password visibility. Title and error text are
 * delegated to that layout.
 */
@SuppressLint("RestrictedApi")
public class JallavoPasswordField(dontUseThis: Context, attrs: AttributeSet?) :
    FrameLayout(
        ThemeOverlayHelper.createThemeContext(dontUseThis, attrs, 0, 0),
        attrs,
        0
    ) {
    /**
     * Declared before init, so the forwarding properties work when init assigns text and title.
     */
    private val binding =
        KdsKubePasswordFieldBinding.inflate(LayoutInflater.from(context), this, true)

    public var title: String
        get() = binding.passwordLayout.title
        set(value) {
            binding.passwordLayout.title = value
        }
    public var errorText: String
        get() = binding.passwordLayout.errorText
        set(value) {
            binding.passwordLayout.errorText = value
        }
    public var text: String
        get() = binding.password.text
        set(value) {
            binding.password.text = value
        }
    /**
     * Only stored here; init gives the inner field a PasswordTextChangedListener built on this
     * view.
     */
    public var textChangedCallback: ((String?) -> Unit)? = null
    /**
     * Setting repaints the icon and the input type; updateEndIcon never writes this flag back.
     */
    public var showPassword: Boolean = false
        set(value) {
            field = value
            updateEndIcon(isVisible = value)
        }

    init {
        // Index 0 is the text, index 1 the title
        val attributes =
            context.obtainStyledAttributes(attrs, Styleables.JALLAVO_PASSWORD_FIELD, 0, 0)

        // Both setters forward to the binding views, so a missing attribute clears them to an
        // empty string.
        text = attributes.getString(0) ?: ""
        title = attributes.getString(1) ?: ""
        attributes.recycle()
        binding.passwordLayout.apply {
            onEndIconClickListener = PasswordVisibilityToggle(this@JallavoPasswordField)
        }
        binding.password.textChangedCallback = PasswordTextChangedListener(this@JallavoPasswordField)

        // Applies the hidden state without going through showPassword, so the flag keeps its false
        // default and stays in step.
        updateEndIcon(isVisible = false)
    }

    /**
     * true shows the hide icon with TYPE_CLASS_TEXT input; false shows the show icon with the
     * other input type value. Both branches reapply the title typeface right after setting the
     * input type. Calling this directly leaves showPassword unchanged.
     */
    public fun updateEndIcon(isVisible: Boolean) {
        if (isVisible) {
            binding.passwordLayout.endIcon =
                ResourcesCompat.getDrawable(resources, com.fedshi.res.R.drawable.ic_hide_password, null)
            binding.password.apply {
                setInputType(InputType.TYPE_CLASS_TEXT)
                setTypeFaceByAppearanceID(R.style.TextAppearance_Jallavo_Title)
            }
        } else {
            binding.passwordLayout.endIcon =
                ResourcesCompat.getDrawable(resources, com.fedshi.res.R.drawable.ic_show_password, null)
            binding.password.apply {
                setInputType(0x00000081)
                setTypeFaceByAppearanceID(R.style.TextAppearance_Jallavo_Title)
            }
        }
    }
}
