/*
 * Action that carries an unsigned latest version code to a reducer.
 */
package app.config.state

import app.store.Action

data class UpdateLatestVersionCode(val latestVersionCode: ULong):Action
