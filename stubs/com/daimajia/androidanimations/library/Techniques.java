// Stand-in for the AndroidViewAnimations Techniques enum (AAR-only library): the animations the app plays.
package com.daimajia.androidanimations.library;

/**
 * There is one value here; the library's enum has many.
 */
public enum Techniques {
    /** Moves the view up out of its parent while fading it out. */
    SlideOutUp
}
