/*
 * Turns a ManageAddressViewState into the Epoxy models for the address screen, adding spacers,
 * dividers, titles and one CheckableAddressModel per address to the controller, in on-screen
 * order. Outside selection mode it shows a single list of rows that are unchecked and not
 * editable. In selection mode it shows an available section and an unavailable section, each only
 * when its list is non-empty. Only available rows are editable and show the selected address as
 * checked. Action clicks on any row open a delete confirmation sheet carrying that row's id. Check
 * changes on available rows write the selected id to the fragment's view model.
 */
package addressui

import app.addaddress.ManageAddressViewState
import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import app.ui.CheckableAddressModel
import app.ui.CheckableAddressView
import app.ui.DividerModel_
import app.ui.SpaceModel
import app.ui.TitleModel
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.address.ui.ManageAddressFragment
import me.jallavo.bases.dpToPx

/**
 * Implementing Function1 lets an instance be passed wherever an (EpoxyController) -> Unit build
 * block is expected; the fragment supplies strings, nav args, the view model and the fragment
 * manager.
 */
class AddressModelsBuilder(
    private val fragment: ManageAddressFragment,
    private val model: ManageAddressViewState
) : Function1<EpoxyController, Unit> {


    /**
     * Model ids are built from list positions, not address ids, so after a deletion the same id
     * can point at a different address. The "space1" and "space2" ids appear in both branches, but
     * only one branch runs per build, so they never collide.
     */
    override fun invoke(controller: EpoxyController) {

            // Management mode: a single list with no section headers.
            if (!fragment.navArgs.isSelectionMode){
                SpaceModel().run {
                    setIdText("space1")
                    setSpace(dpToPx(8))
                    controller.add(this)
                }
                // Each address gets a 4dp spacer and then its row, so two addresses give the ids
                // checkableSpace0, checkable0, checkableSpace1, checkable1.
                for ((pos, address) in model.addresses.withIndex()) {
                    val _space = SpaceModel()
                    _space.setIdText("checkableSpace$pos")
                    _space.setSpace(dpToPx(4))
                    controller.add(_space)

                    CheckableAddressModel().run {
                        withIdKey("checkable$pos")

                        val addressId = address.id

                        // A null title becomes an empty string, and addressLine2 is appended only
                        // when it is not blank; for example, "12 Main St" with "Flat 3" gives "12
                        // Main St, Flat 3", and with a blank second line just "12 Main St".
                        setItem(
                            CheckableAddressView.CheckableAddressItem(
                                idText = addressId.toString(),
                                title = address.title ?: "",
                                subText = "${address.address}${
                                    if (address.addressLine2.isNullOrBlank()) "" else ", ${address.addressLine2}"
                                }",
                                isChecked = false,
                                isEditable = false
                            )
                        )

                        // The id passed to the sheet is the row's idText, so the sheet receives
                        // the address id as a string; only this branch sets sheetType to NEGATIVE,
                        // while the other two use the default.
                        setOnActionClickCallback { id ->
                            ConfirmationSheet.newInstance(
                                sheetTitle = fragment.getString(R.string.delete_address),
                                sheetSubtitle = fragment.getString(R.string.delete_address_title),
                                subtitleDesc = fragment.getString(R.string.delete_address_subtitle),
                                button1Text = fragment.getString(R.string.no),
                                button2Text = fragment.getString(R.string.yes),
                                drawable = R.drawable.delete_confirmation,
                                itemId = id,
                                sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
                            ).run {
                                show(fragment.parentFragmentManager, "")
                            }

                        }


                        controller.add(this)
                    }


                }

                // Trailing 16dp spacer after the last row, added even when there are no addresses.
                SpaceModel().run {
                    setIdText("space2")
                    setSpace(dpToPx(16))
                    controller.add(this)
                }

            } else {
                // Selection mode: the available section, with its leading spacer, divider, spacer,
                // title and spacer, is built only when there are available addresses.
                if (model.availableAddresses.isNotEmpty()) {
                    SpaceModel().run {
                        setIdText("space1")
                        setSpace(dpToPx(16))
                        controller.add(this)
                    }

                    // The divider colour is given as a theme attribute, not a colour resource.
                    DividerModel_().run {
                        withId("divider1")
                        withDividerBackgroundColor(R.attr.jallavoDividerColor)
                        controller.add(this)
                    }

                    SpaceModel().run {
                        setIdText("space2")
                        setSpace(dpToPx(16))
                        controller.add(this)
                    }

                    TitleModel().run {
                        setModelKey("availableTitle")
                        setTitle(fragment.getString(R.string.available_addresses))
                        controller.add(this)
                    }

                    SpaceModel().run {
                        setIdText("space3")
                        setSpace(dpToPx(8))
                        controller.add(this)
                    }

                    // In both sections each row gets an 8dp spacer before it, unlike the 4dp
                    // spacer in management mode.
                    for ((pos, address) in model.availableAddresses.withIndex()) {
                        val _space = SpaceModel()
                        _space.setIdText("availableSpace$pos")
                        _space.setSpace(dpToPx(8))
                        controller.add(_space)

                        CheckableAddressModel().run {
                            withIdKey("available$pos")
                            val addressId = address.id

                            // A row is checked when its address id equals the id of
                            // model.selectedAddress, so at most the rows matching that one id are
                            // shown as checked.
                            setItem(
                                CheckableAddressView.CheckableAddressItem(
                                    idText = addressId.toString(),
                                    title = address.title ?: "",
                                    subText = "${address.address}${
                                        if (address.addressLine2.isNullOrBlank()) "" else ", ${address.addressLine2}"
                                    }",
                                    isChecked = addressId == model.selectedAddress?.id,
                                    isEditable = true
                                )
                            )
                            setOnActionClickCallback { id ->
                                ConfirmationSheet.newInstance(
                                    sheetTitle = fragment.getString(R.string.delete_address),
                                    sheetSubtitle = fragment.getString(R.string.delete_address_title),
                                    subtitleDesc = fragment.getString(R.string.delete_address_subtitle),
                                    button1Text = fragment.getString(R.string.no),
                                    button2Text = fragment.getString(R.string.yes),
                                    drawable = R.drawable.delete_confirmation,
                                    itemId = id
                                ).run {
                                    show(fragment.parentFragmentManager, "")
                                }

                            }

                            // The id string comes from addressId.toString(), so toULong parses it
                            // back only while that id is a non-negative integer. Unchecking a row
                            // clears the selection by passing null.
                            setOnCheckedChangeCallback { id, isChecked ->
                                if (isChecked)
                                    fragment.viewModel.setSelectedAddressId(id.toULong())
                                else {
                                    fragment.viewModel.setSelectedAddressId(null)
                                }
                            }

                            controller.add(this)
                        }
                    }
                }

                // The unavailable section repeats the header layout with its own ids (space4 to
                // space6, divider2). Its rows are never checked and have no check callback, so
                // they cannot change the selection.
                if (model.unavailableAddresses.isNotEmpty()) {
                    SpaceModel().run {
                        setIdText("space4")
                        setSpace(dpToPx(16))
                        controller.add(this)
                    }

                    DividerModel_().run {
                        withId("divider2")
                        withDividerBackgroundColor(R.attr.jallavoDividerColor)
                        controller.add(this)
                    }

                    SpaceModel().run {
                        setIdText("space5")
                        setSpace(dpToPx(16))
                        controller.add(this)
                    }

                    TitleModel().run {
                        setModelKey("unavailableTitle")
                        setTitle(fragment.getString(R.string.unavailable_addresses))
                        controller.add(this)
                    }

                    SpaceModel().run {
                        setIdText("space6")
                        setSpace(dpToPx(8))
                        controller.add(this)
                    }

                    for ((pos, address) in model.unavailableAddresses.withIndex()) {
                        val _space = SpaceModel()
                        _space.setIdText("unavailableSpace$pos")
                        _space.setSpace(dpToPx(8))
                        controller.add(_space)

                        CheckableAddressModel().run {
                            withIdKey("unavailable$pos")

                            val addressId = address.id

                            setItem(
                                CheckableAddressView.CheckableAddressItem(
                                    idText = addressId.toString(),
                                    title = address.title ?: "",
                                    subText = "${address.address}${
                                        if (address.addressLine2.isNullOrBlank()) "" else ", ${address.addressLine2}"
                                    }",
                                    isChecked = false,
                                    isEditable = false
                                )
                            )
                            setOnActionClickCallback { id ->
                                ConfirmationSheet.newInstance(
                                    sheetTitle = fragment.getString(R.string.delete_address),
                                    sheetSubtitle = fragment.getString(R.string.delete_address_title),
                                    subtitleDesc = fragment.getString(R.string.delete_address_subtitle),
                                    button1Text = fragment.getString(R.string.no),
                                    button2Text = fragment.getString(R.string.yes),
                                    drawable = R.drawable.delete_confirmation,
                                    itemId = id
                                ).run {
                                    show(fragment.parentFragmentManager, "")
                                }

                            }

                            controller.add(this)
                        }
                    }
                }
                // Closing spacer for selection mode, added even when both sections are empty.
                SpaceModel().run {
                    setIdText("spaceEnd")
                    setSpace(dpToPx(16))
                    controller.add(this)
                }
            }
    }

}
