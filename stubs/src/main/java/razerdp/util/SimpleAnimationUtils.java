// Stand-in for BasePopup 2.x (razerdp.util.SimpleAnimationUtils): builds the popups' slide animations.
package razerdp.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SimpleAnimationUtils {

    /** A vertical slide from fromY to toY, both in multiples of the view's own height, over duration ms. */
    public static Animation a(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
