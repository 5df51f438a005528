/*
 * Reuses RegistNew's screen and its phone and code checks for a password reset. onCreate hides the
 * name field and shows the password field. The submit override makes the inherited submit button
 * send the phone, the code and an encrypted password to the reset endpoint instead of registering.
 */
package pelravex.com.huanzhe.moudleaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.util.Base64Util;
import pelravex.com.huanzhe.util.RsaUitl;

/**
 * 找回密码（type 1）：手机号、验证码、新密码
 */
public class RegistActivityMy extends RegistNew {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(getString(R.string.find_password));
        edName.setVisibility(View.GONE);
        edPass.setVisibility(View.VISIBLE);
    }

    @Override
    protected void submit(String phone, String code) {
        String password = edPass.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showTip("请输入新密码！");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        try {
            // The password bytes are encrypted with the key from RsaUitl.passpublickey, after it
            // passes through Base64Util.decode. The ciphertext is then Base64Util-encoded so it
            // can go into a JSON string property.
            body.addProperty("password", Base64Util.encode(RsaUitl.encryptByPublicKey(password.getBytes(), Base64Util.decode(RsaUitl.passpublickey))));
        } catch (Exception e) {
            showTip("密码加密失败");
            return;
        }
        // RegistNew.post shows "密码已重置" and closes the screen only when the reply's success field
        // is "0".
        post("/acc/patient/password/reset", body, "密码已重置");
    }
}
