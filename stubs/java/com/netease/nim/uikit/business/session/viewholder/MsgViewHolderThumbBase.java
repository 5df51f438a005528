// Stand-in for the NetEase IM UIKit (not served by any registry): the thumbnail size of picture messages.
package com.netease.nim.uikit.business.session.viewholder;

public class MsgViewHolderThumbBase {
    public static int getImageMaxEdge() {
        return 270;
    }
}
