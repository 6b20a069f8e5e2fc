/*
 * Single-method contract; each implementation decides how logout reaches the login screen.
 */
package login

/**
 * Sends the user back to the login screen when the session ends (token expired, logged out).
 * Screens hand one to their base class; app/navigation/LoginNavigator.kt (driver) and
 * app/session/SessionExpiredHandler.kt (synergy) implement it.
 */
interface LoginRedirector {
    fun logout()
}
