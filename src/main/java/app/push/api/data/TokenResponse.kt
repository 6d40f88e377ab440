package app.push.api.data

import com.renrito.pushmanager.model.PushResponse

/**
 * Reply of the push-token registration: the result code and message.
 */
class TokenResponse : PushResponse()
