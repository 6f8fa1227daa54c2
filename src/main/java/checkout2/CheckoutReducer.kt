/*
 * Defines the reducers that turn a dispatched action into a new feature state for health, config,
 * product, cart and file data. Each reducer first pulls its own slice out of the app state with
 * getFeatureState. When the whole state is still null, it falls back to a default slice. It then
 * matches the action and returns a changed copy of that slice only, not the whole app state. Maps
 * are copied before they are changed, so the previous slice's maps are left as they were. Actions
 * a reducer does not handle return its slice unchanged.
 */
package checkout2

import app.config.state.ConfigState
import app.config.state.SetFeatureFlag
import app.config.state.SetSettings
import app.config.state.UpdateLatestVersionCode
import app.health.update.HealthState
import app.health.update.UpdateActivityType
import app.health.update.UpdateBirthDate
import app.health.update.UpdateFavoriteMeat
import app.health.update.UpdateFrequently
import app.health.update.UpdateGender
import app.health.update.UpdateGoalWeightDate
import app.health.update.UpdateHeightDate
import app.health.update.UpdateIntolerances
import app.health.update.UpdateLifeStyle
import app.health.update.UpdateOtherText
import app.health.update.UpdateWeightDate
import app.state.AppState
import app.state.Reducer
import app.store.Action
import app.store.State
import files.state.AddCachedFileAction
import files.state.FilesState
import me.jallavo.bases.LoadState

/**
 * Returns the last feature state of type [T] held by the app state, or null when there is no state yet.
 * Fails when the app state holds no state of that type.
 */
private inline fun <reified T : State> State?.getFeatureState(): T? {
    // A null state means nothing has been reduced yet, and each caller then builds its own default
    // slice.
    if (this == null) return null
    // A non-null state must be an AppState, or the cast throws ClassCastException; when several
    // slices of type T are held, the last one in the list is used.
    return (this as AppState).states.filterIsInstance<T>().lastOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
}

/**
 * Reduces the health profile actions: each handled action overwrites exactly one HealthState field
 * and leaves the others as they were.
 */
class CheckoutReducer : Reducer {
    override fun reduce(action: Action, state: State?): State {
        // With a null state this starts from HealthState() defaults, so the first action yields a
        // slice with just one field changed from them.
        val healthState = state.getFeatureState<HealthState>() ?: HealthState()
        // Each applyPrimary or applySecondary call picks its overload from the smart-cast action
        // type at compile time; both names do the same kind of one-field copy.
        return when (action) {
            is UpdateWeightDate -> applyPrimary(action, healthState)
            is UpdateGender -> applySecondary(action, healthState)
            is UpdateGoalWeightDate -> applyPrimary(action, healthState)
            is UpdateHeightDate -> applySecondary(action, healthState)
            is UpdateBirthDate -> applyPrimary(action, healthState)
            is UpdateLifeStyle -> applySecondary(action, healthState)
            is UpdateFavoriteMeat -> applyPrimary(action, healthState)
            is UpdateFrequently -> applySecondary(action, healthState)
            is UpdateIntolerances -> applyPrimary(action, healthState)
            is UpdateOtherText -> applySecondary(action, healthState)
            is UpdateActivityType -> applySecondary(action, healthState)
            else -> healthState
        }
    }

    private fun applyPrimary(
        action: UpdateWeightDate, healthState: HealthState
    ) = healthState.copy(weight = action.weight)

    private fun applyPrimary(
        action: UpdateGoalWeightDate, healthState: HealthState
    ) = healthState.copy(goalWeight = action.goalWeight)

    private fun applyPrimary(
        action: UpdateBirthDate, healthState: HealthState
    ) = healthState.copy(birthDate = action.birthDate)

    private fun applyPrimary(
        action: UpdateFavoriteMeat, healthState: HealthState
    ) = healthState.copy(favoriteMeats = action.favoriteMeats)

    private fun applyPrimary(
        action: UpdateIntolerances, healthState: HealthState
    ) = healthState.copy(intolerances = action.intolerances)


    private fun applySecondary(action: UpdateHeightDate, healthState: HealthState): HealthState =
        healthState.copy(height = action.height)

    private fun applySecondary(action: UpdateGender, healthState: HealthState): HealthState =
        healthState.copy(gender = action.gender)

    private fun applySecondary(
        action: UpdateLifeStyle, healthState: HealthState
    ): HealthState = healthState.copy(lifeStyle = action.lifeStyle)

    private fun applySecondary(
        action: UpdateFrequently, healthState: HealthState
    ): HealthState = healthState.copy(meatFrequently = action.meatFrequently)

    private fun applySecondary(
        action: UpdateOtherText, healthState: HealthState
    ): HealthState = healthState.copy(otherIntolerance = action.otherIntolerance)

    private fun applySecondary(
        action: UpdateActivityType, healthState: HealthState
    ): HealthState = healthState.copy(activityType = action.activityType)
}

/**
 * Reduces config actions; each handled action replaces one ConfigState field wholesale, so
 * SetFeatureFlag swaps the whole features value rather than merging into it.
 */
class ConfigReducer : Reducer {
    override fun reduce(action: Action, state: State?): State {
        // Without a prior state the slice starts from ConfigState() defaults.
        val configState = state.getFeatureState<ConfigState>() ?: ConfigState()
        return when (action) {
            is SetFeatureFlag -> applyPrimary(action, configState)
            is SetSettings -> applySecondary(action, configState)
            is UpdateLatestVersionCode -> configState.copy(latestVersionCode = action.latestVersionCode)
            else -> configState
        }
    }

    private fun applyPrimary(
        action: SetFeatureFlag, configState: ConfigState
    ): ConfigState = configState.copy(features = action.features)

    private fun applySecondary(
        action: SetSettings, configState: ConfigState
    ): ConfigState = configState.copy(settings = action.settings)
}

/**
 * Reduces product actions into ProductState, whose bookmarks map is keyed by bookmark id and whose
 * likes map is keyed by product id.
 */
class ShopReducer : Reducer {
    override fun reduce(action: Action, state: State?): State {
        // Without a prior state the slice starts from ProductState() defaults.
        val productState = state.getFeatureState<ProductState>() ?: ProductState()
        return when (action) {
            is Bookmark -> {
                val bookmarks = productState.bookmarks.toMutableMap()
                bookmarks[action.bookmark.id] = action.bookmark
                productState.copy(bookmarks = bookmarks)
            }
            is DeleteBookmarkAction -> {
                val bookmarks = productState.bookmarks.toMutableMap()
                bookmarks[action.bookmark.id] = action.bookmark
                productState.copy(bookmarks = bookmarks)
            }
            is BookmarksAction -> {
                val bookmarks = productState.bookmarks.toMutableMap()
                // This merges rather than replaces: bookmarks absent from the action stay, and an
                // incoming bookmark with a held id overwrites it. With ids 1 and 2 held and 2 and
                // 3 incoming, the result holds 1, the new 2, and 3.
                action.bookmarks.forEach {
                    bookmarks[it.id] = it
                }
                productState.copy(bookmarks = bookmarks)
            }
            is LikeAction -> {
                val likes = productState.likes.toMutableMap()
                likes[action.like.productId] = action.like
                productState.copy(likes = likes)
            }
            is DislikeAction -> {
                val likes = productState.likes.toMutableMap()
                likes[action.like.productId] = action.like
                productState.copy(likes = likes)
            }
            is LikesAction -> {
                val likes = productState.likes.toMutableMap()
                // Merges the same way as the bookmark list: held likes stay and incoming ones
                // overwrite by product id.
                action.likes.forEach {
                    likes[it.productId] = it
                }
                productState.copy(likes = likes)
            }
            else -> productState
        }
    }
}

/**
 * Reduces cart actions; single-item changes address entries by cartItemId, the key of the
 * cartItems map.
 */
class CartReducer : Reducer {
    override fun reduce(action: Action, state: State?): State {
        // Without a prior state the slice starts from CartState() defaults: no items and a Loading
        // content state.
        val cartState = state.getFeatureState<CartState>() ?: CartState()
        return when (action) {
            is IncreaseCartItemAction -> cartState.copy(cartItems = cartState.cartItems.toMutableMap().apply {
                // The item must already be in the map, because a missing id makes !! throw
                // NullPointerException. The quantity goes up by one in a new copy of the item, so
                // 2 becomes 3.
                val cartItem = this[action.cartItemId]!!
                this[action.cartItemId] = cartItem.copy(quantity = cartItem.quantity + 1)
            })
            is DecreaseCartItemAction -> cartState.copy(cartItems = cartState.cartItems.toMutableMap().apply {
                // This has the same precondition as the increase case. The quantity is lowered by
                // one with no check here, so 1 becomes 0 and the entry stays in the map.
                val cartItem = this[action.cartItemId]!!
                this[action.cartItemId] = cartItem.copy(quantity = cartItem.quantity - 1)
            })
            is DeleteCartItemAction -> cartState.copy(cartItems = cartState.cartItems.toMutableMap().apply {
                // Removing an id that is not present leaves the copied map as it was instead of
                // failing.
                remove(action.cartItemId)
            })
            is UpdateCartAction -> {
                val cartItems = cartState.cartItems.toMutableMap()
                // The copy is cleared, so the new map holds only the action's items; when two
                // incoming items share an id, the later one wins.
                cartItems.clear()
                action.cartItems.forEach {
                    cartItems[it.id] = it
                }
                // Builds a fresh CartState rather than a copy, so every field comes from the
                // action and contentState becomes Content, whatever it was before.
                CartState(action.cartInfo, action.cartErrors, cartItems, LoadState.Content)
            }
            is UpdateCartInfoAction -> cartState.copy(cartInfo = action.cartInfo)
            is UpdateStateAction -> cartState.copy(contentState = action.contentState)
            else -> cartState
        }
    }
}

/**
 * Reduces file-cache actions; only AddCachedFileAction changes the state.
 */
class FilesReducer : Reducer {
    override fun reduce(action: Action, state: State?): State {
        // Without a prior state the slice starts with an empty file map.
        val filesState = state.getFeatureState<FilesState>() ?: FilesState(emptyMap())
        return if (action is AddCachedFileAction) addCachedFile(action, filesState) else filesState
    }

    /**
     * Returns a new FilesState whose map adds or replaces the entry under bitmapKey, leaving the
     * previous map untouched.
     */
    private fun addCachedFile(action: AddCachedFileAction, filesState: FilesState): FilesState =
        FilesState(filesState.files.toMutableMap().apply {
            this[action.bitmapKey] = action.cachedFile
        })
}
