package transforms;

/**
 * Base of the shape contents (app.shape.BaseShapeContent); it carries no state or behaviour of its
 * own that any caller uses.
 */
public abstract class ScaleTransformer {
}
