// Stand-in for the AnimationComposer library wrapper (AAR-only upstream): plays a Techniques animation with a
// plain Android ViewPropertyAnimator and raises OnAnimationStart / OnAnimationEnd.
package de.donmanfred;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import com.daimajia.androidanimations.library.Techniques;

public class AnimationComposerWrapper {
    private BA ba;
    private String eventName;
    private Techniques technique;
    private long delay, duration = 1000;

    public void Initialize(BA ba, String eventName, Object technique) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        this.technique = (Techniques) technique;
    }

    public AnimationComposerWrapper delay(long ms) { delay = ms; return this; }

    public AnimationComposerWrapper duration(long ms) { duration = ms; return this; }

    /** Plays on the view (or a wrapper of it). Returns the animator. */
    public Object playOn(Object target) {
        final View v = (View) (target instanceof ObjectWrapper ? ((ObjectWrapper<?>) target).getObject() : target);
        v.animate().cancel();
        v.setTranslationY(0);
        v.setAlpha(1f);
        float dy = -(v.getTop() + Math.max(v.getHeight(), 1));
        // Every technique fades to transparent here, and only SlideOutUp moves, rising until it
        // sits above its parent's top edge; the library plays each technique's own animation.
        return v.animate().translationY(technique == Techniques.SlideOutUp ? dy : 0).alpha(0f).setStartDelay(delay).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationStart(Animator a) { ba.raiseEvent(AnimationComposerWrapper.this, eventName + "_onanimationstart"); }
                    @Override public void onAnimationEnd(Animator a) {
                        v.animate().setListener(null);
                        ba.raiseEvent(AnimationComposerWrapper.this, eventName + "_onanimationend");
                    }
                });
    }
}
