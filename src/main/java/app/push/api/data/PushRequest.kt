package app.push.api.data

/**
 * Body of the push-token registration: the device's push token and its install id.
 */
class PushRequest(
    val token: String?,
    val uuid: String?
)
