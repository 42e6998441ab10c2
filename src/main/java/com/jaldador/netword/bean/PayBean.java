/*
 * Gson maps the server's WeChat pay answer into PayInfoDTO, whose fields carry the values of a
 * WeChat PayReq. Both payInfo and pay_info are accepted as the outer key.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Pay answer for WeChat: payInfo holds the fields of a WeChat PayReq.
 */
public class PayBean {
    @SerializedName(value = "payInfo", alternate = {"pay_info"})
    private PayInfoDTO payInfo;

    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public static class PayInfoDTO {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string, just as it is passed on; no numeric conversion happens here.
         */
        private String timestamp;
        private String sign;

        /**
         * package is a Java keyword and cannot be a field name, so this annotation maps the JSON
         * key "package" onto packageValue.
         */
        @SerializedName("package")
        private String packageValue;

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
