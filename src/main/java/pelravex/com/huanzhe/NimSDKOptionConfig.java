/*
 * Builds the options object the IM SDK is started with. getSDKOptions is the entry point: it first
 * merges a default status-bar notification config with the user's saved one, then fills in the
 * storage directory, feature flags, user-info provider and notification text hooks. After that it
 * applies private-server settings, but only where PrivatizationConfig supplies them, and finally
 * attaches the third-party push config. Building the defaults also stores them in DemoCache as a
 * side effect.
 */
package pelravex.com.huanzhe;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xyjtech.xjlgb.R;

import java.io.IOException;

import pelravex.com.huanzhe.module_hnlgb.DoctorHnlgbActivity;
import pelravex.com.huanzhe.nim_chat.config.preference.UserPreferences;

/**
 * SDK配置项
 */
class NimSDKOptionConfig {


    /**
     * 配置 SDK 的 options 对象。
     * <p>
     * 注意：除了 LoginInfo 外，必须全局（包括主进程和所有后台进程）配置 SDKOption 一套的配置项数据，否则会导致数据异常。
     *
     * @return SDKOptions 对象
     */
    static SDKOptions getSDKOptions(Context context) {
        // A new SDKOptions object is built on each call, so any field not assigned below keeps the
        // SDK's default.
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置。
        initStatusBarNotificationConfig(options);

        // 配置 APP 保存图片/语音/文件/log.txt 等数据的目录
        String sdkPath = getAppCacheDir(context) + "/nim";
        // The root comes from getAppCacheDir, for example the canonical external cache dir
        // followed by "/nim".
        options.sdkStorageRootPath = sdkPath;

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，表示向服务器请求缩略图文件的大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
        options.messageNotifierCustomization = messageNotifierCustomization;

        // 在线多端同步未读数
        options.sessionReadAck = true;

        // 动图是否缩略, 取第一帧
        options.animatedImageThumbnailEnabled = true;

        // 异步初始化sdk
        options.asyncInitSDK = true;

        // 关闭精简 IM 模式
        options.reducedIM = false;

        // 不检查 Manifest 配置
        options.checkManifestConfig = false;

        // 开启群消息已读回执
        options.enableTeamMsgAck = true;

        // 配置是否需要把已撤回也消息计算到未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;

        // This runs after the flags are set, and it only overwrites appKey and serverConfig when
        // private values exist, so the defaults otherwise stay.
        configServerAddress(options);

        // 配置推送选项
        options.mixPushConfig = buildMixPushConfig();
        return options;
    }

    /**
     * Prefers the canonical path of the external cache dir. If that dir is null, or canonicalising
     * throws, path stays null and the method falls back to the external storage root plus the
     * package name of DemoCache's context, not the one passed in.
     */
    static String getAppCacheDir(Context context) {
        String path = null;
        try {
            if (context.getExternalCacheDir() != null) {
                path = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            // The exception is only logged; path stays null, so the fallback below is taken.
            e.printStackTrace();
        }
        // TextUtils.isEmpty covers both null and "", so either case triggers the fallback.
        if (TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();
        }

        return path;
    }

    private static void configServerAddress(SDKOptions options) {
        final String appKey = PrivatizationConfig.getAppKey();
        // An empty or null appKey leaves options.appKey unchanged.
        if (!TextUtils.isEmpty(appKey)) {
            // 私有化需要真实appKey
            options.appKey = appKey;
        }

        // 配置私有化服务器地址
        final ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        // When this is null, serverConfig is left unset, so the SDK keeps its own server config.
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
    }

    /**
     * Runs the defaults loader first, which also refreshes DemoCache's notification config. A
     * saved user config keeps its other settings, but its entrance, folding and colour are
     * replaced by the defaults. The merged result is saved back, so the stored copy always carries
     * the current defaults.
     */
    private static void initStatusBarNotificationConfig(SDKOptions options) {
        // load 用户的 StatusBarNotificationConfig 设置项
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        StatusBarNotificationConfig userConfig = UserPreferences.getStatusConfig();
        // There is no saved config, for example on first launch, so the defaults are used and
        // saved as-is.
        if (userConfig == null) {
            userConfig = config;
        } else {
            // 入口、折叠和颜色始终使用默认值
            userConfig.notificationEntrance = config.notificationEntrance;
            userConfig.notificationFolded = config.notificationFolded;
            userConfig.notificationColor = config.notificationColor;
        }
        // 持久化用户的 StatusBarNotificationConfig 设置项
        UserPreferences.setStatusConfig(userConfig);
        // SDK statusBarNotificationConfig 生效
        options.statusBarNotificationConfig = userConfig;
    }

    /**
     * Builds the default notification config. Each call also stores it through
     * DemoCache.setNotificationConfig.
     */
    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 点击通知需要跳转到的界面
        config.notificationEntrance = DoctorHnlgbActivity.class;
        config.notificationSmallIconId = R.mipmap.icon;
        config.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_blue_3a9efb);
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        config.notificationFolded = true;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED stays on for 1000 ms and off for 1500 ms, giving a 2500 ms blink cycle.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        DemoCache.setNotificationConfig(config);
        return config;
    }

    /**
     * 配置第三方推送
     */
    private static MixPushConfig buildMixPushConfig() {

        // 第三方推送配置
        MixPushConfig config = new MixPushConfig();

        // 小米推送
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        config.xmCertificateName = "DEMO_MI_PUSH";

        // 华为推送
        config.hwCertificateName = "DEMO_HW_PUSH";

        // 魅族推送
        config.mzAppId = "YOUR_MZ_APP_ID";
        config.mzAppKey = "YOUR_MZ_APP_KEY";
        config.mzCertificateName = "DEMO_MZ_PUSH";

        // fcm 推送
        config.fcmCertificateName = "DEMO_FCM_PUSH";

        // Xiaomi and Meizu get an app id, a key and a certificate name; Huawei and FCM get only a
        // certificate name.
        return config;
    }

    /**
     * 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        // Passes the message first and the revoking account second, the reverse of this method's
        // parameter order.
        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }

        @Override
        public String makeNotifyContent(String nick, IMMessage message) { // 通知栏展示文本
            // Returns null instead of custom text, so no notification body is supplied from here.
            return null;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {

            // Like makeNotifyContent, this supplies no ticker text.
            return null;
        }
    };

}
