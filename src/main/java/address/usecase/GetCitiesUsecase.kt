/*
 * Fetches the city list on the io dispatcher; getOrThrow makes a failed call throw instead of
 * returning an empty list.
 */
package address.usecase

import app.repository.AddressRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.City
import receipt.AddressRepository

/**
 * Получение списка городов
 */

class GetCitiesUsecase(
    private val repository: AddressRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetCitiesUsecase.NoParams, List<City>>(dispatchers.io) {

    /**
     * Fieldless marker so callers can satisfy UseCase's parameter type with NoParams().
     */
    class NoParams

    override suspend fun doWork(params: NoParams) = doWork()

    suspend fun doWork() = (repository as AddressRepoImpl).getCities().getOrThrow()
}
