package unnamed;

/** An expression node: slice expression; visited by ExpressionVisitor. */
public class SliceExpression {
}
