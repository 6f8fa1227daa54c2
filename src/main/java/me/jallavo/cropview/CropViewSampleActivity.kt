package me.jallavo.cropview

import android.os.Bundle
import com.fedshi.res.R

class CropViewSampleActivity: androidx.appcompat.app.AppCompatActivity() {

    val cropView by lazy { findViewById<CropView>(R.id.cpview) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_sample)

        // The zoom values exist only once an image has loaded.
        cropView.onImageLoadedListener = {
            // The zoom values are read but not used.
            cropView.currentZoom
            cropView.maxZoom
            cropView.minZoom
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
