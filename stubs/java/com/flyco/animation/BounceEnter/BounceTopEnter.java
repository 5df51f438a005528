// Stand-in for FlycoDialog/FlycoAnimation (not served by any registry): the bounce-from-top show animation.
package com.flyco.animation.BounceEnter;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
}
