package renrito.com.wondershoplib.keys

object Keys {

        /**
         * 터치(좋아요) 클릭 이벤트 훅 키
         */
        const val CLICKED_LIKE_BUTTON = "clicked_like_button"
        /**
         * Key name under which the auth token value is stored or passed.
         */
        const val AUTH_TOKEN = "authToken"
}
