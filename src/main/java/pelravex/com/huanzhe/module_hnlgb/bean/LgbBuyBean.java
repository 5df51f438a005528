/*
 * Reply of success and message strings with a data object holding one string value, all readable
 * only through getters.
 */
package pelravex.com.huanzhe.module_hnlgb.bean;

/**
 * 健康驿站的使用权限
 */
public class LgbBuyBean {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
