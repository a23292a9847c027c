/*
 * Abstract subtype of ScaleTransformer that declares no members of its own.
 */
package app.shape;

import transforms.ScaleTransformer;

public abstract class BaseShapeContent extends ScaleTransformer {
}
