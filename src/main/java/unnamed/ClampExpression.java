package unnamed;

/** An expression node: clamp expression; visited by ExpressionVisitor. */
public class ClampExpression {
}
