package app.ui

/** The chaining names under which model builders use [TitleModel]. */
class TitleModel_ : TitleModel() {
    fun modelKey(key: CharSequence) = apply { setModelKey(key) }
    fun title(title: CharSequence) = apply { setTitle(title) }
    fun textAppearance(style: Int) = apply { setTextAppearance(style) }
}
