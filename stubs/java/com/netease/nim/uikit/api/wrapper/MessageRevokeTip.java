// Stand-in for the NetEase IM UIKit (not served by any registry): the text shown for a revoked message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        return revokeAccount + " revoked a message";
    }
}
