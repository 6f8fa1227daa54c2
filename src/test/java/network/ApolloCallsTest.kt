/*
 * Calls the app's Apollo and OkHttp clients against StandInServer, which is started before and
 * stopped after each test, and checks how answers are turned into Result values. One test reads
 * the init config through ConfigRepoImpl, and the other covers a GraphQL error and a call that
 * cannot reach the server.
 */
package network

import org.robolectric.RuntimeEnvironment
import app.graphql.GetLastOrderNoteQuery
import app.repository.ConfigRepoImpl
import kotlinx.coroutines.runBlocking
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.ErrorHolder
import me.jallavo.bases.exceptions.NetworkException
import me.jallavo.bases.exceptions.ServerInfoException
import me.jallavo.entities.SettingKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class ApolloCallsTest {
    @Before
    fun start() {
        StandInServer.start()
    }

    @After
    fun stop() {
        StandInServer.stop()
    }

    @Test
    fun initConfigComesFromTheServerThroughTheAppClient() = runBlocking {
        // A private preferences file (mode 0) for the repository to use.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)
        val repo = ConfigRepoImpl(createApolloClient(), prefs, createOkHttpClient())
        // The cast throws if the call failed, so a failure is reported as a ClassCastException.
        val config = (repo.getInitConfig() as Result.Success).data
        assertEquals(listOf("user_onboarding_required"), config.features.map { it.name })
        assertTrue(config.features.single().isActive)
        assertEquals("+49 30 7654321", config.settings[SettingKey.ORGANIZATION_SUPPORT_PHONE]?.value)
    }

    @Test
    fun graphQLErrorsAndFailedCallsBecomeFailures() = runBlocking {
        // signed out: the server answers with a GraphQL error
        val denied = createApolloClient().query(GetLastOrderNoteQuery()).execute() as Result.Failure
        // single() also checks that the server answered with exactly one error.
        val error = (denied.exception as ErrorHolder).errors.single()
        assertTrue(error is ServerInfoException)
        assertEquals("You need to sign in first", error.userMsg)

        // no server: the call itself fails
        StandInServer.stop()
        // After the server stops, a new client's call fails at the network level and yields a
        // NetworkException instead of a server message.
        val down = createApolloClient().query(GetLastOrderNoteQuery()).execute() as Result.Failure
        assertTrue((down.exception as ErrorHolder).errors.single() is NetworkException)
    }
}
