package repository

/** What is handed to the repositories; app.repository.RepoDependencies bundles it. */
interface RepositoryDependencies
