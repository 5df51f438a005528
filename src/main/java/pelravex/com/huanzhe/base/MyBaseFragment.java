/*
 * Base fragment that keeps its host as both context and activity on attach, and forwards toasts
 * and the progress dialog to that host.
 */
package pelravex.com.huanzhe.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Fragment 基类：提示与加载框交给所在的 MyBaseActivity
 */
public class MyBaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        _mActivity = (Activity) context;
    }

    /**
     * These forwards work only while attached to a MyBaseActivity; another host type throws
     * ClassCastException, and before attach the field is null.
     */
    public void showTip(String msg) {
        ((MyBaseActivity) _mActivity).showTip(msg);
    }

    public void Toast(String msg) {
        showTip(msg);
    }

    public void showProgressDialog(String msg) {
        ((MyBaseActivity) _mActivity).showProgressDialog(msg);
    }

    public void disProgressDialog() {
        ((MyBaseActivity) _mActivity).disProgressDialog();
    }
}
