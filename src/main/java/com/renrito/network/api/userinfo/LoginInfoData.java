/*
 * Holds the login check reply as Gson fills it: the top-level object carries a data object whose
 * keys match the Data field names. Most fields have only getters, but userId and email can also be
 * set after parsing. Boxed types let a missing key stay null rather than falling back to zero or
 * false.
 */
package com.renrito.network.api.userinfo;

import com.google.gson.annotations.Expose;

public class LoginInfoData {
    @Expose
    private Data data;

    /**
     * Null when the reply has no data key or that key holds JSON null.
     */
    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        private Long mid;
        /**
         * Filled by the login request's custom deserializer, so an unrecognized status string
         * leaves this null.
         */
        @Expose
        private LoginStatus loginStatus;
        @Expose
        private String userId;
        @Expose
        private String userName;
        /**
         * Read from the JSON key isAdultCertificate and returned by getAdultCertificate;
         * isLoginCookieDelete likewise maps to getLoginCookieDelete.
         */
        @Expose
        private Boolean isAdultCertificate;
        @Expose
        private Boolean isLoginCookieDelete;
        @Expose
        private String loginStatusUrl;
        @Expose
        private String birth;
        @Expose
        private Integer sex;
        @Expose
        private String email;
        @Expose
        private String loginToken;
        @Expose
        private Integer certificateType;
        @Expose
        private String dealClickUserUrl;

        public String getLoginToken() {
            return loginToken;
        }

        public LoginStatus getLoginStatus() {
            return loginStatus;

        }

        public Long getMid() {
            return mid;
        }

        public Boolean getLoginCookieDelete() {

            return isLoginCookieDelete;
        }

        public Boolean getAdultCertificate() {
            return isAdultCertificate;
        }

        public String getLoginStatusUrl() {
            return loginStatusUrl;
        }

        public String getBirth() {
            return birth;
        }

        public Integer getSex() {
            return sex;
        }

        public String getEmail() {
            return email;
        }

        public Integer getCertificateType() {
            return certificateType;
        }

        public String getDealClickUserUrl() {
            return dealClickUserUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUserName() {
            return userName;
        }
    }
}
