/*
 * Turns a selection callback's id and checked flag into a Gender and dispatches UpdateGender from
 * a coroutine launched in the view model's scope.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.Gender
import me.jallavo.onboarding.ui.userdata.UserDataFragment
import app.health.update.UpdateGender

class GenderSelectedHandler(val fragment: UserDataFragment) : (Int, Boolean) -> Unit {
    override fun invoke(checkedId: Int, isChecked: Boolean) {
        with(fragment.viewModel) {
            this.viewModelScope.launch {
                // Only a checked event is mapped by id: 0 gives MALE, 1 gives FEMALE, any other id
                // gives OTHER. An unchecked event, such as (1, false), also gives OTHER.
                val gender = if (isChecked) when (checkedId) {
                    0 -> Gender.MALE
                    1 -> Gender.FEMALE
                    else -> Gender.OTHER
                } else {
                    Gender.OTHER
                }
                // Inside launch, this is the coroutine scope, so this@with is needed to reach the
                // view model's store.
                this@with.store.concurrentDispatch(UpdateGender(gender))
            }
        }
    }
}
