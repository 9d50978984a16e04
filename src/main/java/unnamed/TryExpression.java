package unnamed;

/** An expression node: try expression; visited by ExpressionVisitor. */
public class TryExpression {
}
