package app.providers

/**
 * A module instance of AppComponent, kept by the component as it is given. The values of this
 * package (the ad reporter and the coroutine exception handler) are built by the component's own
 * provider ids 19 and 21.
 */
class ProviderModule
