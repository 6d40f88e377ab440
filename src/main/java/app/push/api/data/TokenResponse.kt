package app.push.api.data

/**
 * Reply of the push-token registration. No caller reads its fields.
 */
class TokenResponse
