package pelravex.com.huanzhe.event;

/**
 * 上传完成事件，statue 1：病历已保存
 */
public class UploadEvent {
    public int statue;

    public UploadEvent(int statue) {
        this.statue = statue;
    }
}
