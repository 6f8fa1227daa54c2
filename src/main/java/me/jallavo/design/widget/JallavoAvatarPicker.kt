package me.jallavo.design.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** A form's photo field: shows the picked image, and its background until one is picked. */
class JallavoAvatarPicker(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setImage(uri: Uri) = Glide.with(this).load(uri).into(this)

    fun clearImage() = Glide.with(this).clear(this)
}
