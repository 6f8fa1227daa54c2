package me.jallavo.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fedshi.res.R
import app.reseller.address.ClickHandler
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.ThemeUtils
import app.ui.helpers.applyTextAppearance
import app.ui.helpers.setTextIfChanged
import app.ui.helpers.setVisible
import app.ui.listeners.CountryCodeWatcher
import app.ui.listeners.PhoneCodeWatcher
import app.ui.listeners.PhoneFocusListener
import me.jallavo.design.databinding.KdsKubePhoneTextfiledBinding
import app.ui.helpers.getResourceIdAttr
import java.util.regex.Pattern

/**
 * Frame view holding a country code field and a phone number field, separated by a divider. Styled
 * attributes are read from the caller's context, while the view itself is built on a theme-overlay
 * context.
 */
@SuppressLint("RestrictedApi", "SetTextI18n")
class JallavoPhoneTextField(dontUseThis: Context, attrs: AttributeSet? = null) : FrameLayout(
    ThemeOverlayHelper.createThemeContext(
        dontUseThis,
        attrs,
        R.attr.jallavoPhoneTextFieldStyle,
        R.style.Widget_Jallavo_PhoneTextField
    ), attrs, R.attr.jallavoPhoneTextFieldStyle
) {
    /**
     * Inflating with attachToParent true adds the layout as this view's child during construction,
     * before init runs.
     */
    var binding: KdsKubePhoneTextfiledBinding = KdsKubePhoneTextfiledBinding.inflate(
        LayoutInflater.from(
            context
        ), this,
        true
    )
    var onEditButtonClickListener: ((View) -> Unit)? = null
    /**
     * Both watchers are held here so the setters can detach them and reattach the same instances
     * around programmatic writes.
     */
    val phoneNumberWatcher: TextWatcher = PhoneCodeWatcher(this)
    val countryCodeWatcher: TextWatcher = CountryCodeWatcher(this)
    var countryCodeChangedCallback: ((String) -> Unit)? = null
    var phoneCodeChangedCallback: ((String) -> Unit)? = null
    private var dividerWidth = 0
    private var dividerColor = 0

    var countryCode: String
        get() = binding.countyCode.text.toString()
        set(countryCode) {
            setCountryCodeWithoutCallback(countryCode)
            normalizeCountryCode(countryCode)
        }

    var phoneNumber: String
        get() = binding.phoneNumber.text.toString()
        set(phoneCode) {
            setPhoneNumberWithoutCallback(phoneCode)
        }

    /**
     * Updates the phone number field without triggering its text watcher
     */
    private fun setPhoneNumberWithoutCallback(phoneCode: String) {
        // The watcher must be removed before writing and re-added after; in any other order the
        // watcher sees the programmatic text.
        binding.phoneNumber.removeTextChangedListener(phoneNumberWatcher)
        binding.phoneNumber.setTextIfChanged(phoneCode)
        binding.phoneNumber.addTextChangedListener(phoneNumberWatcher)
    }

    /**
     * Updates the country code field without triggering its text watcher
     */
    private fun setCountryCodeWithoutCallback(countryCode: String) {
        binding.countyCode.removeTextChangedListener(countryCodeWatcher)
        binding.countyCode.setTextIfChanged(countryCode)
        binding.countyCode.addTextChangedListener(countryCodeWatcher)
    }

    var phoneNumberHint: String
        get() = binding.phoneNumber.hint.toString()
        set(value) {
            binding.phoneNumber.hint = if (value.isEmpty()) "" else value
        }

    var countryCodeHint: String
        get() = binding.countyCode.hint.toString()
        set(value) {
            binding.countyCode.hint = if (value.isEmpty()) "" else value
        }

    init {
        val a: TypedArray = dontUseThis.obtainStyledAttributes(
            attrs, R.styleable.JallavoPhoneTextField, R.attr.jallavoPhoneTextFieldStyle,
            R.style.Widget_Jallavo_PhoneTextField
        )

        val isEditable = a.getBoolean(5, false)
        setEditable(isEditable)

        val isCountryAndNumberEnable = a.getBoolean(0, true)
        binding.countyCode.isEnabled = isCountryAndNumberEnable
        binding.phoneNumber.isEnabled = isCountryAndNumberEnable

        val phoneValue = a.getString(7)
        // Goes through the property setter, so the phone watcher is detached while the XML value
        // is written.
        phoneNumber = if (phoneValue != null) phoneValue else ""

        val numberHintValue = a.getString(6)
        phoneNumberHint = if (numberHintValue != null) numberHintValue else ""

        val countryCodeValvue = a.getString(2)
        // The setter also runs normalizeCountryCode, so an XML value of "44" is shown as "+44".
        countryCode = if (countryCodeValvue != null) countryCodeValvue else ""

        val countryCodeHintValue = a.getString(1)
        countryCodeHint = if (countryCodeHintValue != null) countryCodeHintValue else ""

        // Defaults to 0, so without the attribute the divider collapses to zero width.
        dividerWidth =
            a.getDimensionPixelSize(4, 0)

        dividerColor = a.getColor(
            3, ThemeUtils.getStyledColor(
                dontUseThis, R.attr.colorPrimary
            )
        )
        a.recycle()

        val textAppearance = getResourceIdAttr(
            context, attrs, R.attr.jallavoPhoneTextFieldStyle, R.style.Widget_Jallavo_PhoneTextField
        )

        binding.divider.layoutParams = binding.divider.layoutParams.apply {
            width = dividerWidth
        }
        binding.divider.setBackgroundColor(dividerColor)

        binding.countyCode.onFocusChangeListener = PhoneFocusListener(this, 0)
        binding.phoneNumber.onFocusChangeListener = PhoneFocusListener(this, 1)

        // This writes directly, not through the setter, so the phone number watcher is attached
        // when it runs.
        binding.phoneNumber.setText(phoneNumber)
        binding.phoneNumber.applyTextAppearance(textAppearance)
        binding.countyCode.applyTextAppearance(textAppearance)

        binding.edit.setOnClickListener(ClickHandler(this))
    }

    fun setEditable(value: Boolean) {
        binding.edit.setVisible(value)
    }

    /**
     * Makes the country code field start with a + sign and places the cursor.
     *
     * @return the code with its + signs removed when the prefix had to be added,
     * otherwise the code as given
     */
    fun normalizeCountryCode(countryCode: String?): String {
        // Kotlin's toString on null gives the string "null", which then gets the + prefix like any
        // other text.
        var countryCode = countryCode.toString()
        var position = 0

        // If doesn't start with + and is not empty, ensure proper formatting
        if (!countryCode.startsWith("+") && countryCode.isNotEmpty()) {
            // If there's a + somewhere in the string (but not at position 0)
            val plusIndex = countryCode.indexOf('+')

            // If there's no + and the code is one character long, put the cursor after it
            // Otherwise use the + position
            position =
                if (plusIndex == -1 && countryCode.length == 1)
                    // Examples: "4" gives 1, "4+4" gives 1, "44" gives 0.
                    1
                else
                    if (plusIndex != -1) plusIndex else 0

            // Remove every + from the code
            countryCode = Pattern.compile("\\+").matcher(countryCode).replaceAll("")

            // Show the code with + at the beginning
            setCountryCodeWithoutCallback("+$countryCode")
            // "4" shows as "+4" with the cursor at 2, after the digit. "44" shows as "+44" with
            // the cursor at 1, right after the +.
            binding.countyCode.setSelection(position + 1) // +1 to account for the added + sign
        } else if (countryCode.length == 1) {
            // If it's just a single character (like a +), keep cursor at position 1
            binding.countyCode.setSelection(1)
        }

        // "4+4" returns "44", and "+44" returns "+44" unchanged. The countryCode setter ignores
        // this result.
        return countryCode
    }

    /**
     * Both fields get the same IME action.
     */
    fun setImeOption(imeActionId: Int) {
        binding.phoneNumber.imeOptions = imeActionId
        binding.countyCode.imeOptions = imeActionId
    }


    fun notifyInputLayoutFocus(hasFocus: Boolean) {
        // Only a JallavoInputLayout exactly two levels up is updated. Any other hierarchy leaves the
        // focus change unreported.
        if (parent is FrameLayout) {
            val parentL = parent as FrameLayout
            if (parentL.parent is JallavoInputLayout) {
                (parentL.parent as JallavoInputLayout).updateBoxBackground(hasFocus)
            }
        }
    }
    companion object {
        const val DEFAULT_STYLE_FLAGS = 0
    }

}
