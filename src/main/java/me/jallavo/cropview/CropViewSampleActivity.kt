package me.jallavo.cropview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fedshi.res.R
import app.coroutines.DispatchRunnable

class CropViewSampleActivity: m.c_2() {

    val cropView by lazy { findViewById<CropView>(R.id.cpview) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_sample)

        // Posting to the main looper runs the runnable only after onCreate has returned.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
