package app.push.api.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the push-token registration: the device's push token and install id, the service and
 * app version it belongs to, and the user's agreement for each kind of push.
 */
class PushRequest(
    val token: String?,
    val uuid: String?,
    @SerializedName("service_code")
    val serviceCode: String? = null,
    val os: String = "Android",
    @SerializedName("app_version")
    val appVersion: String? = null,
    /** Only the kinds named here are changed on the server. */
    val notify: List<Agree> = emptyList()
) {
    /** The agreement for one kind of push ([com.renrito.pushmanager.model.NotificationModel.AllowTarget] value). */
    class Agree(
        @SerializedName("allow_target")
        val allowTarget: Int,
        val agree: Boolean
    )
}
