package app.startup

import app.account.ui.UserApi
import app.core.ServiceLocator

/**
 * Returns whatever the user service reports for the current account.
 */
suspend fun loadAccount() = ServiceLocator.get(UserApi::class.java).getUserInfo()
