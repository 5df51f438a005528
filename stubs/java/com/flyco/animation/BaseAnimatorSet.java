// Stand-in for FlycoDialog/FlycoAnimation (not served by any registry): a dialog's show or dismiss animation; the stand-in shows and
// dismisses without animating.
package com.flyco.animation;

public class BaseAnimatorSet {
}
