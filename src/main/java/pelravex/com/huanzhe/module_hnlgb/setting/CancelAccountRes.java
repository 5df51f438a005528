/*
 * Response of the account cancellation request, built from JSON by parseJson; Gson fills the
 * private fields by name through reflection, so they need no setters.
 */
package pelravex.com.huanzhe.module_hnlgb.setting;

import com.google.gson.Gson;

/**
 * 注销账号的返回
 */
public class CancelAccountRes {
    private String success;
    private String message;

    public static CancelAccountRes parseJson(String json) {
        return new Gson().fromJson(json, CancelAccountRes.class);
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
