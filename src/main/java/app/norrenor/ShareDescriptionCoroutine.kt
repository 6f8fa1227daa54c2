package app.norrenor

import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel

// Emits the product description as a ShareText event, with the available types appended unless this variant is checked
fun JallavoNorreNorViewModel.shareDescription() {
    //place on dialog internal state
    uiState.value = uiState.value.copy(
        isShareButtonLoading = true,
        isDialogCancellable = false
    )

    // A checked variant shares only the description, and an empty types string appends nothing.
    // For example, "Shoes" with types "Red" gives Shoes, then the header line, then Red.
    val description =
        if (uiState.value.isThisVariantChecked) uiState.value.productDescription else uiState.value.productDescription + if (uiState.value.productAvailableTypes.isNotEmpty()) "\n${strings.getString(R.string.available_types)}\n${uiState.value.productAvailableTypes}" else ""

    events.setResult(Consumable(
        ShareEvent.ShareText(
            text = description
        )
    ))

    //place on dialog internal state
    uiState.value = uiState.value.copy(
        isShareButtonLoading = false,
        isDialogCancellable = true
    )
}
