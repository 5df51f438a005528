/*
 * Carries only the phone number for the verification-code request.
 */
package pelravex.com.huanzhe.response;

/**
 * 发送验证码请求
 */
public class RequestSmsBean {
    private String phone;

    public RequestSmsBean(String phone) {
        this.phone = phone;
    }
}
