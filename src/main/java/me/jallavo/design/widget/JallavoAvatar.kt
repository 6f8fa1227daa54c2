package me.jallavo.design.widget

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.fedshi.res.R

/** A round user picture. */
class JallavoAvatar(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {
    init {
        shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay_Kube_Round, 0).build()
        setBackgroundColor(context.getColor(R.color.jallavo_neutral_200))
    }

    /** Loads the picture at [url] into the avatar, cropped to its circle. */
    fun setImage(url: String) {
        Glide.with(this).load(url).circleCrop().into(this)
    }
}
