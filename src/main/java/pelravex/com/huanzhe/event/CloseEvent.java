/*
 * Carries an int type code with a close-page event; the constructor only stores it.
 */
package pelravex.com.huanzhe.event;

/**
 * 关闭页面事件，type 4：登录失效
 */
public class CloseEvent {
    public int type;

    public CloseEvent(int type) {
        this.type = type;
    }
}
