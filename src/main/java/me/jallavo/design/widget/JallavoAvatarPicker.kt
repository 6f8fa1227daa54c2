package me.jallavo.design.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A form's photo field: shows the picked image, and its background until one is picked. */
class JallavoAvatarPicker(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setImage(uri: Uri) = setImageURI(uri)

    fun clearImage() = setImageDrawable(null)
}
