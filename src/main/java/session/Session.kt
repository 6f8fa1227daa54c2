package session

/** The signed-in user's session, as app.repository.RepoDependencies carries it to the repositories. */
interface Session
