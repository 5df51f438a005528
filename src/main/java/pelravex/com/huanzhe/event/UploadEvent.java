/*
 * Carries an int status code with an upload-finished event, stored as given.
 */
package pelravex.com.huanzhe.event;

/**
 * 上传完成事件，status 1：病历已保存
 */
public class UploadEvent {
    public int status;

    public UploadEvent(int status) {
        this.status = status;
    }
}
