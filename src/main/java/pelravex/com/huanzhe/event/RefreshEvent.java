package pelravex.com.huanzhe.event;

/**
 * 用户信息修改后刷新
 */
public class RefreshEvent {
}
