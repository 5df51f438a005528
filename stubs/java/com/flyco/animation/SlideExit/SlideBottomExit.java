// Stand-in for FlycoDialog/FlycoAnimation (not served by any registry): the slide-down dismiss animation.
package com.flyco.animation.SlideExit;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
}
