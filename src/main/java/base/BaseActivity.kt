package base

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's plain (not injected) activities, such as the design preview. */
open class BaseActivity : AppCompatActivity()
