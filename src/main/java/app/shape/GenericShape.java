/*
 * Shape whose outline comes from a caller-supplied builder, which draws into a fresh path each
 * time an outline is requested. Two shapes are equal only when they hold the very same builder
 * object, which keeps equals consistent with hashCode.
 */
package app.shape;

import density.Direction;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

import matrix.ColorFactory;
import matrix.OutlinePath;
import matrix.PathFactory;
import matrix.PathOutline;

import kotlin.jvm.functions.Function3;

public final class GenericShape implements Shape {

    public final Function3 builder;

    public GenericShape(Function3 builder) {
        this.builder = builder;
    }

    @Override
    public boolean equals(Object o) {
        GenericShape genericShape = o instanceof GenericShape ? (GenericShape) o : null;
        return this == o || (genericShape != null
                ? genericShape.builder
                : null) == this.builder;
    }

    @Override
    public ColorFactory createOutline(long size, Direction layoutDirection, Density density) {
        // A new path is made on each call, so outlines never share state. density is not passed to
        // the builder, and the path is closed after the builder draws, before it is wrapped.
        OutlinePath path = PathFactory.create();
        this.builder.invoke(path, new geometry.ShapeSize(size), layoutDirection);
        path.close();
        return new PathOutline(path);
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }
}
