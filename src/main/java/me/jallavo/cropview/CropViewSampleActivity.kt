package me.jallavo.cropview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fedshi.res.R

class CropViewSampleActivity: androidx.appcompat.app.AppCompatActivity() {

    val cropView by lazy { findViewById<CropView>(R.id.cpview) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_sample)

        // Posting to the main looper runs the runnable only after onCreate has returned.
        Handler(Looper.getMainLooper()).post {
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
