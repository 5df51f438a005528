/*
 * Holds the token reply; parseJson maps the JSON keys success, message and data.token onto the
 * private fields with Gson, and malformed JSON makes Gson throw.
 */
package pelravex.com.huanzhe.response;

import com.google.gson.Gson;

/**
 * /auth/token 返回
 */
public class res_token {
    private String success;
    private String message;
    private Data data;

    public static res_token parseJson(String json) {
        return new Gson().fromJson(json, res_token.class);
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
