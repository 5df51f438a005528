/*
 * Holds the logged-in user's info reply: a success string, a message and a data object whose
 * fields are read through getters.
 */
package pelravex.com.huanzhe.response;

/**
 * /acc/patient/info/token 返回：登录用户信息
 */
public class res_info_token {
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * name, phone and avatar are held here, but only id and idcard have getters.
     */
    public static class Data {
        private String id;
        private String idcard;
        private String name;
        private String phone;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
