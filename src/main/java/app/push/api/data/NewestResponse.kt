package app.push.api.data

/**
 * Reply of the newest-push and receive-confirm calls. No caller reads its fields.
 */
class NewestResponse
