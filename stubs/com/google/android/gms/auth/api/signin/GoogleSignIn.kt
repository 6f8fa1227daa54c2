// Stand-in for Google Sign-In (play-services-auth): signing in to a Google account needs Google's
// servers, which can't be reached here. Only the members the app calls: the account for a set of
// fitness permissions, an account of this device that nothing leaves.
package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.fitness.FitnessOptions

class GoogleSignInAccount internal constructor(val grantedOptions: FitnessOptions)

object GoogleSignIn {
    @JvmStatic
    fun getAccountForExtension(context: Context, options: FitnessOptions) = GoogleSignInAccount(options)
}
