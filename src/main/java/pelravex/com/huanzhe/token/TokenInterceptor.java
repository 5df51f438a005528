/*
 * Sends every request through the chain and checks whether the reply marks the token as expired.
 * If it does, a new token is fetched with the cached phone and password, and the request is sent
 * once more with that token in the Authorization header. isTokenExpired decides by buffering and
 * parsing the JSON body. getNewToken posts a login form on its own client and saves the returned
 * token. When no new token is obtained, a CloseEvent is posted and the first response is returned.
 */
package pelravex.com.huanzhe.token;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.event.CloseEvent;
import pelravex.com.huanzhe.response.res_token;
import pelravex.com.huanzhe.util.Base64Util;
import pelravex.com.huanzhe.util.RsaUitl;

/**
 * 拦截器
 */
public class TokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * A body whose "success" value equals this string means the token has expired;
     * FLAG_NET_RESULT_KEY does the same for the "result" key.
     */
    private static final String FLAG_NET_SUCCESS = "success";
    private static final String FLAG_NET_SUCCESS_KEY = "40101";

    private static final String FLAG_NET_RESULT = "result";
    private static final String FLAG_NET_RESULT_KEY = "401";

    private static final String HEADER_AUTHORIZATION = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.e("TokenInterceptor", "TokenInterceptor ~~~~~~~~~~~~");
        Response originalResponse = chain.proceed(chain.request()); //正常请求返回

        // This is also true when no token is stored at all, so a call made without a token
        // triggers a refresh attempt.
        boolean isExpired = isTokenExpired(originalResponse); //判断返回值 是否含token过期标记
        Log.e("TokenInterceptor", "isExpired =" + isExpired);

        if (isExpired) {
            String newToken = getNewToken(); //请求新token
            Log.e("TokenInterceptor", "newToken is " + (TextUtils.isEmpty(newToken) ? "empty" : "set"));

            // An empty string is how getNewToken reports any failure: bad credentials, an
            // encryption error or a network error.
            if (!TextUtils.isEmpty(newToken)) { //使用新Token,重新请求
                Request newRequest = chain.request()
                        .newBuilder()
                        .header(HEADER_AUTHORIZATION, newToken)
                        .build();
                // The first response is closed before proceeding again so its connection is
                // released. Only the Authorization header differs in the retry, and the retry's
                // response is returned without being checked again.
                originalResponse.close();
                return chain.proceed(newRequest);
            } else {
                // With no new token, code 4 is posted when the stored login-state flag is true,
                // otherwise 0, and the expired response still goes back to the caller.
                if(MyPreferenceManager.getInstance().getBooleanCache("KEY_LOGIN_STATE")){
                    EventBus.getDefault().post(new CloseEvent(4));
                }else {
                    EventBus.getDefault().post(new CloseEvent(0));
                }

            }
        }
        return originalResponse;
    }

    /**
     * 判断返回值 是否含token过期标记
     * @param response
     * @return
     * @throws IOException
     */
    private boolean isTokenExpired(final Response response) throws IOException {
        //没有token视为过期
        if (!TokenConfig.isHaveToken()) {
            return true;
        }
        try {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body. Read all bytes from the network into buffer.

            Buffer buffer = source.buffer(); // Read from a clone so the body can still be consumed later.
            Charset charset = UTF8; // Fetch charset before reading any bytes from the buffer.

            MediaType contentType = responseBody.contentType(); //Get charset from Content-Type header
            if (null != contentType) {
                charset = contentType.charset(UTF8);
            }

            // Reading a clone leaves the buffered bytes unconsumed, so the response returned by
            // intercept still has its full body.
            final String bodyString = buffer.clone().readString(charset);

            JSONObject jsonObject = new JSONObject(bodyString);
            int type = -1;
            String flagSuccessString = "";
            String flagResultString = "";
            // Only one key is read, and "success" takes priority. {"success":"40101"} or
            // {"result":"401"} gives true, {"success":"0"} gives false, and an object with neither
            // key leaves type at -1, which also counts as expired.
            if (jsonObject.has(FLAG_NET_SUCCESS)) {
                type = 0;
                flagSuccessString = jsonObject.getString(FLAG_NET_SUCCESS);
            } else if (jsonObject.has(FLAG_NET_RESULT)) {
                type = 1;
                flagResultString = jsonObject.getString(FLAG_NET_RESULT);
            }
            switch (type) {
                case 0:
                    if (TextUtils.isEmpty(flagSuccessString)) {
                        //有key，但值为空
                    } else {
                        if (TextUtils.equals(flagSuccessString, FLAG_NET_SUCCESS_KEY)) {
                            return true;
                        }
                    }
                    break;

                case 1:
                    if (TextUtils.isEmpty(flagResultString)) {
                        //有key，但值为空
                    } else {
                        if (TextUtils.equals(flagResultString, FLAG_NET_RESULT_KEY)) {
                            return true;
                        }
                    }
                    break;

                case -1:
                    return true;
                default:
                    break;
            }
        } catch (Exception e) {
            // A body that is not a JSON object, or any other failure, ends here and is treated as
            // not expired.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 请求新token
     *
     * @return
     * @throws IOException
     */
    private synchronized String getNewToken() throws IOException {
        // The method is synchronized on this interceptor, so concurrent expired calls refresh one
        // at a time, and each still sends its own token request.
        FormBody.Builder builder = new FormBody.Builder();
        String pass = MyPreferenceManager.getInstance().getStringCache("KEY_PASS");
        try {
            builder.add("username", MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
            // The cached password is RSA-encrypted with a Base64-stored public key, and the cipher
            // bytes are Base64-encoded. If this step or any add fails, "" is returned before any
            // network call.
            builder.add("password", Base64Util.encode(RsaUitl.encryptByPublicKey(pass.getBytes(), Base64Util.decode(RsaUitl.passpublickey))));
            builder.add("client", "YJJK_USER");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        FormBody formBody = builder.build();

        // A new client with no interceptors sends the refresh, so that request does not pass
        // through this interceptor again; it runs synchronously on the calling thread.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS) //设置读取超时时间
                .build();
        Request request = new Request.Builder()
                .url(SystemConfig.BaseUrl + "/auth/token")
                .post(formBody)
                .build();
        Call call = client.newCall(request);
        try {
            String result = call.execute().body().string();
            Log.e("TokenInterceptor", "getNewToken -- result received");
            res_token bean = new Gson().fromJson(result, res_token.class);

            // A "success" of "0" stores the token in NimUIKit.token, KEY_TOKEN and KEY_TOKEN_NEW,
            // and clears KEY_RELATIONSHIP. Any other reply, a parse error or a missing data object
            // ends in "".
            if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                NimUIKit.token = bean.getData().getToken();
                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN_NEW", bean.getData().getToken());
                MyPreferenceManager.getInstance().setStringCache("KEY_RELATIONSHIP", "");
                return NimUIKit.token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
