// Stand-in for Google Sign-In (play-services-auth): signing in to a Google account needs Google's
// servers, which can't be reached here. Only the members the app calls: the account for a set of
// fitness permissions, an account of this device that nothing leaves; whether it holds them; a
// permission request, which comes back cancelled.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.fitness.FitnessOptions

class GoogleSignInAccount internal constructor(val grantedOptions: FitnessOptions)

object GoogleSignIn {
    @JvmStatic
    fun getAccountForExtension(context: Context, options: FitnessOptions) = GoogleSignInAccount(options)

    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount, options: FitnessOptions) =
        account.grantedOptions.readTypes.containsAll(options.readTypes)

    /** No Google account can be signed in to here: the request comes back cancelled. */
    @JvmStatic
    fun requestPermissions(fragment: Fragment, requestCode: Int, account: GoogleSignInAccount, options: FitnessOptions) =
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
}
