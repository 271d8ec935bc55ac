package app.decode.second2;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** Told when an indeterminate animation has finished. */
public abstract class AnimationCallback extends Animatable2Compat.AnimationCallback {
}
