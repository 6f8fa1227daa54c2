/*
 * Builds the screen shown by ResellerYouFragment as an ordered list of Epoxy models: a header with
 * the user's name and mobile, profit and revenue rows, menu rows, a divider, web page rows, update
 * and sign-out rows, and a version row, with spacers between them. The class is itself a function
 * from EpoxyController to Unit, so invoke is its only entry point, and each call appends every
 * model in display order. Displayed values come only from the YouViewState passed at construction.
 * Click handlers use the fragment to act through its nav controller, internalDeepLink or a
 * confirmation sheet.
 */
package reseller.fragment

import app.customers.ui.EpoxyModelBinder
import app.customers.ui.NavigationHelper
import app.jallavo.models.JallavoDividerModel
import app.jallavo.models.JallavoHeaderModel
import app.jallavo.models.JallavoProfitModel
import app.jallavo.models.JallavoRevenueModel
import app.menu.EpoxyItemFactory
import app.menu.TextModelFactory
import app.deeplink.AddressDeeplink
import app.deeplink.WebViewDeeplink
import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import app.ui.SpaceModel_
import app.ui.VersionRowModel_
import app.ui.helpers.dpToPx
import androidx.navigation.fragment.NavHostFragment
import app.you.state.YouViewState
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.copyToClipboard
import me.jallavo.you.ui.main.reseller.ResellerYouFragment

/**
 * Implementing (EpoxyController) -> Unit lets an instance be passed wherever a model-building
 * lambda is expected. The state reference is fixed for the life of the instance, so showing a
 * different YouViewState object needs a new builder.
 */
class ResellerYouEpoxyBuilder(
    private val state: YouViewState,
    private val fragment: ResellerYouFragment,
) : (EpoxyController) -> Unit {



    /**
     * Each call adds the whole list from scratch. Epoxy diffs models by id, so every id string
     * used below must be unique within one call, and stable ids let unchanged rows be reused
     * instead of rebuilt.
     */
    override fun invoke(toFragmentWithModels: EpoxyController) {
        // Header
        toFragmentWithModels.add(
            JallavoHeaderModel().apply {
                idString("header")
                // A null user passes null for both name and mobile instead of skipping the row, so
                // the header is added on every call.
                name(state.user?.name)
                mobile(state.user?.mobile)
            }
        )

        val space1 = SpaceModel_().apply { idText("space1") }
        // bindModel receives the spacer in both its second and fourth arguments along with the
        // controller. The gap amount here is 16, against 8 after the profit row and 4 between most
        // menu rows.
        EpoxyModelBinder.bindModel(16, space1, toFragmentWithModels, space1)

        // Profit Model
        toFragmentWithModels.add(
            JallavoProfitModel().apply {
                idString("profit")
                // The chain yields null if user, resellerInformation or profitBalance is null.
                // Otherwise toString turns the balance into text, so a balance that prints as 250
                // is passed as "250", with no formatting applied here.
                profitBalance(state.user?.resellerInformation?.let { it.profitBalance }?.toString())
            }
        )

        val space2 = SpaceModel_().apply { idText("space2") }
        EpoxyModelBinder.bindModel(8, space2, toFragmentWithModels, space2)

        // Revenue Model
        toFragmentWithModels.add(
            JallavoRevenueModel().apply {
                idString("revenue")
                // Uses the same null chain as the profit row but reads unearnedBalance instead.
                revenueBalance(state.user?.resellerInformation?.let { it.unearnedBalance }?.toString())
                onCellClick {
                    // The nav controller is looked up when the cell is clicked, not while the
                    // models are built, so the lookup sees the fragment as it is at click time.
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(fragment),
                        R.id.action_resellerYouFragment_to_upcomingProfitsFragment,
                        null
                    )
                }
            }
        )


        // Space
        toFragmentWithModels.add(
            SpaceModel_().apply {
                idText("space3")
                // dpToPx() turns 16 dp into pixels, so the gap scales with screen density.
                height(16.dpToPx())
            }
        )



        // Edit info
        val editInfo = TextModelFactory.createTextModel("editInfo").apply {
            // Each menu item below follows one pattern: the text model is created with its id,
            // then handed to addAndCreateSpace together with its spacer id, and bindModel is called
            // with a dp amount.
            text(fragment.getString(R.string.edit_info))
            icon(R.drawable.ic_edit)
            onClick {
                // The flag passed to openCompleteProfile is the literal true on every click.
                fragment.internalDeepLink.openCompleteProfile(true)
            }
        }
        // editInfo is never passed to add in this method. It is handed only to addAndCreateSpace,
        // whose returned spacer is what the next line binds.
        val space4 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, editInfo, "space4")
        EpoxyModelBinder.bindModel(4, space4, toFragmentWithModels, space4)

        // Payouts Menu Item
        val payouts = TextModelFactory.createTextModel("payouts").apply {
            text(fragment.getString(R.string.payouts))
            icon(R.drawable.ic_money_with_draw)
            onClick {
                // Navigation runs through NavigationHelper with a null argument bundle, the same
                // as the revenue, saved products and update rows.
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_resellerYouFragment_to_resellerPayoutsFragment,
                    null
                )
            }
        }
        val space5 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, payouts, "space5")
        EpoxyModelBinder.bindModel(4, space5, toFragmentWithModels, space5)

        // Saved Products
        val saveProducts = TextModelFactory.createTextModel("saveProducts").apply {
            text(fragment.getString(R.string.saved_products))
            icon(R.drawable.ic_bookmark)
            onClick {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    R.id.action_to_BookmarksFragment,
                    null
                )
            }
        }
        // This spacer's id does not follow the numbered pattern. Only the string matters to Epoxy,
        // and it must not collide with any other id in the list.
        val spaceCustomer = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, saveProducts, "spaceCustomer")
        EpoxyModelBinder.bindModel(4, spaceCustomer, toFragmentWithModels, spaceCustomer)

        // Customer management
        val customerManagement = TextModelFactory.createTextModel("customerManagement").apply {
            text(fragment.getString(R.string.you_main_manageCustomersMenu))
            icon(R.drawable.ic_postcard)
            onClick {
                // AddressDeeplink(0) is passed unchanged, with no extra arguments.
                fragment.internalDeepLink.navigate(AddressDeeplink(0), null)
            }
        }
        // The returned spacer is sized and added by hand on the next lines, unlike the spacers of
        // the rows before it.
        val space6 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, customerManagement, "space6")
        // This spacer is sized with 12.dpToPx() and added directly instead of going through
        // bindModel. That makes the gap before the divider different from the 4 passed to bindModel
        // between the other menu items.
        space6.height(12.dpToPx())
        toFragmentWithModels.add(space6)

        // Divider
        toFragmentWithModels.add(JallavoDividerModel().apply { idString("divider") })

        // Space
        val space7 = SpaceModel_().apply { idText("space7") }
        // This gap after the divider also uses 12, the same number given to space6 just before the
        // divider.
        EpoxyModelBinder.bindModel(12, space7, toFragmentWithModels, space7)



        // FAQ
        val faq = TextModelFactory.createTextModel("faq").apply {
            text(fragment.getString(R.string.faq))
            icon(R.drawable.ic_question)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "faq"
                    ),
                    null,
                )
            }
        }
        val space8 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, faq, "space8")
        EpoxyModelBinder.bindModel(4, space8, toFragmentWithModels, space8)

        // Service usage policy
        val serviceUsagePolicy = TextModelFactory.createTextModel("serviceusagepolicy").apply {
            text(fragment.getString(R.string.service_usage_policy))
            // The same icon is used by the terms row further down.
            icon(R.drawable.ic_terms)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "reseller_agreement"
                    ),
                    null,
                )
            }
        }
        val space9 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, serviceUsagePolicy, "space9")
        EpoxyModelBinder.bindModel(4, space9, toFragmentWithModels, space9)

        // DeliveryPolicy
        val deliveryPolicy = TextModelFactory.createTextModel("deliveryPolicy").apply {
            text(fragment.getString(R.string.delivery_policy))
            icon(R.drawable.ic_truck)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "delivery_policy"
                    ),
                    null,
                )
            }
        }
        val space10 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, deliveryPolicy, "space10")
        EpoxyModelBinder.bindModel(4, space10, toFragmentWithModels, space10)

        //Return Policy
        val returnPolicy = TextModelFactory.createTextModel("returnPolicy").apply {
            text(fragment.getString(R.string.return_policy))
            icon(R.drawable.ic_refund)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "return_policy"
                    ),
                    null,
                )
            }
        }
        // Like the rows above, the returned spacer gets 4, so the web page rows are evenly spaced.
        val space11 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, returnPolicy, "space11")
        EpoxyModelBinder.bindModel(4, space11, toFragmentWithModels, space11)


        // - PayoutsPolicy Menu
        val payoutsPolicy = TextModelFactory.createTextModel("payoutsPolicy").apply {
            text(fragment.getString(R.string.payouts_policy))
            icon(R.drawable.ic_money_bill)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "payout_policy"
                    ),
                    null,
                )
            }
        }
        val space12 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, payoutsPolicy, "space12")
        EpoxyModelBinder.bindModel(4, space12, toFragmentWithModels, space12)

        // - PrivacyPolicy Menu Item
        val privacyPolicy = TextModelFactory.createTextModel("privacyPolicy").apply {
            text(fragment.getString(R.string.privacy_policy))
            icon(R.drawable.ic_privacy)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "privacy_policy"
                    ),
                    null,
                )
            }
        }
        val space13 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, privacyPolicy, "space13")
        EpoxyModelBinder.bindModel(4, space13, toFragmentWithModels, space13)

        // - Terms Menu Item
        val terms = TextModelFactory.createTextModel("terms").apply {
            text(fragment.getString(R.string.terms_and_conditions))
            icon(R.drawable.ic_terms)
            onClick {
                fragment.internalDeepLink.navigate(
                    WebViewDeeplink(
                        title = fragment.getString(R.string.back),
                        link = "",
                        content = "",
                        key = "terms_and_conditions"
                    ),
                    null,
                )
            }
        }
        val space14 = EpoxyItemFactory.addAndCreateSpace(toFragmentWithModels, terms, "space14")
        EpoxyModelBinder.bindModel(4, space14, toFragmentWithModels, space14)

        // Update Menu Item
        toFragmentWithModels.add(
            TextModelFactory.createTextModel("update").apply {
                // The red dot follows state.isUpdateAvailable on every rebuild, so clearing the flag
                // in state removes the dot.
                redDotBadge(state.isUpdateAvailable)
                // This row is passed straight to add rather than through addAndCreateSpace, so its
                // following spacer, space15, is built separately below.
                text(fragment.getString(R.string.app_update))
                icon(R.drawable.ic_update_version)
                onClick {
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(fragment),
                        R.id.action_updateFragment,
                        null
                    )
                }
            }
        )

        val space15 = SpaceModel_().apply { idText("space15") }
        // bindModel receives 4 here, the same gap used after addAndCreateSpace rows.
        EpoxyModelBinder.bindModel(4, space15, toFragmentWithModels, space15)

        // Menu Logout
        toFragmentWithModels.add(
            TextModelFactory.createTextModel("logout").apply {
                text(fragment.getString(R.string.sign_out))
                icon(R.drawable.ic_exit)
                // loading is set from state.isSigningOut on every rebuild, so the row's loading
                // state follows that flag rather than being set by the click.
                loading(state.isSigningOut)
                onClick {
                    // The click only opens a confirmation sheet with no and yes button labels.
                    // Nothing in this handler signs out. The sheet is shown on
                    // parentFragmentManager with an empty tag.
                    ConfirmationSheet.newInstance(
                        sheetTitle = fragment.getString(R.string.sign_out),
                        sheetSubtitle = fragment.getString(R.string.are_you_sure_you_want_sign_out),
                        subtitleDesc = fragment.getString(R.string.every_time_you_want_you_can_come_back),
                        button1Text = fragment.getString(R.string.no),
                        button2Text = fragment.getString(R.string.yes),
                        -1,
                        "0",
                        sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
                    ).show(fragment.parentFragmentManager, "")
                }
            }
        )

        toFragmentWithModels.add(
            SpaceModel_().apply {
                idText("space16")
                // A fixed 8 dp gap set directly through height, the same way as space3, instead of
                // through bindModel.
                height(8.dpToPx())
            }
        )

        // - Version Row
        toFragmentWithModels.add(
            VersionRowModel_().apply {
                id("version")
                // The version text is a fixed literal and is not read from state.
                versionText("1.1.1(56)")
                // The listener receives the row's text and passes it to copyToClipboard on the
                // fragment's context, with the copy_version string as the second argument.
                clickListener { text -> fragment.requireContext().copyToClipboard(text, fragment.getString(R.string.copy_version)) }
            }
        )

        val space17 = SpaceModel_().apply { idText("space17") }
        // A final gap of 16 closes the list, the same amount used under the header.
        EpoxyModelBinder.bindModel(16, space17, toFragmentWithModels, space17)
    }
}
