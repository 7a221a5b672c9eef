/*
 * Holds two shared static instances, each created once at class load with a fixed integer
 * argument.
 */
package app.image;

import androidx.media3.ui.x_2;

import lambdas.LambdaGroup;

public abstract class GalvenorDependencies {
    public static final x_2 mediaSpec = new x_2(16);
    public static final LambdaGroup loadSpec = new LambdaGroup(26);
}
