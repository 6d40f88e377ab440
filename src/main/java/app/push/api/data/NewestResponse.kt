package app.push.api.data

import com.renrito.pushmanager.model.PushResponse

/**
 * Reply of the newest-push and receive-confirm calls: the result code and message.
 */
class NewestResponse : PushResponse()
