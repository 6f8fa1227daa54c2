/*
 * Builds the account screen's list by adding Epoxy models to a controller, in the order they
 * should appear. The list is a profile header, nine menu rows, a sign-out row and a version row,
 * separated by spacers. The screen data comes from the held `YouViewState`: the user's fields for
 * the header, and `isSigningOut` for the sign-out row. Taps on the header avatar, the rows and the
 * version row are passed to methods on the held `YouFragment`. No data is kept between calls, so
 * each call to `invoke` rebuilds the whole list from the current state.
 */
package app.menu

import app.jallavo.models.JallavoProfileFillableModel
import app.jallavo.models.JallavoProfileHeaderModel
import app.ui.SpaceModel_
import app.ui.VersionRowModel_
import app.you.state.YouViewState
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import kotlin.jvm.internal.Lambda
import app.ui.helpers.dpToPx
import me.jallavo.you.ui.main.common.YouFragment

/**
 * Subclasses `Lambda` with arity 1 and implements `Function1`, so an instance can be passed
 * wherever an `(EpoxyController) -> Unit` is expected. `state` and `fragment` are fixed when the
 * instance is created, so a new state needs a new instance.
 */
class AccountMenuModels(val state: YouViewState, val fragment: YouFragment) : Lambda<Unit>(1), Function1<EpoxyController, Unit> {

    /**
     * Every model gets a fixed string id before it is added, and no id repeats within one call,
     * because Epoxy uses ids to match models across rebuilds. A new row needs an id that no other
     * model here uses.
     */
    override fun invoke(controller: EpoxyController) {
        val header = JallavoProfileHeaderModel()
        header.id("header")
        // Every header field reads through `state.user?`, so a null user gives null for the
        // avatar, weight, weight goal, name, mobile and email instead of failing.
        header.avatar(state.user?.avatar?.url)
        header.onAvatarClick { fragment.changeAvatar() }
        header.weight(state.user?.profile?.weight)
        header.weightGoal(state.user?.profile?.weightGoal)
        header.name(state.user?.name)
        header.mobile(state.user?.mobile)
        header.email(state.user?.email)
        controller.add(header)

        val space1 = SpaceModel_()
        space1.id("space1")
        // Spacer heights are given in dp and converted with `dpToPx`: 16 after the header, 4 below
        // each menu row, 8 above the version row and 16 at the very end.
        space1.height(16.dpToPx())
        controller.add(space1)

        val editInfo = JallavoProfileFillableModel()
        editInfo.id("editInfo")
        // Each menu row follows the same steps: an id, a label from a string resource, an icon,
        // and a click handler that calls one fragment method.
        editInfo.text(fragment.getString(R.string.edit_info))
        editInfo.icon(R.drawable.ic_edit)
        editInfo.onClick { fragment.goToEditInfo() }
        controller.add(editInfo)
        val space2 = SpaceModel_()
        space2.id("space2")
        space2.height(4.dpToPx())
        controller.add(space2)

        val orders = JallavoProfileFillableModel()
        orders.id("orders")
        orders.text(fragment.getString(R.string.orders))
        orders.icon(R.drawable.ic_history)
        orders.onClick { fragment.goToMyOrders() }
        controller.add(orders)
        val space3 = SpaceModel_()
        space3.id("space3")
        space3.height(4.dpToPx())
        controller.add(space3)

        val vouchers = JallavoProfileFillableModel()
        vouchers.id("vouchers")
        vouchers.text(fragment.getString(R.string.vouchers))
        vouchers.icon(R.drawable.ic_tag)
        vouchers.onClick { fragment.vouchersClick() }
        controller.add(vouchers)
        val space4 = SpaceModel_()
        space4.id("space4")
        space4.height(4.dpToPx())
        controller.add(space4)

        val saved = JallavoProfileFillableModel()
        saved.id("saved")
        saved.text(fragment.getString(R.string.saved))
        saved.icon(R.drawable.ic_bookmark)
        saved.onClick { fragment.bookmarksClick() }
        controller.add(saved)
        val space5 = SpaceModel_()
        space5.id("space5")
        space5.height(4.dpToPx())
        controller.add(space5)

        val payments = JallavoProfileFillableModel()
        payments.id("payments")
        payments.text(fragment.getString(R.string.payments))
        payments.icon(R.drawable.ic_payment)
        payments.onClick { fragment.paymentTransactionsClick() }
        controller.add(payments)
        val space6 = SpaceModel_()
        space6.id("space6")
        space6.height(4.dpToPx())
        controller.add(space6)

        val address = JallavoProfileFillableModel()
        address.id("address")
        address.text(fragment.getString(R.string.address))
        address.icon(R.drawable.ic_location)
        address.onClick { fragment.goToAddress() }
        controller.add(address)
        val space7 = SpaceModel_()
        space7.id("space7")
        space7.height(4.dpToPx())
        controller.add(space7)

        val privacy = JallavoProfileFillableModel()
        privacy.id("privacy")
        privacy.text(fragment.getString(R.string.privacy))
        privacy.icon(R.drawable.ic_privacy)
        privacy.onClick { fragment.showPrivacyPolicy() }
        controller.add(privacy)
        val space8 = SpaceModel_()
        space8.id("space8")
        space8.height(4.dpToPx())
        controller.add(space8)

        val terms = JallavoProfileFillableModel()
        terms.id("terms")
        terms.text(fragment.getString(R.string.terms_and_conditions))
        terms.icon(R.drawable.ic_terms)
        terms.onClick { fragment.showTerms() }
        controller.add(terms)
        val space9 = SpaceModel_()
        space9.id("space9")
        space9.height(4.dpToPx())
        controller.add(space9)

        val support = JallavoProfileFillableModel()
        support.id("support")
        support.text(fragment.getString(R.string.contact_support))
        support.icon(R.drawable.ic_contact_support)
        support.onClick { fragment.contactSupport() }
        controller.add(support)
        val space10 = SpaceModel_()
        space10.id("space10")
        space10.height(4.dpToPx())
        controller.add(space10)

        val logout = JallavoProfileFillableModel()
        logout.id("logout")
        logout.text(fragment.getString(R.string.sign_out))
        logout.icon(R.drawable.ic_exit)
        // Only the sign-out row reflects state.isSigningOut. The other rows ignore it and stay
        // clickable while it is set.
        logout.loading(state.isSigningOut)
        logout.onClick { fragment.signOut() }
        controller.add(logout)

        val versionTopSpace = SpaceModel_()
        // The spacer ids continue the numbered series (`space11`, `space12`) rather than following
        // the variable names, which keeps them distinct from `space1`–`space10`.
        versionTopSpace.id("space11")
        versionTopSpace.height(8.dpToPx())
        controller.add(versionTopSpace)

        val version = VersionRowModel_()
        version.id("version")
        // The version label is a literal string passed to the row exactly as written, not read
        // from state.
        version.versionText("1.1.1(56)")
        // The click listener passes its argument straight to `copyAppVersion`, so what that method
        // receives depends on what `VersionRowModel_` passes to it.
        version.clickListener { fragment.copyAppVersion(it) }
        controller.add(version)

        val bottomSpace = SpaceModel_()
        // This final spacer leaves 16dp below the version row at the end of the list.
        bottomSpace.id("space12")
        bottomSpace.height(16.dpToPx())
        controller.add(bottomSpace)
    }
}
