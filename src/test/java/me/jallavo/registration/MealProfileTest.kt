package me.jallavo.registration

import testutil.ScreenTest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.auth.state.ProfileState
import app.completeprofile.RegisterCropSheet
import app.sheet.ImagePickerSheet
import app.sheet.WeightPickerSheet
import com.fedshi.res.R
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.Result
import me.jallavo.design.widget.JallavoInputLayout
import me.jallavo.design.widget.JallavoPinTextField
import me.jallavo.design.widget.JallavoTextField
import me.jallavo.design.widget.JallavoWheelPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StandInServer
import java.io.File

/** The meal flavor's complete/edit profile screen (A6), opened in edit mode, and its crop sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MealProfileTest : ScreenTest() {
    private val user get() = component.store().state!!.featureState.filterIsInstance<ProfileState>().first().userData!!
    /**
     * Makes a fresh server request on every access. The cast fails the test if the request errors.
     */
    private val serverUser get() = (runBlocking { component.profileRepository().getUser() } as Result.Success).data

    /** The user signs in; the screen opens in edit mode, as the You menu's edit-info row of the meal flavor opens it. */
    private fun openProfile(email: String = "ada@example.com", password: String = "secret123") {
        started()
        signIn(email, password)
        navController.navigate(R.id.youSelectorFragment)
        waitFor("user") { user }
        // This flavor's selector opens the reseller form, so the screen is reached by a link of its own, as the start command's go step does.
        fun find(node: NavDestination): NavDestination? =
            if (node.id == R.id.completeProfileFragment) node else (node as? NavGraph)?.firstNotNullOfOrNull { find(it) }
        // Adds the deep link on every call. The !! fails if no destination with that id exists in
        // the graph.
        find(navController.graph)!!.addDeepLink("jallavo-test://meal-profile?isEditMode={isEditMode}")
        navController.navigate(Uri.parse("jallavo-test://meal-profile?isEditMode=true"))
        // A non-empty name field, filled from the user, marks the form as loaded.
        waitFor("name shown") { field(R.id.name).text.ifEmpty { null } }
    }

    /**
     * root defaults to the activity window. Sheets pass their dialog's decor view, since a dialog
     * draws in its own window and is not found from the activity's.
     */
    private fun view(id: Int, root: View = activity.window.decorView): View =
        waitFor("view") { root.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun field(id: Int) = view(id) as JallavoTextField

    private fun type(id: Int, text: String) = editText(field(id)).setText(text)

    /**
     * Fails instead of returning null. A leaf that is not a group throws on the cast, runCatching
     * turns that into null for the child loop, and firstNotNullOf throws when no child holds an
     * EditText.
     */
    private fun editText(v: View): EditText = (v as? EditText) ?: (v as ViewGroup).let { g ->
        (0 until g.childCount).firstNotNullOf { runCatching { editText(g.getChildAt(it)) }.getOrNull() }
    }

    private inline fun <reified T : DialogFragment> sheet(): View = waitFor("sheet") {
        // Reified so the fragment type can be checked at run time. It yields the sheet's dialog
        // window once that is shown.
        host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.dialog?.window?.decorView?.takeIf { it.isShown }
    }

    /** The wheel is turned to [kg] and confirmed at once, before a scroll of its own picks another row. */
    private fun pickWeight(dropDown: Int, kg: Int) {
        view(dropDown).performClick()
        val sheet = sheet<WeightPickerSheet>()
        (view(R.id.picker, sheet) as JallavoWheelPicker).selectedPosition = kg - 40
        sheet.findViewById<View>(R.id.button_2_positive).performClick()
    }

    @Test
    fun adasProfileIsShownAndANewNameAndWeightsAreSaved() {
        openProfile()
        assertEquals("Ada Weber", field(R.id.name).text)
        assertEquals("ada@example.com", field(R.id.add_email).text)
        assertEquals("62 KG", (view(R.id.current_weight) as me.jallavo.design.widget.JallavoDropDown).text)

        type(R.id.name, "Ada Lovelace")
        pickWeight(R.id.current_weight, 70)
        pickWeight(R.id.goal_weight, 65)
        view(R.id.complete).performClick()

        waitFor("saved") { serverUser.name.takeIf { it == "Ada Lovelace" } }
        // The weights are checked in the store and the name on the server. Gender must come back
        // unchanged by the save.
        waitFor("weights") { user.profile?.takeIf { it.weight?.value == 70f && it.weightGoal?.value == 65f } }
        assertEquals("female", serverUser.profile?.gender?.name?.lowercase())
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSent() {
        openProfile()
        // The server's name is captured before the attempt, so the comparison after it shows that
        // no request changed it.
        val before = serverUser.name
        type(R.id.name, "")
        view(R.id.complete).performClick()
        waitFor("error") { (view(R.id.name_layout) as JallavoInputLayout).errorText.ifEmpty { null } }
        assertEquals(activity.getString(R.string.name_validation), (view(R.id.name_layout) as JallavoInputLayout).errorText)
        assertEquals(before, serverUser.name)
    }

    @Test
    fun aGalleryImageIsCroppedAndUploadedAsTheAvatar() {
        openProfile()
        // A 300 by 200 PNG filled with one colour, in the cache folder, serves as the gallery
        // pick.
        val picked = File(activity.cacheDir, "gallery.png")
        picked.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 80, 40)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        // Robolectric has no GL: the cropper gets the texture size its library falls back to when it can't ask.
        ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils::class.java, "mMaxTextureSize", 2048)
        view(R.id.pick_avatar).performClick()
        // The gallery row is looked up inside the image picker sheet's dialog window.
        view(R.id.gallery_layout, sheet<ImagePickerSheet>()).performClick()
        // Under Robolectric the pick intent is only recorded, so the result is fed back by hand
        // with the file's Uri as the chosen image.
        val pick = waitFor("gallery") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val crop = sheet<RegisterCropSheet>()
        // Confirming is held back until the zoom slider's maximum exceeds 1, taken here as the
        // image having loaded.
        waitFor("image loaded") { (view(R.id.zoom_slider, crop) as com.google.android.material.slider.Slider).valueTo.takeIf { it > 1f } }
        view(R.id.button_2_positive, crop).performClick()
        // Yields true or null rather than a boolean, since false is also a non-null value.
        waitFor("crop sheet closed") { if (host.childFragmentManager.fragments.none { it is RegisterCropSheet }) true else null }

        view(R.id.complete).performClick()
        val avatar = waitFor("avatar") { serverUser.avatar }
        // The upload is found under the last path segment of the avatar's URL.
        assertNotNull(StandInServer.backend.uploads[avatar.url.substringAfterLast('/')])
        // opened again, the form shows the saved photo from its web address
        navController.navigate(Uri.parse("jallavo-test://meal-profile?isEditMode=true"))
        // Reopening by the same link must show a drawable in the avatar view.
        waitFor("saved photo shown") { (view(R.id.pick_avatar) as android.widget.ImageView).drawable }
    }

    @Test
    fun theBannerVerifiesAnUnconfirmedEmailWithTheCodeSentToIt() {
        openProfile("ben@example.com", "reseller1")
        // This account's email is unconfirmed, so the banner shows the verify title.
        assertEquals(activity.getString(R.string.editInfo_main_mail_verify_title), (view(R.id.verifyTitle) as TextView).text)
        view(R.id.verify).performClick()

        at(R.id.identityVerificationFragment)
        // The code is matched by key suffix, so the address alone finds it.
        val code = waitFor("code") { StandInServer.backend.otps.entries.firstOrNull { it.key.endsWith("ben@example.com") }?.value }
        (view(R.id.pin) as JallavoPinTextField).value = code
        view(R.id.verify).performClick()
        // takeIf turns false into null, so only a confirmed email ends the wait.
        waitFor("confirmed") { user.isEmailVerified?.takeIf { it } }
    }
}
