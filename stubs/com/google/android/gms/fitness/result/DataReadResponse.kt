// Stand-in for Google Fit's history read result (see com/google/android/gms/fitness/Fitness.kt).
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.Bucket

class DataReadResponse(val buckets: List<Bucket>)
