/*
 * Callback for list requests: parses the reply, turns the data array into a list of the given item
 * class with Gson and passes it to onList, and otherwise shows a toast.
 */
package pelravex.com.huanzhe.base;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * 列表请求的回调：success 为 "0" 时把 data 解析为列表交给 onList，否则提示 message
 */
public abstract class ListCallback<T> extends StringCallback {
    private final Context context;
    private final Class<T> itemClass;

    protected ListCallback(Context context, Class<T> itemClass) {
        this.context = context;
        this.itemClass = itemClass;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Transport errors show a generic failure toast.
        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            if ("0".equals(object.getString("success"))) {
                List<T> list = new Gson().fromJson(object.getJSONArray("data").toString(),
                        TypeToken.getParameterized(List.class, itemClass).getType());
                onList(list);
            } else {
                Toast.makeText(context, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Anything thrown while parsing ends here as the same failure toast, including a
            // missing data array or an exception from onList.
            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void onList(List<T> list);
}
