/*
 * Reads the user's maximum height and latest weight over the past year from the health repository,
 * wraps them as centimetre and kilogram values and dispatches both to the store. If either read
 * fails, it throws before anything is dispatched. The returned string is always empty, so the
 * result is available only through the store.
 */
package app.health

import app.state.AppState
import app.health.update.UpdateHeightDate
import app.health.update.UpdateWeightDate
import app.repository.HealthRepo
import calendar.CalendarFactory
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Length
import me.jallavo.bases.UseCase
import me.jallavo.bases.Weight
import me.jallavo.bases.getOrThrow
import app.store.Store

internal class GetGoogleFitBodyDataUsecase constructor(
    private val healthRepo: HealthRepo,
    private val timeFactory: CalendarFactory,
    private val store: Store<AppState>,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<GetGoogleFitBodyDataUsecase.Params, String>(appCoroutineDispatchers.io) {

    class Params()

    override suspend fun doWork(params: Params): String {
        /**
         * Height and weight are read over the same range, bounded by these two calendars: the
         * year up to now.
         */
        val currentCalendar = timeFactory.create().apply {
            // This moves the start back one year from the moment it was created, while
            // amountCalendar stays at now.
            addField(java.util.Calendar.YEAR, -1)
        }
        val amountCalendar = timeFactory.create()

        val height = (healthRepo)
            .getMaxUserHeight(currentCalendar, amountCalendar).getOrThrow()
        val weight = (healthRepo).getLastUserWeight(currentCalendar, amountCalendar).getOrThrow()

        /**
         * The repository numbers are taken as centimetres and kilograms without any conversion.
         */
        val userHeight = Length(Length.Type.CM, height.toFloat())
        val userWeight = Weight(Weight.WeightUnit.KG, weight.toFloat())

        /**
         * Height and weight go out as two separate actions, with height dispatched first.
         */
        store.dispatch(UpdateHeightDate(userHeight))
        store.dispatch(UpdateWeightDate(userWeight))

        return ""
    }

}
